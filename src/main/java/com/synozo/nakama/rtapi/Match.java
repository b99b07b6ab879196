package com.synozo.nakama.rtapi;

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
import nakama.com.google.protobuf.StringValue;

public final class Match extends
    GeneratedMessageLite<Match, Match.Builder> implements
    MatchOrBuilder {
  private Match() {
    matchId_ = "";
    presences_ = emptyProtobufList();
  }
  public static final int MATCH_ID_FIELD_NUMBER = 1;
  private String matchId_;
  /**
   * <pre>
   * The unique identifier for the match.
   * </pre>
   *
   * <code>string match_id = 1;</code>
   * @return The matchId.
   */
  @Override
  public String getMatchId() {
    return matchId_;
  }
  /**
   * <pre>
   * The unique identifier for the match.
   * </pre>
   *
   * <code>string match_id = 1;</code>
   * @return The bytes for matchId.
   */
  @Override
  public ByteString
      getMatchIdBytes() {
    return ByteString.copyFromUtf8(matchId_);
  }
  /**
   * <pre>
   * The unique identifier for the match.
   * </pre>
   *
   * <code>string match_id = 1;</code>
   * @param value The matchId to set.
   */
  private void setMatchId(
      String value) {
    value.getClass();
  
    matchId_ = value;
  }
  /**
   * <pre>
   * The unique identifier for the match.
   * </pre>
   *
   * <code>string match_id = 1;</code>
   */
  private void clearMatchId() {
    
    matchId_ = getDefaultInstance().getMatchId();
  }
  /**
   * <pre>
   * The unique identifier for the match.
   * </pre>
   *
   * <code>string match_id = 1;</code>
   * @param value The bytes for matchId to set.
   */
  private void setMatchIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    matchId_ = value.toStringUtf8();
    
  }

  public static final int AUTHORITATIVE_FIELD_NUMBER = 2;
  private boolean authoritative_;
  /**
   * <pre>
   * True if this is an authoritative match.
   * </pre>
   *
   * <code>bool authoritative = 2;</code>
   * @return The authoritative.
   */
  @Override
  public boolean getAuthoritative() {
    return authoritative_;
  }
  /**
   * <pre>
   * True if this is an authoritative match.
   * </pre>
   *
   * <code>bool authoritative = 2;</code>
   * @param value The authoritative to set.
   */
  private void setAuthoritative(boolean value) {
    
    authoritative_ = value;
  }
  /**
   * <pre>
   * True if this is an authoritative match.
   * </pre>
   *
   * <code>bool authoritative = 2;</code>
   */
  private void clearAuthoritative() {
    
    authoritative_ = false;
  }

  public static final int LABEL_FIELD_NUMBER = 3;
  private StringValue label_;
  /**
   * <pre>
   * Metadata label on the match.
   * </pre>
   *
   * <code>.google.protobuf.StringValue label = 3;</code>
   */
  @Override
  public boolean hasLabel() {
    return label_ != null;
  }
  /**
   * <pre>
   * Metadata label on the match.
   * </pre>
   *
   * <code>.google.protobuf.StringValue label = 3;</code>
   */
  @Override
  public StringValue getLabel() {
    return label_ == null ? StringValue.getDefaultInstance() : label_;
  }
  /**
   * <pre>
   * Metadata label on the match.
   * </pre>
   *
   * <code>.google.protobuf.StringValue label = 3;</code>
   */
  private void setLabel(StringValue value) {
    value.getClass();
  label_ = value;
    
    }
  /**
   * <pre>
   * Metadata label on the match.
   * </pre>
   *
   * <code>.google.protobuf.StringValue label = 3;</code>
   */
  private void mergeLabel(StringValue value) {
    value.getClass();
  if (label_ != null &&
        label_ != StringValue.getDefaultInstance()) {
      label_ =
        StringValue.newBuilder(label_).mergeFrom(value).buildPartial();
    } else {
      label_ = value;
    }
    
  }
  /**
   * <pre>
   * Metadata label on the match.
   * </pre>
   *
   * <code>.google.protobuf.StringValue label = 3;</code>
   */
  private void clearLabel() {  label_ = null;
    
  }

  public static final int SIZE_FIELD_NUMBER = 4;
  private int size_;
  /**
   * <pre>
   * Number of players currently in the match.
   * </pre>
   *
   * <code>int32 size = 4;</code>
   * @return The size.
   */
  @Override
  public int getSize() {
    return size_;
  }
  /**
   * <pre>
   * Number of players currently in the match.
   * </pre>
   *
   * <code>int32 size = 4;</code>
   * @param value The size to set.
   */
  private void setSize(int value) {
    
    size_ = value;
  }
  /**
   * <pre>
   * Number of players currently in the match.
   * </pre>
   *
   * <code>int32 size = 4;</code>
   */
  private void clearSize() {
    
    size_ = 0;
  }

  public static final int PRESENCES_FIELD_NUMBER = 5;
  private Internal.ProtobufList<UserPresence> presences_;
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  @Override
  public List<UserPresence> getPresencesList() {
    return presences_;
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  public List<? extends UserPresenceOrBuilder> 
      getPresencesOrBuilderList() {
    return presences_;
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  @Override
  public int getPresencesCount() {
    return presences_.size();
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  @Override
  public UserPresence getPresences(int index) {
    return presences_.get(index);
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  public UserPresenceOrBuilder getPresencesOrBuilder(
      int index) {
    return presences_.get(index);
  }
  private void ensurePresencesIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = presences_;
    if (!tmp.isModifiable()) {
      presences_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  private void setPresences(
      int index, UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.set(index, value);
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  private void addPresences(UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.add(value);
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  private void addPresences(
      int index, UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.add(index, value);
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  private void addAllPresences(
      Iterable<? extends UserPresence> values) {
    ensurePresencesIsMutable();
    AbstractMessageLite.addAll(
        values, presences_);
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  private void clearPresences() {
    presences_ = emptyProtobufList();
  }
  /**
   * <pre>
   * All users present in the match.
   * </pre>
   *
   * <code>repeated UserPresence presences = 5;</code>
   */
  private void removePresences(int index) {
    ensurePresencesIsMutable();
    presences_.remove(index);
  }

  public static final int SELF_FIELD_NUMBER = 6;
  private UserPresence self_;
  /**
   * <pre>
   * The local user in the match.
   * </pre>
   *
   * <code>UserPresence self = 6;</code>
   */
  @Override
  public boolean hasSelf() {
    return self_ != null;
  }
  /**
   * <pre>
   * The local user in the match.
   * </pre>
   *
   * <code>UserPresence self = 6;</code>
   */
  @Override
  public UserPresence getSelf() {
    return self_ == null ? UserPresence.getDefaultInstance() : self_;
  }
  /**
   * <pre>
   * The local user in the match.
   * </pre>
   *
   * <code>UserPresence self = 6;</code>
   */
  private void setSelf(UserPresence value) {
    value.getClass();
  self_ = value;
    
    }
  /**
   * <pre>
   * The local user in the match.
   * </pre>
   *
   * <code>UserPresence self = 6;</code>
   */
  private void mergeSelf(UserPresence value) {
    value.getClass();
  if (self_ != null &&
        self_ != UserPresence.getDefaultInstance()) {
      self_ =
        UserPresence.newBuilder(self_).mergeFrom(value).buildPartial();
    } else {
      self_ = value;
    }
    
  }
  /**
   * <pre>
   * The local user in the match.
   * </pre>
   *
   * <code>UserPresence self = 6;</code>
   */
  private void clearSelf() {  self_ = null;
    
  }

  public static Match parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Match parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Match parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Match parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Match parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Match parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Match parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Match parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Match parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Match parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Match parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Match parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Match prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  
  /**
   * Builder for {@link Match}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Match, Builder> implements
      MatchOrBuilder {
    // Construct using com.synozo.nakama.rtapi.Match.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * The unique identifier for the match.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     * @return The matchId.
     */
    @Override
    public String getMatchId() {
      return instance.getMatchId();
    }
    /**
     * <pre>
     * The unique identifier for the match.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     * @return The bytes for matchId.
     */
    @Override
    public ByteString
        getMatchIdBytes() {
      return instance.getMatchIdBytes();
    }
    /**
     * <pre>
     * The unique identifier for the match.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     * @param value The matchId to set.
     * @return This builder for chaining.
     */
    public Builder setMatchId(
        String value) {
      copyOnWrite();
      instance.setMatchId(value);
      return this;
    }
    /**
     * <pre>
     * The unique identifier for the match.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMatchId() {
      copyOnWrite();
      instance.clearMatchId();
      return this;
    }
    /**
     * <pre>
     * The unique identifier for the match.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     * @param value The bytes for matchId to set.
     * @return This builder for chaining.
     */
    public Builder setMatchIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMatchIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * True if this is an authoritative match.
     * </pre>
     *
     * <code>bool authoritative = 2;</code>
     * @return The authoritative.
     */
    @Override
    public boolean getAuthoritative() {
      return instance.getAuthoritative();
    }
    /**
     * <pre>
     * True if this is an authoritative match.
     * </pre>
     *
     * <code>bool authoritative = 2;</code>
     * @param value The authoritative to set.
     * @return This builder for chaining.
     */
    public Builder setAuthoritative(boolean value) {
      copyOnWrite();
      instance.setAuthoritative(value);
      return this;
    }
    /**
     * <pre>
     * True if this is an authoritative match.
     * </pre>
     *
     * <code>bool authoritative = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAuthoritative() {
      copyOnWrite();
      instance.clearAuthoritative();
      return this;
    }

    /**
     * <pre>
     * Metadata label on the match.
     * </pre>
     *
     * <code>.google.protobuf.StringValue label = 3;</code>
     */
    @Override
    public boolean hasLabel() {
      return instance.hasLabel();
    }
    /**
     * <pre>
     * Metadata label on the match.
     * </pre>
     *
     * <code>.google.protobuf.StringValue label = 3;</code>
     */
    @Override
    public StringValue getLabel() {
      return instance.getLabel();
    }
    /**
     * <pre>
     * Metadata label on the match.
     * </pre>
     *
     * <code>.google.protobuf.StringValue label = 3;</code>
     */
    public Builder setLabel(StringValue value) {
      copyOnWrite();
      instance.setLabel(value);
      return this;
      }
    /**
     * <pre>
     * Metadata label on the match.
     * </pre>
     *
     * <code>.google.protobuf.StringValue label = 3;</code>
     */
    public Builder setLabel(
        StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setLabel(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Metadata label on the match.
     * </pre>
     *
     * <code>.google.protobuf.StringValue label = 3;</code>
     */
    public Builder mergeLabel(StringValue value) {
      copyOnWrite();
      instance.mergeLabel(value);
      return this;
    }
    /**
     * <pre>
     * Metadata label on the match.
     * </pre>
     *
     * <code>.google.protobuf.StringValue label = 3;</code>
     */
    public Builder clearLabel() {  copyOnWrite();
      instance.clearLabel();
      return this;
    }

    /**
     * <pre>
     * Number of players currently in the match.
     * </pre>
     *
     * <code>int32 size = 4;</code>
     * @return The size.
     */
    @Override
    public int getSize() {
      return instance.getSize();
    }
    /**
     * <pre>
     * Number of players currently in the match.
     * </pre>
     *
     * <code>int32 size = 4;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(int value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * <pre>
     * Number of players currently in the match.
     * </pre>
     *
     * <code>int32 size = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    @Override
    public List<UserPresence> getPresencesList() {
      return Collections.unmodifiableList(
          instance.getPresencesList());
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    @Override
    public int getPresencesCount() {
      return instance.getPresencesCount();
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    @Override
    public UserPresence getPresences(int index) {
      return instance.getPresences(index);
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder setPresences(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setPresences(index, value);
      return this;
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder setPresences(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setPresences(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder addPresences(UserPresence value) {
      copyOnWrite();
      instance.addPresences(value);
      return this;
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder addPresences(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addPresences(index, value);
      return this;
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder addPresences(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addPresences(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder addPresences(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addPresences(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder addAllPresences(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllPresences(values);
      return this;
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder clearPresences() {
      copyOnWrite();
      instance.clearPresences();
      return this;
    }
    /**
     * <pre>
     * All users present in the match.
     * </pre>
     *
     * <code>repeated UserPresence presences = 5;</code>
     */
    public Builder removePresences(int index) {
      copyOnWrite();
      instance.removePresences(index);
      return this;
    }

    /**
     * <pre>
     * The local user in the match.
     * </pre>
     *
     * <code>UserPresence self = 6;</code>
     */
    @Override
    public boolean hasSelf() {
      return instance.hasSelf();
    }
    /**
     * <pre>
     * The local user in the match.
     * </pre>
     *
     * <code>UserPresence self = 6;</code>
     */
    @Override
    public UserPresence getSelf() {
      return instance.getSelf();
    }
    /**
     * <pre>
     * The local user in the match.
     * </pre>
     *
     * <code>UserPresence self = 6;</code>
     */
    public Builder setSelf(UserPresence value) {
      copyOnWrite();
      instance.setSelf(value);
      return this;
      }
    /**
     * <pre>
     * The local user in the match.
     * </pre>
     *
     * <code>UserPresence self = 6;</code>
     */
    public Builder setSelf(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setSelf(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The local user in the match.
     * </pre>
     *
     * <code>UserPresence self = 6;</code>
     */
    public Builder mergeSelf(UserPresence value) {
      copyOnWrite();
      instance.mergeSelf(value);
      return this;
    }
    /**
     * <pre>
     * The local user in the match.
     * </pre>
     *
     * <code>UserPresence self = 6;</code>
     */
    public Builder clearSelf() {  copyOnWrite();
      instance.clearSelf();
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
        return new Match();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "matchId_",
            "authoritative_",
            "label_",
            "size_",
            "presences_",
            UserPresence.class,
            "self_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u0007\u0003\t\u0004\u0004\u0005\u001b\u0006\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Match> parser = PARSER;
        if (parser == null) {
          synchronized (Match.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Match>(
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


  private static final Match DEFAULT_INSTANCE;
  static {
    Match defaultInstance = new Match();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Match.class, defaultInstance);
  }

  public static Match getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Match> PARSER;

  public static Parser<Match> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
