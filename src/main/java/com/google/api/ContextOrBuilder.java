/*
 * Read-only accessors for an ordered list of ContextRule values, as a whole list, a count or one
 * entry by index.
 */
package com.google.api;

import java.util.List;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface ContextOrBuilder extends
    MessageLiteOrBuilder {

  List<ContextRule> getRulesList();
  int getRulesCount();
  ContextRule getRules(int index);
}
