package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.Timestamp;

/**
 * A group in the server.
 */
public final class Group extends
        GeneratedMessageLite<Group, Group.Builder> implements
        GroupOrBuilder {
  private Group() {
    id_ = "";
    creatorId_ = "";
    name_ = "";
    description_ = "";
    langTag_ = "";
    metadata_ = "";
    avatarUrl_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  @Override
  public String getId() {
    return id_;
  }
  @Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  private void setId(
      String value) {
    value.getClass();
  
    id_ = value;
  }
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int CREATOR_ID_FIELD_NUMBER = 2;
  private String creatorId_;
  @Override
  public String getCreatorId() {
    return creatorId_;
  }
  @Override
  public ByteString
      getCreatorIdBytes() {
    return ByteString.copyFromUtf8(creatorId_);
  }
  private void setCreatorId(
      String value) {
    value.getClass();
  
    creatorId_ = value;
  }
  private void clearCreatorId() {
    
    creatorId_ = getDefaultInstance().getCreatorId();
  }
  private void setCreatorIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    creatorId_ = value.toStringUtf8();
    
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  private String description_;
  @Override
  public String getDescription() {
    return description_;
  }
  @Override
  public ByteString
      getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    
  }

  public static final int LANG_TAG_FIELD_NUMBER = 5;
  private String langTag_;
  @Override
  public String getLangTag() {
    return langTag_;
  }
  @Override
  public ByteString
      getLangTagBytes() {
    return ByteString.copyFromUtf8(langTag_);
  }
  private void setLangTag(
      String value) {
    value.getClass();
  
    langTag_ = value;
  }
  private void clearLangTag() {
    
    langTag_ = getDefaultInstance().getLangTag();
  }
  private void setLangTagBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    langTag_ = value.toStringUtf8();
    
  }

  public static final int METADATA_FIELD_NUMBER = 6;
  private String metadata_;
  @Override
  public String getMetadata() {
    return metadata_;
  }
  @Override
  public ByteString
      getMetadataBytes() {
    return ByteString.copyFromUtf8(metadata_);
  }
  private void setMetadata(
      String value) {
    value.getClass();
  
    metadata_ = value;
  }
  private void clearMetadata() {
    
    metadata_ = getDefaultInstance().getMetadata();
  }
  private void setMetadataBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
    
  }

  public static final int AVATAR_URL_FIELD_NUMBER = 7;
  private String avatarUrl_;
  @Override
  public String getAvatarUrl() {
    return avatarUrl_;
  }
  @Override
  public ByteString
      getAvatarUrlBytes() {
    return ByteString.copyFromUtf8(avatarUrl_);
  }
  private void setAvatarUrl(
      String value) {
    value.getClass();
  
    avatarUrl_ = value;
  }
  private void clearAvatarUrl() {
    
    avatarUrl_ = getDefaultInstance().getAvatarUrl();
  }
  private void setAvatarUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    avatarUrl_ = value.toStringUtf8();
    
  }

  public static final int OPEN_FIELD_NUMBER = 8;
  private BoolValue open_;
  /**
   * <code>.google.protobuf.BoolValue open = 8;</code>
   */
  @Override
  public boolean hasOpen() {
    return open_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue open = 8;</code>
   */
  @Override
  public BoolValue getOpen() {
    return open_ == null ? BoolValue.getDefaultInstance() : open_;
  }
  /**
   * <code>.google.protobuf.BoolValue open = 8;</code>
   */
  private void setOpen(BoolValue value) {
    value.getClass();
  open_ = value;
    
    }
  /**
   * <code>.google.protobuf.BoolValue open = 8;</code>
   */
  private void mergeOpen(BoolValue value) {
    value.getClass();
  if (open_ != null &&
        open_ != BoolValue.getDefaultInstance()) {
      open_ =
        BoolValue.newBuilder(open_).mergeFrom(value).buildPartial();
    } else {
      open_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.BoolValue open = 8;</code>
   */
  private void clearOpen() {  open_ = null;
    
  }

  public static final int EDGE_COUNT_FIELD_NUMBER = 9;
  private int edgeCount_;
  /**
   * <code>int32 edge_count = 9;</code>
   */
  @Override
  public int getEdgeCount() {
    return edgeCount_;
  }
  /**
   * <code>int32 edge_count = 9;</code>
   */
  private void setEdgeCount(int value) {
    
    edgeCount_ = value;
  }
  /**
   * <code>int32 edge_count = 9;</code>
   */
  private void clearEdgeCount() {
    
    edgeCount_ = 0;
  }

  public static final int MAX_COUNT_FIELD_NUMBER = 10;
  private int maxCount_;
  /**
   * <code>int32 max_count = 10;</code>
   */
  @Override
  public int getMaxCount() {
    return maxCount_;
  }
  /**
   * <code>int32 max_count = 10;</code>
   */
  private void setMaxCount(int value) {
    
    maxCount_ = value;
  }
  /**
   * <code>int32 max_count = 10;</code>
   */
  private void clearMaxCount() {
    
    maxCount_ = 0;
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 11;
  private Timestamp createTime_;
  /**
   * <code>.google.protobuf.Timestamp create_time = 11;</code>
   */
  @Override
  public boolean hasCreateTime() {
    return createTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp create_time = 11;</code>
   */
  @Override
  public Timestamp getCreateTime() {
    return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp create_time = 11;</code>
   */
  private void setCreateTime(Timestamp value) {
    value.getClass();
  createTime_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp create_time = 11;</code>
   */
  private void mergeCreateTime(Timestamp value) {
    value.getClass();
  if (createTime_ != null &&
        createTime_ != Timestamp.getDefaultInstance()) {
      createTime_ =
        Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
    } else {
      createTime_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp create_time = 11;</code>
   */
  private void clearCreateTime() {  createTime_ = null;
    
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 12;
  private Timestamp updateTime_;
  /**
   * <code>.google.protobuf.Timestamp update_time = 12;</code>
   */
  @Override
  public boolean hasUpdateTime() {
    return updateTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp update_time = 12;</code>
   */
  @Override
  public Timestamp getUpdateTime() {
    return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp update_time = 12;</code>
   */
  private void setUpdateTime(Timestamp value) {
    value.getClass();
  updateTime_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp update_time = 12;</code>
   */
  private void mergeUpdateTime(Timestamp value) {
    value.getClass();
  if (updateTime_ != null &&
        updateTime_ != Timestamp.getDefaultInstance()) {
      updateTime_ =
        Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
    } else {
      updateTime_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp update_time = 12;</code>
   */
  private void clearUpdateTime() {  updateTime_ = null;
    
  }

  public static Group parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Group parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Group parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Group parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Group parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Group parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Group parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Group parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Group parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Group parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Group parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Group parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Group prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * A group in the server.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Group, Builder> implements
      GroupOrBuilder {
    // Construct using Group.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    @Override
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>string creator_id = 2;</code>
     */
    @Override
    public String getCreatorId() {
      return instance.getCreatorId();
    }
    /**
     * <code>string creator_id = 2;</code>
     */
    @Override
    public ByteString
        getCreatorIdBytes() {
      return instance.getCreatorIdBytes();
    }
    /**
     * <code>string creator_id = 2;</code>
     */
    public Builder setCreatorId(
        String value) {
      copyOnWrite();
      instance.setCreatorId(value);
      return this;
    }
    /**
     * <code>string creator_id = 2;</code>
     */
    public Builder clearCreatorId() {
      copyOnWrite();
      instance.clearCreatorId();
      return this;
    }
    /**
     * <code>string creator_id = 2;</code>
     */
    public Builder setCreatorIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCreatorIdBytes(value);
      return this;
    }

    /**
     * <code>string name = 3;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 3;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string description = 4;</code>
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 4;</code>
     */
    @Override
    public ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 4;</code>
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>string description = 4;</code>
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>string description = 4;</code>
     */
    public Builder setDescriptionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>string lang_tag = 5;</code>
     */
    @Override
    public String getLangTag() {
      return instance.getLangTag();
    }
    /**
     * <code>string lang_tag = 5;</code>
     */
    @Override
    public ByteString
        getLangTagBytes() {
      return instance.getLangTagBytes();
    }
    /**
     * <code>string lang_tag = 5;</code>
     */
    public Builder setLangTag(
        String value) {
      copyOnWrite();
      instance.setLangTag(value);
      return this;
    }
    /**
     * <code>string lang_tag = 5;</code>
     */
    public Builder clearLangTag() {
      copyOnWrite();
      instance.clearLangTag();
      return this;
    }
    /**
     * <code>string lang_tag = 5;</code>
     */
    public Builder setLangTagBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLangTagBytes(value);
      return this;
    }

    /**
     * <code>string metadata = 6;</code>
     */
    @Override
    public String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <code>string metadata = 6;</code>
     */
    @Override
    public ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <code>string metadata = 6;</code>
     */
    public Builder setMetadata(
        String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <code>string metadata = 6;</code>
     */
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <code>string metadata = 6;</code>
     */
    public Builder setMetadataBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * <code>string avatar_url = 7;</code>
     */
    @Override
    public String getAvatarUrl() {
      return instance.getAvatarUrl();
    }
    /**
     * <code>string avatar_url = 7;</code>
     */
    @Override
    public ByteString
        getAvatarUrlBytes() {
      return instance.getAvatarUrlBytes();
    }
    /**
     * <code>string avatar_url = 7;</code>
     */
    public Builder setAvatarUrl(
        String value) {
      copyOnWrite();
      instance.setAvatarUrl(value);
      return this;
    }
    /**
     * <code>string avatar_url = 7;</code>
     */
    public Builder clearAvatarUrl() {
      copyOnWrite();
      instance.clearAvatarUrl();
      return this;
    }
    /**
     * <code>string avatar_url = 7;</code>
     */
    public Builder setAvatarUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAvatarUrlBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.BoolValue open = 8;</code>
     */
    @Override
    public boolean hasOpen() {
      return instance.hasOpen();
    }
    /**
     * <code>.google.protobuf.BoolValue open = 8;</code>
     */
    @Override
    public BoolValue getOpen() {
      return instance.getOpen();
    }
    /**
     * <code>.google.protobuf.BoolValue open = 8;</code>
     */
    public Builder setOpen(BoolValue value) {
      copyOnWrite();
      instance.setOpen(value);
      return this;
      }
    /**
     * <code>.google.protobuf.BoolValue open = 8;</code>
     */
    public Builder setOpen(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setOpen(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue open = 8;</code>
     */
    public Builder mergeOpen(BoolValue value) {
      copyOnWrite();
      instance.mergeOpen(value);
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue open = 8;</code>
     */
    public Builder clearOpen() { copyOnWrite();
      instance.clearOpen();
      return this;
    }

    /**
     * <code>int32 edge_count = 9;</code>
     */
    @Override
    public int getEdgeCount() {
      return instance.getEdgeCount();
    }
    /**
     * <code>int32 edge_count = 9;</code>
     */
    public Builder setEdgeCount(int value) {
      copyOnWrite();
      instance.setEdgeCount(value);
      return this;
    }
    /**
     * <code>int32 edge_count = 9;</code>
     */
    public Builder clearEdgeCount() {
      copyOnWrite();
      instance.clearEdgeCount();
      return this;
    }

    /**
     * <code>int32 max_count = 10;</code>
     */
    @Override
    public int getMaxCount() {
      return instance.getMaxCount();
    }
    /**
     * <code>int32 max_count = 10;</code>
     */
    public Builder setMaxCount(int value) {
      copyOnWrite();
      instance.setMaxCount(value);
      return this;
    }
    /**
     * <code>int32 max_count = 10;</code>
     */
    public Builder clearMaxCount() {
      copyOnWrite();
      instance.clearMaxCount();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp create_time = 11;</code>
     */
    @Override
    public boolean hasCreateTime() {
      return instance.hasCreateTime();
    }
    /**
     * <code>.google.protobuf.Timestamp create_time = 11;</code>
     */
    @Override
    public Timestamp getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <code>.google.protobuf.Timestamp create_time = 11;</code>
     */
    public Builder setCreateTime(Timestamp value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp create_time = 11;</code>
     */
    public Builder setCreateTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateTime(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp create_time = 11;</code>
     */
    public Builder mergeCreateTime(Timestamp value) {
      copyOnWrite();
      instance.mergeCreateTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp create_time = 11;</code>
     */
    public Builder clearCreateTime() { copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp update_time = 12;</code>
     */
    @Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    /**
     * <code>.google.protobuf.Timestamp update_time = 12;</code>
     */
    @Override
    public Timestamp getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <code>.google.protobuf.Timestamp update_time = 12;</code>
     */
    public Builder setUpdateTime(Timestamp value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp update_time = 12;</code>
     */
    public Builder setUpdateTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateTime(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp update_time = 12;</code>
     */
    public Builder mergeUpdateTime(Timestamp value) {
      copyOnWrite();
      instance.mergeUpdateTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp update_time = 12;</code>
     */
    public Builder clearUpdateTime() { copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Group();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "creatorId_",
            "name_",
            "description_",
            "langTag_",
            "metadata_",
            "avatarUrl_",
            "open_",
            "edgeCount_",
            "maxCount_",
            "createTime_",
            "updateTime_",
          };
          String info =
              "\u0000\u000c\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\t\t\u0004\n\u0004\u000b" +
              "\t\f\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Group> parser = PARSER;
        if (parser == null) {
          synchronized (Group.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Group>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Group DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    Group defaultInstance = new Group();


    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Group.class, defaultInstance);
  }

  public static Group getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Group> PARSER;

  public static Parser<Group> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
