/*
 * Read-only view of the repeated presences list, implemented by both the Status message and its
 * Builder.
 */
package com.synozo.nakama.rtapi;

public interface StatusOrBuilder extends
    nakama.com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<com.synozo.nakama.rtapi.UserPresence> 
      getPresencesList();
  com.synozo.nakama.rtapi.UserPresence getPresences(int index);
  int getPresencesCount();
}
