/*
 * Common read type of Rpc and its Builder; it adds no accessors.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface RpcOrBuilder extends
    MessageLiteOrBuilder {
}
