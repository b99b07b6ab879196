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
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.Int64Value;
import nakama.com.google.protobuf.Internal;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

public final class ListTournamentRecordsRequest extends
    GeneratedMessageLite<
        ListTournamentRecordsRequest, ListTournamentRecordsRequest.Builder> implements
    ListTournamentRecordsRequestOrBuilder {
  private ListTournamentRecordsRequest() {
    tournamentId_ = "";
    ownerIds_ = emptyProtobufList();
    cursor_ = "";
  }

  public static final int TOURNAMENT_ID_FIELD_NUMBER = 1;
  private String tournamentId_;

  /**
   * <code>string tournament_id = 1;</code>
   */
  public String getTournamentId() {
    return tournamentId_;
  }

  /**
   * <code>string tournament_id = 1;</code>
   */
  public ByteString getTournamentIdBytes() {
    return ByteString.copyFromUtf8(tournamentId_);
  }

  /**
   * <code>string tournament_id = 1;</code>
   */
  private void setTournamentId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    tournamentId_ = value;
  }

  /**
   * <code>string tournament_id = 1;</code>
   */
  private void clearTournamentId() {

    tournamentId_ = getDefaultInstance().getTournamentId();
  }

  /**
   * <code>string tournament_id = 1;</code>
   */
  private void setTournamentIdBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    tournamentId_ = value.toStringUtf8();

  }

  public static final int OWNER_IDS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> ownerIds_;

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  public List<String> getOwnerIdsList() {
    return ownerIds_;
  }

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  public int getOwnerIdsCount() {
    return ownerIds_.size();
  }

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  public String getOwnerIds(int index) {
    return ownerIds_.get(index);
  }

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  public ByteString
      getOwnerIdsBytes(int index) {
    return ByteString.copyFromUtf8(ownerIds_.get(index));
  }

  private void ensureOwnerIdsIsMutable() {
    Internal.ProtobufList<String> tmp = ownerIds_;
    if (!tmp.isModifiable()) {
      ownerIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  private void setOwnerIds(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOwnerIdsIsMutable();
    ownerIds_.set(index, value);
  }

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  private void addOwnerIds(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOwnerIdsIsMutable();
    ownerIds_.add(value);
  }

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  private void addAllOwnerIds(
      Iterable<String> values) {
    ensureOwnerIdsIsMutable();
    AbstractMessageLite.addAll(
        values, ownerIds_);
  }

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  private void clearOwnerIds() {
    ownerIds_ = emptyProtobufList();
  }

  /**
   * <code>repeated string owner_ids = 2;</code>
   */
  private void addOwnerIdsBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    ensureOwnerIdsIsMutable();
    ownerIds_.add(value.toStringUtf8());
  }

  public static final int LIMIT_FIELD_NUMBER = 3;
  private Int32Value limit_;

  /**
   * <code>.google.protobuf.Int32Value limit = 3;</code>
   */
  public boolean hasLimit() {
    return limit_ != null;
  }

  /**
   * <code>.google.protobuf.Int32Value limit = 3;</code>
   */
  public Int32Value getLimit() {
    return limit_ == null ? Int32Value.getDefaultInstance() : limit_;
  }

  /**
   * <code>.google.protobuf.Int32Value limit = 3;</code>
   */
  private void setLimit(Int32Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    limit_ = value;

  }

  /**
   * <code>.google.protobuf.Int32Value limit = 3;</code>
   */
  private void mergeLimit(Int32Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (limit_ != null &&
        limit_ != Int32Value.getDefaultInstance()) {
      limit_ =
          Int32Value.newBuilder(limit_).mergeFrom(value).buildPartial();
    } else {
      limit_ = value;
    }

  }

  /**
   * <code>.google.protobuf.Int32Value limit = 3;</code>
   */
  private void clearLimit() {
    limit_ = null;

  }

  public static final int CURSOR_FIELD_NUMBER = 4;
  private String cursor_;

  /**
   * <code>string cursor = 4;</code>
   */
  public String getCursor() {
    return cursor_;
  }

  /**
   * <code>string cursor = 4;</code>
   */
  public ByteString getCursorBytes() {
    return ByteString.copyFromUtf8(cursor_);
  }

  /**
   * <code>string cursor = 4;</code>
   */
  private void setCursor(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    cursor_ = value;
  }

  /**
   * <code>string cursor = 4;</code>
   */
  private void clearCursor() {

    cursor_ = getDefaultInstance().getCursor();
  }

  /**
   * <code>string cursor = 4;</code>
   */
  private void setCursorBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    cursor_ = value.toStringUtf8();

  }

  public static final int EXPIRY_FIELD_NUMBER = 5;
  private Int64Value expiry_;

  /**
   * <code>.google.protobuf.Int64Value expiry = 5;</code>
   */
  public boolean hasExpiry() {
    return expiry_ != null;
  }

  /**
   * <code>.google.protobuf.Int64Value expiry = 5;</code>
   */
  public Int64Value getExpiry() {
    return expiry_ == null ? Int64Value.getDefaultInstance() : expiry_;
  }

  /**
   * <code>.google.protobuf.Int64Value expiry = 5;</code>
   */
  private void setExpiry(Int64Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    expiry_ = value;

  }

  /**
   * <code>.google.protobuf.Int64Value expiry = 5;</code>
   */
  private void mergeExpiry(Int64Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (expiry_ != null &&
        expiry_ != Int64Value.getDefaultInstance()) {
      expiry_ =
          Int64Value.newBuilder(expiry_).mergeFrom(value).buildPartial();
    } else {
      expiry_ = value;
    }

  }

  /**
   * <code>.google.protobuf.Int64Value expiry = 5;</code>
   */
  private void clearExpiry() {
    expiry_ = null;

  }

  public static ListTournamentRecordsRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListTournamentRecordsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListTournamentRecordsRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListTournamentRecordsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListTournamentRecordsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListTournamentRecordsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListTournamentRecordsRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ListTournamentRecordsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListTournamentRecordsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ListTournamentRecordsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListTournamentRecordsRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ListTournamentRecordsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      ListTournamentRecordsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Fetch records from a tournament.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ListTournamentRecordsRequest, Builder> implements
      ListTournamentRecordsRequestOrBuilder {
    // Construct using com.synozo.nakama.api.ListTournamentRecordsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string tournament_id = 1;</code>
     */
    public String getTournamentId() {
      return instance.getTournamentId();
    }

    /**
     * <code>string tournament_id = 1;</code>
     */
    public ByteString getTournamentIdBytes() {
      return instance.getTournamentIdBytes();
    }

    /**
     * <code>string tournament_id = 1;</code>
     */
    public Builder setTournamentId(
        String value) {
      copyOnWrite();
      instance.setTournamentId(value);
      return this;
    }

    /**
     * <code>string tournament_id = 1;</code>
     */
    public Builder clearTournamentId() {
      copyOnWrite();
      instance.clearTournamentId();
      return this;
    }

    /**
     * <code>string tournament_id = 1;</code>
     */
    public Builder setTournamentIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTournamentIdBytes(value);
      return this;
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public List<String>
    getOwnerIdsList() {
      return Collections.unmodifiableList(
          instance.getOwnerIdsList());
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public int getOwnerIdsCount() {
      return instance.getOwnerIdsCount();
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public String getOwnerIds(int index) {
      return instance.getOwnerIds(index);
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public ByteString
    getOwnerIdsBytes(int index) {
      return instance.getOwnerIdsBytes(index);
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public Builder setOwnerIds(
        int index, String value) {
      copyOnWrite();
      instance.setOwnerIds(index, value);
      return this;
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public Builder addOwnerIds(
        String value) {
      copyOnWrite();
      instance.addOwnerIds(value);
      return this;
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public Builder addAllOwnerIds(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllOwnerIds(values);
      return this;
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public Builder clearOwnerIds() {
      copyOnWrite();
      instance.clearOwnerIds();
      return this;
    }

    /**
     * <code>repeated string owner_ids = 2;</code>
     */
    public Builder addOwnerIdsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addOwnerIdsBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Int32Value limit = 3;</code>
     */
    public boolean hasLimit() {
      return instance.hasLimit();
    }

    /**
     * <code>.google.protobuf.Int32Value limit = 3;</code>
     */
    public Int32Value getLimit() {
      return instance.getLimit();
    }

    /**
     * <code>.google.protobuf.Int32Value limit = 3;</code>
     */
    public Builder setLimit(Int32Value value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Int32Value limit = 3;</code>
     */
    public Builder setLimit(
        Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setLimit(builderForValue.build());
      return this;
    }

    /**
     * <code>.google.protobuf.Int32Value limit = 3;</code>
     */
    public Builder mergeLimit(Int32Value value) {
      copyOnWrite();
      instance.mergeLimit(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Int32Value limit = 3;</code>
     */
    public Builder clearLimit() {
      copyOnWrite();
      instance.clearLimit();
      return this;
    }

    /**
     * <code>string cursor = 4;</code>
     */
    public String getCursor() {
      return instance.getCursor();
    }

    /**
     * <code>string cursor = 4;</code>
     */
    public ByteString getCursorBytes() {
      return instance.getCursorBytes();
    }

    /**
     * <code>string cursor = 4;</code>
     */
    public Builder setCursor(
        String value) {
      copyOnWrite();
      instance.setCursor(value);
      return this;
    }

    /**
     * <code>string cursor = 4;</code>
     */
    public Builder clearCursor() {
      copyOnWrite();
      instance.clearCursor();
      return this;
    }

    /**
     * <code>string cursor = 4;</code>
     */
    public Builder setCursorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCursorBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Int64Value expiry = 5;</code>
     */
    public boolean hasExpiry() {
      return instance.hasExpiry();
    }

    /**
     * <code>.google.protobuf.Int64Value expiry = 5;</code>
     */
    public Int64Value getExpiry() {
      return instance.getExpiry();
    }

    /**
     * <code>.google.protobuf.Int64Value expiry = 5;</code>
     */
    public Builder setExpiry(Int64Value value) {
      copyOnWrite();
      instance.setExpiry(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Int64Value expiry = 5;</code>
     */
    public Builder setExpiry(
        Int64Value.Builder builderForValue) {
      copyOnWrite();
      instance.setExpiry(builderForValue.build());
      return this;
    }

    /**
     * <code>.google.protobuf.Int64Value expiry = 5;</code>
     */
    public Builder mergeExpiry(Int64Value value) {
      copyOnWrite();
      instance.mergeExpiry(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Int64Value expiry = 5;</code>
     */
    public Builder clearExpiry() {
      copyOnWrite();
      instance.clearExpiry();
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
        return new ListTournamentRecordsRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "tournamentId_",
            "ownerIds_",
            "limit_",
            "cursor_",
            "expiry_",
        };
        String info =
            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u021a\u0003\t\u0004" +
                "\u0208\u0005\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ListTournamentRecordsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListTournamentRecordsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ListTournamentRecordsRequest>(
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


  private static final ListTournamentRecordsRequest DEFAULT_INSTANCE;

  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ListTournamentRecordsRequest();
    GeneratedMessageLite.registerDefaultInstance(
        ListTournamentRecordsRequest.class, DEFAULT_INSTANCE);
  }

  public static ListTournamentRecordsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListTournamentRecordsRequest> PARSER;

  public static Parser<ListTournamentRecordsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
