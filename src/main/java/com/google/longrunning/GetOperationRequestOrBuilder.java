/*
 * Read-only name access shared by the request message and its Builder.
 */
package com.google.longrunning;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface GetOperationRequestOrBuilder extends
    MessageLiteOrBuilder {

  java.lang.String getName();
  /**
   * Gives the same name encoded as UTF-8 bytes.
   */
  ByteString
      getNameBytes();
}
