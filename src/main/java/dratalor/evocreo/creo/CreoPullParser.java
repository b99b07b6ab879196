/*
 * Builds a table of CreoData records, one slot per ECreo_ID ordinal, from creo XML, either by
 * walking a libGDX XmlReader element tree through parse() or by acting as a SAX DefaultHandler.
 * Both paths share the same mutable per-unit fields: a creounit's attributes set the scalar
 * values, its child move, ability, trait and evolution tags fill the maps, and at the end of the
 * unit that state is copied into a new CreoData and the maps are cleared. Evolution tags also
 * record, in a second ordinal-indexed table, which creo each target evolves from. Callers read
 * both tables through getCreo and getPreviousCreo once parsing is done.
 */
package dratalor.evocreo.creo;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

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
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.SAXUtils;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Extends DefaultHandler so an instance can be handed to a SAX parser. The result tables are
 * allocated once in the constructor and never reset, so parsing again with the same instance adds
 * to or overwrites earlier entries.
 */
public class CreoPullParser extends DefaultHandler{
    //PULL PARSER TAGS
    protected static final String TAG = "CreoPullParser";

    /**
     * Root tag name; both SAX callbacks accept it and do nothing for it.
     */
    private static final String CREO = "creo";

        private static final String MOVE = "move";
        private static final String MOVE_COMPATIBLE = "movecompatible";
        private static final String EVOLUTION = "evolution";
        private static final String EVOLUTION_ELEMENT = "evolutionelement";
        private static final String EVOLUTION_TYPE = "evolutiontype";
        private static final String ELEMENT = "element";
        private static final String TYPE = "type";

        private static final String CLASS = "class";

        private static final String CREO_UNIT = "creounit";
        /**
         * MONSTER_ID and MOVE_ID below are both "id", so every child tag (move, tome, ability,
         * trait, evolution target) names its value with the same attribute.
         */
        private static final String MONSTER_ID = "id";
        private static final String MONSTER_ABILITY = "ability";
        private static final String MONSTER_TRAIT = "trait";
        private static final String VITALITY_BASE = "vitalitybase";
        private static final String PHYSICAL_BASE = "physicalbase";
        private static final String ELEMENTAL_BASE = "elementalbase";
        private static final String SPEED_BASE = "speedbase";
        private static final String DEFENCE_BASE = "defensebase";
        private static final String LEVEL = "level";

        private static final String MOVE_ID = "id";
        /**
         * Same string as ELEMENT; the creounit's primary element and an evolutionelement's trigger
         * element are both read from an attribute named "element".
         */
        private static final String MONSTER_ELEMENT1 = "element";
        private static final String MONSTER_ELEMENT2 = "element2";
        private static final String MONSTER_LEVEL_SPEED = "levelupspeed";
        private static final String CATCH_RATE = "basecatchrate";
        private static final String ANIMATION_OFFSET = "animationoffset";
        private static final String WEIGHT = "weight";
        private static final String SIZE = "size";
        private static final String EXP_BASE = "expbase";
        private static final String RUN_CHANCE = "runchance";
        private static final String RARITY = "rarity";

    /**
     * Chosen per creounit from the rarity attribute, with RARE used when the attribute is absent.
     * It selects the level-up speed, catch rate, experience base and run chance in the rarity
     * switch.
     */
    public enum ERarity {
        COMMON,
        UNCOMMON,
        RARE,
        ASCENDENT,
        PRIME

    }

