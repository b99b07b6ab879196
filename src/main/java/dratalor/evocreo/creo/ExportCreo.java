/*
 * Holds a fixed snapshot of one Creo's identity and progress: species ID, key, level, rank,
 * alternate colour, custom name, loyalty and prestige. The values come either one by one from the
 * first constructor or copied from a live Creo by the second, and are then only read through
 * getters. The class exposes no setters, so a snapshot keeps its construction values.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.enums.Creo.ECreo_ID;

public class ExportCreo {
    /**
     * Same constant for every instance, returned unchanged by getExportOrigin.
     */
    private final String mExportOrigin = "EVOCREO_1";
    private ECreo_ID mID;
    private String mKey;
    private String mCustomName;
    private int mRank;
    private int mLevel;
    private int mLoyalty;
    private int mPrestige;
    private BattleSpriteAssetManager.EAltColor mColor;

    /**
     * Parameter order differs from field order, with level before rank, so callers must not swap
     * these two ints.
     */
    public ExportCreo(ECreo_ID pID, String pKey, int pLevel, int pRank, BattleSpriteAssetManager.EAltColor pColor, String pCustomName, int pLoyalty, int pPrestige) {
        this.mID = pID;
        this.mKey = pKey;
        this.mRank = pRank;
        this.mLevel = pLevel;
        this.mLoyalty = pLoyalty;
        this.mPrestige = pPrestige;
        this.mColor = pColor;
        this.mCustomName = pCustomName;
    }

    /**
     * Reads the fields directly from the source Creo at call time, so later changes to that Creo
     * do not reach this snapshot.
     */
    public ExportCreo(Creo pCreo) {
        this.mID = pCreo.getID();
        this.mKey = pCreo.getKey();
        this.mRank = pCreo.getRank();
        this.mColor = pCreo.mAltColor;
        this.mLevel = pCreo.mCurrentLevel;
        this.mLoyalty = pCreo.mLoyalty;
        this.mPrestige = pCreo.mPrestige;

        // Only a name the player changed is carried over; an unchanged name is stored as the empty
        // string, so an empty custom name means the species default.
        if (pCreo.getNameChanged()) {
            this.mCustomName = pCreo.getName();
        } else {
            this.mCustomName = "";
        }
    }

    public String getExportOrigin() {
        return mExportOrigin;
    }

    public ECreo_ID getID() {
        return this.mID;
    }

    public String getKey() {
        return this.mKey;
    }

    public BattleSpriteAssetManager.EAltColor getColor() {
        return this.mColor;
    }

    public String getCustomName() {
        return this.mCustomName;
    }

    public int getRank() {
        return this.mRank;
    }

    public int getLevel() {
        return this.mLevel;
    }

    public int getLoyalty() {
        return this.mLoyalty;
    }

    public int getPrestige() {
        return this.mPrestige;
    }
}
