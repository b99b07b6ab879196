package com.synozo.nakama.rtapi;

public final class Status extends
        nakama.com.google.protobuf.GeneratedMessageLite<
            Status, Status.Builder> implements
        StatusOrBuilder {
  private Status() {
    presences_ = emptyProtobufList();
  }
  public static final int PRESENCES_FIELD_NUMBER = 1;
  private nakama.com.google.protobuf.Internal.ProtobufList<com.synozo.nakama.rtapi.UserPresence> presences_;
  @java.lang.Override
  public java.util.List<com.synozo.nakama.rtapi.UserPresence> getPresencesList() {
    return presences_;
  }
  public java.util.List<? extends com.synozo.nakama.rtapi.UserPresenceOrBuilder>
      getPresencesOrBuilderList() {
    return presences_;
  }
  @java.lang.Override
  public int getPresencesCount() {
    return presences_.size();
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.UserPresence getPresences(int index) {
    return presences_.get(index);
  }
  public com.synozo.nakama.rtapi.UserPresenceOrBuilder getPresencesOrBuilder(
      int index) {
    return presences_.get(index);
  }
  private void ensurePresencesIsMutable() {
    nakama.com.google.protobuf.Internal.ProtobufList<com.synozo.nakama.rtapi.UserPresence> tmp = presences_;
    if (!tmp.isModifiable()) {
      presences_ =
          nakama.com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setPresences(
      int index, com.synozo.nakama.rtapi.UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.set(index, value);
  }
  private void addPresences(com.synozo.nakama.rtapi.UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.add(value);
  }
  private void addPresences(
      int index, com.synozo.nakama.rtapi.UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.add(index, value);
  }
  private void addAllPresences(
      java.lang.Iterable<? extends com.synozo.nakama.rtapi.UserPresence> values) {
    ensurePresencesIsMutable();
    nakama.com.google.protobuf.AbstractMessageLite.addAll(
        values, presences_);
  }
  private void clearPresences() {
    presences_ = emptyProtobufList();
  }
  private void removePresences(int index) {
    ensurePresencesIsMutable();
    presences_.remove(index);
  }

  public static com.synozo.nakama.rtapi.Status parseFrom(
      java.nio.ByteBuffer data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(
      java.nio.ByteBuffer data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(
      nakama.com.google.protobuf.ByteString data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(
      nakama.com.google.protobuf.ByteString data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(byte[] data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(
      byte[] data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.Status parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.rtapi.Status parseDelimitedFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(
      nakama.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.rtapi.Status parseFrom(
      nakama.com.google.protobuf.CodedInputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.synozo.nakama.rtapi.Status prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      nakama.com.google.protobuf.GeneratedMessageLite.Builder<
        com.synozo.nakama.rtapi.Status, Builder> implements
      com.synozo.nakama.rtapi.StatusOrBuilder {
    // Construct using com.synozo.nakama.rtapi.Status.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<com.synozo.nakama.rtapi.UserPresence> getPresencesList() {
      return java.util.Collections.unmodifiableList(
          instance.getPresencesList());
    }
    @java.lang.Override
    public int getPresencesCount() {
      return instance.getPresencesCount();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.UserPresence getPresences(int index) {
      return instance.getPresences(index);
    }
    public Builder setPresences(
        int index, com.synozo.nakama.rtapi.UserPresence value) {
      copyOnWrite();
      instance.setPresences(index, value);
      return this;
    }
    public Builder setPresences(
        int index, com.synozo.nakama.rtapi.UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setPresences(index, builderForValue.build());
      return this;
    }
    public Builder addPresences(com.synozo.nakama.rtapi.UserPresence value) {
      copyOnWrite();
      instance.addPresences(value);
      return this;
    }
    public Builder addPresences(
        int index, com.synozo.nakama.rtapi.UserPresence value) {
      copyOnWrite();
      instance.addPresences(index, value);
      return this;
    }
    public Builder addPresences(
        com.synozo.nakama.rtapi.UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addPresences(builderForValue.build());
      return this;
    }
    public Builder addPresences(
        int index, com.synozo.nakama.rtapi.UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addPresences(index, builderForValue.build());
      return this;
    }
    public Builder addAllPresences(
        java.lang.Iterable<? extends com.synozo.nakama.rtapi.UserPresence> values) {
      copyOnWrite();
      instance.addAllPresences(values);
      return this;
    }
    public Builder clearPresences() {
      copyOnWrite();
      instance.clearPresences();
      return this;
    }
    public Builder removePresences(int index) {
      copyOnWrite();
      instance.removePresences(index);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      nakama.com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synozo.nakama.rtapi.Status();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "presences_",
            com.synozo.nakama.rtapi.UserPresence.class,
          };
          // Encoded field layout read by the protobuf lite runtime
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        nakama.com.google.protobuf.Parser<com.synozo.nakama.rtapi.Status> parser = PARSER;
        if (parser == null) {
          synchronized (com.synozo.nakama.rtapi.Status.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.synozo.nakama.rtapi.Status>(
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


  private static final com.synozo.nakama.rtapi.Status DEFAULT_INSTANCE;
  static {
    Status defaultInstance = new Status();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    nakama.com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Status.class, defaultInstance);
  }

  public static com.synozo.nakama.rtapi.Status getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile nakama.com.google.protobuf.Parser<Status> PARSER;

  public static nakama.com.google.protobuf.Parser<Status> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
