package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

/**
 * A request to retrieve groups to which a user belongs.
 */
public final class ListUserGroupsRequest extends
    GeneratedMessageLite<
        ListUserGroupsRequest, ListUserGroupsRequest.Builder> implements
    ListUserGroupsRequestOrBuilder {
  private ListUserGroupsRequest() {
    userId_ = "";
    cursor_ = "";
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  private java.lang.String userId_;
  /**
   * The ID of the user to list groups for.
   *
   * <code>string user_id = 1;</code>
   * @return The userId.
   */
  @java.lang.Override
  public java.lang.String getUserId() {
    return userId_;
  }
  /**
   * The ID of the user to list groups for.
   *
   * <code>string user_id = 1;</code>
   * @return The bytes for userId.
   */
  @java.lang.Override
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * The ID of the user to list groups for.
   *
   * <code>string user_id = 1;</code>
   * @param value The userId to set.
   */
  private void setUserId(
      java.lang.String value) {
    value.getClass();

    userId_ = value;
  }
  /**
   * The ID of the user to list groups for.
   *
   * <code>string user_id = 1;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * The ID of the user to list groups for.
   *
   * <code>string user_id = 1;</code>
   * @param value The bytes for userId to set.
   */
  private void setUserIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static final int LIMIT_FIELD_NUMBER = 2;
  private Int32Value limit_;
  /**
   * The maximum number of records to return.
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  @java.lang.Override
  public boolean hasLimit() {
    return limit_ != null;
  }
  /**
   * The maximum number of records to return.
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   * @return The limit.
   */
  @java.lang.Override
  public Int32Value getLimit() {
    return limit_ == null ? Int32Value.getDefaultInstance() : limit_;
  }
  /**
   * The maximum number of records to return.
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  private void setLimit(Int32Value value) {
    value.getClass();
  limit_ = value;

  }
  /**
   * The maximum number of records to return.
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLimit(Int32Value value) {
    value.getClass();
  if (limit_ != null &&
        limit_ != Int32Value.getDefaultInstance()) {
      limit_ =
        Int32Value.newBuilder(limit_).mergeFrom(value).buildPartial();
    } else {
      limit_ = value;
    }

  }
  /**
   * The maximum number of records to return.
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  private void clearLimit() {  limit_ = null;

  }

  public static final int STATE_FIELD_NUMBER = 3;
  private Int32Value state_;
  /**
   * The state of membership to filter from.
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  @java.lang.Override
  public boolean hasState() {
    return state_ != null;
  }
  /**
   * The state of membership to filter from.
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   * @return The state.
   */
  @java.lang.Override
  public Int32Value getState() {
    return state_ == null ? Int32Value.getDefaultInstance() : state_;
  }
  /**
   * The state of membership to filter from.
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  private void setState(Int32Value value) {
    value.getClass();
  state_ = value;

  }
  /**
   * The state of membership to filter from.
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeState(Int32Value value) {
    value.getClass();
  if (state_ != null &&
        state_ != Int32Value.getDefaultInstance()) {
      state_ =
        Int32Value.newBuilder(state_).mergeFrom(value).buildPartial();
    } else {
      state_ = value;
    }

  }
  /**
   * The state of membership to filter from.
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  private void clearState() {  state_ = null;

  }

  public static final int CURSOR_FIELD_NUMBER = 4;
  private java.lang.String cursor_;
  /**
   * An optional cursor to begin listing from.
   *
   * <code>string cursor = 4;</code>
   * @return The cursor.
   */
  @java.lang.Override
  public java.lang.String getCursor() {
    return cursor_;
  }
  /**
   * An optional cursor to begin listing from.
   *
   * <code>string cursor = 4;</code>
   * @return The bytes for cursor.
   */
  @java.lang.Override
  public ByteString
      getCursorBytes() {
    return ByteString.copyFromUtf8(cursor_);
  }
  /**
   * An optional cursor to begin listing from.
   *
   * <code>string cursor = 4;</code>
   * @param value The cursor to set.
   */
  private void setCursor(
      java.lang.String value) {
    value.getClass();

    cursor_ = value;
  }
  /**
   * An optional cursor to begin listing from.
   *
   * <code>string cursor = 4;</code>
   */
  private void clearCursor() {

    cursor_ = getDefaultInstance().getCursor();
  }
  /**
   * An optional cursor to begin listing from.
   *
   * <code>string cursor = 4;</code>
   * @param value The bytes for cursor to set.
   */
  private void setCursorBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    cursor_ = value.toStringUtf8();

  }

  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.ListUserGroupsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.synozo.nakama.api.ListUserGroupsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * A request to retrieve groups to which a user belongs.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.synozo.nakama.api.ListUserGroupsRequest, Builder> implements
      com.synozo.nakama.api.ListUserGroupsRequestOrBuilder {
    // Construct using com.synozo.nakama.api.ListUserGroupsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * The ID of the user to list groups for.
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return instance.getUserId();
    }
    /**
     * The ID of the user to list groups for.
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * The ID of the user to list groups for.
     *
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * The ID of the user to list groups for.
     *
     * <code>string user_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * The ID of the user to list groups for.
     *
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * The maximum number of records to return.
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    @java.lang.Override
    public boolean hasLimit() {
      return instance.hasLimit();
    }
    /**
     * The maximum number of records to return.
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     * @return The limit.
     */
    @java.lang.Override
    public Int32Value getLimit() {
      return instance.getLimit();
    }
    /**
     * The maximum number of records to return.
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    public Builder setLimit(Int32Value value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
      }
    /**
     * The maximum number of records to return.
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    public Builder setLimit(
        Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setLimit(builderForValue.build());
      return this;
    }
    /**
     * The maximum number of records to return.
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    public Builder mergeLimit(Int32Value value) {
      copyOnWrite();
      instance.mergeLimit(value);
      return this;
    }
    /**
     * The maximum number of records to return.
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    public Builder clearLimit() {  copyOnWrite();
      instance.clearLimit();
      return this;
    }

    /**
     * The state of membership to filter from.
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    @java.lang.Override
    public boolean hasState() {
      return instance.hasState();
    }
    /**
     * The state of membership to filter from.
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     * @return The state.
     */
    @java.lang.Override
    public Int32Value getState() {
      return instance.getState();
    }
    /**
     * The state of membership to filter from.
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    public Builder setState(Int32Value value) {
      copyOnWrite();
      instance.setState(value);
      return this;
      }
    /**
     * The state of membership to filter from.
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    public Builder setState(
        Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setState(builderForValue.build());
      return this;
    }
    /**
     * The state of membership to filter from.
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    public Builder mergeState(Int32Value value) {
      copyOnWrite();
      instance.mergeState(value);
      return this;
    }
    /**
     * The state of membership to filter from.
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    public Builder clearState() {  copyOnWrite();
      instance.clearState();
      return this;
    }

    /**
     * An optional cursor to begin listing from.
     *
     * <code>string cursor = 4;</code>
     * @return The cursor.
     */
    @java.lang.Override
    public java.lang.String getCursor() {
      return instance.getCursor();
    }
    /**
     * An optional cursor to begin listing from.
     *
     * <code>string cursor = 4;</code>
     * @return The bytes for cursor.
     */
    @java.lang.Override
    public ByteString
        getCursorBytes() {
      return instance.getCursorBytes();
    }
    /**
     * An optional cursor to begin listing from.
     *
     * <code>string cursor = 4;</code>
     * @param value The cursor to set.
     * @return This builder for chaining.
     */
    public Builder setCursor(
        java.lang.String value) {
      copyOnWrite();
      instance.setCursor(value);
      return this;
    }
    /**
     * An optional cursor to begin listing from.
     *
     * <code>string cursor = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCursor() {
      copyOnWrite();
      instance.clearCursor();
      return this;
    }
    /**
     * An optional cursor to begin listing from.
     *
     * <code>string cursor = 4;</code>
     * @param value The bytes for cursor to set.
     * @return This builder for chaining.
     */
    public Builder setCursorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCursorBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synozo.nakama.api.ListUserGroupsRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "userId_",
            "limit_",
            "state_",
            "cursor_",
        };
        java.lang.String info =
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\t" +
            "\u0003\t\u0004\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.synozo.nakama.api.ListUserGroupsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.synozo.nakama.api.ListUserGroupsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.synozo.nakama.api.ListUserGroupsRequest>(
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


  private static final com.synozo.nakama.api.ListUserGroupsRequest DEFAULT_INSTANCE;
  static {
    ListUserGroupsRequest defaultInstance = new ListUserGroupsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ListUserGroupsRequest.class, defaultInstance);
  }

  public static com.synozo.nakama.api.ListUserGroupsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListUserGroupsRequest> PARSER;

  public static Parser<ListUserGroupsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
