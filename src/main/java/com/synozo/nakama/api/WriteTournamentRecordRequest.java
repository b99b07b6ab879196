package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Parser;

/**
 * This will set a tournament record, either creating it if not present or
 * updating.
 */
public final class WriteTournamentRecordRequest extends
    GeneratedMessageLite<
        WriteTournamentRecordRequest, WriteTournamentRecordRequest.Builder> implements
    WriteTournamentRecordRequestOrBuilder {
  private WriteTournamentRecordRequest() {
    tournamentId_ = "";
  }
  public interface TournamentRecordWriteOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * The score value.
     * </pre>
     *
     * <code>int64 score = 1;</code>
     */
    long getScore();

    /**
     * <pre>
     * The score subvalue.
     * </pre>
     *
     * <code>int64 subscore = 2;</code>
     */
    long getSubscore();

    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 3;</code>
     */
    String getMetadata();
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 3;</code>
     */
    ByteString
        getMetadataBytes();
  }
  /**
   * Protobuf type {@code nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite}
   */
  public static final class TournamentRecordWrite extends
      GeneratedMessageLite<
          TournamentRecordWrite, TournamentRecordWrite.Builder> implements
      TournamentRecordWriteOrBuilder {
    private TournamentRecordWrite() {
      metadata_ = "";
    }
    public static final int SCORE_FIELD_NUMBER = 1;
    private long score_;
    /**
     * <pre>
     * The score value.
     * </pre>
     *
     * <code>int64 score = 1;</code>
     */
    @Override
    public long getScore() {
      return score_;
    }

    private void setScore(long value) {

      score_ = value;
    }

    private void clearScore() {

      score_ = 0L;
    }

    public static final int SUBSCORE_FIELD_NUMBER = 2;
    private long subscore_;
    /**
     * <pre>
     * The score subvalue.
     * </pre>
     *
     * <code>int64 subscore = 2;</code>
     */
    @Override
    public long getSubscore() {
      return subscore_;
    }
    /**
     * <pre>
     * The score subvalue.
     * </pre>
     *
     * <code>int64 subscore = 2;</code>
     */
    private void setSubscore(long value) {

      subscore_ = value;
    }
    /**
     * <pre>
     * The score subvalue.
     * </pre>
     *
     * <code>int64 subscore = 2;</code>
     */
    private void clearSubscore() {

      subscore_ = 0L;
    }

    public static final int METADATA_FIELD_NUMBER = 3;
    private String metadata_;
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 3;</code>
     */
    @Override
    public String getMetadata() {
      return metadata_;
    }
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 3;</code>
     */
    @Override
    public ByteString
        getMetadataBytes() {
      return ByteString.copyFromUtf8(metadata_);
    }
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 3;</code>
     */
    private void setMetadata(
        String value) {
      value.getClass();

      metadata_ = value;
    }
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 3;</code>
     */
    private void clearMetadata() {

      metadata_ = getDefaultInstance().getMetadata();
    }
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 3;</code>
     */
    private void setMetadataBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      metadata_ = value.toStringUtf8();
    }

    public static TournamentRecordWrite parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TournamentRecordWrite parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TournamentRecordWrite parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TournamentRecordWrite parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TournamentRecordWrite parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TournamentRecordWrite parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TournamentRecordWrite parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TournamentRecordWrite parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TournamentRecordWrite parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TournamentRecordWrite parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TournamentRecordWrite parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TournamentRecordWrite parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TournamentRecordWrite prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TournamentRecordWrite, Builder> implements
        TournamentRecordWriteOrBuilder {
      // Construct using com.synozo.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The score value.
       * </pre>
       *
       * <code>int64 score = 1;</code>
       */
      @Override
      public long getScore() {
        return instance.getScore();
      }
      /**
       * <pre>
       * The score value.
       * </pre>
       *
       * <code>int64 score = 1;</code>
       */
      public Builder setScore(long value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <pre>
       * The score value.
       * </pre>
       *
       * <code>int64 score = 1;</code>
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      /**
       * <pre>
       * The score subvalue.
       * </pre>
       *
       * <code>int64 subscore = 2;</code>
       */
      @Override
      public long getSubscore() {
        return instance.getSubscore();
      }
      /**
       * <pre>
       * The score subvalue.
       * </pre>
       *
       * <code>int64 subscore = 2;</code>
       */
      public Builder setSubscore(long value) {
        copyOnWrite();
        instance.setSubscore(value);
        return this;
      }
      /**
       * <pre>
       * The score subvalue.
       * </pre>
       *
       * <code>int64 subscore = 2;</code>
       */
      public Builder clearSubscore() {
        copyOnWrite();
        instance.clearSubscore();
        return this;
      }

      /**
       * <pre>
       * Metadata.
       * </pre>
       *
       * <code>string metadata = 3;</code>
       */
      @Override
      public String getMetadata() {
        return instance.getMetadata();
      }
      /**
       * <pre>
       * Metadata.
       * </pre>
       *
       * <code>string metadata = 3;</code>
       */
      @Override
      public ByteString
          getMetadataBytes() {
        return instance.getMetadataBytes();
      }
      /**
       * <pre>
       * Metadata.
       * </pre>
       *
       * <code>string metadata = 3;</code>
       */
      public Builder setMetadata(
          String value) {
        copyOnWrite();
        instance.setMetadata(value);
        return this;
      }
      /**
       * <pre>
       * Metadata.
       * </pre>
       *
       * <code>string metadata = 3;</code>
       */
      public Builder clearMetadata() {
        copyOnWrite();
        instance.clearMetadata();
        return this;
      }
      /**
       * <pre>
       * Metadata.
       * </pre>
       *
       * <code>string metadata = 3;</code>
       */
      public Builder setMetadataBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMetadataBytes(value);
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
          return new TournamentRecordWrite();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "score_",
              "subscore_",
              "metadata_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002" +
                "\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TournamentRecordWrite> parser = PARSER;
          if (parser == null) {
            synchronized (TournamentRecordWrite.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TournamentRecordWrite>(DEFAULT_INSTANCE);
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


    private static final TournamentRecordWrite DEFAULT_INSTANCE;
    static {
      TournamentRecordWrite defaultInstance = new TournamentRecordWrite();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        TournamentRecordWrite.class, defaultInstance);
    }

    public static TournamentRecordWrite getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TournamentRecordWrite> PARSER;

    public static Parser<TournamentRecordWrite> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int TOURNAMENT_ID_FIELD_NUMBER = 1;
  private String tournamentId_;
  /**
   * <pre>
   * The unique tournament identifier.
   * </pre>
   *
   * <code>string tournament_id = 1;</code>
   */
  @Override
  public String getTournamentId() {
    return tournamentId_;
  }

  /**
   * <pre>
   * The unique tournament identifier.
   * </pre>
   *
   * <code>string tournament_id = 1;</code>
   */
  @Override
  public ByteString
  getTournamentIdBytes() {
    return ByteString.copyFromUtf8(tournamentId_);
  }
  /**
   * <pre>
   * The unique tournament identifier.
   * </pre>
   *
   * <code>string tournament_id = 1;</code>
   */
  private void setTournamentId(
      String value) {
    value.getClass();

    tournamentId_ = value;
  }
  /**
   * <pre>
   * The unique tournament identifier.
   * </pre>
   *
   * <code>string tournament_id = 1;</code>
   */
  private void clearTournamentId() {

    tournamentId_ = getDefaultInstance().getTournamentId();
  }
  /**
   * <pre>
   * The unique tournament identifier.
   * </pre>
   *
   * <code>string tournament_id = 1;</code>
   */
  private void setTournamentIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    tournamentId_ = value.toStringUtf8();
  }

  public static final int RECORD_FIELD_NUMBER = 2;
  private TournamentRecordWrite record_;
  /**
   * <pre>
   * A tournament record.
   * </pre>
   *
   * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
   */
  @Override
  public boolean hasRecord() {
    return record_ != null;
  }
  /**
   * <pre>
   * A tournament record.
   * </pre>
   *
   * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
   */
  @Override
  public TournamentRecordWrite getRecord() {
    return record_ == null ? TournamentRecordWrite.getDefaultInstance() : record_;
  }
  /**
   * <pre>
   * A tournament record.
   * </pre>
   *
   * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
   */
  private void setRecord(TournamentRecordWrite value) {
    value.getClass();
    record_ = value;

  }

  /**
   * <pre>
   * A tournament record.
   * </pre>
   *
   * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
   */
  private void mergeRecord(TournamentRecordWrite value) {
    value.getClass();
    if (record_ != null &&
            record_ != TournamentRecordWrite.getDefaultInstance()) {
      record_ =
        TournamentRecordWrite.newBuilder(record_).mergeFrom(value).buildPartial();
    } else {
      record_ = value;
    }

  }

  /**
   * <pre>
   * A tournament record.
   * </pre>
   *
   * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
   */
  private void clearRecord() {
    record_ = null;

  }

  public static WriteTournamentRecordRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WriteTournamentRecordRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WriteTournamentRecordRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WriteTournamentRecordRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WriteTournamentRecordRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WriteTournamentRecordRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WriteTournamentRecordRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WriteTournamentRecordRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WriteTournamentRecordRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WriteTournamentRecordRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WriteTournamentRecordRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WriteTournamentRecordRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WriteTournamentRecordRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * This will set a tournament record, either creating it if not present or
   * updating.
   * </pre>
   *
   * Protobuf type {@code nakama.api.WriteTournamentRecordRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WriteTournamentRecordRequest, Builder> implements
      WriteTournamentRecordRequestOrBuilder {
    // Construct using com.synozo.nakama.api.WriteTournamentRecordRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The unique tournament identifier.
     * </pre>
     *
     * <code>string tournament_id = 1;</code>
     */
    @Override
    public String getTournamentId() {
      return instance.getTournamentId();
    }
    /**
     * <pre>
     * The unique tournament identifier.
     * </pre>
     *
     * <code>string tournament_id = 1;</code>
     */
    @Override
    public ByteString
        getTournamentIdBytes() {
      return instance.getTournamentIdBytes();
    }
    /**
     * <pre>
     * The unique tournament identifier.
     * </pre>
     *
     * <code>string tournament_id = 1;</code>
     */
    public Builder setTournamentId(
        String value) {
      copyOnWrite();
      instance.setTournamentId(value);
      return this;
    }
    /**
     * <pre>
     * The unique tournament identifier.
     * </pre>
     *
     * <code>string tournament_id = 1;</code>
     */
    public Builder clearTournamentId() {
      copyOnWrite();
      instance.clearTournamentId();
      return this;
    }
    /**
     * <pre>
     * The unique tournament identifier.
     * </pre>
     *
     * <code>string tournament_id = 1;</code>
     */
    public Builder setTournamentIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTournamentIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * A tournament record.
     * </pre>
     *
     * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
     */
    @Override
    public boolean hasRecord() {
      return instance.hasRecord();
    }
    /**
     * <pre>
     * A tournament record.
     * </pre>
     *
     * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
     */
    @Override
    public TournamentRecordWrite getRecord() {
      return instance.getRecord();
    }
    /**
     * <pre>
     * A tournament record.
     * </pre>
     *
     * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
     */
    public Builder setRecord(TournamentRecordWrite value) {
      copyOnWrite();
      instance.setRecord(value);
      return this;
    }
    /**
     * <pre>
     * A tournament record.
     * </pre>
     *
     * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
     */
    public Builder setRecord(
        TournamentRecordWrite.Builder builderForValue) {
      copyOnWrite();
      instance.setRecord(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A tournament record.
     * </pre>
     *
     * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
     */
    public Builder mergeRecord(TournamentRecordWrite value) {
      copyOnWrite();
      instance.mergeRecord(value);
      return this;
    }
    /**
     * <pre>
     * A tournament record.
     * </pre>
     *
     * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
     */
    public Builder clearRecord() {
      copyOnWrite();
      instance.clearRecord();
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
        return new WriteTournamentRecordRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "tournamentId_",
            "record_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WriteTournamentRecordRequest> parser = PARSER;
        if (parser == null) {
          synchronized (WriteTournamentRecordRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WriteTournamentRecordRequest>(DEFAULT_INSTANCE);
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


  private static final WriteTournamentRecordRequest DEFAULT_INSTANCE;
  static {
    WriteTournamentRecordRequest defaultInstance = new WriteTournamentRecordRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WriteTournamentRecordRequest.class, defaultInstance);
  }

  public static WriteTournamentRecordRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WriteTournamentRecordRequest> PARSER;

  public static Parser<WriteTournamentRecordRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
