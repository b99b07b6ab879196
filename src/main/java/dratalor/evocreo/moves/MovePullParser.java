/*
 * Turns each moveunit child of a parsed XML root into a MoveData and stores it in an array at its
 * move ID's ordinal. parse walks the units in document order and calls parseMove for each one;
 * parseMove fills a set of scratch fields, shared across units and overwritten every time, then
 * builds the MoveData from them. Optional attributes fall back to defaults: NONE for class, NORMAL
 * for skill type, 1 for accuracy, 0 for recharge, and NONE with chance 0 for each effect,
 * condition and boon slot. Id, element, type, contact type and base damage have no default.
 */
package dratalor.evocreo.moves;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Contact_Type;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.enums.Moves.EMove_Type;

import org.xml.sax.helpers.DefaultHandler;

/**
 * MovePullParser class parses the moveUnit nodes
 * and sets the moveData objects for the move
 * with attribute set from moveUnit xml file.
 *
 */
public class MovePullParser extends DefaultHandler {
    /**
     * xml node header
     */
    private static final String MOVE = "move";

    /**
     * xml node and attribute names
     */
    private static final String MOVE_UNIT = "moveunit";
    private static final String MOVE_ID = "id";
    private static final String ELEMENT = "element";
    private static final String CLASS = "class";
    private static final String TYPE = "type";
    private static final String CONTACT_TYPE = "contacttype";
    private static final String SKILL_TYPE = "skilltype";
    private static final String ACCURACY = "accuracy";
    private static final String BASE_DAMAGE = "basedamage";
    private static final String RECHARGE = "recharge";
    private static final String EFFECT = "effect";
    private static final String EFFECT2 = "effect2";
    private static final String EFFECT_CHANCE = "effectchance";
    private static final String EFFECT_CHANCE2 = "effectchance2";
    private static final String CONDITION = "condition";
    private static final String CONDITION2 = "condition2";
    private static final String CONDITION_CHANCE = "conditionchance";
    private static final String CONDITION_CHANCE2 = "conditionchance2";

    private static final String BOON = "boon";
    private static final String BOON_CHANCE = "boonchance";
    private static final String BOON2 = "boon2";
    private static final String BOON_CHANCE2 = "boonchance2";


    /**
     * stores all the move data and their corresponding attribute
     */
    private MoveData[] mMoveList;

    //Initializing the variables
    private EMove_ID mMoveid;
    /**
     * Per-unit scratch state: parseMove overwrites all of it for each unit, so nothing carries
     * over except through the cloned arrays handed to MoveData.
     */
    private EElements mElement;
    private EMove_Type mType;

    private int mBaseDamage = 0;
    private int mRecharge = 0;

    /**
     * Two slots each: index 0 comes from the plain attribute and index 1 from the one ending in 2.
     */
    private EEffects[] mEffect = new EEffects[]{null, null};
    private float[] mEffectChance = new float[2];

    private EConditions[] mCondition = new EConditions[]{null, null};
    private float[] mConditionChance = new float[2];

    private EBoons[] mBoon = new EBoons[]{null, null};
    private float[] mBoonChance = new float[2];

    private EMove_Contact_Type mContactType;

    private float mAccuracy = 0f;

    private EMove_Skill_Type mSkillType;

    private EClass mClass;

    private XmlReader.Element mRoot;

    /**
     * Constructor to create the moveList array to store move data
     */
    public MovePullParser(XmlReader.Element root) {
        // Sized to the full move ID enum and filled by ordinal, so IDs missing from the XML leave
        // null slots, and a repeated ID keeps only the last unit read.
        mMoveList = new MoveData[EMove_ID.values().length];
        mRoot = root;
    }


    /**
     * Returns the internal array itself; every entry is null before parse runs.
     */
    public MoveData[] getMoveList() {
        return mMoveList;
    }

    public void parse() {
        // Only direct children named moveunit are read; any other children of the root are
        // ignored.
        Array<XmlReader.Element> creoUnits = mRoot.getChildrenByName(MOVE_UNIT);
        for (int i = 0; i < creoUnits.size; i++) {
            XmlReader.Element unit = creoUnits.get(i);
            parseMove(unit);
        }
    }

    /*
     * Parses through the XML document and sets different move attribute values
     * (Moveid, Type, Contact Type, Skill Type, Other Attribute like base damage, accuracy, effects, boons, etc.)
     */

    private void parseMove(XmlReader.Element pUnit) {
        // valueOf throws IllegalArgumentException for a name that matches no constant, so one bad
        // attribute value stops the whole load.
        mMoveid = EMove_ID.valueOf(pUnit.getAttribute(MOVE_ID));
        mElement = EElements.valueOf(pUnit.getAttribute(ELEMENT));
        mClass = EClass.valueOf(pUnit.getAttribute(CLASS, "NONE"));
        mType = EMove_Type.valueOf(pUnit.getAttribute(TYPE));
        mContactType = EMove_Contact_Type.valueOf(pUnit.getAttribute(CONTACT_TYPE));
        mSkillType = EMove_Skill_Type.valueOf(pUnit.getAttribute(SKILL_TYPE, "NORMAL"));
        // A missing accuracy means 1 and a missing recharge means 0; base damage has no fallback.
        mAccuracy = pUnit.getFloatAttribute(ACCURACY, 1f);
        mBaseDamage = pUnit.getIntAttribute(BASE_DAMAGE);
        mRecharge = pUnit.getIntAttribute(RECHARGE, 0);

        mEffect[0] = EEffects.valueOf(pUnit.getAttribute(EFFECT, "NONE"));
        mEffect[1] = EEffects.valueOf(pUnit.getAttribute(EFFECT2, "NONE"));
        mEffectChance[0] = pUnit.getFloatAttribute(EFFECT_CHANCE, 0);
        mEffectChance[1] = pUnit.getFloatAttribute(EFFECT_CHANCE2, 0);

        mCondition[0] = EConditions.valueOf(pUnit.getAttribute(CONDITION, "NONE"));
        // The first condition chance is held in temp and only written into the array at the end,
        // just before the MoveData is built.
        float temp = pUnit.getFloatAttribute(CONDITION_CHANCE, 0);
        mCondition[1] = EConditions.valueOf(pUnit.getAttribute(CONDITION2, "NONE"));
        mConditionChance[1] = pUnit.getFloatAttribute(CONDITION_CHANCE2, 0);

        mBoon[0] = EBoons.valueOf(pUnit.getAttribute(BOON, "NONE"));
        mBoonChance[0] = pUnit.getFloatAttribute(BOON_CHANCE, 0);
        mBoon[1] = EBoons.valueOf(pUnit.getAttribute(BOON2, "NONE"));
        mBoonChance[1] = pUnit.getFloatAttribute(BOON_CHANCE2, 0);

        mConditionChance[0] = temp;
        // The scratch arrays are cloned because the next unit overwrites them; without the clones
        // every MoveData would share one set of arrays and end up with the last unit's values.
        mMoveList[mMoveid.ordinal()] = new MoveData(mMoveid, mType, mElement, mClass, mContactType, mSkillType, mAccuracy,
                mBaseDamage, mRecharge, mEffect.clone(), mEffectChance.clone(), mCondition.clone(), mConditionChance.clone(),
                mBoon.clone(), mBoonChance.clone());
    }

}
