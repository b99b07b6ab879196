/*
 * Read-only contract shared by ChannelMessageList and its Builder, letting callers read the
 * message list and three cursor strings from either.
 */
package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface ChannelMessageListOrBuilder extends MessageLiteOrBuilder{
List<ChannelMessage>getMessagesList();
ChannelMessage getMessages(int index);
int getMessagesCount();
String getNextCursor();
/**
 * Each Bytes accessor returns the UTF-8 encoding of its matching string field.
 */
ByteString getNextCursorBytes();
String getPrevCursor();
ByteString getPrevCursorBytes();
String getCacheableCursor();
ByteString getCacheableCursorBytes();
}