    //SAVED CREO VALUES
    private ECreo_ID mCreoID;
    private HashMap<Integer, ECreo_Abilities> mAbilities;
    private HashMap<Integer, ECreo_Traits> mTraits;
    private int mVitalityBase;
    private int mPhysicalBase;
    private int mElementalBase;
    private int mSpeedBase;
    private int mDefenseBase;
    private CreoData[] mCreoList;
    /**
     * Indexed by the ordinal of an evolution target; each slot holds the creo that evolves into
     * it, or null. If two units evolve into the same target, the unit parsed last wins.
     */
    private ECreo_ID[] mPreviousEvoCreoList;
    private HashMap<Integer, EMove_ID> mCreoMoveList;
    private HashMap<Integer, ECreo_ID> mEvolutionList;
    /**
     * Slot 0 is the primary element and slot 1 the secondary, which is set from the name NONE when
     * element2 is absent. The array is reused for every unit and cloned when a record is built.
     */
    private EElements[] mElement = new EElements[] {null,null};
    private ECreo_Levlup_Speed mLevelUPSpeed;
    private int mCatchRate;
    /**
     * Base stats at the ICreoData stat indices; the five values must add up to exactly 100 or the
     * unit is rejected.
     */
    private int[] mStatList = new int[5];
    private int mAnimOffset;
    private HashMap<EItem_ID, EMove_ID> mCreoMoveCompatibleList;
    private HashMap<EElements, ECreo_ID> mEvolutionElementList;
    private HashMap<EMove_Type,ECreo_ID> mEvolutionMoveTypeList;
    /**
     * Two entries, weight and size, at ICreoData.WEIGHT_ARRAY_INDEX and SIZE_ARRAY_INDEX.
     */
    private float [] mCharacteristicList;
    private float mWeight;
    private float mSize;
    private float mEXPBase;
    private int mRunChance;
    private EClass mClass;
    private ERarity mRarity;

    /**
     * Set only by the one-argument constructor; parse() dereferences it, so parse() needs an
     * instance built with a root.
     */
    private XmlReader.Element mRoot;

    public CreoPullParser(){
        this.mCharacteristicList = new float[2];
        this.mCreoMoveList = new HashMap<Integer, EMove_ID>();
        this.mEvolutionList = new HashMap<Integer, ECreo_ID>();
        this.mEvolutionElementList = new HashMap<EElements, ECreo_ID>();
        this.mEvolutionMoveTypeList = new HashMap<EMove_Type, ECreo_ID>();
        // One slot per ECreo_ID value; slots stay null for any id that no creounit defines.
        this.mCreoList = new CreoData[ECreo_ID.values().length];
        this.mPreviousEvoCreoList = new ECreo_ID[ECreo_ID.values().length];
        this.mCreoMoveCompatibleList = new HashMap<EItem_ID, EMove_ID>();
        this.mTraits = new HashMap<Integer, ECreo_Traits>();
        this.mAbilities = new HashMap<Integer, ECreo_Abilities>();
    }

    public CreoPullParser(XmlReader.Element pRoot) {
        this();
        this.mRoot = pRoot;
    }

    /**
     * Handles each creounit in document order. The unit's own attributes are read first, so
     * mCreoID is set before the evolution tags record it as a predecessor. Child tags are then
     * read grouped by kind rather than in their order in the file, and createCreo stores the
     * finished record.
     */
    public void parse() {
        /** CREOUNIT ELEMENTS */
        Array<XmlReader.Element> creoUnits = this.mRoot.getChildrenByName(CREO_UNIT);
        for (int i = 0; i < creoUnits.size; i++){
            XmlReader.Element unit = creoUnits.get(i);
            parseCreoUnit(unit);

            /** MOVES */
            Array<XmlReader.Element> element = unit.getChildrenByName(MOVE);
            for (int j = 0; j < element.size; j++) {
                parseMove(element.get(j));
            }
            /** MOVECOMPATIBLE */
            element = unit.getChildrenByName(MOVE_COMPATIBLE);
            for (int j = 0; j < element.size; j++) {
                parseMoveCompatible(element.get(j));
            }
            /** ABILITIES */
            element = unit.getChildrenByName(MONSTER_ABILITY);
            for (int j = 0; j < element.size; j++) {
                parseAbility(element.get(j));
            }
            /** TRAITS */
            element = unit.getChildrenByName(MONSTER_TRAIT);
            for (int j = 0; j < element.size; j++) {
                parseTrait(element.get(j));
            }
            /** EVOLUTIONS */
            element = unit.getChildrenByName(EVOLUTION);
            for (int j = 0; j < element.size; j++) {
                parseEvolution(element.get(j));
            }
            /** EVOLUTIONSELEMENT */
            element = unit.getChildrenByName(EVOLUTION_ELEMENT);
            for (int j = 0; j < element.size; j++) {
                parseEvolutionEle(element.get(j));
            }
            /** EVOLUTIONSTYPE */
            element = unit.getChildrenByName(EVOLUTION_TYPE);
            for (int j = 0; j < element.size; j++) {
                parseEvolutionType(element.get(j));
            }
            // Must run after all child loops, because it copies and then clears the maps those
            // loops filled.
            createCreo();
        }
    }

