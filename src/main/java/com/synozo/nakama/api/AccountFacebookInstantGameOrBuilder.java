/*
 * Read-only view type declaring nothing beyond MessageLiteOrBuilder's accessors.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface AccountFacebookInstantGameOrBuilder extends
    MessageLiteOrBuilder {
}
