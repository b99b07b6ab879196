package com.synozo.nakama.rtapi;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each user id can be read as a String or as its raw bytes; both getters take an index into the
 * same list.
 */
public interface StatusUnfollowOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return A list containing the userIds.
   */
  List<String>
      getUserIdsList();
  /**
   * @return The count of userIds.
   */
  int getUserIdsCount();
  /**
   * @param index The index of the element to return.
   * @return The userIds at the given index.
   */
  String getUserIds(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the userIds at the given index.
   */
  ByteString
      getUserIdsBytes(int index);
}
