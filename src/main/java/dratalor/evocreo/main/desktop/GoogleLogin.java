/*
 * Holds the scene and game a login object works with, plus a friend list and a user. All four are
 * transient, so Java serialization skips them and a deserialized instance has them null.
 */
package dratalor.evocreo.main.desktop;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.util.multiplayer.GoogleLogger;
import dratalor.evocreo.util.multiplayer.GraphUser;

import java.io.Serializable;
import java.util.List;

public class GoogleLogin extends GoogleLogger implements Serializable {

    //---------------------------------------
    // CONSTANTS
    //----------------------------------------

    protected static final String TAG = "FacebookLogin";
    private static final long serialVersionUID = 1924660917435726077L;
    private static final String MY_ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";

    //---------------------------------------
    // VARIABLES
    //----------------------------------------

    private transient MyScene mScene;
    private transient EvoCreoMain mGame;
    private transient List<GraphUser> myFriends;
    protected transient GraphUser mUser;
    
    //---------------------------------------
    // CONSTRUCTORS
    //----------------------------------------

    public GoogleLogin(MyScene pScene, EvoCreoMain pGame) {
        super();
        this.mScene = pScene;
        this.mGame = pGame;
    }

    public List<GraphUser> getFriends() {
        return this.myFriends;
    }

    /**
     * Drops the scene and user references only; the game and friend list stay set.
     */
    public void delete() {
        this.mScene = null;
        this.mUser = null;
    }

}
