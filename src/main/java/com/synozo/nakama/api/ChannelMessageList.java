package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import nakama.com.google.protobuf.AbstractMessageLite;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Internal;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

public final class ChannelMessageList extends GeneratedMessageLite<ChannelMessageList,ChannelMessageList.Builder>implements ChannelMessageListOrBuilder{
private ChannelMessageList(){
messages_=emptyProtobufList();
nextCursor_="";
prevCursor_="";
cacheableCursor_="";
}
public static final int MESSAGES_FIELD_NUMBER=1;
private Internal.ProtobufList<ChannelMessage>messages_;

public List<ChannelMessage>getMessagesList(){
return messages_;
}
public List<?extends ChannelMessageOrBuilder>getMessagesOrBuilderList(){
return messages_;
}

public int getMessagesCount(){
return messages_.size();
}
public ChannelMessage getMessages(int index){
return messages_.get(index);
}


public ChannelMessageOrBuilder getMessagesOrBuilder(int index){
return messages_.get(index);
}

private void ensureMessagesIsMutable(){
Internal.ProtobufList<ChannelMessage>tmp=messages_;
if(!tmp.isModifiable()){
messages_=GeneratedMessageLite.mutableCopy(tmp);
}
}

private void setMessages(int index,ChannelMessage value){
value.getClass();
ensureMessagesIsMutable();
messages_.set(index,value);
}
private void addMessages(ChannelMessage value){
value.getClass();
ensureMessagesIsMutable();
messages_.add(value);
}
private void addMessages(int index,ChannelMessage value){
value.getClass();
ensureMessagesIsMutable();
messages_.add(index,value);
}
private void addAllMessages(Iterable<?extends ChannelMessage>values){
ensureMessagesIsMutable();
AbstractMessageLite.addAll(values,messages_);
}
private void clearMessages(){
messages_=emptyProtobufList();
}
private void removeMessages(int index){
ensureMessagesIsMutable();
messages_.remove(index);
}
public static final int NEXT_CURSOR_FIELD_NUMBER=2;
private String nextCursor_;

public String getNextCursor(){
return nextCursor_;
}
public ByteString getNextCursorBytes(){
return ByteString.copyFromUtf8(nextCursor_);
}

private void setNextCursor(String value){
value.getClass();
nextCursor_=value;
}
private void clearNextCursor(){
nextCursor_=getDefaultInstance().getNextCursor();
}
private void setNextCursorBytes(ByteString value){
checkByteStringIsUtf8(value);
nextCursor_=value.toStringUtf8();
}
public static final int PREV_CURSOR_FIELD_NUMBER=3;
private String prevCursor_;

public String getPrevCursor(){
return prevCursor_;
}
public ByteString getPrevCursorBytes(){
return ByteString.copyFromUtf8(prevCursor_);
}

private void setPrevCursor(String value){
value.getClass();
prevCursor_=value;
}
private void clearPrevCursor(){
prevCursor_=getDefaultInstance().getPrevCursor();
}
private void setPrevCursorBytes(ByteString value){
checkByteStringIsUtf8(value);
prevCursor_=value.toStringUtf8();
}
public static final int CACHEABLE_CURSOR_FIELD_NUMBER=4;
private String cacheableCursor_;

public String getCacheableCursor(){
return cacheableCursor_;
}
public ByteString getCacheableCursorBytes(){
return ByteString.copyFromUtf8(cacheableCursor_);
}

private void setCacheableCursor(String value){
value.getClass();
cacheableCursor_=value;
}
private void clearCacheableCursor(){
cacheableCursor_=getDefaultInstance().getCacheableCursor();
}
private void setCacheableCursorBytes(ByteString value){
checkByteStringIsUtf8(value);
cacheableCursor_=value.toStringUtf8();
}

public static ChannelMessageList parseFrom(ByteBuffer data)throws InvalidProtocolBufferException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
}
public static ChannelMessageList parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
}
public static ChannelMessageList parseFrom(ByteString data)throws InvalidProtocolBufferException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
}
public static ChannelMessageList parseFrom(ByteString data,ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
}
public static ChannelMessageList parseFrom(byte[] data)throws InvalidProtocolBufferException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
}
public static ChannelMessageList parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
}
public static ChannelMessageList parseFrom(InputStream input)throws IOException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input);
}
public static ChannelMessageList parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry)throws IOException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input,extensionRegistry);
}
public static ChannelMessageList parseDelimitedFrom(InputStream input)throws IOException{
return parseDelimitedFrom(DEFAULT_INSTANCE,input);
}
public static ChannelMessageList parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry)throws IOException{
return parseDelimitedFrom(DEFAULT_INSTANCE,input,extensionRegistry);
}
public static ChannelMessageList parseFrom(CodedInputStream input)throws IOException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input);
}
public static ChannelMessageList parseFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry)throws IOException{
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input,extensionRegistry);
}

public static Builder newBuilder(){
return(Builder)DEFAULT_INSTANCE.createBuilder();
}
public static Builder newBuilder(ChannelMessageList prototype){
return(Builder)DEFAULT_INSTANCE.createBuilder(prototype);
}


