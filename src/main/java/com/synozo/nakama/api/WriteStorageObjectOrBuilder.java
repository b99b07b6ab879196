/*
 * Read-only accessors shared by the storage-write message and its builder: four text fields, each
 * also readable as UTF-8 bytes, and two optional wrapped integers.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface WriteStorageObjectOrBuilder extends MessageLiteOrBuilder {
	String getCollection();

	ByteString getCollectionBytes();

	String getKey();

	ByteString getKeyBytes();

	String getValue();

	ByteString getValueBytes();

	String getVersion();

	ByteString getVersionBytes();

	/**
	 * When this is false, getPermissionRead returns the Int32Value default instance, not null.
	 */
	boolean hasPermissionRead();

	Int32Value getPermissionRead();

	boolean hasPermissionWrite();

	Int32Value getPermissionWrite();
}
