package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

/**
 * Read-only accessors for a group. Group itself satisfies this type, which lets a list of groups
 * be viewed as a list of this interface. Each text field also has a Bytes getter giving its UTF-8
 * form. Open, create time and update time are message fields, so check hasOpen, hasCreateTime or
 * hasUpdateTime before reading them: an unset field yields a default value, and an unset Open then
 * looks like false.
 */
public interface GroupOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * The id of a group.
     */
    String getId();
    /**
     * The id of a group.
     */
    ByteString
    getIdBytes();

    /**
     * The id of the user who created the group.
     */
    String getCreatorId();
    /**
     * The id of the user who created the group.
     */
    ByteString
    getCreatorIdBytes();

    /**
     * The unique name of the group.
     */
    String getName();
    /**
     * The unique name of the group.
     */
    ByteString
    getNameBytes();

    /**
     * A description for the group.
     */
    String getDescription();
    /**
     * A description for the group.
     */
    ByteString
    getDescriptionBytes();

    /**
     * A BCP-47 language tag which the group is mainly intended for.
     */
    String getLangTag();
    /**
     * A BCP-47 language tag which the group is mainly intended for.
     */
    ByteString
    getLangTagBytes();

    /**
     * Additional information stored as a JSON object.
     */
    String getMetadata();
    /**
     * Additional information stored as a JSON object.
     */
    ByteString
    getMetadataBytes();

    /**
     * A URL for an avatar image.
     */
    String getAvatarUrl();
    /**
     * A URL for an avatar image.
     */
    ByteString
    getAvatarUrlBytes();

    /**
     * true if a group's membership is open to join, false otherwise.
     */
    @SuppressWarnings("unused")
    boolean hasOpen();
    /**
     * true if a group's membership is open to join, false otherwise.
     */
    BoolValue getOpen();

    /**
     * The current count of all members in the group.
     */
    int getEdgeCount();

    /**
     * The maximum number of members allowed.
     */
    int getMaxCount();

    /**
     * Timestamp when the group was created.
     */
    boolean hasCreateTime();
    /**
     * Timestamp when the group was created.
     */
    Timestamp getCreateTime();

    /**
     * Timestamp when the group was last updated.
     */
    boolean hasUpdateTime();
    /**
     * Timestamp when the group was last updated.
     */
    Timestamp getUpdateTime();
}