public static final class Builder extends GeneratedMessageLite.Builder<ChannelMessageList,Builder>implements ChannelMessageListOrBuilder{
private Builder(){
super(DEFAULT_INSTANCE);
}

public List<ChannelMessage>getMessagesList(){
return Collections.unmodifiableList(instance.getMessagesList());
}
public int getMessagesCount(){
return instance.getMessagesCount();
}
public ChannelMessage getMessages(int index){
return instance.getMessages(index);
}

public Builder setMessages(int index,ChannelMessage value){
copyOnWrite();
instance.setMessages(index,value);
return this;
}
public Builder setMessages(int index,ChannelMessage.Builder builderForValue){
copyOnWrite();
instance.setMessages(index,builderForValue.build());
return this;
}
public Builder addMessages(ChannelMessage value){
copyOnWrite();
instance.addMessages(value);
return this;
}
public Builder addMessages(int index,ChannelMessage value){
copyOnWrite();
instance.addMessages(index,value);
return this;
}
public Builder addMessages(ChannelMessage.Builder builderForValue){
copyOnWrite();
instance.addMessages(builderForValue.build());
return this;
}
public Builder addMessages(int index,ChannelMessage.Builder builderForValue){
copyOnWrite();
instance.addMessages(index,builderForValue.build());
return this;
}
public Builder addAllMessages(Iterable<?extends ChannelMessage>values){
copyOnWrite();
instance.addAllMessages(values);
return this;
}
public Builder clearMessages(){
copyOnWrite();
instance.clearMessages();
return this;
}
public Builder removeMessages(int index){
copyOnWrite();
instance.removeMessages(index);
return this;
}
public String getNextCursor(){
return instance.getNextCursor();
}
public ByteString getNextCursorBytes(){
return instance.getNextCursorBytes();
}

public Builder setNextCursor(String value){
copyOnWrite();
instance.setNextCursor(value);
return this;
}
public Builder clearNextCursor(){
copyOnWrite();
instance.clearNextCursor();
return this;
}
public Builder setNextCursorBytes(ByteString value){
copyOnWrite();
instance.setNextCursorBytes(value);
return this;
}
public String getPrevCursor(){
return instance.getPrevCursor();
}
public ByteString getPrevCursorBytes(){
return instance.getPrevCursorBytes();
}

public Builder setPrevCursor(String value){
copyOnWrite();
instance.setPrevCursor(value);
return this;
}
public Builder clearPrevCursor(){
copyOnWrite();
instance.clearPrevCursor();
return this;
}
public Builder setPrevCursorBytes(ByteString value){
copyOnWrite();
instance.setPrevCursorBytes(value);
return this;
}
public String getCacheableCursor(){
return instance.getCacheableCursor();
}
public ByteString getCacheableCursorBytes(){
return instance.getCacheableCursorBytes();
}

public Builder setCacheableCursor(String value){
copyOnWrite();
instance.setCacheableCursor(value);
return this;
}
public Builder clearCacheableCursor(){
copyOnWrite();
instance.clearCacheableCursor();
return this;
}
public Builder setCacheableCursorBytes(ByteString value){
copyOnWrite();
instance.setCacheableCursorBytes(value);
return this;
}


}

@Override
@SuppressWarnings({"unchecked","fallthrough"})
protected final Object dynamicMethod(MethodToInvoke method,Object arg0,Object arg1){
switch(method){
case NEW_MUTABLE_INSTANCE:{
return new ChannelMessageList();
}
case NEW_BUILDER:{
return new Builder();
}
case BUILD_MESSAGE_INFO:{
Object[]objects=new Object[]{
"messages_",
ChannelMessage.class,
"nextCursor_",
"prevCursor_",
"cacheableCursor_",
};
String info=
"\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002"+
"\u0208\u0003\u0208\u0004\u0208";
return newMessageInfo(DEFAULT_INSTANCE,info,objects);
}

case GET_DEFAULT_INSTANCE:{
return DEFAULT_INSTANCE;
}
case GET_PARSER:{
Parser<ChannelMessageList>parser=PARSER;
if(parser==null){
synchronized(ChannelMessageList.class){
parser=PARSER;
if(parser==null){
parser=new DefaultInstanceBasedParser<ChannelMessageList>(DEFAULT_INSTANCE);
PARSER=parser;
}
}
}
return parser;
}

case GET_MEMOIZED_IS_INITIALIZED:{
return(byte)1;
}

case SET_MEMOIZED_IS_INITIALIZED:{
return null;
}

default:{
throw new UnsupportedOperationException();
}

}

}

private static final ChannelMessageList DEFAULT_INSTANCE;
private static volatile Parser<ChannelMessageList>PARSER;
static{
ChannelMessageList defaultInstance=new ChannelMessageList();
DEFAULT_INSTANCE=defaultInstance;
GeneratedMessageLite.registerDefaultInstance(
ChannelMessageList.class,defaultInstance);
}
public static ChannelMessageList getDefaultInstance(){
return DEFAULT_INSTANCE;
}
public static Parser<ChannelMessageList>parser(){
return DEFAULT_INSTANCE.getParserForType();
}
}
