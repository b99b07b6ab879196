package com.google.api;

import nakama.com.google.protobuf.Internal;

/**
 * <pre>
 * Classifies set of possible modifications to an object in the service
 * configuration.
 * </pre>
 *
 * Protobuf enum {@code google.api.ChangeType}
 */
public enum ChangeType
    implements Internal.EnumLite {
  /**
   * <code>CHANGE_TYPE_UNSPECIFIED = 0;</code>
   */
  CHANGE_TYPE_UNSPECIFIED(0),
  /**
   * <code>ADDED = 1;</code>
   */
  ADDED(1),
  /**
   * <code>REMOVED = 2;</code>
   */
  REMOVED(2),
  /**
   * <code>MODIFIED = 3;</code>
   */
  MODIFIED(3),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static ChangeType forNumber(int value) {
    switch (value) {
      case 0: return CHANGE_TYPE_UNSPECIFIED;
      case 1: return ADDED;
      case 2: return REMOVED;
      case 3: return MODIFIED;
      default: return null;
    }
  }

  private final int value;

  private ChangeType(int value) {
    this.value = value;
  }
}
