package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

public final class AuthenticateAppleRequest extends GeneratedMessageLite<AuthenticateAppleRequest, AuthenticateAppleRequest.Builder> implements AuthenticateAppleRequestOrBuilder {
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    public static final int CREATE_FIELD_NUMBER = 2;
    public static final int USERNAME_FIELD_NUMBER = 3;
    private static final AuthenticateAppleRequest DEFAULT_INSTANCE;
    private static volatile Parser<AuthenticateAppleRequest> PARSER;
    private AccountApple account_;
    private BoolValue create_;
    private String username_ = "";

    private AuthenticateAppleRequest() {
    }

    public boolean hasAccount() {
        return this.account_ != null;
    }

    public AccountApple getAccount() {
        return this.account_ == null ? AccountApple.getDefaultInstance() : this.account_;
    }

    private void setAccount(AccountApple value) {
        if (value != null) {
            this.account_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeAccount(AccountApple value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.account_ == null || this.account_ == AccountApple.getDefaultInstance()) {
            this.account_ = value;
        } else {
            this.account_ = AccountApple.newBuilder(this.account_).mergeFrom(value).buildPartial();
        }
    }

    private void clearAccount() {
        this.account_ = null;
    }

    public boolean hasCreate() {
        return this.create_ != null;
    }

    public BoolValue getCreate() {
        return this.create_ == null ? BoolValue.getDefaultInstance() : this.create_;
    }

    private void setCreate(BoolValue value) {
        if (value != null) {
            this.create_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeCreate(BoolValue value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.create_ == null || this.create_ == BoolValue.getDefaultInstance()) {
            this.create_ = value;
        } else {
            this.create_ = BoolValue.newBuilder(this.create_).mergeFrom(value).buildPartial();
        }
    }

    private void clearCreate() {
        this.create_ = null;
    }

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    private void setUsername(String value) {
        if (value != null) {
            this.username_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
    }

    private void setUsernameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.username_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static AuthenticateAppleRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateAppleRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateAppleRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateAppleRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseFrom(InputStream input) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthenticateAppleRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (AuthenticateAppleRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthenticateAppleRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AuthenticateAppleRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseFrom(CodedInputStream input) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthenticateAppleRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AuthenticateAppleRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    static {
        AuthenticateAppleRequest defaultInstance = new AuthenticateAppleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuthenticateAppleRequest.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthenticateAppleRequest, Builder> implements AuthenticateAppleRequestOrBuilder {
        private Builder() {
            super(AuthenticateAppleRequest.DEFAULT_INSTANCE);
        }

        public boolean hasAccount() {
            return ((AuthenticateAppleRequest) this.instance).hasAccount();
        }

        public AccountApple getAccount() {
            return ((AuthenticateAppleRequest) this.instance).getAccount();
        }

        public Builder setAccount(AccountApple value) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setAccount(value);
            return this;
        }

        public Builder setAccount(com.synozo.nakama.api.AccountApple.Builder builderForValue) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setAccount((AccountApple) builderForValue.build());
            return this;
        }

        public Builder mergeAccount(AccountApple value) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).mergeAccount(value);
            return this;
        }

        public Builder clearAccount() {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).clearAccount();
            return this;
        }

        public boolean hasCreate() {
            return ((AuthenticateAppleRequest) this.instance).hasCreate();
        }

        public BoolValue getCreate() {
            return ((AuthenticateAppleRequest) this.instance).getCreate();
        }

        public Builder setCreate(BoolValue value) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setCreate(value);
            return this;
        }

        public Builder setCreate(BoolValue.Builder builderForValue) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setCreate((BoolValue) builderForValue.build());
            return this;
        }

        public Builder mergeCreate(BoolValue value) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).mergeCreate(value);
            return this;
        }

        public Builder clearCreate() {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).clearCreate();
            return this;
        }

        public String getUsername() {
            return ((AuthenticateAppleRequest) this.instance).getUsername();
        }

        public ByteString getUsernameBytes() {
            return ((AuthenticateAppleRequest) this.instance).getUsernameBytes();
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setUsername(value);
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).clearUsername();
            return this;
        }

        public Builder setUsernameBytes(ByteString value) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setUsernameBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthenticateAppleRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0208", new Object[]{"account_", "create_", "username_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AuthenticateAppleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthenticateAppleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AuthenticateAppleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AuthenticateAppleRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
