package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import nakama.com.google.protobuf.AbstractMessageLite;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Internal;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

/**
 * Ban users from a group.
 */
public final class BanGroupUsersRequest extends
    GeneratedMessageLite<
        BanGroupUsersRequest, BanGroupUsersRequest.Builder> implements
    BanGroupUsersRequestOrBuilder {
  private BanGroupUsersRequest() {
    groupId_ = "";
    userIds_ = emptyProtobufList();
  }
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private java.lang.String groupId_;
  /**
   * <pre>
   *The ID of the group.
   *</pre>
   *
   * <code>string group_id = 1;</code>
   */
  @Override
  public java.lang.String getGroupId() {
    return groupId_;
  }
  /**
   * <pre>
   *The ID of the group.
   *</pre>
   *
   * <code>string group_id = 1;</code>
   */
  @Override
  public ByteString
      getGroupIdBytes() {
    return ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <pre>
   *The ID of the group.
   *</pre>
   *
   * <code>string group_id = 1;</code>
   */
  private void setGroupId(
      java.lang.String value) {
    value.getClass();
  
    groupId_ = value;
  }
  /**
   * <pre>
   *The ID of the group.
   *</pre>
   *
   * <code>string group_id = 1;</code>
   */
  private void clearGroupId() {
    
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <pre>
   *The ID of the group.
   *</pre>
   *
   * <code>string group_id = 1;</code>
   */
  private void setGroupIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    
  }

  public static final int USER_IDS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<java.lang.String> userIds_;
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  @Override
  public List<java.lang.String>
      getUserIdsList() {
    return userIds_;
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  @Override
  public int getUserIdsCount() {
    return userIds_.size();
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  @Override
  public java.lang.String getUserIds(int index) {
    return userIds_.get(index);
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  @Override
  public ByteString
      getUserIdsBytes(int index) {
    return ByteString.copyFromUtf8(
        userIds_.get(index));
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void ensureUserIdsIsMutable() {
    Internal.ProtobufList<java.lang.String> tmp = userIds_;
    if (!tmp.isModifiable()) {
      userIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void setUserIds(
      int index, java.lang.String value) {
    value.getClass();
  ensureUserIdsIsMutable();
    userIds_.set(index, value);
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void addUserIds(
      java.lang.String value) {
    value.getClass();
  ensureUserIdsIsMutable();
    userIds_.add(value);
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void addAllUserIds(
      java.lang.Iterable<java.lang.String> values) {
    ensureUserIdsIsMutable();
    AbstractMessageLite.addAll(
        values, userIds_);
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void clearUserIds() {
    userIds_ = emptyProtobufList();
  }
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void addUserIdsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUserIdsIsMutable();
    userIds_.add(value.toStringUtf8());
  }

  public static BanGroupUsersRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BanGroupUsersRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BanGroupUsersRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BanGroupUsersRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BanGroupUsersRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BanGroupUsersRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BanGroupUsersRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BanGroupUsersRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BanGroupUsersRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BanGroupUsersRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BanGroupUsersRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BanGroupUsersRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BanGroupUsersRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *Ban users from a group.
   *</pre>
   *
   * Protobuf type {@code nakama.api.BanGroupUsersRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BanGroupUsersRequest, Builder> implements
      BanGroupUsersRequestOrBuilder {
    // Construct using com.synozo.nakama.api.BanGroupUsersRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *The ID of the group.
     *</pre>
     *
     * <code>string group_id = 1;</code>
     */
    @Override
    public java.lang.String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <pre>
     *The ID of the group.
     *</pre>
     *
     * <code>string group_id = 1;</code>
     */
    @Override
    public ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <pre>
     *The ID of the group.
     *</pre>
     *
     * <code>string group_id = 1;</code>
     */
    public Builder setGroupId(
        java.lang.String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <pre>
     *The ID of the group.
     *</pre>
     *
     * <code>string group_id = 1;</code>
     */
    public Builder clearGroupId() {  copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <pre>
     *The ID of the group.
     *</pre>
     *
     * <code>string group_id = 1;</code>
     */
    public Builder setGroupIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    @Override
    public List<java.lang.String>
        getUserIdsList() {
      return Collections.unmodifiableList(
          instance.getUserIdsList());
    }
    /**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    @Override
    public int getUserIdsCount() {
      return instance.getUserIdsCount();
    }/**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    @Override
    public java.lang.String getUserIds(int index) {
      return instance.getUserIds(index);
    }
    /**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    @Override
    public ByteString
        getUserIdsBytes(int index) {
      return instance.getUserIdsBytes(index);
    }
    /**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder setUserIds(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setUserIds(index, value);
      return this;
    }
    /**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder addUserIds(
        java.lang.String value) {
      copyOnWrite();
      instance.addUserIds(value);
      return this;
    }
    /**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder addAllUserIds(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllUserIds(values);
      return this;
    }
    /**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder clearUserIds() {  copyOnWrite();
      instance.clearUserIds();
      return this;
    }
    /**
     * <pre>
     *The ID of the users.
     *</pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder addUserIdsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addUserIdsBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BanGroupUsersRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "groupId_",
            "userIds_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BanGroupUsersRequest> parser = PARSER;
        if (parser == null) {
          synchronized (BanGroupUsersRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BanGroupUsersRequest>(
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


  private static final BanGroupUsersRequest DEFAULT_INSTANCE;
  static {
    BanGroupUsersRequest defaultInstance = new BanGroupUsersRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BanGroupUsersRequest.class, defaultInstance);
  }

  public static BanGroupUsersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BanGroupUsersRequest> PARSER;

  public static Parser<BanGroupUsersRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
