package dratalor.evocreo.util.multiplayer;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One saved slot ("Cloud1", "Multiplayer", ...) as a map of string entries. It travels as JSON,
 * so the map is its only state.
 */
public class CloudData implements Serializable {
    private static final long serialVersionUID = 1L;

    public HashMap<String, String> cloudData;

    public CloudData(HashMap<String, String> pCloudData) {
        cloudData = pCloudData;
    }
}
