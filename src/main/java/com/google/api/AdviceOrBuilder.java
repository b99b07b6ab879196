/*
 * Read view shared by Advice and its Builder; it adds no accessors of its own.
 */
package com.google.api;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface AdviceOrBuilder extends
    MessageLiteOrBuilder {
}
