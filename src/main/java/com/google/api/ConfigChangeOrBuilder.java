/*
 * Read-only view of a config change in the lite protobuf runtime: element, old value and new value
 * strings, each also as raw bytes, plus a change type and an ordered advice list.
 */
package com.google.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigChangeOrBuilder extends
    MessageLiteOrBuilder {

  java.lang.String getElement();

  ByteString
      getElementBytes();

  java.lang.String getOldValue();

  ByteString
      getOldValueBytes();

  java.lang.String getNewValue();

  ByteString
      getNewValueBytes();

  /**
   * Numeric wire value of the change type that getChangeType reports.
   */
  int getChangeTypeValue();

  com.google.api.ChangeType getChangeType();

  List<com.google.api.Advice> 
      getAdvicesList();

  com.google.api.Advice getAdvices(int index);

  int getAdvicesCount();
}
