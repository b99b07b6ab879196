package dratalor.evocreo.creo;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Per-individual creo state: species ID, unique key, rank, prestige and alt colour. Species data
 * is looked up from pMain on every call, so setCreoID changes what every data getter returns.
 */
public class CreoBase implements Serializable {
    /**
     * Changing this value stops creos serialized under the current value from being read back.
     */
    private static final long serialVersionUID = 2054600400375783423L;
    protected static final String TAG = "CreoBase";

    public static final int MAX_RANK_AUTO = 1000;
    public static final int MAX_RANK = 10;

    // RANK CONSTANTS
    public static final int MIN_RANK_COMMON = 0;
    /**
     * Minimum rank for each rarity, as returned by getMinRank. Rarer creos start at a higher rank.
     */
    public static final int MIN_RANK_UNCOMMON = 1;
    public static final int MIN_RANK_RARE = 3;
    public static final int MIN_RANK_ASCENDANT = 5;
    public static final int MIN_RANK_PRIME = 6;

    protected ECreo_ID mCreo_ID;
    private String mCreoKey;
    protected int mRank;
    protected int mPrestige;
    public BattleSpriteAssetManager.EAltColor mAltColor = BattleSpriteAssetManager.EAltColor.NONE;

    public CreoBase(ECreo_ID pCreo_ID) {
        this(pCreo_ID, "TempKey");
    }


    /*
     *  Function: Constructor
     *
     *  Create a base creo instance
     */
    public CreoBase(ECreo_ID pCreo_ID, String pKey) {
        this.mCreo_ID = pCreo_ID;
        // A null key, or one containing "TempKey" anywhere, is replaced by a new random string.
        // The one-argument constructor passes "TempKey", so it always gets a fresh key.
        this.mCreoKey = pKey != null && !pKey.contains("TempKey")
                ? pKey
                : EvoCreoMain.mRandomString.nextString();
        this.repairKey();
    }

    public CreoBase(CreoBase pCreo) {
        this.mCreo_ID = pCreo.mCreo_ID;
        // The copy keeps the same key, so equalTo treats the copy and the original as the same
        // creo.
        this.mCreoKey = pCreo.mCreoKey;
        this.mRank = pCreo.mRank;
        this.mPrestige = pCreo.mPrestige;
        this.mAltColor = pCreo.mAltColor;
    }

    /**
     * Does nothing when a key is already present. Otherwise it draws random strings until one is
     * non-null.
     */
    public void repairKey () {
        if (this.mCreoKey != null) return;

        int keyFix = 0;
        while (this.mCreoKey == null || (keyFix<15 && this.mCreoKey == null)) {
            this.mCreoKey = EvoCreoMain.mRandomString.nextString();
            keyFix++;
        }
        if (this.mCreoKey == null) {
            this.mCreoKey = "FIX_"+this.mCreo_ID+(EvoCreoMain.mRandom.nextInt(10000000));

        }
    }

    /*
     *  Function: equalTo
     *
     *  Check if two creos are logical equivalent.
     */
    public boolean equalTo(Creo pOtherCreo) {
        // Matches when the other key contains this key as a substring, not only when the keys are
        // equal. A null argument or key lands in the catch, which gives this creo a key if it has
        // none and then compares with equals.
        try {
            return pOtherCreo.getKey().contains(this.mCreoKey);
        } catch (Exception e){
            if (this.mCreoKey == null) {
                this.mCreoKey = EvoCreoMain.mRandomString.nextString();
            }
            return this.equals(pOtherCreo);
        }
    }

    /*
     *  Function: getMinRank
     *
     *  Get the minimum rank for a creo
     */
    public int getMinRank(EvoCreoMain pMain) {
        CreoPullParser.ERarity gRarity;
        // Any failure to look up the rarity is reported and treated as common, which gives rank 0.
        try {
            gRarity = getCreoData(pMain).getRarity();
        }catch(Exception e){
            e.printStackTrace();
            EvoCreoMain.context.mFacade.sendExceptionMessage("CreoBase", "No Rarity for the Creo: "+this.getID(), e);
            return MIN_RANK_COMMON;
        }
        // COMMON, and any rarity not listed below, map to MIN_RANK_COMMON.
        switch (gRarity) {
            case UNCOMMON: return MIN_RANK_UNCOMMON;
            case RARE: return MIN_RANK_RARE;
            case ASCENDENT: return MIN_RANK_ASCENDANT;
            case PRIME: return MIN_RANK_PRIME;
        }
        return MIN_RANK_COMMON;
    }

    /*
     *  Function: getPrestige()
     *
     *  Get the creo's prestige
     */
    public int getPrestige() {
        return this.mPrestige;
    }

    /*
     *  Function: setRank()
     *
     *  Set the rank of a creo
     */
    public void setRank(int pRank) {
        this.mRank = pRank;
    }

