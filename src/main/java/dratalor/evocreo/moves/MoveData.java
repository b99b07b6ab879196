/*
 * Holds the fixed stats of one move as read from the move XML: identity, type, element, class,
 * contact and skill types, accuracy, base damage and recharge, plus three pairs of parallel
 * arrays. In each pair, the chance at index i belongs to the effect, condition or boon at index i;
 * MovePullParser builds each array with two entries, using NONE and 0 for an unused slot. Every
 * field is final and set only by the constructor, and the getters return the stored arrays
 * themselves.
 */
package dratalor.evocreo.moves;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Contact_Type;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.enums.Moves.EMove_Type;

import java.io.Serializable;

public class MoveData implements Serializable {

    /**
     * Fixed, so serialized MoveData stays readable as long as the class keeps compatible fields.
     */
    private static final long serialVersionUID = -2964196548429354235L;

    private final EMove_ID mMoveid;

    private final EMove_Type mType;
    private final EElements mElement;
    private final EMove_Contact_Type mContactType;

    private final int mBaseDamage;
    private final int mRecharge;

    private final EEffects[] mEffect;
    private final float[] mEffectChance;

    private final EConditions[] mCondition;
    private final float[] mConditionChance;


    /**
     * The parser sets this to 1 when the XML gives no accuracy.
     */
    private final float mAccuracy;
    private final EMove_Skill_Type mSkillType;

    private final EBoons[] mBoon;
    private final float[] mBoonChance;

    private final EClass mMoveClass;


    /**
     * Stores the array references as given, without copying them; the parser passes clones, so
     * each move owns its own arrays.
     */
    public MoveData(EMove_ID pMoveid,
                    EMove_Type pType,
                    EElements pElement,
                    EClass pClass,
                    EMove_Contact_Type pContactType,
                    EMove_Skill_Type pSkillType,
                    float pAccuracy, int pBaseDamage, int pRecharge,
                    EEffects[] pEffect, float[] pEffectChance,
                    EConditions[] pCondition, float[] pConditionChance,
                    EBoons[] pBoon, float[] pBoonChance) {
        mMoveid = pMoveid;
        mType = pType;
        mElement = pElement;
        mContactType = pContactType;
        mSkillType = pSkillType;

        mAccuracy = pAccuracy;
        mBaseDamage = pBaseDamage;
        mRecharge = pRecharge;
        mEffect = pEffect;
        mEffectChance = pEffectChance;
        mCondition = pCondition;
        mConditionChance = pConditionChance;
        mBoon = pBoon;
        mBoonChance = pBoonChance;
        mMoveClass = pClass;
    }

    public EMove_ID getID() {
        return mMoveid;
    }

    public EMove_Type getType() {
        return mType;
    }


    public EElements getElement() {
        return mElement;
    }

    public EMove_Contact_Type getContactType() {
        return mContactType;
    }

    public float getAccuracy() {
        return mAccuracy;
    }

    public int getBaseDamage() {
        return mBaseDamage;
    }

    public int getRecharge() {
        return mRecharge;
    }

    /**
     * Returns the stored array, so writing into it changes this move's data for every holder.
     */
    public EEffects[] getEffects() {
        return mEffect;
    }

    public float[] getEffectChance() {
        return mEffectChance;
    }

    public EConditions[] getConditions() {
        return mCondition;
    }

    public float[] getConditionChance() {
        return mConditionChance;
    }

    public EMove_Skill_Type getSkillType() {
        return mSkillType;
    }

    public EBoons[] getBoons() {
        return  mBoon;
    }

    public float[] getBoonChance () {
        return  mBoonChance;
    }

    public EClass getMoveClass() {
        return mMoveClass;
    }
}
