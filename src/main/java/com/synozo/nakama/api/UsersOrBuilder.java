/*
 * Read access to a list of User entries, shared by Users and its Builder.
 */
package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface UsersOrBuilder extends
    MessageLiteOrBuilder {

  List<User> getUsersList();
  /**
   * Index must be below getUsersCount().
   */
  User getUsers(int index);
  int getUsersCount();
}
