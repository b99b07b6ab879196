/*
 * Holds the player's action for a turn. The constructor reads the active player and opponent creos
 * and preselects an automatic attack through getAutoAction and pickMove. The setters used for
 * player choices then overwrite the action type and store the switch target, item or move, each
 * returning this so calls can chain. getNonAttackTimeLineItem later turns a switch, retreat,
 * health item or capture into a timeline item whose listener resumes or deletes the timeline, or
 * ends the battle.
 */
package dratalor.evocreo.sequences.Battle.AI;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.util.Comparator.SortMovesByDamage;

import java.util.TreeSet;

/**
 * Class to contain all the information about the User's
 * action
 */
public class UserAction extends GeneralAction {

    private static final long serialVersionUID = -6935601901369977893L;
    private static final String TAG = UserAction.class.getSimpleName();
    private int mMoveNumber;
    private EItem_ID mItem;
    private Creo mCreoToBeSwitched;
    /**
     * Default Java serialization skips transient fields, so these two scene objects are null after
     * deserialization.
     */
    private transient CreoScene mCreoScene;
    private transient CreoSceneSprite mSelectedCreoSprite;
    /**
     * Set by setCreoSwitch and passed unchanged to SwitchCreoItem.
     */
    private int mSummonState;
    private boolean mDisplay;
    private Creo mPlayerCreo;
    private Creo mOpponentCreo;

    /**
     * Uses the shared EvoCreoMain.context, with display turned on.
     */
    public UserAction(Creo pCreo) {
        this(pCreo, true, EvoCreoMain.context);
    }

    public UserAction(Creo pCreo, boolean pDisplay, EvoCreoMain pMain) {
        super(pCreo);
        // Marks the action as player-controlled, replacing the base constructor's false;
        // SwitchCreoItem receives this flag.
        mIsInControl = true;
        mDisplay = pDisplay;
        // With no player sprite both creos stay null, so pickMove throws on mPlayerCreo, and
        // getAutoAction catches this and falls back to SCRATCH.
        mPlayerCreo = pMain.mSceneManager.mBattleScene.getPlayerCreoSprite() != null ? pMain.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo() : null;
        mOpponentCreo = pMain.mSceneManager.mBattleScene.getPlayerCreoSprite() != null ? pMain.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo() : null;

        // Must follow the two assignments above, because pickMove reads mPlayerCreo and
        // mOpponentCreo.
        super.setActionType(getAutoAction(pMain));

        if (super.getActionType().equals(EActionType.MONSTER_SWITCH)){
            pMain.mSceneManager.mBattleScene.mNPCCreoSwitched.add(mCreo.getKey());
        }
    }

    public EItem_ID getItem() {
        return mItem;
    }

    public int getMoveNumber() {
        return mMoveNumber;
    }

    public void setMoveNumber(int pMoveNumber) {
        this.mMoveNumber = pMoveNumber;
    }

    @Override
    public TimeLineItem getNonAttackTimeLineItem(final TimeLineHandler pPhaseSequence, final EvoCreoMain pMain) {
        // An ATTACK action, or any type not listed below, yields null.
        switch (this.getActionType()) {
            case MONSTER_SWITCH:
                // Once the switch finishes, the timeline is unpaused with a 0.5 argument instead
                // of the no-argument call used elsewhere.
                return new SwitchCreoItem(mSummonState, mCreoToBeSwitched, this.getCreo(), this.mIsInControl, mDisplay, pMain, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pPhaseSequence.unpauseTimeline(.5f);
                    }
                });
            case RETREAT:
                return new RetreatSequenceItem(true, mDisplay, pMain, new OnStatusUpdateListener() {
                    // onFinish ends the battle, through finishNPCBattle(false) for an NPC battle
                    // or finishWildBattle otherwise. The first alternative resumes the timeline;
                    // the second shows the base battle menu and deletes the timeline.
                    @Override
                    public void onFinish() {
                        if (pMain.mSceneManager.mBattleScene.isNPCBattle()) {
                            pMain.mSceneManager.mBattleScene.finishNPCBattle(false);
                        } else {
                            pMain.mSceneManager.mBattleScene.finishWildBattle();
                        }
                    }

                    @Override
                    public void onAltProcedure() {
                        pPhaseSequence.unpauseTimeline();
                    }

                    @Override
                    public void onAltProcedure2() {
                        pMain.mSceneManager.mBattleScene.showBattleBaseMenu();
                        pPhaseSequence.deleteTimeline();
                    }
                });
            case HEALTH_ITEM:
                // Builds a new HealthItem from mItem and uses the sprite and scene stored by
                // setHealthItem; the alternative procedure deletes the timeline instead of
                // resuming it.
                return new HealthItemSequence(mSelectedCreoSprite, new HealthItem(mItem, pMain), pMain, mCreoScene, true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pPhaseSequence.unpauseTimeline();
                    }

