/*
 * Defines singleplayer abilities as a prerequisite tree rooted at EVOKER, with three branches that
 * each end in a 20-point ability. Each constant has a point value and up to two prerequisites. The
 * constructors chain so that the one- and two-prerequisite forms fill the slots of a two-element
 * array in order. Icons and descriptions are looked up by the constant's name.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;

public enum ESingleplayerAbility
{
    EVOKER(1),

    BUSINESSMAN(5, EVOKER),
    BULLSEYE(10, BUSINESSMAN),
    FORTUNE(10, BUSINESSMAN),
    INSTRUCTOR(15, BULLSEYE),
    DIRE_EVOKER(20, FORTUNE, INSTRUCTOR),

    RECOVER(5, EVOKER),
    HANDLER(10, RECOVER),
    RESOURCEFUL(10, RECOVER),
    HUNTER(15, RESOURCEFUL),
    FOCUSED_EVOKER(20, RESOURCEFUL, HUNTER),

    REGEN(5, EVOKER),
    TRAVELER(10, REGEN),
    BARGAINER(10, REGEN),
    PARAMEDIC(15, TRAVELER, BARGAINER),
    MASTER_EVOKER(20, PARAMEDIC);





	private int mPoints;
    /**
     * Always two slots, created anew for each constant; an empty slot stays null, so callers must
     * skip nulls, and EVOKER has both null. A prerequisite must be declared above the constant
     * that names it, or the forward reference will not compile.
     */
    private ESingleplayerAbility[] mDependencies = new ESingleplayerAbility[]{ null, null };

    ESingleplayerAbility(int pPoints)
    {
        mPoints = pPoints;
    }

    /**
     * Runs the points-only constructor first, then fills slot 0.
     */
    ESingleplayerAbility(int pPoints, ESingleplayerAbility pDep1)
    {
        this(pPoints);
        mDependencies[0] = pDep1;
    }

    ESingleplayerAbility(int pPoints, ESingleplayerAbility pDep1, ESingleplayerAbility pDep2)
    {
        // Reuses the one-prerequisite constructor for slot 0, then fills slot 1.
        this(pPoints, pDep1);
        mDependencies[1] = pDep2;
    }

    public int getPointValue() { return mPoints; }

    /**
     * Returns the internal array itself, so a caller that writes into it changes the ability's
     * prerequisites.
     */
    public ESingleplayerAbility[] getDependencies() { return mDependencies; }

    public TextureRegion getIconTextureRegion(EvoCreoMain pMain)
    {
        return pMain.mAssetManager.mIconAssets.getSinglePlayerAbilityIconTexture(this.toString());
    }

    /** Returns the Description of the ESingleplayerAbility, in string
     * @param pMain EvoCreoMain
     * @return String */
    public String getDescription(EvoCreoMain pMain)
    {
        // The key is the constant name plus "_single_des", such as "HUNTER_single_des".
        String ability_ID = this.toString() + "_single_des";
        try
        {
            // A missing string is turned into an exception so that it goes through the same
            // reporting path as lookup failures, after which the method falls back to the
            // "BUG_TEXT" string.
            if (pMain.mLanguageManager.getString(ability_ID) == null) throw new NullPointerException("Ability Description cannot be Null! ");
            return pMain.mLanguageManager.getString(ability_ID);
        }
        catch (Exception e)
        {
            pMain.mFacade.sendExceptionMessage("ESingleplayerAbility",ability_ID,e);
            e.printStackTrace();
        }
        return pMain.mLanguageManager.getString("BUG_TEXT");
    }
}
