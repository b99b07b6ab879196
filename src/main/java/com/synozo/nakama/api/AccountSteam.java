package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.MapEntryLite;
import nakama.com.google.protobuf.MapFieldLite;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.WireFormat;

public  final class AccountSteam extends
		GeneratedMessageLite<AccountSteam, AccountSteam.Builder> implements
		AccountSteamOrBuilder {
	private AccountSteam() {
		token_ = "";
	}

	public static final int TOKEN_FIELD_NUMBER = 1;
	private String token_;
	/**
	 * <pre>
	 * Steam access token.
	 * </pre>
	 *
	 * <code>string token = 1;</code>
	 */
	@Override
	public String getToken() {
		return token_;
	}
	/**
	 * <pre>
	 * Steam access token.
	 * </pre>
	 *
	 * <code>string token = 1;</code>
	 */
	@Override
	public ByteString
			getTokenBytes() {
		return ByteString.copyFromUtf8(token_);
	}
	/**
	 * <pre>
	 * Steam access token.
	 * </pre>
	 *
	 * <code>string token = 1;</code>
	 * @param value The token to set.
	 */
	private void setToken(
			String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		token_ = value;
	}
	/**
	 * <pre>
	 * Steam access token.
	 * </pre>
	 *
	 * <code>string token = 1;</code>
	 */
	private void clearToken() {

		token_ = getDefaultInstance().getToken();
	}
	/**
	 * <pre>
	 * Steam access token.
	 * </pre>
	 *
	 * <code>string token = 1;</code>
	 * @param value The bytes for token to set.
	 */
	private void setTokenBytes(
			ByteString value) {
		checkByteStringIsUtf8(value);
		token_ = value.toStringUtf8();
	}

	public static final int VARS_FIELD_NUMBER = 2;
	private static final class VarsDefaultEntryHolder
			{
		static final MapEntryLite<
					String, String> defaultEntry =
				MapEntryLite
						.
								<String, String>newDefaultInstance(
										WireFormat.FieldType.STRING,
										"",
										WireFormat.FieldType.STRING,
										"");
	}
	private MapFieldLite<
			String, String> vars_ =
			MapFieldLite.emptyMapField();
	private MapFieldLite<String, String>
			internalGetVars() {
		return vars_;
	}
	private MapFieldLite<String, String>
			internalGetMutableVars() {
		if (!vars_.isMutable()) {
			vars_ = vars_.mutableCopy();
		}
		return vars_;
	}
	@Override
	public int getVarsCount() {
		return internalGetVars().size();
	}
	/**
	 * <code>map&lt;string, string&gt; vars = 2;</code>
	 */

	@Override
	public boolean containsVars(
			String key) {
		if (key == null) {
			throw new NullPointerException();
		}

		return internalGetVars().containsKey(key);
	}
	/**
	 * Use {@link #getVarsMap()} instead.
	 */
	@Override
	@Deprecated

	public Map<String, String> getVars() {
		return getVarsMap();
	}
	/**
	 * <code>map&lt;string, string&gt; vars = 2;</code>
	 */
	@Override

	public Map<String, String> getVarsMap() {
		return Collections.unmodifiableMap(
				internalGetVars());
	}
	/**
	 * <code>map&lt;string, string&gt; vars = 2;</code>
	 */
	@Override

	public String getVarsOrDefault(
			String key,
			String defaultValue) {
		if (key == null) {
			throw new NullPointerException();
		}

		Map<String, String> map =
				internalGetVars();
		return map.containsKey(key)
					? map.get(key)
					: defaultValue;
	}
	/**
	 * <code>map&lt;string, string&gt; vars = 2;</code>
	 */
	@Override

	public String getVarsOrThrow(
			String key) {
		if (key == null) {
			throw new NullPointerException();
		}

		Map<String, String> map =
				internalGetVars();
		if (!map.containsKey(key)) {
			throw new IllegalArgumentException();
		}
		return map.get(key);
	}

	private Map<String, String>
			getMutableVarsMap() {
		return internalGetMutableVars();
	}

	public static AccountSteam parseFrom(
			ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static AccountSteam parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static AccountSteam parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static AccountSteam parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static AccountSteam parseFrom(
			byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static AccountSteam parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static AccountSteam parseFrom(
			InputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static AccountSteam parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static AccountSteam parseDelimitedFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input);
	}
	public static AccountSteam parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static AccountSteam parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static AccountSteam parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static AccountSteam.Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}
	public static AccountSteam.Builder newBuilder(AccountSteam prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<
					AccountSteam, AccountSteam.Builder> implements
			AccountSteamOrBuilder {

		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <pre>
		 * Steam access token.
		 * </pre>
		 *
		 * <code>string token = 1;</code>
		 */
		@Override
		public String getToken() {
			return instance.getToken();
		}
		/**
		 * <pre>
		 * Steam access token.
		 * </pre>
		 *
		 * <code>string token = 1;</code>
		 */
		@Override
		public ByteString
				getTokenBytes() {
			return instance.getTokenBytes();
		}
		/**
		 * <pre>
		 * Steam access token.
		 * </pre>
		 *
		 * <code>string token = 1;</code>
		 * @param value The token to set.
		 * @return This builder for chaining.
		 */
		public Builder setToken(
				String value) {
			copyOnWrite();
			instance.setToken(value);
			return this;
		}
		/**
		 * <pre>
		 * Steam access token.
		 * </pre>
		 *
		 * <code>string token = 1;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearToken() {
			copyOnWrite();
			instance.clearToken();
			return this;
		}
		/**
		 * <pre>
		 * Steam access token.
		 * </pre>
		 *
		 * <code>string token = 1;</code>
		 * @param value The bytes for token to set.
		 * @return This builder for chaining.
		 */
		public Builder setTokenBytes(
				ByteString value) {
			copyOnWrite();
			instance.setTokenBytes(value);
			return this;
		}

		@Override
		public int getVarsCount() {
			return instance.getVarsMap().size();
		}
		/**
		 * <code>map&lt;string, string&gt; vars = 2;</code>
		 */

		@Override
		public boolean containsVars(
				String key) {
			if (key == null) {
				throw new NullPointerException();
			}
			return instance.getVarsMap().containsKey(key);
		}
		public Builder clearVars() {
			copyOnWrite();
			instance.getMutableVarsMap().clear();
			return this;
		}
		/**
		 * <code>map&lt;string, string&gt; vars = 2;</code>
		 */

		public Builder removeVars(
				String key) {
			if (key == null) {
				throw new NullPointerException();
			}
			copyOnWrite();
			instance.getMutableVarsMap().remove(key);
			return this;
		}
		/**
		 * Use {@link #getVarsMap()} instead.
		 */
		@Override
		@Deprecated

		public Map<String, String> getVars() {
			return getVarsMap();
		}
		/**
		 * <code>map&lt;string, string&gt; vars = 2;</code>
		 */
		@Override

		public Map<String, String> getVarsMap() {
			return Collections.unmodifiableMap(
					instance.getVarsMap());
		}
		/**
		 * <code>map&lt;string, string&gt; vars = 2;</code>
		 */
		@Override

		public String getVarsOrDefault(
				String key,
				String defaultValue) {
			if (key == null) {
				throw new NullPointerException();
			}
			Map<String, String> map = instance.getVarsMap();
			return map.containsKey(key)
						? map.get(key)
						: defaultValue;
		}
		/**
		 * <code>map&lt;string, string&gt; vars = 2;</code>
		 */
		@Override

		public String getVarsOrThrow(
				String key) {
			if (key == null) {
				throw new NullPointerException();
			}
			Map<String, String> map = instance.getVarsMap();
			if (!map.containsKey(key)) {
				throw new IllegalArgumentException();
			}
			return map.get(key);
		}

		public Builder putVars(
				String key,
				String value) {
			if (key == null) {
				throw new NullPointerException();
			}
			if (value == null) {
				throw new NullPointerException();
			}
			copyOnWrite();
			instance.getMutableVarsMap().put(
					key, value);
			return this;
		}
		public Builder putAllVars(
				Map<String, String> values) {
			copyOnWrite();
			instance.getMutableVarsMap().putAll(values);
			return this;
		}
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new AccountSteam();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
					"token_",
					"vars_",
					VarsDefaultEntryHolder.defaultEntry,
				};
				String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000" +
						"\u0001\u0208\u00022";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}

			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<AccountSteam> parser = PARSER;
				if (parser == null) {
					synchronized (AccountSteam.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<
											AccountSteam>(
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
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	private static final AccountSteam DEFAULT_INSTANCE;
	static {
		AccountSteam defaultInstance = new AccountSteam();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				AccountSteam.class, defaultInstance);
	}

	public static AccountSteam
    getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<AccountSteam> PARSER;

	public static Parser<AccountSteam>
    parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
