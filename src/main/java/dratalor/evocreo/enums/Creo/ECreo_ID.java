package dratalor.evocreo.enums.Creo;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.main.EvoCreoMain;

import java.io.Serializable;

public enum ECreo_ID implements Serializable{
    FYROEY(),
    FYRABY,
    FYRU,
    MONKOPOD,
    KENTROPOD,
    STEGOPOD,
    SKALANKA,
    SKALUNNE,
    SKALORN,
    DEOR,
    ALCERRA,
    CERVUCEAN,
    RANGIFAIR,
    RUSARTH,
    DETRON,
    CERVANTES,
    CERMINOUS,
    NULIFER,
    ELACAT(),
    ELATRIKE(),
    TRUEGATO(),
    SQUIRIAN(),
    ARMIGHT(),
    SOLEAT(),
    SOLATE(),
    CLOUFI(),
    SINGLISH,
    SHOALISH,
    SCHOOLISH,
    SEADRAKE,
    LEAFDRA,
    ONGADRA,
    BLIXDRA,
    ORKANDRA,
    MUDRA,
    LUFTDRA,
    LUMDRA,
    NULDRA,
    REBAS(),
    VOLCADON,
    REGODON,
    GLACIADON,
    WILLODON,
    REBTRIX,
    AERODON,
    SOLDON,
    NULDON,
    BALLOO(),
    ROLO,
    MOTCEE,
    NAJA(),
    ARMAJA,
    KODOCK,
    AERAJA,
    IGNODO,
    CONLEON,
    HYDRAJA,
    SALDO,
    OBSIUS(),
    FULGET,
    FULGEDEUS,
    CHESHATTER(),
    MADIREKAT,
    BRUNK(),
    TERRANO(),
    SEACEAN(),
    VULKAN(),
    BLIX(),
    RADOW(),
    FERREDOW(),
    RAVIAN(),
    ILLUVIAN(),
    ARMONIA(),
    SHADIAIR(),
    SHADIGON(),
    LUMINEAM(),
    LUMIGON(),
    POLYCRYST(),
    SKARN(),
    IGNISAKHRA(),
    AQUASTEN(),
    NAVITERRA(),
    ACERTH(),
    MUSGORD(),
    CRYSTSOL(),
    AMORPHURE(),
    SEGLAR(),
    DYKAR(),
    VALNOT(),
    VALROOT(),
    VALTREE(),
    FUREN(),
    FURNIS(),
    FUROST(),
    BREAR(),
    VARGTRON(),
    LOBONK(),
    SHOG(),
    LUPINOUS(),
    VULPOID(),
    VULPESOL(),
    BRASASOL(),
    CANOSOL(),
    HYDROSOL(),
    AEROSOL(),
    TRONSOL(),
    GULOSOL(),
    NURISOL(),
    VODISOL(),
    ARCUS(),
    NOCTERRA(),
    CONFAL(),
    NALTAIR(),
    JAMAD(),
    KAHRUS(),
    NABAT(),
    NOORI(),
    SWARTEAU(),
    NOOROUH,
    ARBIROUH,
    ANDAROUH,
    SOLROUH,
    LUFTAROUH,
    BLIXROUH,
    DAUROUH,
    STENROUH,
    HAVROUH,
    GRIPONY(),
    EQUAVES(),
    TRIOPUS(),
    HEPTAPUS(),
    SCARASECT,
    TERRASECT,
    HEMISHADE,
    HEMISHIELD,
    POPONO,
    PEPITA,
    PEPON,
    PEPTEIN,
    HIELO,
    EMPERUIN,
    ARCANE_v1(),
    ARCANE_v2(),
    ARCANE_v3(),
    KRABEL,
    HIPPOKRAB(),
    CHERRY_BOMB,
    AERIALANX,
    MIZAN,
    BATILMATT(),
    BATILBRO(),
    BATILSTAR(),
    MATTINUR(),
    BRANUR(),
    STORNUR(),
    DRACOAD,
    GRAVAKANG,
    FERMOKANG,
    TOXIFOLY,
    TENEFOLY,
    GURBUR,
    PUGBUR,
    FETTMAN,
    SARIQO,
    MALISHA,
    KONIGSHA,
    KRALSHA,
    VULCANO,
    RADCANO,
    GENSIM,
    TSUNANI,
    TSUNAPI;