    public void setCreoID (ECreo_ID pCreo_ID) {
        this.mCreo_ID = pCreo_ID;
    }


    /**************************** Creo Data Functions ****************************/

    // Getting the exact instance from CreoList
    /*
     * Function: getCreoData
     *
     * Get the Creo Data from the creo
     */
    public CreoData getCreoData(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID);
    }

    // Key variable

    /*
     * Function: getKey()
     *
     * Use to get the creo's key
     */
    public String getKey() {
        return this.mCreoKey;
    }

    // USEFUL INFORMATION FUNCTIONS

    // Get ID

    /*
     * Function: getID()
     *
     * Used to get the ID of a creo
     */
    public ECreo_ID getID() {
        return this.mCreo_ID;
    }

    /*
     * Function: getName()
     *
     * Get the name of a creo
     */
    public String getName() {
        return WordUtil.IDNameCaps(this.mCreo_ID.toString());
    }

    /*
     * Function: getAbilityList()
     *
     * Get the creo's ability list
     */
    public HashMap<Integer, ECreo_Abilities> getAbilityList(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getAbilityList();
    }

    /*
     * Function: getTraitList()
     *
     * used to get the trait list of a creo
     */
    public HashMap<Integer, ECreo_Traits> getTraitList(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getTraitList();
    }

    /*
     * Function: getStatBiasList()
     *
     * Get the creo's stat bias at the given index
     */
    public float getStatBiasList(int pI, EvoCreoMain pMain) {
        // pI indexes the five-entry bias array, so it must be 0 to 4.
        return pMain.getCreoList(this.mCreo_ID).getStatBiasList()[pI];
    }

    /*
     * Function: getAnimationOffset()
     *
     * The offset needed to position the creo correctly when animating in battleactors.
     */
    public float getAnimationOffset(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getAnimationOffset();
    }

    /*
     * Function: getCatchRate()
     *
     * The base catch rate of the creo
     */
    public int getCatchRate(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getCatchRate();
    }

    /*
     * Function: getMovesCompatible()
     *
     * Get the list of moves the creo can learn
     */
    public HashMap<EItem_ID, EMove_ID> getMovesCompatible(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getCompatibleMoves();
    }

    /*
     * Function: getMovesLevelUp()
     *
     * Get the list of moves the creo can learn by levelling up
     */
    public HashMap<Integer, EMove_ID> getMovesLevelUp(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getMoveList();
    }

    /*
     * Function: getElement()
     *
     * Get the creo's element
     */
    public EElements[] getElement(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getElement();
    }

    /*
     * Function: getEvolutionByLevel()
     *
     * Get the evolution Creo That the creo will evolve to when hitting certain level.
     */
    public HashMap<Integer, ECreo_ID> getEvolutionByLevel(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getEvolution();
    }

    /*
     * Function: getEvolutionByElement()
     *
     * Get the evolution Creo That the creo will evolve to when hitting certain element.
     */
    public HashMap<EElements, ECreo_ID> getEvolutionByElement(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getEvolutionElement();
    }

    /*
     * Function: getEvolutionByMoveType()
     *
     * Get the evolution Creo That the creo will evolve to when using certain move type.
     */
    public HashMap<EMove_Type, ECreo_ID> getEvolutionByMoveType(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getEvolutionMoveType();
    }

    /*
     * Function: getWeight()
     *
     * Function to get the weight of a creo
     */
    public float getWeight(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getWeight();
    }

    /*
     * Function: getHeight()
     *
     * Function to get the size of the creo :P
     */
    public float getHeight(EvoCreoMain pMain) {
        // Returns the species size value, not a separate height field.
        return pMain.getCreoList(this.mCreo_ID).getSize();
    }

    /*
     * Function: getBaseEXP()
     *
     * Get the creo's base EXP
     */
    public float getBaseEXP(EvoCreoMain pMain) {
        return pMain.getCreoList(mCreo_ID).getBaseEXP();
    }

    /*
     * Function: getCreoClass()
     *
     * Get the creo's class
     */
    public EClass getCreoClass(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getCreoClass();
    }

    /*
     * Function: getRunChance()
     *
     * Get the run chance for running away from a creo
     */
    public int getRunChance(EvoCreoMain pMain) {
        return pMain.getCreoList(this.mCreo_ID).getRunChance();
    }

    /*
     * Function: getEXPGainSpeed()
     *
     * Get the EXP gain rate of the creo
     */
    public ECreo_Levlup_Speed getEXPGainSpeed(EvoCreoMain pMain) {
        try {
            // A failed species lookup is reported and falls back to STANDARD instead of throwing.
            return pMain.getCreoList(mCreo_ID).getEXPGainSpeed();
        } catch (Exception e){
            e.printStackTrace();
            pMain.mFacade.sendExceptionMessage("CreoBase","mCreo_ID: "+this.mCreo_ID,e );
            return  ECreo_Levlup_Speed.STANDARD;
        }
    }
}
