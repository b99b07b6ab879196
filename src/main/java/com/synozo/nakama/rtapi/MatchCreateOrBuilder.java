/*
 * Common read-only type for MatchCreate and its Builder; it declares nothing, matching
 * MatchCreate's lack of fields.
 */
package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface MatchCreateOrBuilder extends
    MessageLiteOrBuilder {
}
