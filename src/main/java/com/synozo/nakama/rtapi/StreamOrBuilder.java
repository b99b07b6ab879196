/*
 * Read accessors of a stream: an int mode and three strings, each also returned as a ByteString.
 */
package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface StreamOrBuilder extends
    MessageLiteOrBuilder {

  int getMode();

  String getSubject();
  ByteString getSubjectBytes();

  String getSubcontext();
  ByteString getSubcontextBytes();

  String getLabel();
  ByteString getLabelBytes();
}
