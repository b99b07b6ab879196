/*
 * Read accessors for a message with a token string, also readable as UTF-8 bytes, and a
 * string-to-string vars map.
 */
package com.synozo.nakama.api;

import java.util.Map;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface AccountGoogleOrBuilder
			extends MessageLiteOrBuilder {

	String getToken();

	ByteString getTokenBytes();

	int getVarsCount();

	boolean containsVars(String key);

	@Deprecated
	Map<String,String> getVars();

	Map<String,String> getVarsMap();

	String getVarsOrDefault(
			String key,
			String defaultValue);

	/**
	 * Unlike getVarsOrDefault, this has no fallback for an absent key.
	 */
	String getVarsOrThrow(String key);

}
