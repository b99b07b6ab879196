package com.synozo.nakama.rtapi;

/**
 * Read-only view shared by StreamPresenceEvent and its Builder. getStream never returns null; when
 * unset it returns the default Stream, so hasStream is the only way to tell absent from empty.
 * Joins and leaves start as empty lists.
 */
public interface StreamPresenceEventOrBuilder extends
    // @@protoc_insertion_point(interface_extends:StreamPresenceEvent)
    nakama.com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.Stream stream = 1;</code>
   */
  boolean hasStream();
  /**
   * <code>.Stream stream = 1;</code>
   */
  Stream getStream();

  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  java.util.List<UserPresence> 
      getJoinsList();
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  UserPresence getJoins(int index);
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  int getJoinsCount();

  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  java.util.List<UserPresence> 
      getLeavesList();
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  UserPresence getLeaves(int index);
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  int getLeavesCount();
}
