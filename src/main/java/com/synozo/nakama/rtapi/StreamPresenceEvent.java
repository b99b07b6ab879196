package com.synozo.nakama.rtapi;

public final class StreamPresenceEvent extends
        nakama.com.google.protobuf.GeneratedMessageLite<
                StreamPresenceEvent, StreamPresenceEvent.Builder> implements
        // @@protoc_insertion_point(message_implements:StreamPresenceEvent)
        StreamPresenceEventOrBuilder {
  private StreamPresenceEvent() {
    joins_ = emptyProtobufList();
    leaves_ = emptyProtobufList();
  }
  public static final int STREAM_FIELD_NUMBER = 1;
  private Stream stream_;
  /**
   * <code>.Stream stream = 1;</code>
   */
  public boolean hasStream() {
    return stream_ != null;
  }
  /**
   * <code>.Stream stream = 1;</code>
   */
  public Stream getStream() {
    return stream_ == null ? Stream.getDefaultInstance() : stream_;
  }
  /**
   * <code>.Stream stream = 1;</code>
   */
  private void setStream(Stream value) {
    value.getClass();
  stream_ = value;
    
  }
  /**
   * <code>.Stream stream = 1;</code>
   */
  private void mergeStream(Stream value) {
    value.getClass();
  if (stream_ != null &&
        stream_ != Stream.getDefaultInstance()) {
      stream_ =
        Stream.newBuilder(stream_).mergeFrom(value).buildPartial();
    } else {
      stream_ = value;
    }
    
  }
  /**
   * <code>.Stream stream = 1;</code>
   */
  private void clearStream() {  stream_ = null;
    
  }

  public static final int JOINS_FIELD_NUMBER = 2;
  private nakama.com.google.protobuf.Internal.ProtobufList<UserPresence> joins_;
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  public java.util.List<UserPresence> getJoinsList() {
    return joins_;
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  public java.util.List<? extends UserPresenceOrBuilder> 
      getJoinsOrBuilderList() {
    return joins_;
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  public int getJoinsCount() {
    return joins_.size();
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  public UserPresence getJoins(int index) {
    return joins_.get(index);
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  public UserPresenceOrBuilder getJoinsOrBuilder(
      int index) {
    return joins_.get(index);
  }
  private void ensureJoinsIsMutable() {
    nakama.com.google.protobuf.Internal.ProtobufList<UserPresence> tmp = joins_;
    if (!tmp.isModifiable()) {
      joins_ =
          nakama.com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  private void setJoins(
      int index, UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.set(index, value);
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  private void addJoins(UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.add(value);
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  private void addJoins(
      int index, UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.add(index, value);
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  private void addAllJoins(
      Iterable<? extends UserPresence> values) {
    ensureJoinsIsMutable();
    nakama.com.google.protobuf.AbstractMessageLite.addAll(
        values, joins_);
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  private void clearJoins() {
    joins_ = emptyProtobufList();
  }
  /**
   * <pre>
   * User presence join the stream.
   * </pre>
   *
   * <code>repeated .UserPresence joins = 2;</code>
   */
  private void removeJoins(int index) {
    ensureJoinsIsMutable();
    joins_.remove(index);
  }

  public static final int LEAVES_FIELD_NUMBER = 3;
  private nakama.com.google.protobuf.Internal.ProtobufList<UserPresence> leaves_;
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  public java.util.List<UserPresence> getLeavesList() {
    return leaves_;
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  public java.util.List<? extends UserPresenceOrBuilder> 
      getLeavesOrBuilderList() {
    return leaves_;
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  public int getLeavesCount() {
    return leaves_.size();
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  public UserPresence getLeaves(int index) {
    return leaves_.get(index);
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  public UserPresenceOrBuilder getLeavesOrBuilder(
      int index) {
    return leaves_.get(index);
  }
  private void ensureLeavesIsMutable() {
    nakama.com.google.protobuf.Internal.ProtobufList<UserPresence> tmp = leaves_;
    if (!tmp.isModifiable()) {
      leaves_ =
          nakama.com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  private void setLeaves(
      int index, UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.set(index, value);
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  private void addLeaves(UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.add(value);
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  private void addLeaves(
      int index, UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.add(index, value);
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  private void addAllLeaves(
      Iterable<? extends UserPresence> values) {
    ensureLeavesIsMutable();
    nakama.com.google.protobuf.AbstractMessageLite.addAll(
        values, leaves_);
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  private void clearLeaves() {
    leaves_ = emptyProtobufList();
  }
  /**
   * <pre>
   * User presence leaves the stream.
   * </pre>
   *
   * <code>repeated .UserPresence leaves = 3;</code>
   */
  private void removeLeaves(int index) {
    ensureLeavesIsMutable();
    leaves_.remove(index);
  }

  public static StreamPresenceEvent parseFrom(
      java.nio.ByteBuffer data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StreamPresenceEvent parseFrom(
      java.nio.ByteBuffer data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamPresenceEvent parseFrom(
      nakama.com.google.protobuf.ByteString data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StreamPresenceEvent parseFrom(
      nakama.com.google.protobuf.ByteString data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamPresenceEvent parseFrom(byte[] data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StreamPresenceEvent parseFrom(
      byte[] data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamPresenceEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StreamPresenceEvent parseFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamPresenceEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StreamPresenceEvent parseDelimitedFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamPresenceEvent parseFrom(
      nakama.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StreamPresenceEvent parseFrom(
      nakama.com.google.protobuf.CodedInputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StreamPresenceEvent prototype) { 
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code StreamPresenceEvent}
   */
  public static final class Builder extends
      nakama.com.google.protobuf.GeneratedMessageLite.Builder<
        StreamPresenceEvent, Builder> implements
      // @@protoc_insertion_point(builder_implements:StreamPresenceEvent)
      StreamPresenceEventOrBuilder {
    // Construct using com.synozo.nakama.rtapi.StreamPresenceEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.Stream stream = 1;</code>
     */
    public boolean hasStream() {
      return instance.hasStream();
    }
    /**
     * <code>.Stream stream = 1;</code>
     */
    public Stream getStream() {
      return instance.getStream();
    }
    /**
     * <code>.Stream stream = 1;</code>
     */
    public Builder setStream(Stream value) {
      copyOnWrite();
      instance.setStream(value);
      return this;
    }
    /**
     * <code>.Stream stream = 1;</code>
     */
    public Builder setStream(
        Stream.Builder builderForValue) {
      copyOnWrite();
      instance.setStream(builderForValue.build());
      return this;
    }
    /**
     * <code>.Stream stream = 1;</code>
     */
    public Builder mergeStream(Stream value) {  
      copyOnWrite();
      instance.mergeStream(value);
      return this;
    }
    /**
     * <code>.Stream stream = 1;</code>
     */
    public Builder clearStream() {
      copyOnWrite();
      instance.clearStream();
      return this;
    }

    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public java.util.List<UserPresence> getJoinsList() {
      return java.util.Collections.unmodifiableList(
          instance.getJoinsList());
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public int getJoinsCount() {
      return instance.getJoinsCount();
    }/**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public UserPresence getJoins(int index) {
      return instance.getJoins(index);
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder setJoins(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setJoins(index, value);
      return this;
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder setJoins(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setJoins(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder addJoins(UserPresence value) {
      copyOnWrite();
      instance.addJoins(value);
      return this;
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder addJoins(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addJoins(index, value);
      return this;
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder addJoins(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addJoins(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder addJoins(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addJoins(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder addAllJoins(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllJoins(values);
      return this;
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder clearJoins() {
      copyOnWrite();
      instance.clearJoins();
      return this;
    }
    /**
     * <pre>
     * User presence join the stream.
     * </pre>
     *
     * <code>repeated .UserPresence joins = 2;</code>
     */
    public Builder removeJoins(int index) {
      copyOnWrite();
      instance.removeJoins(index);
      return this;
    }

    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public java.util.List<UserPresence> getLeavesList() {
      return java.util.Collections.unmodifiableList(
          instance.getLeavesList());
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public int getLeavesCount() {
      return instance.getLeavesCount();
    }/**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public UserPresence getLeaves(int index) {
      return instance.getLeaves(index);
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder setLeaves(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setLeaves(index, value);
      return this;
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder setLeaves(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setLeaves(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder addLeaves(UserPresence value) {
      copyOnWrite();
      instance.addLeaves(value);
      return this;
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder addLeaves(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addLeaves(index, value);
      return this;
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder addLeaves(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaves(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder addLeaves(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaves(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder addAllLeaves(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllLeaves(values);
      return this;
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder clearLeaves() {
      copyOnWrite();
      instance.clearLeaves();
      return this;
    }
    /**
     * <pre>
     * User presence leaves the stream.
     * </pre>
     *
     * <code>repeated .UserPresence leaves = 3;</code>
     */
    public Builder removeLeaves(int index) {
      copyOnWrite();
      instance.removeLeaves(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:StreamPresenceEvent)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StreamPresenceEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "stream_",
            "joins_",
            UserPresence.class,
            "leaves_",
            UserPresence.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000" +
              "\u0001\t\u0002\u001b\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        nakama.com.google.protobuf.Parser<StreamPresenceEvent> parser = PARSER;
        if (parser == null) {
          synchronized (StreamPresenceEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StreamPresenceEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:StreamPresenceEvent)
  private static final StreamPresenceEvent DEFAULT_INSTANCE;
  static {
    StreamPresenceEvent defaultInstance = new StreamPresenceEvent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    nakama.com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StreamPresenceEvent.class, defaultInstance);
  }

  public static StreamPresenceEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile nakama.com.google.protobuf.Parser<StreamPresenceEvent> PARSER;

  public static nakama.com.google.protobuf.Parser<StreamPresenceEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
