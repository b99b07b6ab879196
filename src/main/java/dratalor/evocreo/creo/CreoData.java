/*
 * Holds the fixed data for one creo species as the parser builds it: element, rarity, class,
 * stats, moves, abilities, traits and evolution tables. CreoBase looks up an instance by its ID
 * and forwards each question here. The maps and arrays passed in are kept as given, and the
 * getters return those same objects, so changes made through a getter affect every creo that
 * shares this species.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.util.Strings.WordUtil;

import java.io.Serializable;
import java.util.HashMap;

public class CreoData implements Serializable{
    private static final long serialVersionUID = -3690111159584572265L;
    private final float mAnimationOffset;
    private final int mBaseCatchRate;
    private final HashMap<Integer,ECreo_ID> mCreoEvolution;
    private final HashMap<EElements,ECreo_ID> mEvolutionElementList;
    private final HashMap<EMove_Type,ECreo_ID> mEvolutionMoveTypeList;
    private final HashMap<Integer, EMove_ID> mCreoMoveList;
    private final String mCreoName;
    private final EElements[] mCreoElement;
    private final ECreo_Levlup_Speed mEXPGainSpeed;
    private final HashMap<EItem_ID, EMove_ID> mCompatibleMoves;
    private final HashMap<Integer, ECreo_Abilities> mAbilityList;
    private final HashMap<Integer, ECreo_Traits> mTraitList;
    private final ECreo_ID mCreoID;
    private final float mWeight;
    private final float mSize;
    private final float[] mStatBiasList;
    private final float mEXPBase;
    private final int mRunChance;
    private final EClass mCreoClass;
    /**
     * Read by CreoBase.getMinRank to choose the minimum rank, for example RARE gives 3.
     */
    private CreoPullParser.ERarity mRarity;
    
    public CreoData(ECreo_ID pCreoID, EElements[] pElement,
                    CreoPullParser.ERarity pRarity,
                    EClass pClass,
                    ECreo_Levlup_Speed pLevelUPSpeed,
                    int pCatchRate,
                    int pAnimOffset,
                    int[] pStatList, float pEXPBase,
                    int pRunChance,
                    HashMap<Integer, ECreo_Abilities> pAbilityList,
                    HashMap<Integer, ECreo_Traits> pTraitList,
                    float[] pCharacteristics,
                    HashMap<Integer, EMove_ID> pCreoMoveList,
                    HashMap<Integer, ECreo_ID> pEvolutionList,
                    HashMap<EElements, ECreo_ID> pEvolutionElementList,
                    HashMap<EMove_Type, ECreo_ID> pEvolutionMoveTypeList,
                    HashMap<EItem_ID, EMove_ID> pCreoMoveCompatibleList){
        mCreoID = pCreoID;
        // The display name is derived from the enum ID, not read from the data.
        mCreoName = WordUtil.IDNameCaps(mCreoID.toString());
        mCreoElement = pElement;
        mEXPGainSpeed = pLevelUPSpeed;
        mBaseCatchRate = pCatchRate;
        // The whole-number offset from the data is widened to float.
        mAnimationOffset = pAnimOffset;
        mCreoMoveList = pCreoMoveList;
        mCreoEvolution = pEvolutionList;
        mEvolutionElementList = pEvolutionElementList;
        mEvolutionMoveTypeList = pEvolutionMoveTypeList;
        mCompatibleMoves = pCreoMoveCompatibleList;
        mAbilityList = pAbilityList;
        mTraitList = pTraitList;
        mEXPBase = pEXPBase;
        mRunChance = pRunChance;
        mCreoClass = pClass;

        mRarity = pRarity;

        // The int cast drops any fraction before storing, so a weight of 12.7 becomes 12.0, while
        // size below keeps its fraction.
        mWeight = (int)pCharacteristics[ICreoData.WEIGHT_ARRAY_INDEX];
        mSize = pCharacteristics[ICreoData.SIZE_ARRAY_INDEX];

        //Store the stat bias at the rate out of 1
        mStatBiasList = new float[5];
        // Space is fixed at five biases: a shorter stat list leaves trailing zeros, a longer one
        // throws ArrayIndexOutOfBoundsException. Each percentage becomes a fraction, so 80 becomes
        // 0.8.
        for (int i = 0; i < pStatList.length; i++){
            mStatBiasList[i] = (float)pStatList[i] / 100;
        }
    }
    
    public String getName(){
        return mCreoName;
    }

    public CreoPullParser.ERarity getRarity() {
        return mRarity;
    }

    /**
     * CreoBase indexes this array directly, so indices must stay below five.
     */
    public float[] getStatBiasList(){
        return mStatBiasList;
    }
    /**
     * Maps a level to the species it evolves into at that level.
     */
    public HashMap<Integer,ECreo_ID> getEvolution(){
        return mCreoEvolution;
    }
    
    public EElements[] getElement (){
        return mCreoElement;
    }
    
    public HashMap<Integer, ECreo_Abilities> getAbilityList(){
        return mAbilityList;
    }
    
    public HashMap<Integer, ECreo_Traits> getTraitList(){
        return mTraitList;
    }
    
    public ECreo_ID getID(){
        return mCreoID;
    }
    
    public int getCatchRate(){
        return mBaseCatchRate;
    }
    
    public ECreo_Levlup_Speed getEXPGainSpeed(){
        return mEXPGainSpeed;
    }
    
    public float getAnimationOffset(){
        return mAnimationOffset;
    }
    
    /**
     * Keyed by the item that teaches each move.
     */
    public HashMap<EItem_ID, EMove_ID> getCompatibleMoves(){
        return mCompatibleMoves;
    }
    
    /**
     * Keyed by the level at which each move is learned.
     */
    public HashMap<Integer, EMove_ID> getMoveList(){
        return mCreoMoveList;
    }

    /**
     * Maps an element to the species it evolves into through that element.
     */
    public HashMap<EElements, ECreo_ID> getEvolutionElement(){
        return mEvolutionElementList;
    }

    /**
     * Maps a move type to the species it evolves into through that move type.
     */
    public HashMap<EMove_Type, ECreo_ID> getEvolutionMoveType(){
        return mEvolutionMoveTypeList;
    }

    public float getWeight(){
        return mWeight;
    }

    public float getSize(){
        return mSize;
    }

    public float getBaseEXP(){
        return mEXPBase;
    }

    public int getRunChance(){
        return mRunChance;
    }

    public EClass getCreoClass() {
        return this.mCreoClass;
    }
}
