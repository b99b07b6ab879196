package com.google.api;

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

public final class Context extends
    GeneratedMessageLite<
        Context, Context.Builder> implements
    ContextOrBuilder {
  private Context() {
    rules_ = emptyProtobufList();
  }
  public static final int RULES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ContextRule> rules_;
  @java.lang.Override
  public List<ContextRule> getRulesList() {
    return rules_;
  }
  public List<? extends ContextRuleOrBuilder> 
      getRulesOrBuilderList() {
    return rules_;
  }
  @java.lang.Override
  public int getRulesCount() {
    return rules_.size();
  }
  @java.lang.Override
  public ContextRule getRules(int index) {
    return rules_.get(index);
  }
  public ContextRuleOrBuilder getRulesOrBuilder(
      int index) {
    return rules_.get(index);
  }
  private void ensureRulesIsMutable() {
    Internal.ProtobufList<ContextRule> tmp = rules_;
    if (!tmp.isModifiable()) {
      rules_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setRules(
      int index, ContextRule value) {
    value.getClass();
  ensureRulesIsMutable();
    rules_.set(index, value);
  }
  private void addRules(ContextRule value) {
    value.getClass();
  ensureRulesIsMutable();
    rules_.add(value);
  }
  private void addRules(
      int index, ContextRule value) {
    value.getClass();
  ensureRulesIsMutable();
    rules_.add(index, value);
  }
  private void addAllRules(
      java.lang.Iterable<? extends ContextRule> values) {
    ensureRulesIsMutable();
    AbstractMessageLite.addAll(
        values, rules_);
  }
  private void clearRules() {
    rules_ = emptyProtobufList();
  }
  private void removeRules(int index) {
    ensureRulesIsMutable();
    rules_.remove(index);
  }

  public static com.google.api.Context parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.api.Context parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.api.Context parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.api.Context parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.api.Context parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.api.Context parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.api.Context parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.api.Context parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.api.Context parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.api.Context parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.api.Context parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.api.Context parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.api.Context prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.google.api.Context, Builder> implements
      com.google.api.ContextOrBuilder {
    // Construct using com.google.api.Context.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public List<ContextRule> getRulesList() {
      return Collections.unmodifiableList(
          instance.getRulesList());
    }
    @java.lang.Override
    public int getRulesCount() {
      return instance.getRulesCount();
    }
    @java.lang.Override
    public ContextRule getRules(int index) {
      return instance.getRules(index);
    }
    public Builder setRules(
        int index, ContextRule value) {
      copyOnWrite();
      instance.setRules(index, value);
      return this;
    }
    public Builder setRules(
        int index, ContextRule.Builder builderForValue) {
      copyOnWrite();
      instance.setRules(index,
          builderForValue.build());
      return this;
    }
    public Builder addRules(ContextRule value) {
      copyOnWrite();
      instance.addRules(value);
      return this;
    }
    public Builder addRules(
        int index, ContextRule value) {
      copyOnWrite();
      instance.addRules(index, value);
      return this;
    }
    public Builder addRules(
        ContextRule.Builder builderForValue) {
      copyOnWrite();
      instance.addRules(builderForValue.build());
      return this;
    }
    public Builder addRules(
        int index, ContextRule.Builder builderForValue) {
      copyOnWrite();
      instance.addRules(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllRules(
        java.lang.Iterable<? extends ContextRule> values) {
      copyOnWrite();
      instance.addAllRules(values);
      return this;
    }
    public Builder clearRules() {
      copyOnWrite();
      instance.clearRules();
      return this;
    }
    public Builder removeRules(int index) {
      copyOnWrite();
      instance.removeRules(index);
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
        return new com.google.api.Context();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "rules_",
            com.google.api.ContextRule.class,
          };
          // Encoded field layout read by the lite runtime
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.google.api.Context> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.api.Context.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.api.Context>(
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


  private static final com.google.api.Context DEFAULT_INSTANCE;
  static {
    Context defaultInstance = new Context();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Context.class, defaultInstance);
  }

  public static com.google.api.Context getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Context> PARSER;

  public static Parser<Context> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
