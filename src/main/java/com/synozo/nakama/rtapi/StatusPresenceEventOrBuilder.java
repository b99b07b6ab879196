/*
 * Read-only access to the joined and left user presence lists, shared by StatusPresenceEvent and
 * its Builder.
 */
package com.synozo.nakama.rtapi;

import java.util.List;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface StatusPresenceEventOrBuilder extends
    MessageLiteOrBuilder {

  List<UserPresence> 
      getJoinsList();
  /**
   * Index must be below getJoinsCount().
   */
  UserPresence getJoins(int index);
  int getJoinsCount();

  List<UserPresence> 
      getLeavesList();
  UserPresence getLeaves(int index);
  int getLeavesCount();
}
