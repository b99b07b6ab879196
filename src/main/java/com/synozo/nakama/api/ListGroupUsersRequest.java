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
 * Request to list the users of a group.
 *
 * Protobuf type {@code nakama.api.ListGroupUsersRequest}
 */
public  final class ListGroupUsersRequest extends
        GeneratedMessageLite<
            ListGroupUsersRequest, ListGroupUsersRequest.Builder> implements
        ListGroupUsersRequestOrBuilder {
  private ListGroupUsersRequest() {
    groupId_ = "";
    cursor_ = "";
  }
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_;
  /**
   * <pre>
   * The unique group ID to list users for.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  @Override
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <pre>
   * The unique group ID to list users for.
   * </pre>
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
   * The unique group ID to list users for.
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
   * The unique group ID to list users for.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  private void clearGroupId() {

    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <pre>
   * The unique group ID to list users for.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  private void setGroupIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    groupId_ = value.toStringUtf8();
  }

  public static final int LIMIT_FIELD_NUMBER = 2;
  private Int32Value limit_;
  /**
   * <pre>
   * The maximum number of users to list.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  @Override
  public boolean hasLimit() {
    return limit_ != null;
  }
  /**
   * <pre>
   * The maximum number of users to list.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  @Override
  public Int32Value getLimit() {
    return limit_ == null ? Int32Value.getDefaultInstance() : limit_;
  }
  /**
   * <pre>
   * The maximum number of users to list.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  private void setLimit(Int32Value value) {
    value.getClass();
  limit_ = value;

    }
  /**
   * <pre>
   * The maximum number of users to list.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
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
   * <pre>
   * The maximum number of users to list.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  private void clearLimit() {  limit_ = null;

  }

  public static final int STATE_FIELD_NUMBER = 3;
  private Int32Value state_;
  /**
   * <pre>
   * Parameter to filter only users with a particular state.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  @Override
  public boolean hasState() {
    return state_ != null;
  }
  /**
   * <pre>
   * Parameter to filter only users with a particular state.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  @Override
  public Int32Value getState() {
    return state_ == null ? Int32Value.getDefaultInstance() : state_;
  }
  /**
   * <pre>
   * Parameter to filter only users with a particular state.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  private void setState(Int32Value value) {
    value.getClass();
  state_ = value;

    }
  /**
   * <pre>
   * Parameter to filter only users with a particular state.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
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
   * <pre>
   * Parameter to filter only users with a particular state.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  private void clearState() {  state_ = null;

  }

  public static final int CURSOR_FIELD_NUMBER = 4;
  private String cursor_;
  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * <code>string cursor = 4;</code>
   */
  @Override
  public String getCursor() {
    return cursor_;
  }
  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * <code>string cursor = 4;</code>
   */
  @Override
  public ByteString
      getCursorBytes() {
    return ByteString.copyFromUtf8(cursor_);
  }
  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * <code>string cursor = 4;</code>
   */
  private void setCursor(
      String value) {
    value.getClass();

    cursor_ = value;
  }
  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * <code>string cursor = 4;</code>
   */
  private void clearCursor() {

    cursor_ = getDefaultInstance().getCursor();
  }
  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * <code>string cursor = 4;</code>
   */
  private void setCursorBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    cursor_ = value.toStringUtf8();
  }

  public static ListGroupUsersRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListGroupUsersRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListGroupUsersRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListGroupUsersRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListGroupUsersRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListGroupUsersRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListGroupUsersRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListGroupUsersRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListGroupUsersRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListGroupUsersRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListGroupUsersRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListGroupUsersRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListGroupUsersRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Request to list the users of a group.
   *
   * Protobuf type {@code nakama.api.ListGroupUsersRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ListGroupUsersRequest, Builder> implements
      ListGroupUsersRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The unique group ID to list users for.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     */
    @Override
    public String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <pre>
     * The unique group ID to list users for.
     * </pre>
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
     * The unique group ID to list users for.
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
     * The unique group ID to list users for.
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
     * The unique group ID to list users for.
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
     * The maximum number of users to list.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    @Override
    public boolean hasLimit() {
      return instance.hasLimit();
    }
    /**
     * <pre>
     * The maximum number of users to list.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    @Override
    public Int32Value getLimit() {
      return instance.getLimit();
    }
    /**
     * <pre>
     * The maximum number of users to list.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    public Builder setLimit(Int32Value value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
      }
    /**
     * <pre>
     * The maximum number of users to list.
     * </pre>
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
     * <pre>
     * The maximum number of users to list.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    public Builder mergeLimit(Int32Value value) {
      copyOnWrite();
      instance.mergeLimit(value);
      return this;
    }
    /**
     * <pre>
     * The maximum number of users to list.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 2;</code>
     */
    public Builder clearLimit() {  copyOnWrite();
      instance.clearLimit();
      return this;
    }

    /**
     * <pre>
     * Parameter to filter only users with a particular state.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    @Override
    public boolean hasState() {
      return instance.hasState();
    }
    /**
     * <pre>
     * Parameter to filter only users with a particular state.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    @Override
    public Int32Value getState() {
      return instance.getState();
    }
    /**
     * <pre>
     * Parameter to filter only users with a particular state.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    public Builder setState(Int32Value value) {
      copyOnWrite();
      instance.setState(value);
      return this;
      }
    /**
     * <pre>
     * Parameter to filter only users with a particular state.
     * </pre>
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
     * <pre>
     * Parameter to filter only users with a particular state.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    public Builder mergeState(Int32Value value) {
      copyOnWrite();
      instance.mergeState(value);
      return this;
    }
    /**
     * <pre>
     * Parameter to filter only users with a particular state.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value state = 3;</code>
     */
    public Builder clearState() {  copyOnWrite();
      instance.clearState();
      return this;
    }

    /**
     * <pre>
     * Pagination cursor from previous result.
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    @Override
    public String getCursor() {
      return instance.getCursor();
    }
    /**
     * <pre>
     * Pagination cursor from previous result.
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    @Override
    public ByteString
        getCursorBytes() {
      return instance.getCursorBytes();
    }
    /**
     * <pre>
     * Pagination cursor from previous result.
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    public Builder setCursor(
        String value) {
      copyOnWrite();
      instance.setCursor(value);
      return this;
    }
    /**
     * <pre>
     * Pagination cursor from previous result.
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    public Builder clearCursor() {
      copyOnWrite();
      instance.clearCursor();
      return this;
    }
    /**
     * <pre>
     * Pagination cursor from previous result.
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    public Builder setCursorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCursorBytes(value);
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
        return new ListGroupUsersRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "groupId_",
            "limit_",
            "state_",
            "cursor_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003" +
              "\t\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ListGroupUsersRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListGroupUsersRequest.class) {
            parser = PARSER;
            if (parser == null) {
               parser =
                new DefaultInstanceBasedParser<ListGroupUsersRequest>(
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


  private static final ListGroupUsersRequest DEFAULT_INSTANCE;
  static {
    ListGroupUsersRequest defaultInstance = new ListGroupUsersRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ListGroupUsersRequest.class, defaultInstance);
  }

  public static ListGroupUsersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListGroupUsersRequest> PARSER;

  public static Parser<ListGroupUsersRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