    /** CREOUNIT PARSING */

    private void parseCreoUnit(XmlReader.Element pUnit){
        // valueOf rejects names outside the enum, so an unknown or missing id stops the whole
        // parse with an exception.
        this.mCreoID = ECreo_ID.valueOf(pUnit.getAttribute(MONSTER_ID));
        this.mElement[0] = EElements.valueOf(pUnit.getAttribute(MONSTER_ELEMENT1));
        // A missing element2 falls back to the name NONE rather than leaving slot 1 null.
        this.mElement[1] = EElements.valueOf(pUnit.getAttribute(MONSTER_ELEMENT2,"NONE"));
        this.mClass = EClass.valueOf(pUnit.getAttribute(CLASS,"NONE"));
        this.mVitalityBase = pUnit.getIntAttribute(VITALITY_BASE);
        this.mPhysicalBase = pUnit.getIntAttribute(PHYSICAL_BASE);
        this.mElementalBase = pUnit.getIntAttribute(ELEMENTAL_BASE);
        this.mSpeedBase = pUnit.getIntAttribute(SPEED_BASE);
        this.mDefenseBase = pUnit.getIntAttribute(DEFENCE_BASE);
        this.mAnimOffset = pUnit.getIntAttribute(ANIMATION_OFFSET);
        this.mWeight = pUnit.getFloatAttribute(WEIGHT);
        this.mSize = pUnit.getFloatAttribute(SIZE);
        // A missing rarity attribute is treated as RARE.
        this.mRarity = ERarity.valueOf(pUnit.getAttribute(RARITY,ERarity.RARE.name()));
        // Rarity fixes four values together. For example, PRIME gives FAST level-up speed, catch
        // rate 1, experience base 250 and run chance 3, while COMMON gives STANDARD, 100, 20 and
        // 0.
        switch(this.mRarity){
            case UNCOMMON:
                this.mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
                this.mCatchRate = 75;
                this.mEXPBase = 50f;
                this.mRunChance = 0;
                break;
            case RARE:
                this.mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
                this.mCatchRate = 40;
                this.mEXPBase = 90f;
                this.mRunChance = 1;
                break;
            case ASCENDENT:
                this.mLevelUPSpeed = ECreo_Levlup_Speed.MEDIUM_FAST;
                this.mCatchRate = 10;
                this.mEXPBase = 150f;
                this.mRunChance = 2;
                break;
            case PRIME:
                this.mLevelUPSpeed = ECreo_Levlup_Speed.FAST;
                this.mCatchRate = 1;
                this.mEXPBase = 250f;
                this.mRunChance = 3;
                break;
            case COMMON:
            default:
                this.mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
                this.mCatchRate = 100;
                this.mEXPBase = 20f;
                this.mRunChance = 0;
                break;
        }
        // Copies the five base stats into the reused stat array so that createCreo can clone them
        // into the record.
        this.mStatList[ICreoData.VITALITY] = this.mVitalityBase;
        this.mStatList[ICreoData.PHYSICAL] = this.mPhysicalBase;
        this.mStatList[ICreoData.SPECIAL] = this.mElementalBase;
        this.mStatList[ICreoData.SPEED] = this.mSpeedBase;
        this.mStatList[ICreoData.DEFENSE] = this.mDefenseBase;
        this.mCharacteristicList[ICreoData.WEIGHT_ARRAY_INDEX] = this.mWeight;
        this.mCharacteristicList[ICreoData.SIZE_ARRAY_INDEX] = this.mSize;

        // The int sum is compared with 100f. Stats of 20, 20, 20, 20 and 19 add up to 99, so this
        // throws an Error reading "... has -1.0 pts off the max!". An Error is not caught by
        // ordinary Exception handlers.
        if ((this.mVitalityBase + this.mPhysicalBase + this.mElementalBase + this.mSpeedBase + this.mDefenseBase) != 100f) {
            throw new Error(this.mCreoID.toString()+" has "+(this.mVitalityBase + this.mPhysicalBase + this.mElementalBase + this.mSpeedBase + this.mDefenseBase - 100f)+" pts off the max!");
        }

    }

    /** MOVE PARSING */

