package com.synozo.nakama.rtapi;

/**
 * Read accessors shared by the message and its builder. userIds and usernames are two separate
 * repeated fields, and nothing here ties their lengths or positions together. Each Bytes getter
 * returns the same element as its String getter, in UTF-8 form.
 */
public interface StatusFollowOrBuilder extends
    nakama.com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return A list containing the userIds.
   */
  java.util.List<java.lang.String>
      getUserIdsList();
  /**
   * @return The count of userIds.
   */
  int getUserIdsCount();
  /**
   * @param index The index of the element to return.
   * @return The userIds at the given index.
   */
  java.lang.String getUserIds(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the userIds at the given index.
   */
  nakama.com.google.protobuf.ByteString
      getUserIdsBytes(int index);

  /**
   * @return A list containing the usernames.
   */
  java.util.List<java.lang.String>
      getUsernamesList();
  /**
   * @return The count of usernames.
   */
  int getUsernamesCount();
  /**
   * @param index The index of the element to return.
   * @return The usernames at the given index.
   */
  java.lang.String getUsernames(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the usernames at the given index.
   */
  nakama.com.google.protobuf.ByteString
      getUsernamesBytes(int index);
}
