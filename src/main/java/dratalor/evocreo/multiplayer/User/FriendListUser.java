/*
 * Holds a friend's display name and user id, both fixed at construction, plus a level that stays
 * zero until setLevel is called; being Serializable, instances can travel as serialized objects.
 */
package dratalor.evocreo.multiplayer.User;

import java.io.Serializable;

public class FriendListUser implements Serializable
{
    private static final long serialVersionUID = -7887694237397527401L;
    protected static final String TAG = "FriendListUser";

    private String mUserName;
    private String mUserId;
    private int mLevel;

    public FriendListUser(String pUserName, String pUserID) {
        mUserName = pUserName;
        mUserId = pUserID;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserId() {
        return mUserId;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int pLevel) {
        mLevel = pLevel;
    }

}
