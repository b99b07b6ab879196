/*
 * Enumerates NPC types and gives each one its sprites and two numbers. The two texture getters
 * pass the constant's name to asset collections on the main object, one for overworld frames and
 * one for battle drawables chosen with the pFront flag, so constant names must match the asset
 * keys. getMoneyModifier and getCreoRank are fixed switch tables, and each has a default for any
 * constant it does not list.
 */
package dratalor.evocreo.enums.NPC;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * Ordinals follow declaration order, so adding a constant mid-list renumbers every constant after
 * it.
 */
public enum ENPC_Type {
    BUILDER,
    MINER,
    CREO_FAN,
    PLUMBER,
    ELECTRICIAN,
    GARDENER,
    PROFESSOR,
    EVOKERMAN,
    EVOKERWOMAN,
    SCHOOL_BOY,
    SCHOOL_GIRL,
    TEACHER,
    POLICEMAN,
    EXPLORER,
    FARMER,
    PILOT,
    BUSINESSMAN,
    BUSINESSWOMAN,
    OLD_MAN,
    OLD_WOMAN,
    FISHERMAN,
    FIREBREATHER,
    MAGICIAN,
    RINGMASTER,
    ARCHAEOLOGIST,
    CLERK,
    ALPHITE_MAN,
    ALPHITE_WOMAN,
    ALPHITE_WARRIOR,
    ANNOUNCER,
    ATTENDANT,
    RECEPTIONIST,
    LUMBERJACK,
    PIRATE,
    MOM,
    REGINA,
    LANOS,
    SHADOWHIVE_BOSS,
    SHADOWHIVE_QUEEN,
    SHADOWHIVE_SOLDIERM,
    SHADOWHIVE_SOLDIERF,
    SHADOWHIVE_SCIENTISTF,
    SHADOWHIVE_SCIENTISTM,
    COLMENA_SCIENTISTF,
    COLMENA_SCIENTISTM,
    SHADOWHIVE_DRONE,
    FEMALE_PROTAGONIST,
    MALE_PROTAGONIST,
    TAKU,
    DOLDA,
    MAESTRO,
    REINA,
    ODLARE,
    GANZO,
    GRAVARE,
    SALEH,
    ELDARE,
    HAFEZ,
    SKYDDA,
    SOCORRO,
    DEAN,
    JOEY,
    KAZU_COOPER,
    MIO_MORI,
    TIAS,
    JSTOVELL,
    ZEPHYRINA,
    MR_WELDON,
    PIASOLA_BODALE,
    ARCON_COX,
    ADDRIANNA_LONGHEART,
    AREALLA_FRIEL,
    ICEDOGG,
    KIMBERLY_ROSS,
    NEMZ,
    PER_KRISTIAN_BRASTAD,
    RADICAL_GOODSPEED,
    SIR_MICHAEL_BILLINGTON,
    SPOONY_KIPPER,
    ZEPHYR_WOLF,
    STORM,
    DRIFTER,
    PETULA,
    CREO,
    RINGLEADER,
    SAFARI_HUNTER,
    MASTER_M,
    MASTER_F,
    ;

    /**
     * Frames come from the overworld asset collection, keyed by toString(), which for an enum
     * returns the constant name because no constant here overrides it.
     */
    public TextureRegion[] getWorldTextureRegion(EvoCreoMain pMain) {
        return pMain.mAssetManager.mOverWorldAssets.getNPCTexture(this.toString());
    }
    /**
     * Uses the same name key but reads the battle sprite assets, passing pFront through to pick
     * the variant, and returns animated drawables rather than plain regions.
     */
    public AnimTextureRegionDrawable[] getBattleTextureRegion(boolean pFront, EvoCreoMain pMain){
        return pMain.mAssetManager.mBattleSpriteAssets.getNPCTexture(this.toString(),pFront);
    }

