/*
 * Holds the settings for a multiplayer battle: the stage, how many creos each side fields and the
 * turn timer in seconds per the getter comment's default of 120. It implements Serializable with a
 * fixed serialVersionUID, so it can go through Java serialization.
 */
package dratalor.evocreo.multiplayer;

import dratalor.evocreo.enums.ELocation_Type;

import java.io.Serializable;
import java.util.Random;

@SuppressWarnings("WeakerAccess")
public class BattleOptions implements Serializable {

    private static final long serialVersionUID = -4132651823477806295L;
    protected static final String TAG = "BattleOptions";

    protected static final ELocation_Type DEFAULT_STAGE = ELocation_Type.GRASS;
    protected static final int DEFAULT_CREO_COUNT = 3;
    protected static final int DEFAULT_TURN_TIMER = 120;

    /**
     * Each new instance starts on a random stage, not on DEFAULT_STAGE.
     */
    private ELocation_Type mStage = getRandomStage();
    private byte mCreoCount = DEFAULT_CREO_COUNT;
    private int mTurnTimer = DEFAULT_TURN_TIMER;


    public ELocation_Type getStage() {
        return mStage;
    }

    public ELocation_Type getRandomStage() {
        // Picks uniformly among all ELocation_Type constants with a fresh Random on each call; it
        // does not change mStage.
        return ELocation_Type.values()[new Random().nextInt(ELocation_Type.values().length)];
    }

    /**
     * @return the creo count, 3 by default
     */
    public int getCreoCount() {
        return mCreoCount;
    }

    /**
     * @return the turn timer, 120 by default
     */
    public int getTurnTimer() {
        return mTurnTimer;
    }

    public void setStage(ELocation_Type pStage) {
        mStage = pStage;
    }


    public void setCreoCount(int pCreoCount) {
        // The int is narrowed to a byte, so values outside -128..127 wrap: 200 is stored and
        // returned as -56.
        mCreoCount = (byte) pCreoCount;
    }

    public void setTurnTimer(int pTurnTimer) {
        mTurnTimer = pTurnTimer;
    }


}
