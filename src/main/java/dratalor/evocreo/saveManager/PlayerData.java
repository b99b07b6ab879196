/*
 * Holds per-player progress that is stored with Java serialization: arena victories, a sonic ward
 * flag, completed quests, claimed news rewards, prime gemma maps, the chosen sibling and the last
 * activation times of two cubes. The collection getters recreate a null collection on demand, and
 * a custom readObject reads each field by name with a default, so a stream that lacks a field
 * still loads. Static helpers work out the hours since a cube was activated, decide from that
 * whether the cube may fire again, and then put one granted item into the save manager's
 * inventories.
 */
package dratalor.evocreo.saveManager;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.RandomCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PlayerData implements Serializable {
    //Used to uniquely id this class for serialization
    private static final long serialVersionUID = -13391924434254723L;
    protected static final String TAG = "PlayerData";
    public HashMap<EMap_ID, Integer> ARENA_VICTORY = new HashMap<EMap_ID, Integer>();
    public boolean SONIC_WARD_ENABLED = false;
    public ArrayList<EHint> QUEST_COMPLETE = new ArrayList<EHint>();
    public Set<String> NEWS_REWARD = new HashSet<>();

    //Prime Gemma for Arena
    public Set<EMap_ID> PRIME_GEMMA = new HashSet<>();

    public ENPC_Type SIBLING = ENPC_Type.MALE_PROTAGONIST;

    /**
     * TIME VARIABLES
     */
    public long SUPPORT_CUBE_LAST_ACTIVATED;
    /**
     * Both cube times are epoch milliseconds, compared against Date.getTime(). A value of 0 means
     * the cube was never activated, and the check methods treat that as ready.
     */
    public long EXP_CUBE_LAST_ACTIVATED;

    /* methods */
    public void setSibling(ENPC_Type pNPC){
        SIBLING = pNPC;
    }

    public void setQuestComplete(EHint pHint) {
        // The list can be null when the stream stored null for this field. Because it is an
        // ArrayList, adding the same hint twice keeps both entries.
        if(QUEST_COMPLETE == null){
            QUEST_COMPLETE = new ArrayList<>();
        }
        QUEST_COMPLETE.add(pHint);
    }

    public boolean isQuestComplete(EHint pHint){
        if(QUEST_COMPLETE == null) {
            QUEST_COMPLETE = new ArrayList<>();
        }
        return  QUEST_COMPLETE.contains(pHint);
    }

    public void addAllPrimeGemma(ArrayList<EMap_ID> pGemma) {
        getPrimeGemma().addAll(pGemma);
    }

    public void addAllNewsReward(ArrayList<String> pReward) {
        getNewsReward().addAll(pReward);
    }

    public void addPrimeGemma(EMap_ID pGemma) {
        getPrimeGemma().add(pGemma);
    }

    public void addNewsReward(String pReward) {
        getNewsReward().add(pReward);
    }

    public boolean primeGemmaContains(EMap_ID pGemma) {
        return getPrimeGemma().contains(pGemma);
    }

    public boolean newsRewardContains(String pReward) {
        return getNewsReward().contains(pReward);
    }

    /**
     * Every add and contains helper above goes through this getter or getPrimeGemma, so they never
     * touch a null set.
     */
    public Set<String> getNewsReward(){
        if(NEWS_REWARD == null) {
            NEWS_REWARD = new HashSet<>();
        }
        return NEWS_REWARD;
    }

    public Set<EMap_ID> getPrimeGemma(){
        if(PRIME_GEMMA == null) {
            PRIME_GEMMA = new HashSet<>();
        }
        return PRIME_GEMMA;
    }

    /**
     * Reads the stream's fields by name through readFields. A field that is absent from the stream
     * gets the default passed to get. Each field is read in its own try block, so a failure such
     * as a ClassCastException resets only that field and the rest still load.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        ObjectInputStream.GetField test = stream.readFields();
        try {
            ARENA_VICTORY = (HashMap)test.get("ARENA_VICTORY", new HashMap());
        } catch (Exception e) {
            ARENA_VICTORY = new HashMap<EMap_ID, Integer>();
            e.printStackTrace(System.err);
        }
        try {
            SONIC_WARD_ENABLED = test.get("SONIC_WARD_ENABLED", false);
        } catch (Exception e) {
            SONIC_WARD_ENABLED = false;
            e.printStackTrace(System.err);
        }
        try {
            QUEST_COMPLETE = (ArrayList)test.get("QUEST_COMPLETE", new ArrayList<EHint>());
        } catch (Exception e) {
            QUEST_COMPLETE = new ArrayList<EHint>();
            e.printStackTrace(System.err);
        }
        try {
            NEWS_REWARD = (HashSet)test.get("NEWS_REWARD", new HashSet<String>());
        } catch (Exception e) {
            NEWS_REWARD = new HashSet<String>();
            e.printStackTrace(System.err);
        }
        try {
            PRIME_GEMMA = (HashSet)test.get("PRIME_GEMMA", new HashSet<EMap_ID>());
        } catch (Exception e) {
            PRIME_GEMMA = new HashSet<>();
            e.printStackTrace(System.err);
        }
        try {
            SIBLING = (ENPC_Type)test.get("SIBLING", ENPC_Type.MALE_PROTAGONIST);
        } catch (Exception e) {
            SIBLING = ENPC_Type.MALE_PROTAGONIST;
            e.printStackTrace(System.err);
        }

        try {
            SUPPORT_CUBE_LAST_ACTIVATED = test.get("SUPPORT_CUBE_LAST_ACTIVATED", 0L);
        } catch (Exception e) {
            SUPPORT_CUBE_LAST_ACTIVATED = 0L;
            e.printStackTrace(System.err);
        }

        try {
            EXP_CUBE_LAST_ACTIVATED = test.get("EXP_CUBE_LAST_ACTIVATED", 0L);
        } catch (Exception e) {
            EXP_CUBE_LAST_ACTIVATED = 0L;
            e.printStackTrace(System.err);
        }
    }

    /**
     * Returns the hours elapsed since activation, not the hours remaining. Each timestamp is
     * truncated to whole hours before the subtraction, so an activation at 10:59 checked at 11:01
     * gives 1. With a time of 0, the result is the hours since the epoch.
     */
    public static long getSupportCubeTimeRemaining(PlayerData pThis) {
        Date date = new Date();
        return TimeUnit.HOURS.convert(date.getTime(), TimeUnit.MILLISECONDS) - TimeUnit.HOURS.convert(pThis.SUPPORT_CUBE_LAST_ACTIVATED, TimeUnit.MILLISECONDS);
    }

    public static long getExpCubeTimeRemaining(PlayerData pThis) {
        Date date = new Date();
        return TimeUnit.HOURS.convert(date.getTime(), TimeUnit.MILLISECONDS) - TimeUnit.HOURS.convert(pThis.EXP_CUBE_LAST_ACTIVATED, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns true when the cube was never activated. Otherwise it returns true only when pHrsDif
     * is strictly greater than 24, so a difference of exactly 24 is not enough. pHrsDif is
     * expected to be the value from getSupportCubeTimeRemaining.
     */
    public static boolean checkSupportCubeActivation(PlayerData pThis, long pHrsDif) {
        Gdx.app.log(TAG,"Last activated: " + pThis.SUPPORT_CUBE_LAST_ACTIVATED + " Hrs dif: " + pHrsDif);
        if (pThis.SUPPORT_CUBE_LAST_ACTIVATED == 0) {
            return true;
        } else {
            return pHrsDif > 24;
        }
    }

    public static boolean checkExpCubeActivation(PlayerData pThis, long pHrsDif) {
        Gdx.app.log(TAG,"Last activated: " + pThis.EXP_CUBE_LAST_ACTIVATED + " Hrs dif: " + pHrsDif);
        if (pThis.EXP_CUBE_LAST_ACTIVATED == 0) {
            return true;
        } else {
            return pHrsDif > 24;
        }
    }

    /**
     * Draws one item from pItems and adds one unit of it to the inventory that matches its type.
     * An item whose type is not listed in the switch is still returned but is not added anywhere.
     */
    public static EItem_ID addSupportItem(RandomCollection<EItem_ID> pItems, EvoCreoMain pMain) {
        EItem_ID item = pItems.next();
        switch (item.mItemType) {
            case HEALTH:
                pMain.mSaveManager.addHealthItems(item, 1);
                break;
            case LINK:
                pMain.mSaveManager.addCaughtItems(item, 1);
                break;
            case KEY:
                pMain.mSaveManager.addKeyItems(item, 1);
                break;
            case GENERAL:
                pMain.mSaveManager.addGeneralItems(item, 1);
                break;
            case TOME:
                pMain.mSaveManager.addMoveItems(item, 1);
                break;
        }
        return item;
    }

    /**
     * Always grants and returns a single ASCENSIO_STONE, whatever the player's state.
     */
    public static EItem_ID addExpItem(EvoCreoMain pMain) {
        EItem_ID item = EItem_ID.ASCENSIO_STONE;
        pMain.mSaveManager.addGeneralItems(item, 1);
        return item;
    }
}