    /**
     * Gives 3 for BUSINESSMAN, BUSINESSWOMAN, RINGMASTER and SHADOWHIVE_BOSS. Gives 2 for HAFEZ,
     * SOCORRO, SKYDDA and SHADOWHIVE_QUEEN, and 1.5 for the eleven names from GANZO to MAESTRO.
     * Gives 0.75 for GARDENER, FARMER and PLUMBER, and 0.5 for CREO_FAN, the two school types and
     * PROFESSOR. For example, TAKU gets 1.5 and MINER, which is unlisted, gets 1.
     */
    public float getMoneyModifier(){
        switch(this){
            case BUSINESSMAN:
                return 3f;
            case BUSINESSWOMAN:
                return 3f;
            case CREO_FAN:
                return 0.5f;
            case SCHOOL_GIRL:
                return 0.5f;
            case SCHOOL_BOY:
                return 0.5f;
            case PROFESSOR:
                return 0.5f;
            case RINGMASTER:
                // The int literal 3 widens to 3.0f, the same value as the 3f in the other cases.
                return 3;
            case GARDENER:
                return 0.75f;
            case FARMER:
                return 0.75f;
            case PLUMBER:
                return 0.75f;
            case GANZO:
                return 1.5f;
            case SALEH:
                return 1.5f;
            case ODLARE:
                return 1.5f;
            case GRAVARE:
                return 1.5f;
            case MALE_PROTAGONIST:
                return 1.5f;
            case FEMALE_PROTAGONIST:
                return 1.5f;
            case ELDARE:
                return 1.5f;
            case REINA:
                return 1.5f;
            case DOLDA:
                return 1.5f;
            case TAKU:
                return 1.5f;
            case MAESTRO:
                return 1.5f;
            case HAFEZ:
                return 2f;
            case SOCORRO:
                return 2f;
            case SKYDDA:
                return 2f;
            case SHADOWHIVE_BOSS:
                return 3f;
            case SHADOWHIVE_QUEEN:
                return 2f;
            // Any constant not listed above, including any new one, falls here and gets 1.
            default:
                return 1f;
        }
    }

    /**
     * Returns 2, 4, 6, 8 or 10 for listed constants and 5 for the rest. The cases are not in
     * ascending order (10 comes before 6), but each case returns at once, so the order does not
     * change any result. For example, MINER gives 4, TAKU 6 and STORM 8, while PROFESSOR is
     * unlisted and gets 5.
     */
    public int getCreoRank(){
        switch(this){
            case CREO_FAN:
                return 2;
            case SCHOOL_GIRL:
                return 2;
            case SCHOOL_BOY:
                return 2;

            case GARDENER:
                return 4;
            case PLUMBER:
                return 4;
            case SHADOWHIVE_DRONE:
                return 4;
            case MINER:
                return 4;
                

            case GANZO:
                return 10;
            case SALEH:
                return 10;
            case ODLARE:
                return 10;
            case GRAVARE:
                return 10;
            case MALE_PROTAGONIST:
                return 10;
            case FEMALE_PROTAGONIST:
                return 10;
            case ELDARE:
                return 10;
            case REINA:
                return 10;
            case HAFEZ:
                return 10;
            case SKYDDA:
                return 10;
            case SOCORRO:
                return 10;
            case SHADOWHIVE_BOSS:
                return 10;
            case SHADOWHIVE_QUEEN:
                return 10;



            case DOLDA:
                return 6;
            case MAESTRO:
                return 6;
            case TAKU:
                return 6;

            case RINGMASTER:
                return 8;
            case SIR_MICHAEL_BILLINGTON:
                return 8;
            case DEAN:
                return 8;
            case ADDRIANNA_LONGHEART:
                return 8;
            case AREALLA_FRIEL:
                return 8;
            case ICEDOGG:
                return 8;
            case JOEY:
                return 8;
            case KIMBERLY_ROSS:
                return 8;
            case KAZU_COOPER:
                return 8;
            case MIO_MORI:
                return 8;
            case NEMZ:
                return 8;
            case PER_KRISTIAN_BRASTAD:
                return 8;
            case RADICAL_GOODSPEED:
                return 8;
            case SPOONY_KIPPER:
                return 8;
            case ZEPHYR_WOLF:
                return 8;
            case STORM:
                return 8;
            case TIAS:
                return 8;
            case JSTOVELL:
                return 8;
            case ZEPHYRINA:
                return 8;
            case MR_WELDON:
                return 8;
            case PIASOLA_BODALE:
                return 8;
            case ARCON_COX:
                return 8;
            case DRIFTER:
                return 8;
            case PETULA:
                return 8;
            // The default of 5 sits between 4 and 6, so a constant left out of this switch ranks
            // in the middle.
            default:
                return 5;
        }
    }


}
