/*
 * Checks that the server's friend list and storage object messages keep every field through a
 * protobuf byte round trip. Each test builds a message, writes it with toByteArray, reads it back
 * with parseFrom, then compares whole messages and a few single fields.
 */
package com.synozo.nakama.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.Timestamp;

class FriendListTest {

  @Test
  void friendListSurvivesBytes() throws Exception {
    // The friend holds a nested user, a wrapped Int32 state and a timestamp, so nested and wrapper
    // messages both pass through the bytes.
    Friend friend = Friend.newBuilder()
        .setUser(User.newBuilder().setId("u-1").setUsername("Ava").setOnline(true))
        .setState(Int32Value.of(2))
        .setUpdateTime(Timestamp.newBuilder().setSeconds(1700000000L))
        .build();
    FriendList list = FriendList.newBuilder().addFriends(friend).setCursor("next").build();

    FriendList parsed = FriendList.parseFrom(list.toByteArray());

    assertEquals(list, parsed);
    // Message equality already covers these; the field checks show which decoded value differs
    // when one fails.
    assertEquals("u-1", parsed.getFriends(0).getUser().getId());
    assertEquals("Ava", parsed.getFriends(0).getUser().getUsername());
    assertEquals(2, parsed.getFriends(0).getState().getValue());
    assertEquals(1700000000L, parsed.getFriends(0).getUpdateTime().getSeconds());
  }

  @Test
  void storageObjectsSurviveBytes() throws Exception {
    // The value is JSON held as a plain string, so its quotes and braces must come back unchanged.
    StorageObject object = StorageObject.newBuilder()
        .setCollection("Multiplayer").setKey("cloud").setUserId("u-1")
        .setValue("{\"level\":\"12\"}").setVersion("v1")
        .setPermissionRead(2).setPermissionWrite(1)
        .build();
    StorageObjects objects = StorageObjects.newBuilder().addObjects(object).build();

    StorageObjects parsed = StorageObjects.parseFrom(objects.toByteArray());

    assertEquals(objects, parsed);
    assertEquals("{\"level\":\"12\"}", parsed.getObjects(0).getValue());
    assertEquals(2, parsed.getObjects(0).getPermissionRead());
    assertEquals(1, parsed.getObjects(0).getPermissionWrite());
  }
}
