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
 * <pre>
 * Promote a list of users in the group.
 * </pre>
 */
public final class PromoteGroupUsersRequest extends
    GeneratedMessageLite<PromoteGroupUsersRequest,
        PromoteGroupUsersRequest.Builder> implements
    PromoteGroupUsersRequestOrBuilder {
  private PromoteGroupUsersRequest() {
    groupId_ = "";
    userIds_ = emptyProtobufList();
  }
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_;
  /**
   * <pre>
   * The group ID to promote users in.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <pre>
   * The group ID to promote users in.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  public ByteString
      getGroupIdBytes() {
    return ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <pre>
   * The group ID to promote users in.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  private void setGroupId(
      String value) {
    value.getClass();

    groupId_ = value;
  }
  /**
   * <pre>
   * The group ID to promote users in.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  private void clearGroupId() {

    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <pre>
   * The group ID to promote users in.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  private void setGroupIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    groupId_ = value.toStringUtf8();
  }

  public static final int USER_IDS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> userIds_;
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  public List<String>
      getUserIdsList() {
    return userIds_;
  }
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  public int getUserIdsCount() {
    return userIds_.size();
  }
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  public String getUserIds(int index) {
    return userIds_.get(index);
  }
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  public ByteString
      getUserIdsBytes(int index) {
    return ByteString.copyFromUtf8(
        userIds_.get(index));
  }
  private void ensureUserIdsIsMutable() {
    Internal.ProtobufList<String> tmp = userIds_;
    if (!tmp.isModifiable()) {
      userIds_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void setUserIds(
      int index, String value) {
    value.getClass();
  ensureUserIdsIsMutable();
    userIds_.set(index, value);
  }
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void addUserIds(
      String value) {
    value.getClass();
  ensureUserIdsIsMutable();
    userIds_.add(value);
  }
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void addAllUserIds(
      Iterable<String> values) {
    ensureUserIdsIsMutable();
    AbstractMessageLite.addAll(
        values, userIds_);
  }
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void clearUserIds() {
    userIds_ = emptyProtobufList();
  }
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  private void addUserIdsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUserIdsIsMutable();
    userIds_.add(value.toStringUtf8());
  }

  public static PromoteGroupUsersRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoteGroupUsersRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoteGroupUsersRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoteGroupUsersRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoteGroupUsersRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoteGroupUsersRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoteGroupUsersRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoteGroupUsersRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PromoteGroupUsersRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoteGroupUsersRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PromoteGroupUsersRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoteGroupUsersRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PromoteGroupUsersRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Promote a list of users in the group.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PromoteGroupUsersRequest, Builder> implements
      PromoteGroupUsersRequestOrBuilder {
    // Construct using com.synozo.nakama.api.PromoteGroupUsersRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The group ID to promote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     */
    public String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <pre>
     * The group ID to promote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     */
    public ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <pre>
     * The group ID to promote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     */
    public Builder setGroupId(
        String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <pre>
     * The group ID to promote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <pre>
     * The group ID to promote users in.
     * </pre>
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
     * Table of user IDs to promote in this group.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public List<String>
        getUserIdsList() {
      return Collections.unmodifiableList(
          instance.getUserIdsList());
    }
    /**
     * <pre>
     * Table of user IDs to promote in this group.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public int getUserIdsCount() {
      return instance.getUserIdsCount();
    }
    /**
     * <pre>
     * Table of user IDs to promote in this group.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public String getUserIds(int index) {
      return instance.getUserIds(index);
    }
    /**
     * <pre>
     * Table of user IDs to promote in this group.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public ByteString
        getUserIdsBytes(int index) {
      return instance.getUserIdsBytes(index);
    }
    /**
     * <pre>
     * Table of user IDs to promote in this group.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder setUserIds(
        int index, String value) {
      copyOnWrite();
      instance.setUserIds(index, value);
      return this;
    }
    /**
     * <pre>
     * Table of user IDs to promote in this group.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder addUserIds(
        String value) {
      copyOnWrite();
      instance.addUserIds(value);
      return this;
    }
    /**
     * <pre>
     * Table of user IDs to promote in this group.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder addAllUserIds(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllUserIds(values);
      return this;
    }
    /**
     * <pre>
     * Table of user IDs to promote in this group.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public Builder clearUserIds() {
      copyOnWrite();
      instance.clearUserIds();
      return this;
    }
    /**
     * <pre>
     * Table of user IDs to promote in this group.
     * </pre>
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
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PromoteGroupUsersRequest();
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
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PromoteGroupUsersRequest> parser = PARSER;
        if (parser == null) {
          synchronized (PromoteGroupUsersRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PromoteGroupUsersRequest>(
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


  private static final PromoteGroupUsersRequest DEFAULT_INSTANCE;
  static {
    PromoteGroupUsersRequest defaultInstance = new PromoteGroupUsersRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PromoteGroupUsersRequest.class, defaultInstance);
  }

  public static PromoteGroupUsersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PromoteGroupUsersRequest> PARSER;

  public static Parser<PromoteGroupUsersRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