                    @Override
                    public void onAltProcedure() {
                        pPhaseSequence.deleteTimeline();
                    }

                });
            case CAUGHT_ITEM:
                // A finished capture calls finishCapture; the alternative resumes the timeline.
                return new CaptureItemSequence(new LinkItem(mItem, pMain), pMain, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pMain.mSceneManager.mBattleScene.finishCapture();
                    }

                    @Override
                    public void onAltProcedure() {
                        pPhaseSequence.unpauseTimeline();
                    }
                });
        }
        return null;
    }

    public UserAction setCreoSwitch(int pSummonState, Creo pSwitchedCreo) {
        setActionType(EActionType.MONSTER_SWITCH);
        mCreoToBeSwitched = pSwitchedCreo;
        mSummonState = pSummonState;
        return this;
    }

    @Override
    public Creo getNextCreo() {
        return this.mCreo;
    }

    /**
     * Updates the creo's element bias and move-type bias from the chosen move before storing it,
     * so every attack set this way feeds those biases.
     */
    public UserAction setAttack(EMove_ID pMove, Creo pCreo, EvoCreoMain pMain) {
        CreoMethodsEffects.updateElementBias(pCreo, Moves.getElement(pMove, pMain));
        CreoMethodsEffects.updateMoveTypeBias(pCreo, Moves.getType(pMove, pMain));
        this.setMove(pMove);
        setActionType(EActionType.ATTACK);
        return this;
    }

    public UserAction setRetreat() {
        setActionType(EActionType.RETREAT);
        return this;
    }

    public UserAction setHealthItem(CreoSceneSprite pSelectedCreoSprite, EItem_ID pItem, CreoScene pCreoScene) {
        setActionType(EActionType.HEALTH_ITEM);
        mItem = pItem;
        mSelectedCreoSprite = pSelectedCreoSprite;
        mCreoScene = pCreoScene;
        return this;
    }

    public UserAction setCaughtItem(EItem_ID pItem) {
        setActionType(EActionType.CAUGHT_ITEM);
        mItem = pItem;
        return this;
    }

    /**
     * Replaces the current move with pickMove's choice.
     */
    @Override
    public void setMove(EvoCreoMain pContext) {
        EMove_ID move = pickMove(pContext);
        this.setMove(move);
    }

    /**
     * The automated segment of checking what action to resort to if the
     * user selects auto. Always chooses attack and picks the
     * most damaging available move.
     *
     * @return The action that the user has chosen
     */

    public EActionType getAutoAction(EvoCreoMain pMain) {
        // Any exception while picking, including one from a null player creo, is printed and
        // reported through mFacade, and SCRATCH is used instead.
        try {
            this.setMove(pMain);
        }
        catch (Exception e){
            e.printStackTrace();
            pMain.mFacade.sendExceptionMessage(TAG , "There was a problem getting the move!" , e);
            this.setMove(EMove_ID.SCRATCH);
        }
        return EActionType.ATTACK;
    }

    /**
     * Ranks the player creo's usable non-EFFECT moves, leaving out the last slot, by
     * SortMovesByDamage against the opponent and takes first(). Without one it takes the first
     * usable move of any type in the same range, or else DESPERATE_STRIKE. A move is usable when
     * it is non-null with a recharge of 0.
     */
    private EMove_ID pickMove(EvoCreoMain pContext) {
        EMove_ID[] playerMoves = mPlayerCreo.mAttachedMoves;

        TreeSet<EMove_ID> attackMoves = new TreeSet<>(new SortMovesByDamage(mPlayerCreo, mOpponentCreo, pContext));
        for (int i = 0; i < playerMoves.length - 1; i++) {
            if (playerMoves[i] != null && !Moves.getType(playerMoves[i] , pContext).equals(EMove_Type.EFFECT) && CreoMethodsMove.getMovesRecharge(mPlayerCreo, playerMoves[i], pContext) == 0) {
                attackMoves.add(playerMoves[i]);
            }
        }

        if (!attackMoves.isEmpty()) {
            return attackMoves.first();
        } else {
            for (int i = 0; i < playerMoves.length - 1; i++) {
                if (playerMoves[i] != null && CreoMethodsMove.getMovesRecharge(mPlayerCreo, playerMoves[i], pContext) == 0) {
                    return playerMoves[i];
                }
            }
            return EMove_ID.DESPERATE_STRIKE;
        }
    }
}
