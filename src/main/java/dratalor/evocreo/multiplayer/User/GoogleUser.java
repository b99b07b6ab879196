/*
 * Carries a multiplayer player's creo party, avatar, name and ranked-match flag, and converts them
 * to and from a string through JSONObjectStringConverter. serialize writes the whole object, and
 * the string constructor reads a copy back and takes over its fields.
 */
package dratalor.evocreo.multiplayer.User;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.util.JSONObjectStringConverter;

import java.io.Serializable;

public class GoogleUser implements Serializable {
    private static final long serialVersionUID = 832902568427643604L;

    public Creo[] mCreoParty;

    public ENPC_Type mAvatar;

    public String mName;

    public String mID;

    public boolean mRankedMatch;

    /**
     * Only avatar, party, name and ranked flag are copied from the converted object, so mID stays
     * null on an instance built this way; a null conversion result is thrown as a
     * NullPointerException.
     */
    public GoogleUser(String pSerializedData) {
        GoogleUser temp = JSONObjectStringConverter.stringToObject(pSerializedData, GoogleUser.class);
        if (temp == null) {
            throw new NullPointerException("The serialized data cannot be null!");
        }
        this.mAvatar = temp.mAvatar;
        this.mCreoParty = temp.mCreoParty;
        this.mName = temp.mName;
        this.mRankedMatch = temp.mRankedMatch;
    }

    public GoogleUser() {}

    public Creo[] getCreoParty() {
        return mCreoParty;
    }

    public ENPC_Type getAvatar() {
        return mAvatar;
    }

    public String serialize() {
        return JSONObjectStringConverter.objectToString(this);
    }

    public String getName() {
        return mName;
    }

    public boolean isRankedMatch() {
        return mRankedMatch;
    }

}