    private final int mCreoTag;
    public final boolean mInclude;

    ECreo_ID(boolean pInclude) {
        // The tag is the ordinal plus one, so FYROEY is 1 and FYRABY is 2. Inserting, removing or
        // reordering constants shifts the wiki number of every later constant.
        this.mCreoTag = this.ordinal() + 1;
        this.mInclude = pInclude;
    }

    /**
     * Every constant above uses this form, so each one is included.
     */
    ECreo_ID() {
        this(true);
    }

    public boolean isIncluded() {
        return this.mInclude;
    }

    /**
     * gets the wiki id number of the creo
     * @return wiki ID number of that creo
     */
    public int getWikiIDNumber() {
        return this.mCreoTag;
    }

    /**
     * returns the Creo ID with the tag provided
     * @param pTag wiki ID #
     * @return creo ID
     */
    public ECreo_ID getCreoWithTag(int pTag) {
        // This scans all constants in declaration order. Tags start at 1, so 0, negative values
        // and anything above the constant count match nothing and give null.
        for (ECreo_ID iID : ECreo_ID.values()) {
            if (iID.getWikiIDNumber() == pTag) {
                return iID;
            }
        }
        return null;
    }

    /**
     * gets the description of a given creo
     * @param pMain game activity
     * @return string description of a creo, based on text ID of the creo
     */
    public String getDescription(EvoCreoMain pMain) {
        String lCreo_ID = this + "_des";
        try {
            // Missing text for "<NAME>_des", or any exception during lookup, is printed to stderr
            // and falls back to the "BUG_TEXT" entry instead of returning null.
            if (pMain.mLanguageManager.getString(lCreo_ID) == null)
                throw new NullPointerException ("Creo Description cannot be Null! ");
            else
                return pMain.mLanguageManager.getString(lCreo_ID);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        return pMain.mLanguageManager.getString("BUG_TEXT");
    }

    /**
     * gets the world textures of a given creo
     * @param pMain game activity
     * @param pAltColor alternate colour of a creo
     * @return array of texture regions, specifying a spritesheet (frames) for a creo
     */
    public TextureRegion[] getWorldTexture(EvoCreoMain pMain, BattleSpriteAssetManager.EAltColor pAltColor) {
        // The overworld sprites are looked up by the constant name, so asset names must match the
        // enum names exactly.
        return pMain.mAssetManager.mOverWorldAssets.getCreoTexture(this.toString(),pAltColor);
    }

    /**
     * gets the textures of a given creo in battle
     * @param pFront direction of the creo
     * @param pIdle boolean value of whether or not the creo should be animated
     * @param pColor alternate colour of a creo
     * @param pMain game activity
     * @return an array of creo textures based on the battle state
     */
    public AnimTextureRegionDrawable[] getBattleTexture(boolean pFront, boolean pIdle, BattleSpriteAssetManager.EAltColor pColor, EvoCreoMain pMain) {
        BattleSpriteAssetManager battleSpriteAssets = pMain.mAssetManager.mBattleSpriteAssets;
        AnimTextureRegionDrawable[] temp = battleSpriteAssets.getCreoTexture(this.toString(), pIdle, pColor, pFront);
        // A null result means no battle sprite exists for this name, colour and facing.
        if(temp != null )
        {
            return temp;
        }
        else
        {
            // The failure is reported, then DEOR's sprite for the same facing, idle state and
            // colour is shown instead. That fallback result is returned as is.
            pMain.mFacade.sendExceptionMessage("ECreoID","The Creo failed to load: " + this,new IllegalArgumentException("The Creo failed to load: " + this));
            return battleSpriteAssets.getCreoTexture(DEOR.toString(), pIdle, pColor, pFront);
        }
    }
}