    private void parseMove(XmlReader.Element pUnit){
        // The level is the map key; a second move tag at the same level replaces the first.
        int lLevel  = pUnit.getIntAttribute(LEVEL);
        EMove_ID lMoveID = EMove_ID.valueOf(pUnit.getAttribute(MOVE_ID));
        // put returns the move that was stored earlier at this level, or null.
        EMove_ID previousMove = this.mCreoMoveList.put(lLevel, lMoveID);
    }

    /** MOVECOMPATIBLE PARSING */

    private void parseMoveCompatible(XmlReader.Element pUnit){
        // The tome item is read from the "id" attribute and the taught move from the "move"
        // attribute.
        EItem_ID tomeID = EItem_ID.valueOf(pUnit.getAttribute(MOVE_ID));
        EMove_ID move = EMove_ID.valueOf(pUnit.getAttribute(MOVE));
        // The result of Moves.getSkillType is not kept, and any exception it throws is printed
        // without stopping the parse, so the mapping below is stored either way.
        try {
            Moves.getSkillType(move, EvoCreoMain.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keyed by tome, so a repeated tome keeps only its last move.
        this.mCreoMoveCompatibleList.put(tomeID, move);
    }

    /** TRAIT PARSING */

    private void parseTrait(XmlReader.Element pUnit){
        // This read sits outside the try, so a bad level is not swallowed the way a bad trait name
        // is.
        int lLevel = pUnit.getIntAttribute(LEVEL);
        // Any failure to resolve the trait name is silently ignored, and no trait is stored for
        // this level.
        try {
            ECreo_Traits lTrait = (ECreo_Traits.valueOf(pUnit.getAttribute(MOVE_ID)));
            this.mTraits.put(lLevel, lTrait);
        }catch(Exception e){

        }
    }

    /** ABILITY PARSING */

    private void parseAbility(XmlReader.Element pUnit){
        int lLevel = pUnit.getIntAttribute(LEVEL);
        try {
            // A missing id falls back to the name NONE. If valueOf rejects the name, the catch
            // below swallows it and no ability is stored for this level.
            ECreo_Abilities lAbility = (ECreo_Abilities.valueOf(pUnit.getAttribute(MOVE_ID,"NONE")));
            this.mAbilities.put(lLevel, lAbility);
        }catch(Exception e){

        }
    }

    /** LEVELUP EVOLUTION PARSING */

    private void parseEvolution(XmlReader.Element pUnit){
        // Level-up evolution: the key is the level and the value is the target creo, so two
        // evolutions at the same level keep only the last one.
        int lLevel = pUnit.getIntAttribute(LEVEL);
        ECreo_ID lEvolutionCreo_ID = ECreo_ID.valueOf(pUnit.getAttribute(MONSTER_ID));
        this.mEvolutionList.put(lLevel, lEvolutionCreo_ID);
        // Records the current unit as the target's predecessor, which relies on parseCreoUnit
        // having already set mCreoID.
        this.mPreviousEvoCreoList[lEvolutionCreo_ID.ordinal()] = mCreoID;
    }

    /** ELEMENT EVOLUTION PARSING */

    private void parseEvolutionEle(XmlReader.Element pUnit){
        EElements lElement = EElements.valueOf(pUnit.getAttribute(ELEMENT));
        ECreo_ID lEvolutionCreo_ID = ECreo_ID.valueOf(pUnit.getAttribute(MONSTER_ID));
        // Keyed by element, so a repeated element replaces the earlier target.
        this.mEvolutionElementList.put(lElement, lEvolutionCreo_ID);
        this.mPreviousEvoCreoList[lEvolutionCreo_ID.ordinal()] = mCreoID;
    }

    /** MOVE TYPE EVOLUTION PARSING */

    private void parseEvolutionType(XmlReader.Element pUnit){
        EMove_Type type = EMove_Type.valueOf(pUnit.getAttribute(TYPE));
        ECreo_ID lEvolutionCreo_ID = ECreo_ID.valueOf(pUnit.getAttribute(MONSTER_ID));
        // Keyed by move type, so a repeated type replaces the earlier target.
        this.mEvolutionMoveTypeList.put(type, lEvolutionCreo_ID);
        this.mPreviousEvoCreoList[lEvolutionCreo_ID.ordinal()] = mCreoID;
    }

    /**
     * Builds the record and resets the per-unit maps. The arrays are cloned and the maps copied
     * because these fields are reused for the next unit. Clearing the maps afterwards keeps this
     * unit's entries out of the next record without changing the copies. Scalar fields are not
     * reset, because every creounit overwrites them.
     */
    private void createCreo() {
        if(this.mCreoID != null) {
            // Stored at the id's ordinal, so a later creounit with the same id replaces the
            // earlier record.
            this.mCreoList[this.mCreoID.ordinal()] = new CreoData(this.mCreoID, this.mElement.clone(), this.mRarity, this.mClass, this.mLevelUPSpeed, this.mCatchRate, this.mAnimOffset, this.mStatList.clone(), this.mEXPBase, this.mRunChance, new HashMap<Integer, ECreo_Abilities>(this.mAbilities), new HashMap<Integer, ECreo_Traits>(this.mTraits), this.mCharacteristicList.clone(), new HashMap<Integer, EMove_ID>(this.mCreoMoveList), new HashMap<Integer, ECreo_ID>(this.mEvolutionList), new HashMap<EElements, ECreo_ID>(this.mEvolutionElementList), new HashMap<EMove_Type, ECreo_ID>(this.mEvolutionMoveTypeList), new HashMap<EItem_ID, EMove_ID>(this.mCreoMoveCompatibleList));
            this.mCreoMoveList.clear();
            this.mEvolutionList.clear();
            this.mEvolutionElementList.clear();
            this.mEvolutionMoveTypeList.clear();
            this.mAbilities.clear();
            this.mTraits.clear();
            this.mCreoMoveCompatibleList.clear();
        }
    }

    /** USED TO FETCH CREO LIST */
    public CreoData[] getCreo() {
        // Returns the parser's own array, so changes made by a caller show in the parser's table.
        return this.mCreoList;
    }

    /** USED TO FETCH THE CREO TO "EVOLVE FROM" CREO **/

    public ECreo_ID[] getPreviousCreo()
    {
        // Indexed by ECreo_ID ordinal; an entry is null where no evolution tag names that creo as
        // its target.
        return this.mPreviousEvoCreoList;
        }


    /**
     * The SAX counterpart of parse(): it dispatches on the qualified tag name and does the same
     * per-tag work as the parseX helpers, reading attributes through SAXUtils instead of
     * XmlReader.
     */
    @Override
    public void startElement(String pUri, String pLocalName, String pQualifiedName, Attributes pAttributes) throws SAXException {
        if (pQualifiedName.equals(CREO))
        {/**ROOT TAG*/}
        /* MONSTER START */
        else if (pQualifiedName.equals(CREO_UNIT))
        {/**CREOUNIT TAG*/
            // Same attribute handling, rarity table and stat-sum check as parseCreoUnit. The
            // record itself is built later, in endElement, after the children have been reported.
            this.mCreoID = ECreo_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MONSTER_ID));
            this.mElement[0] = EElements.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MONSTER_ELEMENT1));
            this.mElement[1] = EElements.valueOf(SAXUtils.getAttribute(pAttributes, MONSTER_ELEMENT2,"NONE"));
            this.mClass = EClass.valueOf(SAXUtils.getAttribute(pAttributes, CLASS,"NONE"));
            this.mVitalityBase = SAXUtils.getIntAttributeOrThrow(pAttributes, VITALITY_BASE);
            this.mPhysicalBase = SAXUtils.getIntAttributeOrThrow(pAttributes, PHYSICAL_BASE);
            this.mElementalBase = SAXUtils.getIntAttributeOrThrow(pAttributes, ELEMENTAL_BASE);
            this.mSpeedBase = SAXUtils.getIntAttributeOrThrow(pAttributes, SPEED_BASE);
            this.mDefenseBase = SAXUtils.getIntAttributeOrThrow(pAttributes, DEFENCE_BASE);
            this.mAnimOffset = SAXUtils.getIntAttributeOrThrow(pAttributes, ANIMATION_OFFSET);
            this.mWeight = SAXUtils.getFloatAttributeOrThrow(pAttributes, WEIGHT);
            this.mSize = SAXUtils.getFloatAttributeOrThrow(pAttributes, SIZE);
            this.mRarity = ERarity.valueOf(SAXUtils.getAttribute(pAttributes, RARITY,ERarity.RARE.name()));
            switch(this.mRarity){
                case UNCOMMON:
                    this.mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
                    this.mCatchRate = 75;
                    this.mEXPBase = 50f;
                    this.mRunChance = 0;
                    break;
                case RARE:
                    this.mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
                    this.mCatchRate = 40;
                    this.mEXPBase = 90f;
                    this.mRunChance = 1;
                    break;
                case ASCENDENT:
                    this.mLevelUPSpeed = ECreo_Levlup_Speed.MEDIUM_FAST;
                    this.mCatchRate = 10;
                    this.mEXPBase = 150f;
                    this.mRunChance = 2;
                    break;
                case PRIME:
                    this.mLevelUPSpeed = ECreo_Levlup_Speed.FAST;
                    this.mCatchRate = 1;
                    this.mEXPBase = 250f;
                    this.mRunChance = 3;
                    break;
                case COMMON:
                default:
                    this.mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
                    this.mCatchRate = 100;
                    this.mEXPBase = 20f;
                    this.mRunChance = 0;
                    break;
            }
            this.mStatList[ICreoData.VITALITY] = this.mVitalityBase;
            this.mStatList[ICreoData.PHYSICAL] = this.mPhysicalBase;
            this.mStatList[ICreoData.SPECIAL] = this.mElementalBase;
            this.mStatList[ICreoData.SPEED] = this.mSpeedBase;
            this.mStatList[ICreoData.DEFENSE] = this.mDefenseBase;
            this.mCharacteristicList[ICreoData.WEIGHT_ARRAY_INDEX] = this.mWeight;
            this.mCharacteristicList[ICreoData.SIZE_ARRAY_INDEX] = this.mSize;

