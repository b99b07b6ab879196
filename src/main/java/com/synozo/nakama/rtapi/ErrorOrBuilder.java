/*
 * Adds no accessors; Error and its Builder both implement it.
 */
package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorOrBuilder extends
    MessageLiteOrBuilder {
}
