/*
 * Decides what a computer-controlled trainer's creo does in a battle turn, scaled by the trainer's
 * difficulty level from 0 to 3. The constructor reads the active player and opponent creos from
 * the battle scene, then getNPCAction chooses an attack, a switch or a health item. Choosing a
 * switch replaces mCreo with the incoming creo and records its key in the scene's mNPCCreoSwitched
 * list, which checkKey reads so that creo is not chosen again. pickNPCMove, reached through
 * setMove, picks the move separately, and getNonAttackTimeLineItem turns a switch or item choice
 * into a timeline item.
 */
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
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.util.Comparator.SortMovesByDamage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class NPCAction extends GeneralAction {
    private static final String TAG = NPCAction.class.getSimpleName();
    /**
     * Fraction of total HP at or below which difficulty 3 considers a health item; with mTotalHP
     * 100 the limit is (int)33.0 = 33, and with 50 it is (int)16.5 = 16.
     */
    private static final float HEALTH_ITEM_TRIGGER = 0.33f;
    private boolean creoWasSwitched;
    private Creo mOpponentCreo , mPlayerCreo;
    private int mDifficultyLevel;
    private EvoCreoMain mContext;
    /**
     * Set only when getNPCAction returns HEALTH_ITEM, and read through getHealthItem when the item
     * sequence is built.
     */
    private HealthItem mChosenItem;
    private boolean mDispaly;

    public NPCAction (Creo pCreo, EvoCreoMain pMain){
        this (pCreo, true, pMain);
    }

    public NPCAction(Creo pCreo, boolean pDispaly, EvoCreoMain pMain) {
        super(pCreo);
        mContext = pMain;
        mPlayerCreo = pMain.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
        mOpponentCreo = pMain.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
        mDifficultyLevel = pMain.mSceneManager.mBattleScene.getNPC().getDifficultyLevel();
        creoWasSwitched = false;
        mDispaly = pDispaly;

        // Must run after the fields above are set, because getNPCAction and getNextCreo read
        // mDifficultyLevel, mOpponentCreo, mPlayerCreo and mContext. The move is not chosen here;
        // setMove has to be called separately.
        super.setActionType(getNPCAction());
        if (super.getActionType().equals(EActionType.MONSTER_SWITCH)){
            // mCreo now holds the incoming creo chosen by getNPCAction; recording its key makes
            // checkKey reject it in later decisions.
            pMain.mSceneManager.mBattleScene.mNPCCreoSwitched.add(mCreo.getKey());

        }
    }

    @Override
    public TimeLineItem getNonAttackTimeLineItem(TimeLineHandler pPhaseSequence, EvoCreoMain pMain) {
        // Only MONSTER_SWITCH and HEALTH_ITEM produce an item; an ATTACK action reaches default
        // and throws, so callers must not call this for attacks. Each item's listener unpauses the
        // timeline when it finishes.
        switch (getActionType()){
            case MONSTER_SWITCH:
                // Switches the opponent's active creo out for mCreo, passing 1 in the argument
                // position where UserAction passes mSummonState.
                return new SwitchCreoItem(1, this.mOpponentCreo, this.mCreo, false, mDispaly, pMain, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pPhaseSequence.unpauseTimeline();
                    }
                });
            case HEALTH_ITEM:
                // Uses mChosenItem, set by getNPCAction, and shows the effect on the opponent's
                // info sprite.
                return new HealthItemSequence(mContext.mSceneManager.mBattleScene.getOpponentCreoInfoSprite(), getHealthItem(), pMain, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pPhaseSequence.unpauseTimeline();
                    }
                });
            default:
                throw new IllegalArgumentException("Type cannot be " + getActionType());
        }
    }


    @Override
    public EActionType getActionType() {
        return super.getActionType();
    }

    /**
     * Picks through pickNPCMove, so the result depends on the recharge state at the time of the
     * call.
     */
    public void setMove() {
        setMove(pickNPCMove());
    }

    /**
     * Ignores pContext and uses the mContext captured by the constructor.
     */
    @Override
    public void setMove(EvoCreoMain pContext) {
        this.setMove();
    }

    public boolean creoWasSwitched (){
        return creoWasSwitched;
    }

    /**
     * Difficulty 0 and 1 always attack, and any level outside 0 to 3 falls through to the final
     * ATTACK.
     */
    public EActionType getNPCAction() {
        Creo newCreo = null;
        switch (mDifficultyLevel){
            case 0:
            case 1:
                return EActionType.ATTACK;
            case 2:
                // newCreo is fetched before the trap check so it is ready for the switch test; a
                // creo under TRAP or FULL_TRAP always attacks at this level.
                newCreo = getNextCreo();

                if (mOpponentCreo.mEffects.keySet().contains(EEffects.TRAP) || mOpponentCreo.mEffects.keySet().contains(EEffects.FULL_TRAP)) {
                    return EActionType.ATTACK;
                }
                else{
                    // Adds the type comparison of the opponent's first element against the
                    // player's first to that of the second against the second. A negative sum
                    // switches if a candidate exists and its key is not yet in mNPCCreoSwitched;
                    // e.g. -1 + 0 = -1 switches, while 1 + -1 = 0 attacks. Both creos' getElement
                    // results must have at least two entries here.
                    if ( (mOpponentCreo.getElement(mContext)[0].compareTypes(mPlayerCreo.getElement(mContext)[0]) +
                            mOpponentCreo.getElement(mContext)[1].compareTypes(mPlayerCreo.getElement(mContext)[1])) < 0 &&
                            newCreo != null && !checkKey(newCreo)){
                        // The candidate becomes this action's creo, which the constructor records
                        // and getNonAttackTimeLineItem switches in.
                        mCreo = newCreo;
                        return EActionType.MONSTER_SWITCH;
                    }
                    else{
                        return EActionType.ATTACK;
                    }
                }

            case 3:
                newCreo = getNextCreo();

                if (mOpponentCreo.mEffects.keySet().contains(EEffects.TRAP) || mOpponentCreo.mEffects.keySet().contains(EEffects.FULL_TRAP)) {
                    // A trapped creo cannot switch out, so only a health item is considered
                    if (mOpponentCreo.mCurrentHP <= (int)(HEALTH_ITEM_TRIGGER * mOpponentCreo.mTotalHP)){
                        // Only the first item in the NPC's list is examined, and an empty list
                        // leads to ATTACK. The condition list is a copy of the creo's current
                        // condition keys.
                        List<HealthItem> lItem =  mContext.mSceneManager.mBattleScene.getNPC().getItems();
                        ArrayList<EConditions> lConditions = new ArrayList<>(mOpponentCreo.mConditions.keySet());
                        Iterator iterator = lItem.iterator();



                        if (iterator.hasNext()){
                            HealthItem iHealthItem = ((HealthItem) iterator.next());
                            // An item that restores any HP is used. Otherwise an item that cures
                            // one of the creo's conditions, or whose condition recovery is ALL
                            // while the creo has at least one condition, is used.
                            if (iHealthItem.getHealAmount(mOpponentCreo) > 0){
                                mChosenItem = iHealthItem;
                                return EActionType.HEALTH_ITEM;
                            }
                            else if (lConditions.contains(iHealthItem.getConditionRecovery()) || (iHealthItem.getConditionRecovery().equals(EConditions.ALL) && !lConditions.isEmpty())){
                                mChosenItem = iHealthItem;
                                return EActionType.HEALTH_ITEM;
                            }
                            else{
                                return EActionType.ATTACK;
                            }
                        }
                        else{
                            return EActionType.ATTACK;
                        }

                    }
                    else {
                        return EActionType.ATTACK;
                    }
                }
                else{
                    // Same switch test as difficulty 2; a health item is considered only when no
                    // switch happens, using the same first-item rules as the trapped branch.
                    if ( (mOpponentCreo.getElement(mContext)[0].compareTypes(mPlayerCreo.getElement(mContext)[0]) +
                            mOpponentCreo.getElement(mContext)[1].compareTypes(mPlayerCreo.getElement(mContext)[1])) < 0 &&
                            newCreo != null && !checkKey(newCreo)){
                        mCreo = newCreo;
                        return EActionType.MONSTER_SWITCH;
                    }
                    else{
                        // E.g. with mTotalHP 90 the limit is (int)29.7 = 29, so a creo at 29 HP
                        // tries an item and one at 30 HP attacks.
                        if (mOpponentCreo.mCurrentHP <= (int)(HEALTH_ITEM_TRIGGER * mOpponentCreo.mTotalHP)){
                            List<HealthItem> lItem =  mContext.mSceneManager.mBattleScene.getNPC().getItems();
                            ArrayList<EConditions> lConditions = new ArrayList<>(mOpponentCreo.mConditions.keySet());
                            Iterator iterator = lItem.iterator();

                            if (iterator.hasNext()){
                                HealthItem iHealthItem = ((HealthItem) iterator.next());
                                if (iHealthItem.getHealAmount(mOpponentCreo) > 0){
                                    mChosenItem = iHealthItem;
                                    return EActionType.HEALTH_ITEM;
                                }
                                else if (lConditions.contains(iHealthItem.getConditionRecovery()) || (iHealthItem.getConditionRecovery().equals(EConditions.ALL) && !lConditions.isEmpty())){
                                    mChosenItem = iHealthItem;
                                    return EActionType.HEALTH_ITEM;
                                }
                                else{
                                    return EActionType.ATTACK;
                                }
                            }
                            else{
                                return EActionType.ATTACK;
                            }

                        }
                        else {
                            return EActionType.ATTACK;
                        }
                    }
                }
        }
        return EActionType.ATTACK;
    }

    /**
     * Reads the opponent creo's attached moves. A move counts as usable only when it is non-null
     * and its recharge from CreoMethodsMove is 0. Every level falls back to DESPERATE_STRIKE when
     * nothing is usable, and a level outside 0 to 3 throws an Error.
     */
    public EMove_ID pickNPCMove() {
        EMove_ID[] lOpponentMoves = mOpponentCreo.mAttachedMoves;
        switch (mDifficultyLevel){
            case (0):
            case (1):

                // Takes the first usable move from index 1 up to the second-to-last slot, so slot
                // 0 and the last slot are never picked here; with four slots only indices 1 and 2
                // are checked.
                for (int i = 1 ; i < lOpponentMoves.length - 1; i ++){
                    if (lOpponentMoves[i] != null && CreoMethodsMove.getMovesRecharge(mOpponentCreo, lOpponentMoves[i], mContext) == 0) {
                        return lOpponentMoves[i];
                    }
                }

                return EMove_ID.DESPERATE_STRIKE;
            case (2):
                // Collects usable non-EFFECT moves, leaving out the last slot, ordered by
                // SortMovesByDamage against the player creo. The TreeSet keeps only one of any
                // moves the comparator ranks equal, and first() returns the front of that order.
                TreeSet<EMove_ID> lAttackMoves = new TreeSet<>(new SortMovesByDamage(mOpponentCreo, mPlayerCreo, mContext));

                for (int i = 0; i < lOpponentMoves.length - 1; i++){
                    if (lOpponentMoves[i] != null && !Moves.getType(lOpponentMoves[i], mContext).equals(EMove_Type.EFFECT) &&
                            CreoMethodsMove.getMovesRecharge(mOpponentCreo, lOpponentMoves[i], mContext) == 0) {
                        lAttackMoves.add(lOpponentMoves[i]);
                    }
                }

                if (!lAttackMoves.isEmpty()){
                    return lAttackMoves.first();
                }
                else{
                    // With no usable damaging move, this takes the first usable move of any type,
                    // still leaving out the last slot.
                    for (int i = 0; i < lOpponentMoves.length - 1; i++){     //Empty Set
                        if (lOpponentMoves[i] != null && CreoMethodsMove.getMovesRecharge(mOpponentCreo, lOpponentMoves[i], mContext) == 0) {
                            return lOpponentMoves[i];
                        }
                    }

                    return EMove_ID.DESPERATE_STRIKE;
                }
            case (3):
                // The last slot goes first when HP is below 65 percent and that move is usable: 60
                // of 100 HP gives 0.6 and picks it, while 65 of 100 gives 0.65 and does not. The
                // float cast keeps integer division from turning every ratio below 1 into 0.
                if (((float)mOpponentCreo.mCurrentHP / mOpponentCreo.mTotalHP) < 0.65f && lOpponentMoves[lOpponentMoves.length - 1] != null && CreoMethodsMove.getMovesRecharge(mOpponentCreo, lOpponentMoves[lOpponentMoves.length - 1], mContext) == 0 ){
                    return lOpponentMoves[lOpponentMoves.length - 1];
                }
                else if (mPlayerCreo.mConditions.isEmpty()){
                    for (int i = 0; i < lOpponentMoves.length ; i++){
                        if (lOpponentMoves[i] != null && i != lOpponentMoves.length - 1 &&
                                Moves.getType(lOpponentMoves[i], mContext).equals(EMove_Type.EFFECT) && CreoMethodsMove.getMovesRecharge(mOpponentCreo, lOpponentMoves[i], mContext) == 0) {
                            return lOpponentMoves[i];
                        }
                    }
                }

                // Unlike difficulty 2, the damage ranking and its fallback here include the last
                // slot.
                lAttackMoves = new TreeSet<>(new SortMovesByDamage(mOpponentCreo, mPlayerCreo, mContext));

                for (int i = 0; i < lOpponentMoves.length ; i++){
                    if (lOpponentMoves[i] != null && !Moves.getType(lOpponentMoves[i], mContext).equals(EMove_Type.EFFECT) &&
                            CreoMethodsMove.getMovesRecharge(mOpponentCreo, lOpponentMoves[i], mContext) == 0) {
                        lAttackMoves.add(lOpponentMoves[i]);
                    }
                }
                if (!lAttackMoves.isEmpty()){
                    return lAttackMoves.first();
                }
                else{
                    for (int i = 0; i < lOpponentMoves.length; i++){     //Empty Set
                        if (lOpponentMoves[i] != null && CreoMethodsMove.getMovesRecharge(mOpponentCreo, lOpponentMoves[i], mContext) == 0) {
                            return lOpponentMoves[i];
                        }
                    }
                    return EMove_ID.DESPERATE_STRIKE;
                }


            default:
                throw new Error("Difficulty of " + mDifficultyLevel + " is not an option!");
        }
    }

    /**
     * Picks the NPC's switch-in candidate from its party. The result can be null when
     * getNextAvailableCreo finds no living creo other than the active one.
     */
    @Override
    public Creo getNextCreo() {
        Creo[] opponentCreo = mContext.mSceneManager.mBattleScene.getNPC().getParty();
        // Computed first as the fallback for every level. It skips only null slots, the active
        // creo and fainted creos, not keys already in mNPCCreoSwitched.
        Creo ideal = getNextAvailableCreo();
        switch (mDifficultyLevel){
            case(2):
            case(3):
                ArrayList<Creo> AdvCreos = new ArrayList<>();
                // Gathers living, not-yet-switched party members other than the active creo that
                // have an element comparing above 0 against the player's first element; a creo
                // with two such elements is added twice.
                for (int i = 0 ; i < opponentCreo.length ; i++){
                    if (opponentCreo[i] != null && !mOpponentCreo.equals(opponentCreo[i])) {
                        for (int j = 0; j < opponentCreo[i].getElement(mContext).length; j++) { //Assuming user creo has 1 type
                            if ((opponentCreo[i].getElement(mContext)[j].compareTypes(mPlayerCreo.getElement(mContext)[0]) > 0) && (opponentCreo[i].mCurrentHP > 0) && !checkKey(opponentCreo[i])) {
                                AdvCreos.add(opponentCreo[i]);
                            }
                        }
                    }
                }

                // With no advantaged creo, this returns the first living, unswitched party member
                // other than the active one, or else ideal.
                if (AdvCreos.size() == 0){
                    for (int i = 0 ; i < opponentCreo.length ; i ++) {
                        if (opponentCreo[i] != null && !mOpponentCreo.equals(opponentCreo[i]) && opponentCreo[i].mCurrentHP > 0 && !checkKey(opponentCreo[i])){
                            return opponentCreo[i];
                        }
                    }

                    return ideal;
                }
                else if (AdvCreos.size() > 1){
                    // With several candidates, this keeps the one with the most current HP and the
                    // earlier one on ties; HPs of 40, 55 and 55 give the creo at list index 1.
                    ideal = AdvCreos.get(0);
                    for (int i = 0 ; i < AdvCreos.size() - 1 ; i++){
                        ideal = AdvCreos.get(i + 1).mCurrentHP > ideal.mCurrentHP ? AdvCreos.get(i + 1) : ideal;
                    }
                    return ideal;
                }
                else return AdvCreos.get(0);
            case (0):
            case (1):
                return ideal;
        }
        return ideal;
    }

    public HealthItem getHealthItem(){
        return mChosenItem;
    }

    /**
     * True when the creo's key matches, by content, any key in the battle scene's mNPCCreoSwitched
     * list, found by a linear scan.
     */
    private boolean checkKey(Creo pCreo) {
        for (int i = 0; i < mContext.mSceneManager.mBattleScene.mNPCCreoSwitched.size(); i++){
            if (mContext.mSceneManager.mBattleScene.mNPCCreoSwitched.get(i).contentEquals(pCreo.getKey())){
                return true;
            }
        }

        return false;
    }

    /**
     * First party member that is not null, is not the active opponent creo and has HP above 0, or
     * null if there is none.
     */
    private Creo getNextAvailableCreo() {
        Creo[] opponentCreo = mContext.mSceneManager.mBattleScene.getNPC().getParty();

        for (int i = 0 ; i < opponentCreo.length ; i ++) {
            if (opponentCreo[i] != null && !mOpponentCreo.equals(opponentCreo[i]) && opponentCreo[i].mCurrentHP > 0) {
                return opponentCreo[i];
            }
        }

        return null;
    }
}