            if ((this.mVitalityBase + this.mPhysicalBase + this.mElementalBase + this.mSpeedBase + this.mDefenseBase) != 100f) {
                throw new Error(this.mCreoID.toString()+" has "+(this.mVitalityBase + this.mPhysicalBase + this.mElementalBase + this.mSpeedBase + this.mDefenseBase - 100f)+" pts off the max!");
            }
        }
        else if (pQualifiedName.equals(MOVE))
        {/**MOVE TAG*/
            int lLevel  = SAXUtils.getIntAttributeOrThrow(pAttributes, LEVEL);
            EMove_ID lMoveID = EMove_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MOVE_ID));
            // As in parseMove, a second move at the same level replaces the first, and put hands
            // back the earlier entry or null.
            EMove_ID previousMove = this.mCreoMoveList.put(lLevel, lMoveID);
        }
        else if (pQualifiedName.equals(MOVE_COMPATIBLE))
        {/**MOVECOMPATIBLE TAG*/
            EItem_ID tomeID = EItem_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MOVE_ID));
            EMove_ID move = EMove_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MOVE));
            // As in parseMoveCompatible, any failure of getSkillType is printed and the tome
            // mapping is still stored.
            try {
                Moves.getSkillType(move, EvoCreoMain.context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.mCreoMoveCompatibleList.put(tomeID, move);
        }
        else if (pQualifiedName.equals(MONSTER_ABILITY))
        {/**ABILITY TAG*/
            int lLevel = SAXUtils.getIntAttributeOrThrow(pAttributes, LEVEL);
            try {
                // A missing id falls back to NONE, and any failure to resolve the name skips this
                // ability without an error.
                ECreo_Abilities lAbility = (ECreo_Abilities.valueOf(SAXUtils.getAttribute(pAttributes, MOVE_ID,"NONE")));
                this.mAbilities.put(lLevel, lAbility);
            }catch(Exception e){}
        }
        else if (pQualifiedName.equals(MONSTER_TRAIT))
        {/**TRAIT TAG*/
            int lLevel = SAXUtils.getIntAttributeOrThrow(pAttributes, LEVEL);
            try {
                // Any exception raised while reading or resolving the trait name is swallowed, so
                // the trait is simply absent.
                ECreo_Traits lTrait = (ECreo_Traits.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MOVE_ID)));
                this.mTraits.put(lLevel, lTrait);
            }catch(Exception e){}
        }
        else if (pQualifiedName.equals(EVOLUTION))
        {/**LEVELUP TAG*/
            int lLevel = SAXUtils.getIntAttributeOrThrow(pAttributes, LEVEL);
            ECreo_ID lEvolutionCreo_ID = ECreo_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MONSTER_ID));
            this.mEvolutionList.put(lLevel, lEvolutionCreo_ID);
            // SAX reports a creounit's start before its nested tags, so mCreoID already holds the
            // enclosing unit here.
            this.mPreviousEvoCreoList[lEvolutionCreo_ID.ordinal()] = this.mCreoID;
        }
        else if(pQualifiedName.equals(EVOLUTION_ELEMENT))
        {/**ELEVOLUTION TAG*/
            EElements lElement = EElements.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, ELEMENT));
            ECreo_ID lEvolutionCreo_ID = ECreo_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MONSTER_ID));
            this.mEvolutionElementList.put(lElement, lEvolutionCreo_ID);
            this.mPreviousEvoCreoList[lEvolutionCreo_ID.ordinal()] = this.mCreoID;
        }
        else if(pQualifiedName.equals(EVOLUTION_TYPE))
        {/**EVOLUTIONTYPE TAG*/
            EMove_Type type = EMove_Type.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, TYPE));
            ECreo_ID lEvolutionCreo_ID =  ECreo_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MONSTER_ID));
            this.mEvolutionMoveTypeList.put(type, lEvolutionCreo_ID);
            this.mPreviousEvoCreoList[lEvolutionCreo_ID.ordinal()] = this.mCreoID;
        }
        else
        {
            // Any tag name outside the known set aborts SAX parsing.
            throw new SAXException("Unexpected end tag: '" + pQualifiedName + "'.");
        }
    }

    /**
     * Only the creounit end tag does work; the other known tags end without action.
     */
    @Override
    public void endElement(String uri, String pLocalName, String pQualifiedName) throws SAXException {
        if (pQualifiedName.equals(CREO))
        {/**ROOT TAG*/}
        /* MONSTER START */
        else if (pQualifiedName.equals(CREO_UNIT))
        {/**CREOUNIT TAG*/
            // Mirrors createCreo. It runs here because every nested move, ability, trait and
            // evolution tag of the unit has been reported by this point.
            if(this.mCreoID != null) {
                this.mCreoList[this.mCreoID.ordinal()] = new CreoData(this.mCreoID, this.mElement.clone(), this.mRarity, this.mClass, this.mLevelUPSpeed, this.mCatchRate, this.mAnimOffset, this.mStatList.clone(), this.mEXPBase, this.mRunChance, new HashMap<Integer, ECreo_Abilities>(this.mAbilities), new HashMap<Integer, ECreo_Traits>(this.mTraits), this.mCharacteristicList.clone(), new HashMap<Integer, EMove_ID>(this.mCreoMoveList), new HashMap<Integer, ECreo_ID>(this.mEvolutionList), new HashMap<EElements, ECreo_ID>(this.mEvolutionElementList), new HashMap<EMove_Type, ECreo_ID>(this.mEvolutionMoveTypeList), new HashMap<EItem_ID, EMove_ID>(this.mCreoMoveCompatibleList));
                this.mCreoMoveList.clear();
                this.mEvolutionList.clear();
                this.mEvolutionElementList.clear();
                this.mEvolutionMoveTypeList.clear();
                this.mAbilities.clear();
                this.mTraits.clear();
                this.mCreoMoveCompatibleList.clear();
            }
        }
        else if (pQualifiedName.equals(MOVE))
        {/**MOVE TAG*/}
        else if (pQualifiedName.equals(MOVE_COMPATIBLE))
        {/**MOVECOMPATIBLE TAG**/}
        else if (pQualifiedName.equals(MONSTER_ABILITY))
        {/**ABILITY TAG*/}
        else if (pQualifiedName.equals(MONSTER_TRAIT))
        {/**TRAIT TAG*/}
        else if (pQualifiedName.equals(EVOLUTION))
        {/**LEVELUP EVOLUTION TAG*/}
        else if (pQualifiedName.equals(EVOLUTION_ELEMENT))
        {/**ELEMENT EVOLUTION TAG*/}
        else if (pQualifiedName.equals(EVOLUTION_TYPE))
        {/**MOVETYPE EVOLUTION TAG*/}
        else
        {
            // An unknown closing tag aborts the parse, in the same way as an unknown opening tag.
            throw new SAXException("Unexpected end tag: '" + pQualifiedName + "'.");
        }
    }
}
