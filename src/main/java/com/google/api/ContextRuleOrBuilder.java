/*
 * Read view shared by ContextRule and its Builder; it adds no accessors of its own.
 */
package com.google.api;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface ContextRuleOrBuilder extends
    MessageLiteOrBuilder {
}
