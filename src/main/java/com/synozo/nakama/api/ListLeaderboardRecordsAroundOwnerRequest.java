package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Int64Value;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.UInt32Value;

public final class ListLeaderboardRecordsAroundOwnerRequest extends GeneratedMessageLite<
    ListLeaderboardRecordsAroundOwnerRequest, ListLeaderboardRecordsAroundOwnerRequest.Builder> implements
    ListLeaderboardRecordsAroundOwnerRequestOrBuilder {
  private ListLeaderboardRecordsAroundOwnerRequest() {
    leaderboardId_ = "";
    ownerId_ = "";
  }

  public static final int LEADERBOARD_ID_FIELD_NUMBER = 1;
  private String leaderboardId_;
  @java.lang.Override
  public String getLeaderboardId() {
    return leaderboardId_;
  }
  @java.lang.Override
  public ByteString
      getLeaderboardIdBytes() {
    return ByteString.copyFromUtf8(leaderboardId_);
  }
  private void setLeaderboardId(
      String value) {
    value.getClass();
  
    leaderboardId_ = value;
  }
  private void clearLeaderboardId() {
    
    leaderboardId_ = getDefaultInstance().getLeaderboardId();
  }
  private void setLeaderboardIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    leaderboardId_ = value.toStringUtf8();
    
  }

  public static final int LIMIT_FIELD_NUMBER = 2;
  private UInt32Value limit_;
  @java.lang.Override
  public boolean hasLimit() {
    return limit_ != null;
  }
  @java.lang.Override
  public UInt32Value getLimit() {
    return limit_ == null ? UInt32Value.getDefaultInstance() : limit_;
  }
  private void setLimit(UInt32Value value) {
    value.getClass();
  limit_ = value;
    
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeLimit(UInt32Value value) {
    value.getClass();
  if (limit_ != null &&
        limit_ != UInt32Value.getDefaultInstance()) {
      limit_ =
        UInt32Value.newBuilder(limit_).mergeFrom(value).buildPartial();
    } else {
      limit_ = value;
    }
    
  }
  private void clearLimit() {  limit_ = null;
    
  }

  public static final int OWNER_ID_FIELD_NUMBER = 3;
  private String ownerId_;
  @java.lang.Override
  public String getOwnerId() {
    return ownerId_;
  }
  @java.lang.Override
  public ByteString
      getOwnerIdBytes() {
    return ByteString.copyFromUtf8(ownerId_);
  }
  private void setOwnerId(
      String value) {
    value.getClass();
  
    ownerId_ = value;
  }
  private void clearOwnerId() {
    
    ownerId_ = getDefaultInstance().getOwnerId();
  }
  private void setOwnerIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ownerId_ = value.toStringUtf8();
    
  }

  public static final int EXPIRY_FIELD_NUMBER = 4;
  private Int64Value expiry_;
  @java.lang.Override
  public boolean hasExpiry() {
    return expiry_ != null;
  }
  @java.lang.Override
  public Int64Value getExpiry() {
    return expiry_ == null ? Int64Value.getDefaultInstance() : expiry_;
  }
  private void setExpiry(Int64Value value) {
    value.getClass();
  expiry_ = value;
    
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeExpiry(Int64Value value) {
    value.getClass();
  if (expiry_ != null &&
        expiry_ != Int64Value.getDefaultInstance()) {
      expiry_ =
        Int64Value.newBuilder(expiry_).mergeFrom(value).buildPartial();
    } else {
      expiry_ = value;
    }
    
  }
  private void clearExpiry() {  expiry_ = null;
    
  }

  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListLeaderboardRecordsAroundOwnerRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nakama.api.ListLeaderboardRecordsAroundOwnerRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ListLeaderboardRecordsAroundOwnerRequest, Builder> implements
      ListLeaderboardRecordsAroundOwnerRequestOrBuilder {
    // Construct using com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The unique ID of the leaderboard to list records from.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    @java.lang.Override
    public String getLeaderboardId() {
      return instance.getLeaderboardId();
    }
    /**
     * <pre>
     * The unique ID of the leaderboard to list records from.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getLeaderboardIdBytes() {
      return instance.getLeaderboardIdBytes();
    }
    /**
     * <pre>
     * The unique ID of the leaderboard to list records from.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    public Builder setLeaderboardId(
        String value) {
      copyOnWrite();
      instance.setLeaderboardId(value);
      return this;
    }
    /**
     * <pre>
     * The unique ID of the leaderboard to list records from.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    public Builder clearLeaderboardId() {
      copyOnWrite();
      instance.clearLeaderboardId();
      return this;
    }
    /**
     * <pre>
     * The unique ID of the leaderboard to list records from.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    public Builder setLeaderboardIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLeaderboardIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The maximum number of records to return.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value limit = 2;</code>
     */
    @java.lang.Override
    public boolean hasLimit() {
      return instance.hasLimit();
    }
    /**
     * <pre>
     * The maximum number of records to return.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value limit = 2;</code>
     */
    @java.lang.Override
    public UInt32Value getLimit() {
      return instance.getLimit();
    }
    /**
     * <pre>
     * The maximum number of records to return.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value limit = 2;</code>
     */
    public Builder setLimit(UInt32Value value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
      }
    /**
     * <pre>
     * The maximum number of records to return.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value limit = 2;</code>
     */
    public Builder setLimit(
        UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setLimit(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The maximum number of records to return.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value limit = 2;</code>
     */
    public Builder mergeLimit(UInt32Value value) {
      copyOnWrite();
      instance.mergeLimit(value);
      return this;
    }
    /**
     * <pre>
     * The maximum number of records to return.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value limit = 2;</code>
     */
    public Builder clearLimit() {  copyOnWrite();
      instance.clearLimit();
      return this;
    }

    /**
     * <pre>
     * The owner of the records to list records around.
     * </pre>
     *
     * <code>string owner_id = 3;</code>
     */
    @java.lang.Override
    public String getOwnerId() {
      return instance.getOwnerId();
    }
    /**
     * <pre>
     * The owner of the records to list records around.
     * </pre>
     *
     * <code>string owner_id = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getOwnerIdBytes() {
      return instance.getOwnerIdBytes();
    }
    /**
     * <pre>
     * The owner of the records to list records around.
     * </pre>
     *
     * <code>string owner_id = 3;</code>
     */
    public Builder setOwnerId(
        String value) {
      copyOnWrite();
      instance.setOwnerId(value);
      return this;
    }
    /**
     * <pre>
     * The owner of the records to list records around.
     * </pre>
     *
     * <code>string owner_id = 3;</code>
     */
    public Builder clearOwnerId() {
      copyOnWrite();
      instance.clearOwnerId();
      return this;
    }
    /**
     * <pre>
     * The owner of the records to list records around.
     * </pre>
     *
     * <code>string owner_id = 3;</code>
     */
    public Builder setOwnerIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOwnerIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Leaderboard expiry to list records for.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value expiry = 4;</code>
     */
    @java.lang.Override
    public boolean hasExpiry() {
      return instance.hasExpiry();
    }
    /**
     * <pre>
     * Leaderboard expiry to list records for.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value expiry = 4;</code>
     */
    @java.lang.Override
    public Int64Value getExpiry() {
      return instance.getExpiry();
    }
    /**
     * <pre>
     * Leaderboard expiry to list records for.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value expiry = 4;</code>
     */
    public Builder setExpiry(Int64Value value) {
      copyOnWrite();
      instance.setExpiry(value);
      return this;
      }
    /**
     * <pre>
     * Leaderboard expiry to list records for.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value expiry = 4;</code>
     */
    public Builder setExpiry(
        Int64Value.Builder builderForValue) {
      copyOnWrite();
      instance.setExpiry(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Leaderboard expiry to list records for.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value expiry = 4;</code>
     */
    public Builder mergeExpiry(Int64Value value) {
      copyOnWrite();
      instance.mergeExpiry(value);
      return this;
    }
    /**
     * <pre>
     * Leaderboard expiry to list records for.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value expiry = 4;</code>
     */
    public Builder clearExpiry() {  copyOnWrite();
      instance.clearExpiry();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListLeaderboardRecordsAroundOwnerRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "leaderboardId_",
            "limit_",
            "ownerId_",
            "expiry_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\t" +
              "\u0003\u0208\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ListLeaderboardRecordsAroundOwnerRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListLeaderboardRecordsAroundOwnerRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ListLeaderboardRecordsAroundOwnerRequest>(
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


  private static final ListLeaderboardRecordsAroundOwnerRequest DEFAULT_INSTANCE;
  static {
    ListLeaderboardRecordsAroundOwnerRequest defaultInstance = new ListLeaderboardRecordsAroundOwnerRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ListLeaderboardRecordsAroundOwnerRequest.class, defaultInstance);
  }

  public static ListLeaderboardRecordsAroundOwnerRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListLeaderboardRecordsAroundOwnerRequest> PARSER;

  public static Parser<ListLeaderboardRecordsAroundOwnerRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
