package dratalor.evocreo.main;

import dratalor.evocreo.util.multiplayer.CloudData;

/**
 * Receives the result of a facade googleLoad call for one labelled cloud save.
 */
public interface IGoogleLoad {

    void onLoadComplete(CloudData pData);

    void onLoadFailed();

    /**
     * Receives the result of a facade googleSave call.
     */
    interface IGoogleSave {

        void onSaveComplete();

        void onSaveFailed();

    }

}
