package dratalor.evocreo.saveManager;

import java.io.Serializable;

/**
 * Has no instance state. It shares its serialVersionUID and TAG values with PlayerData.
 */
public class MultiPlayerData implements Serializable {
    //Used to uniquely id this class for serialization
    private static final long serialVersionUID = -13391924434254723L;
    protected static final String TAG = "PlayerData";
}
