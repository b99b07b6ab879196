package com.synozo.nakama.api;

public final class User extends
        nakama.com.google.protobuf.GeneratedMessageLite<
                User, User.Builder> implements
        UserOrBuilder {
    private User() {
        id_ = "";
        username_ = "";
        displayName_ = "";
        avatarUrl_ = "";
        langTag_ = "";
        location_ = "";
        timezone_ = "";
        metadata_ = "";
        facebookId_ = "";
        googleId_ = "";
        gamecenterId_ = "";
        steamId_ = "";
        createTime_ = null;
        updateTime_ = null;
        facebookInstantGameId_ = "";
        appleId_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <pre>
     * The id of the user's account.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
        return id_;
    }
    /**
     * <pre>
     * The id of the user's account.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getIdBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <pre>
     * The id of the user's account.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            java.lang.String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <pre>
     * The id of the user's account.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <pre>
     * The id of the user's account.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    private java.lang.String username_;
    /**
     * <pre>
     * The username of the user's account.
     * </pre>
     *
     * <code>string username = 2;</code>
     * @return The username.
     */
    @java.lang.Override
    public java.lang.String getUsername() {
        return username_;
    }
    /**
     * <pre>
     * The username of the user's account.
     * </pre>
     *
     * <code>string username = 2;</code>
     * @return The bytes for username.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getUsernameBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(username_);
    }
    /**
     * <pre>
     * The username of the user's account.
     * </pre>
     *
     * <code>string username = 2;</code>
     * @param value The username to set.
     */
    private void setUsername(
            java.lang.String value) {
        value.getClass();

        username_ = value;
    }
    /**
     * <pre>
     * The username of the user's account.
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    private void clearUsername() {

        username_ = getDefaultInstance().getUsername();
    }
    /**
     * <pre>
     * The username of the user's account.
     * </pre>
     *
     * <code>string username = 2;</code>
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        username_ = value.toStringUtf8();

    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
    private java.lang.String displayName_;
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     *
     * <code>string display_name = 3;</code>
     * @return The displayName.
     */
    @java.lang.Override
    public java.lang.String getDisplayName() {
        return displayName_;
    }
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     *
     * <code>string display_name = 3;</code>
     * @return The bytes for displayName.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getDisplayNameBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     *
     * <code>string display_name = 3;</code>
     * @param value The displayName to set.
     */
    private void setDisplayName(
            java.lang.String value) {
        value.getClass();

        displayName_ = value;
    }
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     *
     * <code>string display_name = 3;</code>
     */
    private void clearDisplayName() {

        displayName_ = getDefaultInstance().getDisplayName();
    }
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     *
     * <code>string display_name = 3;</code>
     * @param value The bytes for displayName to set.
     */
    private void setDisplayNameBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        displayName_ = value.toStringUtf8();

    }

    public static final int AVATAR_URL_FIELD_NUMBER = 4;
    private java.lang.String avatarUrl_;
    /**
     * <pre>
     * The URL for an avatar image of the user.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     * @return The avatarUrl.
     */
    @java.lang.Override
    public java.lang.String getAvatarUrl() {
        return avatarUrl_;
    }
    /**
     * <pre>
     * The URL for an avatar image of the user.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     * @return The bytes for avatarUrl.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getAvatarUrlBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
    }
    /**
     * <pre>
     * The URL for an avatar image of the user.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     * @param value The avatarUrl to set.
     */
    private void setAvatarUrl(
            java.lang.String value) {
        value.getClass();

        avatarUrl_ = value;
    }
    /**
     * <pre>
     * The URL for an avatar image of the user.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     */
    private void clearAvatarUrl() {

        avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }
    /**
     * <pre>
     * The URL for an avatar image of the user.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     * @param value The bytes for avatarUrl to set.
     */
    private void setAvatarUrlBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        avatarUrl_ = value.toStringUtf8();

    }

    public static final int LANG_TAG_FIELD_NUMBER = 5;
    private java.lang.String langTag_;
    /**
     * <pre>
     * The lang tag of the user.
     * </pre>
     *
     * <code>string lang_tag = 5;</code>
     * @return The langTag.
     */
    @java.lang.Override
    public java.lang.String getLangTag() {
        return langTag_;
    }
    /**
     * <pre>
     * The lang tag of the user.
     * </pre>
     *
     * <code>string lang_tag = 5;</code>
     * @return The bytes for langTag.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getLangTagBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(langTag_);
    }
    /**
     * <pre>
     * The lang tag of the user.
     * </pre>
     *
     * <code>string lang_tag = 5;</code>
     * @param value The langTag to set.
     */
    private void setLangTag(
            java.lang.String value) {
        value.getClass();

        langTag_ = value;
    }
    /**
     * <pre>
     * The lang tag of the user.
     * </pre>
     *
     * <code>string lang_tag = 5;</code>
     */
    private void clearLangTag() {

        langTag_ = getDefaultInstance().getLangTag();
    }
    /**
     * <pre>
     * The lang tag of the user.
     * </pre>
     *
     * <code>string lang_tag = 5;</code>
     * @param value The bytes for langTag to set.
     */
    private void setLangTagBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        langTag_ = value.toStringUtf8();

    }

    public static final int LOCATION_FIELD_NUMBER = 6;
    private java.lang.String location_;
    /**
     * <pre>
     * The location of the user.
     * </pre>
     *
     * <code>string location = 6;</code>
     * @return The location.
     */
    @java.lang.Override
    public java.lang.String getLocation() {
        return location_;
    }
    /**
     * <pre>
     * The location of the user.
     * </pre>
     *
     * <code>string location = 6;</code>
     * @return The bytes for location.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getLocationBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(location_);
    }
    /**
     * <pre>
     * The location of the user.
     * </pre>
     *
     * <code>string location = 6;</code>
     * @param value The location to set.
     */
    private void setLocation(
            java.lang.String value) {
        value.getClass();

        location_ = value;
    }
    /**
     * <pre>
     * The location of the user.
     * </pre>
     *
     * <code>string location = 6;</code>
     */
    private void clearLocation() {

        location_ = getDefaultInstance().getLocation();
    }
    /**
     * <pre>
     * The location of the user.
     * </pre>
     *
     * <code>string location = 6;</code>
     * @param value The bytes for location to set.
     */
    private void setLocationBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        location_ = value.toStringUtf8();

    }

    public static final int TIMEZONE_FIELD_NUMBER = 7;
    private java.lang.String timezone_;
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     *
     * <code>string timezone = 7;</code>
     * @return The timezone.
     */
    @java.lang.Override
    public java.lang.String getTimezone() {
        return timezone_;
    }
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     *
     * <code>string timezone = 7;</code>
     * @return The bytes for timezone.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getTimezoneBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(timezone_);
    }
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     *
     * <code>string timezone = 7;</code>
     * @param value The timezone to set.
     */
    private void setTimezone(
            java.lang.String value) {
        value.getClass();

        timezone_ = value;
    }
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     *
     * <code>string timezone = 7;</code>
     */
    private void clearTimezone() {

        timezone_ = getDefaultInstance().getTimezone();
    }
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     *
     * <code>string timezone = 7;</code>
     * @param value The bytes for timezone to set.
     */
    private void setTimezoneBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        timezone_ = value.toStringUtf8();

    }

    public static final int METADATA_FIELD_NUMBER = 8;
    private java.lang.String metadata_;
    /**
     * <pre>
     * Additional information about the user.
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @return The metadata.
     */
    @java.lang.Override
    public java.lang.String getMetadata() {
        return metadata_;
    }
    /**
     * <pre>
     * Additional information about the user.
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @return The bytes for metadata.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getMetadataBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(metadata_);
    }
    /**
     * <pre>
     * Additional information about the user.
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @param value The metadata to set.
     */
    private void setMetadata(
            java.lang.String value) {
        value.getClass();

        metadata_ = value;
    }
    /**
     * <pre>
     * Additional information about the user.
     * </pre>
     *
     * <code>string metadata = 8;</code>
     */
    private void clearMetadata() {

        metadata_ = getDefaultInstance().getMetadata();
    }
    /**
     * <pre>
     * Additional information about the user.
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @param value The bytes for metadata to set.
     */
    private void setMetadataBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        metadata_ = value.toStringUtf8();

    }

    public static final int FACEBOOK_ID_FIELD_NUMBER = 9;
    private java.lang.String facebookId_;
    /**
     * <pre>
     * The id of the user's Facebook account.
     * </pre>
     *
     * <code>string facebook_id = 9;</code>
     * @return The facebookId.
     */
    @java.lang.Override
    public java.lang.String getFacebookId() {
        return facebookId_;
    }
    /**
     * <pre>
     * The id of the user's Facebook account.
     * </pre>
     *
     * <code>string facebook_id = 9;</code>
     * @return The bytes for facebookId.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getFacebookIdBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(facebookId_);
    }
    /**
     * <pre>
     * The id of the user's Facebook account.
     * </pre>
     *
     * <code>string facebook_id = 9;</code>
     * @param value The facebookId to set.
     */
    private void setFacebookId(
            java.lang.String value) {
        value.getClass();

        facebookId_ = value;
    }
    /**
     * <pre>
     * The id of the user's Facebook account.
     * </pre>
     *
     * <code>string facebook_id = 9;</code>
     */
    private void clearFacebookId() {

        facebookId_ = getDefaultInstance().getFacebookId();
    }
    /**
     * <pre>
     * The id of the user's Facebook account.
     * </pre>
     *
     * <code>string facebook_id = 9;</code>
     * @param value The bytes for facebookId to set.
     */
    private void setFacebookIdBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        facebookId_ = value.toStringUtf8();

    }

    public static final int GOOGLE_ID_FIELD_NUMBER = 10;
    private java.lang.String googleId_;
    /**
     * <pre>
     * The id of the user's Google account.
     * </pre>
     *
     * <code>string google_id = 10;</code>
     * @return The googleId.
     */
    @java.lang.Override
    public java.lang.String getGoogleId() {
        return googleId_;
    }
    /**
     * <pre>
     * The id of the user's Google account.
     * </pre>
     *
     * <code>string google_id = 10;</code>
     * @return The bytes for googleId.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getGoogleIdBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(googleId_);
    }
    /**
     * <pre>
     * The id of the user's Google account.
     * </pre>
     *
     * <code>string google_id = 10;</code>
     * @param value The googleId to set.
     */
    private void setGoogleId(
            java.lang.String value) {
        value.getClass();

        googleId_ = value;
    }
    /**
     * <pre>
     * The id of the user's Google account.
     * </pre>
     *
     * <code>string google_id = 10;</code>
     */
    private void clearGoogleId() {

        googleId_ = getDefaultInstance().getGoogleId();
    }
    /**
     * <pre>
     * The id of the user's Google account.
     * </pre>
     *
     * <code>string google_id = 10;</code>
     * @param value The bytes for googleId to set.
     */
    private void setGoogleIdBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        googleId_ = value.toStringUtf8();

    }

    public static final int GAMECENTER_ID_FIELD_NUMBER = 11;
    private java.lang.String gamecenterId_;
    /**
     * <pre>
     * The id of the user's Gamecenter account.
     * </pre>
     *
     * <code>string gamecenter_id = 11;</code>
     * @return The gamecenterId.
     */
    @java.lang.Override
    public java.lang.String getGamecenterId() {
        return gamecenterId_;
    }
    /**
     * <pre>
     * The id of the user's Gamecenter account.
     * </pre>
     *
     * <code>string gamecenter_id = 11;</code>
     * @return The bytes for gamecenterId.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getGamecenterIdBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(gamecenterId_);
    }
    /**
     * <pre>
     * The id of the user's Gamecenter account.
     * </pre>
     *
     * <code>string gamecenter_id = 11;</code>
     * @param value The gamecenterId to set.
     */
    private void setGamecenterId(
            java.lang.String value) {
        value.getClass();

        gamecenterId_ = value;
    }
    /**
     * <pre>
     * The id of the user's Gamecenter account.
     * </pre>
     *
     * <code>string gamecenter_id = 11;</code>
     */
    private void clearGamecenterId() {

        gamecenterId_ = getDefaultInstance().getGamecenterId();
    }
    /**
     * <pre>
     * The id of the user's Gamecenter account.
     * </pre>
     *
     * <code>string gamecenter_id = 11;</code>
     * @param value The bytes for gamecenterId to set.
     */
    private void setGamecenterIdBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gamecenterId_ = value.toStringUtf8();

    }

    public static final int STEAM_ID_FIELD_NUMBER = 12;
    private java.lang.String steamId_;
    /**
     * <pre>
     * The id of the user's Steam account.
     * </pre>
     *
     * <code>string steam_id = 12;</code>
     * @return The steamId.
     */
    @java.lang.Override
    public java.lang.String getSteamId() {
        return steamId_;
    }
    /**
     * <pre>
     * The id of the user's Steam account.
     * </pre>
     *
     * <code>string steam_id = 12;</code>
     * @return The bytes for steamId.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getSteamIdBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(steamId_);
    }
    /**
     * <pre>
     * The id of the user's Steam account.
     * </pre>
     *
     * <code>string steam_id = 12;</code>
     * @param value The steamId to set.
     */
    private void setSteamId(
            java.lang.String value) {
        value.getClass();

        steamId_ = value;
    }
    /**
     * <pre>
     * The id of the user's Steam account.
     * </pre>
     *
     * <code>string steam_id = 12;</code>
     */
    private void clearSteamId() {

        steamId_ = getDefaultInstance().getSteamId();
    }
    /**
     * <pre>
     * The id of the user's Steam account.
     * </pre>
     *
     * <code>string steam_id = 12;</code>
     * @param value The bytes for steamId to set.
     */
    private void setSteamIdBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        steamId_ = value.toStringUtf8();

    }

    public static final int ONLINE_FIELD_NUMBER = 13;
    private boolean online_;
    /**
     * <pre>
     * Indicates whether the user is currently online.
     * </pre>
     *
     * <code>bool online = 13;</code>
     * @return The online.
     */
    @java.lang.Override
    public boolean getOnline() {
        return online_;
    }
    /**
     * <pre>
     * Indicates whether the user is currently online.
     * </pre>
     *
     * <code>bool online = 13;</code>
     * @param value The online to set.
     */
    private void setOnline(boolean value) {

        online_ = value;
    }
    /**
     * <pre>
     * Indicates whether the user is currently online.
     * </pre>
     *
     * <code>bool online = 13;</code>
     */
    private void clearOnline() {

        online_ = false;
    }

    public static final int EDGE_COUNT_FIELD_NUMBER = 14;
    private int edgeCount_;
    /**
     * <pre>
     * Number of related edges to this user.
     * </pre>
     *
     * <code>int32 edge_count = 14;</code>
     * @return The edgeCount.
     */
    @java.lang.Override
    public int getEdgeCount() {
        return edgeCount_;
    }
    /**
     * <pre>
     * Number of related edges to this user.
     * </pre>
     *
     * <code>int32 edge_count = 14;</code>
     * @param value The edgeCount to set.
     */
    private void setEdgeCount(int value) {

        edgeCount_ = value;
    }
    /**
     * <pre>
     * Number of related edges to this user.
     * </pre>
     *
     * <code>int32 edge_count = 14;</code>
     */
    private void clearEdgeCount() {

        edgeCount_ = 0;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 15;
    private nakama.com.google.protobuf.Timestamp createTime_;
    /**
     * <pre>
     * Timestamp when the user was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 15;</code>
     */
    @java.lang.Override
    public boolean hasCreateTime() {
        return createTime_ != null;
    }
    /**
     * <pre>
     * Timestamp when the user was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 15;</code>
     */
    @java.lang.Override
    public nakama.com.google.protobuf.Timestamp getCreateTime() {
        return createTime_ == null ? nakama.com.google.protobuf.Timestamp.getDefaultInstance() : createTime_;
    }
    /**
     * <pre>
     * Timestamp when the user was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 15;</code>
     */
    private void setCreateTime(nakama.com.google.protobuf.Timestamp value) {
        value.getClass();
        createTime_ = value;
    }
    /**
     * <pre>
     * Timestamp when the user was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 15;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeCreateTime(nakama.com.google.protobuf.Timestamp value) {
        value.getClass();
        if (createTime_ != null &&
                createTime_ != nakama.com.google.protobuf.Timestamp.getDefaultInstance()) {
            createTime_ =
                    nakama.com.google.protobuf.Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
        } else {
            createTime_ = value;
        }

    }
    /**
     * <pre>
     * Timestamp when the user was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 15;</code>
     */
    private void clearCreateTime() {  createTime_ = null;

    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 16;
    private nakama.com.google.protobuf.Timestamp updateTime_;
    /**
     * <pre>
     * Timestamp when the user was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 16;</code>
     */
    @java.lang.Override
    public boolean hasUpdateTime() {
        return updateTime_ != null;
    }
    /**
     * <pre>
     * Timestamp when the user was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 16;</code>
     */
    @java.lang.Override
    public nakama.com.google.protobuf.Timestamp getUpdateTime() {
        return updateTime_ == null ? nakama.com.google.protobuf.Timestamp.getDefaultInstance() : updateTime_;
    }
    /**
     * <pre>
     * Timestamp when the user was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 16;</code>
     */
    private void setUpdateTime(nakama.com.google.protobuf.Timestamp value) {
        value.getClass();
        updateTime_ = value;
    }
    /**
     * <pre>
     * Timestamp when the user was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 16;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeUpdateTime(nakama.com.google.protobuf.Timestamp value) {
        value.getClass();
        if (updateTime_ != null &&
                updateTime_ != nakama.com.google.protobuf.Timestamp.getDefaultInstance()) {
            updateTime_ =
                    nakama.com.google.protobuf.Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
        } else {
            updateTime_ = value;
        }

    }
    /**
     * <pre>
     * Timestamp when the user was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 16;</code>
     */
    private void clearUpdateTime() {  updateTime_ = null;

    }

    public static final int FACEBOOK_INSTANT_GAME_ID_FIELD_NUMBER = 17;
    private java.lang.String facebookInstantGameId_;
    /**
     * <pre>
     * The id of the user's Facebook Instant Game account.
     * </pre>
     *
     * <code>string facebook_instant_game_id = 17;</code>
     * @return The facebookInstantGameId.
     */
    @java.lang.Override
    public java.lang.String getFacebookInstantGameId() {
        return facebookInstantGameId_;
    }
    /**
     * <pre>
     * The id of the user's Facebook Instant Game account.
     * </pre>
     *
     * <code>string facebook_instant_game_id = 17;</code>
     * @return The bytes for facebookInstantGameId.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getFacebookInstantGameIdBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(facebookInstantGameId_);
    }
    /**
     * <pre>
     * The id of the user's Facebook Instant Game account.
     * </pre>
     *
     * <code>string facebook_instant_game_id = 17;</code>
     * @param value The facebookInstantGameId to set.
     */
    private void setFacebookInstantGameId(
            java.lang.String value) {
        value.getClass();

        facebookInstantGameId_ = value;
    }
    /**
     * <pre>
     * The id of the user's Facebook Instant Game account.
     * </pre>
     *
     * <code>string facebook_instant_game_id = 17;</code>
     */
    private void clearFacebookInstantGameId() {

        facebookInstantGameId_ = getDefaultInstance().getFacebookInstantGameId();
    }
    /**
     * <pre>
     * The id of the user's Facebook Instant Game account.
     * </pre>
     *
     * <code>string facebook_instant_game_id = 17;</code>
     * @param value The bytes for facebookInstantGameId to set.
     */
    private void setFacebookInstantGameIdBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        facebookInstantGameId_ = value.toStringUtf8();

    }

    public static final int APPLE_ID_FIELD_NUMBER = 18;
    private java.lang.String appleId_;
    /**
     * <pre>
     * The id of the user's Apple account.
     * </pre>
     *
     * <code>string apple_id = 18;</code>
     * @return The appleId.
     */
    @java.lang.Override
    public java.lang.String getAppleId() {
        return appleId_;
    }
    /**
     * <pre>
     * The id of the user's Apple account.
     * </pre>
     *
     * <code>string apple_id = 18;</code>
     * @return The bytes for appleId.
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
    getAppleIdBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(appleId_);
    }
    /**
     * <pre>
     * The id of the user's Apple account.
     * </pre>
     *
     * <code>string apple_id = 18;</code>
     * @param value The appleId to set.
     */
    private void setAppleId(
            java.lang.String value) {
        value.getClass();

        appleId_ = value;
    }
    /**
     * <pre>
     * The id of the user's Apple account.
     * </pre>
     *
     * <code>string apple_id = 18;</code>
     */
    private void clearAppleId() {

        appleId_ = getDefaultInstance().getAppleId();
    }
    /**
     * <pre>
     * The id of the user's Apple account.
     * </pre>
     *
     * <code>string apple_id = 18;</code>
     * @param value The bytes for appleId to set.
     */
    private void setAppleIdBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        appleId_ = value.toStringUtf8();

    }

    public static User parseFrom(
            java.nio.ByteBuffer data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static User parseFrom(
            java.nio.ByteBuffer data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static User parseFrom(
            nakama.com.google.protobuf.ByteString data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static User parseFrom(
            nakama.com.google.protobuf.ByteString data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static User parseFrom(byte[] data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static User parseFrom(
            byte[] data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static User parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static User parseFrom(
            java.io.InputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static User parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static User parseDelimitedFrom(
            java.io.InputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static User parseFrom(
            nakama.com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static User parseFrom(
            nakama.com.google.protobuf.CodedInputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(User prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link User}.
     */
    public static final class Builder extends
            nakama.com.google.protobuf.GeneratedMessageLite.Builder<
                    User, Builder> implements
            UserOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The id of the user's account.
         * </pre>
         *
         * <code>string id = 1;</code>
         * @return The id.
         */
        @java.lang.Override
        public java.lang.String getId() {
            return instance.getId();
        }
        /**
         * <pre>
         * The id of the user's account.
         * </pre>
         *
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <pre>
         * The id of the user's account.
         * </pre>
         *
         * <code>string id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                java.lang.String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         * The id of the user's account.
         * </pre>
         *
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <pre>
         * The id of the user's account.
         * </pre>
         *
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The username of the user's account.
         * </pre>
         *
         * <code>string username = 2;</code>
         * @return The username.
         */
        @java.lang.Override
        public java.lang.String getUsername() {
            return instance.getUsername();
        }
        /**
         * <pre>
         * The username of the user's account.
         * </pre>
         *
         * <code>string username = 2;</code>
         * @return The bytes for username.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getUsernameBytes() {
            return instance.getUsernameBytes();
        }
        /**
         * <pre>
         * The username of the user's account.
         * </pre>
         *
         * <code>string username = 2;</code>
         * @param value The username to set.
         * @return This builder for chaining.
         */
        public Builder setUsername(
                java.lang.String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }
        /**
         * <pre>
         * The username of the user's account.
         * </pre>
         *
         * <code>string username = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }
        /**
         * <pre>
         * The username of the user's account.
         * </pre>
         *
         * <code>string username = 2;</code>
         * @param value The bytes for username to set.
         * @return This builder for chaining.
         */
        public Builder setUsernameBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }

        /**
         * <pre>
         * The display name of the user.
         * </pre>
         *
         * <code>string display_name = 3;</code>
         * @return The displayName.
         */
        @java.lang.Override
        public java.lang.String getDisplayName() {
            return instance.getDisplayName();
        }
        /**
         * <pre>
         * The display name of the user.
         * </pre>
         *
         * <code>string display_name = 3;</code>
         * @return The bytes for displayName.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getDisplayNameBytes() {
            return instance.getDisplayNameBytes();
        }
        /**
         * <pre>
         * The display name of the user.
         * </pre>
         *
         * <code>string display_name = 3;</code>
         * @param value The displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayName(
                java.lang.String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }
        /**
         * <pre>
         * The display name of the user.
         * </pre>
         *
         * <code>string display_name = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearDisplayName() {
            copyOnWrite();
            instance.clearDisplayName();
            return this;
        }
        /**
         * <pre>
         * The display name of the user.
         * </pre>
         *
         * <code>string display_name = 3;</code>
         * @param value The bytes for displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayNameBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDisplayNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * The URL for an avatar image of the user.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         * @return The avatarUrl.
         */
        @java.lang.Override
        public java.lang.String getAvatarUrl() {
            return instance.getAvatarUrl();
        }
        /**
         * <pre>
         * The URL for an avatar image of the user.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         * @return The bytes for avatarUrl.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getAvatarUrlBytes() {
            return instance.getAvatarUrlBytes();
        }
        /**
         * <pre>
         * The URL for an avatar image of the user.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         * @param value The avatarUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setAvatarUrl(value);
            return this;
        }
        /**
         * <pre>
         * The URL for an avatar image of the user.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearAvatarUrl() {
            copyOnWrite();
            instance.clearAvatarUrl();
            return this;
        }
        /**
         * <pre>
         * The URL for an avatar image of the user.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         * @param value The bytes for avatarUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarUrlBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAvatarUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * The lang tag of the user.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         * @return The langTag.
         */
        @java.lang.Override
        public java.lang.String getLangTag() {
            return instance.getLangTag();
        }
        /**
         * <pre>
         * The lang tag of the user.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         * @return The bytes for langTag.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getLangTagBytes() {
            return instance.getLangTagBytes();
        }
        /**
         * <pre>
         * The lang tag of the user.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         * @param value The langTag to set.
         * @return This builder for chaining.
         */
        public Builder setLangTag(
                java.lang.String value) {
            copyOnWrite();
            instance.setLangTag(value);
            return this;
        }
        /**
         * <pre>
         * The lang tag of the user.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearLangTag() {
            copyOnWrite();
            instance.clearLangTag();
            return this;
        }
        /**
         * <pre>
         * The lang tag of the user.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         * @param value The bytes for langTag to set.
         * @return This builder for chaining.
         */
        public Builder setLangTagBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLangTagBytes(value);
            return this;
        }

        /**
         * <pre>
         * The location of the user.
         * </pre>
         *
         * <code>string location = 6;</code>
         * @return The location.
         */
        @java.lang.Override
        public java.lang.String getLocation() {
            return instance.getLocation();
        }
        /**
         * <pre>
         * The location of the user.
         * </pre>
         *
         * <code>string location = 6;</code>
         * @return The bytes for location.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getLocationBytes() {
            return instance.getLocationBytes();
        }
        /**
         * <pre>
         * The location of the user.
         * </pre>
         *
         * <code>string location = 6;</code>
         * @param value The location to set.
         * @return This builder for chaining.
         */
        public Builder setLocation(
                java.lang.String value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <pre>
         * The location of the user.
         * </pre>
         *
         * <code>string location = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }
        /**
         * <pre>
         * The location of the user.
         * </pre>
         *
         * <code>string location = 6;</code>
         * @param value The bytes for location to set.
         * @return This builder for chaining.
         */
        public Builder setLocationBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLocationBytes(value);
            return this;
        }

        /**
         * <pre>
         * The timezone of the user.
         * </pre>
         *
         * <code>string timezone = 7;</code>
         * @return The timezone.
         */
        @java.lang.Override
        public java.lang.String getTimezone() {
            return instance.getTimezone();
        }
        /**
         * <pre>
         * The timezone of the user.
         * </pre>
         *
         * <code>string timezone = 7;</code>
         * @return The bytes for timezone.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getTimezoneBytes() {
            return instance.getTimezoneBytes();
        }
        /**
         * <pre>
         * The timezone of the user.
         * </pre>
         *
         * <code>string timezone = 7;</code>
         * @param value The timezone to set.
         * @return This builder for chaining.
         */
        public Builder setTimezone(
                java.lang.String value) {
            copyOnWrite();
            instance.setTimezone(value);
            return this;
        }
        /**
         * <pre>
         * The timezone of the user.
         * </pre>
         *
         * <code>string timezone = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimezone() {
            copyOnWrite();
            instance.clearTimezone();
            return this;
        }
        /**
         * <pre>
         * The timezone of the user.
         * </pre>
         *
         * <code>string timezone = 7;</code>
         * @param value The bytes for timezone to set.
         * @return This builder for chaining.
         */
        public Builder setTimezoneBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTimezoneBytes(value);
            return this;
        }

        /**
         * <pre>
         * Additional information about the user.
         * </pre>
         *
         * <code>string metadata = 8;</code>
         * @return The metadata.
         */
        @java.lang.Override
        public java.lang.String getMetadata() {
            return instance.getMetadata();
        }
        /**
         * <pre>
         * Additional information about the user.
         * </pre>
         *
         * <code>string metadata = 8;</code>
         * @return The bytes for metadata.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getMetadataBytes() {
            return instance.getMetadataBytes();
        }
        /**
         * <pre>
         * Additional information about the user.
         * </pre>
         *
         * <code>string metadata = 8;</code>
         * @param value The metadata to set.
         * @return This builder for chaining.
         */
        public Builder setMetadata(
                java.lang.String value) {
            copyOnWrite();
            instance.setMetadata(value);
            return this;
        }
        /**
         * <pre>
         * Additional information about the user.
         * </pre>
         *
         * <code>string metadata = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearMetadata() {
            copyOnWrite();
            instance.clearMetadata();
            return this;
        }
        /**
         * <pre>
         * Additional information about the user.
         * </pre>
         *
         * <code>string metadata = 8;</code>
         * @param value The bytes for metadata to set.
         * @return This builder for chaining.
         */
        public Builder setMetadataBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMetadataBytes(value);
            return this;
        }

        /**
         * <pre>
         * The id of the user's Facebook account.
         * </pre>
         *
         * <code>string facebook_id = 9;</code>
         * @return The facebookId.
         */
        @java.lang.Override
        public java.lang.String getFacebookId() {
            return instance.getFacebookId();
        }
        /**
         * <pre>
         * The id of the user's Facebook account.
         * </pre>
         *
         * <code>string facebook_id = 9;</code>
         * @return The bytes for facebookId.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getFacebookIdBytes() {
            return instance.getFacebookIdBytes();
        }
        /**
         * <pre>
         * The id of the user's Facebook account.
         * </pre>
         *
         * <code>string facebook_id = 9;</code>
         * @param value The facebookId to set.
         * @return This builder for chaining.
         */
        public Builder setFacebookId(
                java.lang.String value) {
            copyOnWrite();
            instance.setFacebookId(value);
            return this;
        }
        /**
         * <pre>
         * The id of the user's Facebook account.
         * </pre>
         *
         * <code>string facebook_id = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearFacebookId() {
            copyOnWrite();
            instance.clearFacebookId();
            return this;
        }
        /**
         * <pre>
         * The id of the user's Facebook account.
         * </pre>
         *
         * <code>string facebook_id = 9;</code>
         * @param value The bytes for facebookId to set.
         * @return This builder for chaining.
         */
        public Builder setFacebookIdBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFacebookIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The id of the user's Google account.
         * </pre>
         *
         * <code>string google_id = 10;</code>
         * @return The googleId.
         */
        @java.lang.Override
        public java.lang.String getGoogleId() {
            return instance.getGoogleId();
        }
        /**
         * <pre>
         * The id of the user's Google account.
         * </pre>
         *
         * <code>string google_id = 10;</code>
         * @return The bytes for googleId.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getGoogleIdBytes() {
            return instance.getGoogleIdBytes();
        }
        /**
         * <pre>
         * The id of the user's Google account.
         * </pre>
         *
         * <code>string google_id = 10;</code>
         * @param value The googleId to set.
         * @return This builder for chaining.
         */
        public Builder setGoogleId(
                java.lang.String value) {
            copyOnWrite();
            instance.setGoogleId(value);
            return this;
        }
        /**
         * <pre>
         * The id of the user's Google account.
         * </pre>
         *
         * <code>string google_id = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearGoogleId() {
            copyOnWrite();
            instance.clearGoogleId();
            return this;
        }
        /**
         * <pre>
         * The id of the user's Google account.
         * </pre>
         *
         * <code>string google_id = 10;</code>
         * @param value The bytes for googleId to set.
         * @return This builder for chaining.
         */
        public Builder setGoogleIdBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGoogleIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The id of the user's Gamecenter account.
         * </pre>
         *
         * <code>string gamecenter_id = 11;</code>
         * @return The gamecenterId.
         */
        @java.lang.Override
        public java.lang.String getGamecenterId() {
            return instance.getGamecenterId();
        }
        /**
         * <pre>
         * The id of the user's Gamecenter account.
         * </pre>
         *
         * <code>string gamecenter_id = 11;</code>
         * @return The bytes for gamecenterId.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getGamecenterIdBytes() {
            return instance.getGamecenterIdBytes();
        }
        /**
         * <pre>
         * The id of the user's Gamecenter account.
         * </pre>
         *
         * <code>string gamecenter_id = 11;</code>
         * @param value The gamecenterId to set.
         * @return This builder for chaining.
         */
        public Builder setGamecenterId(
                java.lang.String value) {
            copyOnWrite();
            instance.setGamecenterId(value);
            return this;
        }
        /**
         * <pre>
         * The id of the user's Gamecenter account.
         * </pre>
         *
         * <code>string gamecenter_id = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearGamecenterId() {
            copyOnWrite();
            instance.clearGamecenterId();
            return this;
        }
        /**
         * <pre>
         * The id of the user's Gamecenter account.
         * </pre>
         *
         * <code>string gamecenter_id = 11;</code>
         * @param value The bytes for gamecenterId to set.
         * @return This builder for chaining.
         */
        public Builder setGamecenterIdBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGamecenterIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The id of the user's Steam account.
         * </pre>
         *
         * <code>string steam_id = 12;</code>
         * @return The steamId.
         */
        @java.lang.Override
        public java.lang.String getSteamId() {
            return instance.getSteamId();
        }
        /**
         * <pre>
         * The id of the user's Steam account.
         * </pre>
         *
         * <code>string steam_id = 12;</code>
         * @return The bytes for steamId.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getSteamIdBytes() {
            return instance.getSteamIdBytes();
        }
        /**
         * <pre>
         * The id of the user's Steam account.
         * </pre>
         *
         * <code>string steam_id = 12;</code>
         * @param value The steamId to set.
         * @return This builder for chaining.
         */
        public Builder setSteamId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSteamId(value);
            return this;
        }
        /**
         * <pre>
         * The id of the user's Steam account.
         * </pre>
         *
         * <code>string steam_id = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearSteamId() {
            copyOnWrite();
            instance.clearSteamId();
            return this;
        }
        /**
         * <pre>
         * The id of the user's Steam account.
         * </pre>
         *
         * <code>string steam_id = 12;</code>
         * @param value The bytes for steamId to set.
         * @return This builder for chaining.
         */
        public Builder setSteamIdBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSteamIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Indicates whether the user is currently online.
         * </pre>
         *
         * <code>bool online = 13;</code>
         * @return The online.
         */
        @java.lang.Override
        public boolean getOnline() {
            return instance.getOnline();
        }
        /**
         * <pre>
         * Indicates whether the user is currently online.
         * </pre>
         *
         * <code>bool online = 13;</code>
         * @param value The online to set.
         * @return This builder for chaining.
         */
        public Builder setOnline(boolean value) {
            copyOnWrite();
            instance.setOnline(value);
            return this;
        }
        /**
         * <pre>
         * Indicates whether the user is currently online.
         * </pre>
         *
         * <code>bool online = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearOnline() {
            copyOnWrite();
            instance.clearOnline();
            return this;
        }

        /**
         * <pre>
         * Number of related edges to this user.
         * </pre>
         *
         * <code>int32 edge_count = 14;</code>
         * @return The edgeCount.
         */
        @java.lang.Override
        public int getEdgeCount() {
            return instance.getEdgeCount();
        }
        /**
         * <pre>
         * Number of related edges to this user.
         * </pre>
         *
         * <code>int32 edge_count = 14;</code>
         * @param value The edgeCount to set.
         * @return This builder for chaining.
         */
        public Builder setEdgeCount(int value) {
            copyOnWrite();
            instance.setEdgeCount(value);
            return this;
        }
        /**
         * <pre>
         * Number of related edges to this user.
         * </pre>
         *
         * <code>int32 edge_count = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearEdgeCount() {
            copyOnWrite();
            instance.clearEdgeCount();
            return this;
        }

        /**
         * <pre>
         * Timestamp when the user was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 15;</code>
         */
        @java.lang.Override
        public boolean hasCreateTime() {
            return instance.hasCreateTime();
        }
        /**
         * <pre>
         * Timestamp when the user was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 15;</code>
         */
        @java.lang.Override
        public nakama.com.google.protobuf.Timestamp getCreateTime() {
            return instance.getCreateTime();
        }
        /**
         * <pre>
         * Timestamp when the user was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 15;</code>
         */
        public Builder setCreateTime(nakama.com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }
        /**
         * <pre>
         * Timestamp when the user was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 15;</code>
         */
        public Builder setCreateTime(
                nakama.com.google.protobuf.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreateTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Timestamp when the user was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 15;</code>
         */
        public Builder mergeCreateTime(nakama.com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.mergeCreateTime(value);
            return this;
        }
        /**
         * <pre>
         * Timestamp when the user was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 15;</code>
         */
        public Builder clearCreateTime() {  copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        /**
         * <pre>
         * Timestamp when the user was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 16;</code>
         */
        @java.lang.Override
        public boolean hasUpdateTime() {
            return instance.hasUpdateTime();
        }
        /**
         * <pre>
         * Timestamp when the user was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 16;</code>
         */
        @java.lang.Override
        public nakama.com.google.protobuf.Timestamp getUpdateTime() {
            return instance.getUpdateTime();
        }
        /**
         * <pre>
         * Timestamp when the user was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 16;</code>
         */
        public Builder setUpdateTime(nakama.com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }
        /**
         * <pre>
         * Timestamp when the user was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 16;</code>
         */
        public Builder setUpdateTime(
                nakama.com.google.protobuf.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setUpdateTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Timestamp when the user was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 16;</code>
         */
        public Builder mergeUpdateTime(nakama.com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.mergeUpdateTime(value);
            return this;
        }
        /**
         * <pre>
         * Timestamp when the user was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 16;</code>
         */
        public Builder clearUpdateTime() {  copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        /**
         * <pre>
         * The id of the user's Facebook Instant Game account.
         * </pre>
         *
         * <code>string facebook_instant_game_id = 17;</code>
         * @return The facebookInstantGameId.
         */
        @java.lang.Override
        public java.lang.String getFacebookInstantGameId() {
            return instance.getFacebookInstantGameId();
        }
        /**
         * <pre>
         * The id of the user's Facebook Instant Game account.
         * </pre>
         *
         * <code>string facebook_instant_game_id = 17;</code>
         * @return The bytes for facebookInstantGameId.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getFacebookInstantGameIdBytes() {
            return instance.getFacebookInstantGameIdBytes();
        }
        /**
         * <pre>
         * The id of the user's Facebook Instant Game account.
         * </pre>
         *
         * <code>string facebook_instant_game_id = 17;</code>
         * @param value The facebookInstantGameId to set.
         * @return This builder for chaining.
         */
        public Builder setFacebookInstantGameId(
                java.lang.String value) {
            copyOnWrite();
            instance.setFacebookInstantGameId(value);
            return this;
        }
        /**
         * <pre>
         * The id of the user's Facebook Instant Game account.
         * </pre>
         *
         * <code>string facebook_instant_game_id = 17;</code>
         * @return This builder for chaining.
         */
        public Builder clearFacebookInstantGameId() {
            copyOnWrite();
            instance.clearFacebookInstantGameId();
            return this;
        }
        /**
         * <pre>
         * The id of the user's Facebook Instant Game account.
         * </pre>
         *
         * <code>string facebook_instant_game_id = 17;</code>
         * @param value The bytes for facebookInstantGameId to set.
         * @return This builder for chaining.
         */
        public Builder setFacebookInstantGameIdBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFacebookInstantGameIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The id of the user's Apple account.
         * </pre>
         *
         * <code>string apple_id = 18;</code>
         * @return The appleId.
         */
        @java.lang.Override
        public java.lang.String getAppleId() {
            return instance.getAppleId();
        }
        /**
         * <pre>
         * The id of the user's Apple account.
         * </pre>
         *
         * <code>string apple_id = 18;</code>
         * @return The bytes for appleId.
         */
        @java.lang.Override
        public nakama.com.google.protobuf.ByteString
        getAppleIdBytes() {
            return instance.getAppleIdBytes();
        }
        /**
         * <pre>
         * The id of the user's Apple account.
         * </pre>
         *
         * <code>string apple_id = 18;</code>
         * @param value The appleId to set.
         * @return This builder for chaining.
         */
        public Builder setAppleId(
                java.lang.String value) {
            copyOnWrite();
            instance.setAppleId(value);
            return this;
        }
        /**
         * <pre>
         * The id of the user's Apple account.
         * </pre>
         *
         * <code>string apple_id = 18;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppleId() {
            copyOnWrite();
            instance.clearAppleId();
            return this;
        }
        /**
         * <pre>
         * The id of the user's Apple account.
         * </pre>
         *
         * <code>string apple_id = 18;</code>
         * @param value The bytes for appleId to set.
         * @return This builder for chaining.
         */
        public Builder setAppleIdBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppleIdBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            nakama.com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new User();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "id_",
                        "username_",
                        "displayName_",
                        "avatarUrl_",
                        "langTag_",
                        "location_",
                        "timezone_",
                        "metadata_",
                        "facebookId_",
                        "googleId_",
                        "gamecenterId_",
                        "steamId_",
                        "online_",
                        "edgeCount_",
                        "createTime_",
                        "updateTime_",
                        "facebookInstantGameId_",
                        "appleId_",
                };
                java.lang.String info =
                        "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004" +
                                "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0007\u000e" +
                                "\u0004\u000f\t\u0010\t\u0011\u0208\u0012\u0208";
                return nakama.com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                nakama.com.google.protobuf.Parser<User> parser = PARSER;
                if (parser == null) {
                    synchronized (User.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<User>(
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

    private static final User DEFAULT_INSTANCE;
    static {
        User defaultInstance = new User();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        nakama.com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                User.class, defaultInstance);
    }

    public static User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile nakama.com.google.protobuf.Parser<User> PARSER;

    public static nakama.com.google.protobuf.Parser<User> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
