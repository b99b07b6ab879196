package dratalor.evocreo.sequences.Battle.AI;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.util.Comparator.SortMovesByDamage;

import java.util.TreeSet;

/**
 * Basically used for the AI of wild creos.
 */
public class WildCreoAction extends GeneralAction {

    protected static final String TAG = "WildCreoAction";
    private Creo mWildCreo;
    private Creo mPlayerCreo;
    private int mRunChance;
    private EvoCreoMain mContext;
    private boolean mDisplay;

    /**
     * Creates an action whose text is displayed.
     * @param pCreo The creo that it produced a move data for
     * @param pMain EvoCreoMain context
     */
    public WildCreoAction(Creo pCreo, EvoCreoMain pMain) {
        this(pCreo,true,pMain);
    }

    public WildCreoAction(Creo pCreo, boolean pDisplay, EvoCreoMain pMain) {
        super(pCreo);
        mContext = pMain;
        mDisplay = pDisplay;
        // If looking up the player's sprite throws, the first player battle sprite is used instead
        // and the exception is reported.
        try {
            mPlayerCreo = pMain.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
        }catch (Exception e){
            mPlayerCreo = pMain.mSceneManager.mBattleScene.mPlayerBattleSprites[0].getCreo();
            pMain.mFacade.sendExceptionMessage(TAG,"This is related to the back button being pressed in the battle scene",e);
        }

        mWildCreo = pMain.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
        // Run chance is read once here and reused for the whole life of this action.
        mRunChance = mWildCreo.getRunChance(pMain);
    }

    /**
     * So this method creates the custom retreat timelineitem
     * @param pPhaseSequence Phaseonesequence
     * @param pMain EvoCreoMain context
     * @return self made timelineitem
     */
    @Override
    public TimeLineItem getNonAttackTimeLineItem(TimeLineHandler pPhaseSequence, EvoCreoMain pMain) {
        switch (getActionType()) {
            case RETREAT:
                return new RetreatSequenceItem(false,mDisplay,pMain, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mContext.mSceneManager.mBattleScene.finishWildBattle();
                    }
                });
        }
        // Only RETREAT has a non-attack item here, so any other type ends in an Error.
        throw new Error(getActionType().toString() + " is not an available action type!");
    }


    @Override
    public EActionType getActionType(){
        // The action is recomputed on every call, so HP or status changes made after construction
        // still count. Every call therefore also overwrites the stored action type.
        setWildAction();
        return super.getActionType();
    }

    /**
     * @return the move set on this action
     */
    @Override
    public EMove_ID getMove() {
        return super.getMove();
    }

    /**
     * Actually sets the move so we can get it
     */
    public void setMove(){setMove(pickWildMove());}

    @Override
    public void setMove(EvoCreoMain pContext){
        setMove();
    }

    /**
     *Finds the correct wild AI timeline.
     */
    public void setWildAction() {
        // Run chance picks the retreat rule: 2 retreats at or below half HP, 3 at or below 15% HP,
        // 4 whenever it can, and any other value never retreats. For example, 30 of 100 HP (0.30)
        // retreats under 2 but not under 3.
        switch (mRunChance) {
            case 2:
                // The float casts are needed because integer division would give 0 for any HP
                // below full, which would pass the HP test almost every turn.
                if ((float) mWildCreo.mCurrentHP / (float) mWildCreo.mTotalHP <= 0.50f && canRetreat())
                    super.setActionType(EActionType.RETREAT);
                else super.setActionType(EActionType.ATTACK);
                break;
            case 3:
                if ((float) mWildCreo.mCurrentHP / (float) mWildCreo.mTotalHP <= 0.15f && canRetreat())
                    super.setActionType(EActionType.RETREAT);
                else super.setActionType(EActionType.ATTACK);
                break;
            case 4:
                if(canRetreat())
                    super.setActionType(EActionType.RETREAT);
                else super.setActionType(EActionType.ATTACK);
                break;
            default:
                super.setActionType(EActionType.ATTACK);
                break;
        }
    }

    /**
     * Retreat is blocked by either trap effect or by paralysis, sleep or fright.
     */
    private boolean canRetreat() {
       return !mWildCreo.mEffects.keySet().contains(EEffects.TRAP)
               && !mWildCreo.mEffects.keySet().contains(EEffects.FULL_TRAP) &&
                !mWildCreo.mConditions.keySet().contains(EConditions.PARALYZED) &&
                !mWildCreo.mConditions.keySet().contains(EConditions.SLEEP) &&
                !mWildCreo.mConditions.keySet().contains(EConditions.FRIGHTENED);
    }

    /**
     * Finds the best move the wild creo wants to use
     * @return best move
     */
    public EMove_ID pickWildMove(){
        EMove_ID[] opponentMoves = mWildCreo.mAttachedMoves;
        // Every loop below scans every move slot, because loopFinish is exclusive.
        int i = 0;
        int loopFinish = opponentMoves.length;

        //So we will try and apply conditions if needed
        if(mPlayerCreo.mConditions.isEmpty()) {
            for (i = 0; i < loopFinish; i++) {
                if (opponentMoves[i] != null && Moves.getType(opponentMoves[i],mContext).equals(EMove_Type.EFFECT)
                        && Moves.hasCondition(opponentMoves[i],mContext)
                        && CreoMethodsMove.getMovesRecharge(mWildCreo, opponentMoves[i], mContext) == 0) {
                    return opponentMoves[i];
                }
            }
        }

        //Then we will apply a boon if it can be applied
        if(mWildCreo.mBoons.isEmpty()) {
            for (i = 0; i < loopFinish; i++) {
                if (opponentMoves[i] != null && Moves.getType(opponentMoves[i],mContext).equals(EMove_Type.EFFECT)
                        && Moves.hasBoon(opponentMoves[i],mContext)
                        && CreoMethodsMove.getMovesRecharge(mWildCreo, opponentMoves[i], mContext) == 0) {
                    return opponentMoves[i];
                }
            }
        }


        // Moves the comparator ranks as equal collapse into one entry. first() returns whichever
        // move SortMovesByDamage orders first.
        TreeSet<EMove_ID> lAttackMoves = new TreeSet<>(new SortMovesByDamage(mWildCreo,mPlayerCreo,mContext));

        //So if we can't if it has any attacking moves it will use the highest one
        for (i = 0; i < loopFinish; i++) {
            if (opponentMoves[i] != null && !Moves.getType(opponentMoves[i],mContext).equals(EMove_Type.EFFECT)
                    && CreoMethodsMove.getMovesRecharge(mWildCreo, opponentMoves[i], mContext) == 0) {
               lAttackMoves.add(opponentMoves[i]);
            }
        }
        if(!lAttackMoves.isEmpty())
            return lAttackMoves.first();


        //Finally if there are any other moves that it can use
        for (i = 0; i < loopFinish; i++) {
            if (opponentMoves[i] != null && CreoMethodsMove.getMovesRecharge(mWildCreo, opponentMoves[i], mContext) == 0) {
                return opponentMoves[i];
            }
        }

        //No usable move left, so fall back to the desperate strike
        return EMove_ID.DESPERATE_STRIKE;
    }
}
