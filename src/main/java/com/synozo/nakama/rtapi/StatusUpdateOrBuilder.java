/*
 * Read-only access to the optional status field, implemented by both the StatusUpdate message and
 * its Builder.
 */
package com.synozo.nakama.rtapi;

/**
 * Check hasStatus to tell an unset status apart, because getStatus then returns the default
 * StringValue rather than null.
 */
public interface StatusUpdateOrBuilder extends
    nakama.com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.google.protobuf.StringValue status = 1;</code>
   */
  boolean hasStatus();
  /**
   * <code>.google.protobuf.StringValue status = 1;</code>
   */
  nakama.com.google.protobuf.StringValue getStatus();
}
