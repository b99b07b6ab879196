/*
 * Builds and starts the first timeline of a battle turn from the player's and the opponent's
 * chosen actions. The constructor records itself as the current instance and bumps the scene's
 * turn counter. It then makes sure the opponent creo's match-up list holds the player creo, and in
 * single player lets the battle result run both actions before anything is queued. phaseOneAction
 * fills the timeline: a non-attack action becomes one item, and an attack becomes a BattlePhase1
 * to BattlePhase5 chain, ordered by getWhoGoesFirst and inverted on a multiplayer non-host. When
 * the timeline finishes it starts Phase2 with the same display flag and listener, then deletes
 * itself.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;

import java.util.ArrayList;

public class Phase1 {

    private static final String TAG = "Phase1";
    /**
     * Holds the most recently constructed Phase1, so getInstance returns null until the first one
     * is built.
     */
    private static transient Phase1 INSTANCE;
    public TimeLineHandler mPhaseSequence;
    private EvoCreoMain mContext;
    private BattleScene mScene;
    /**
     * Static, so each new Phase1 replaces what getListener returns, even with null when the
     * four-argument constructor is used.
     */
    private static OnStatusUpdateListener LISTENER;

    public static Phase1 getInstance(){return INSTANCE;}

    public Phase1(UserAction pPlayerAction, GeneralAction pOpponentAction, boolean pDisplay, EvoCreoMain pMain){
        // Delegates with a null listener, which also clears any listener left by an earlier phase.
        this(pPlayerAction, pOpponentAction, pDisplay, pMain, null);
    }

    //need to check which action takes priority
    public Phase1(UserAction pPlayerAction, GeneralAction pOpponentAction, boolean pDisplay, EvoCreoMain pMain, OnStatusUpdateListener pListener){
        // Set first, so the instance points to this phase even if a later step throws.
        INSTANCE = this;
        mContext = pMain;
        mScene = mContext.mSceneManager.mBattleScene;
        LISTENER = null;
        LISTENER = pListener;

        // Shared static counter, raised once per constructed phase.
        BattleScene.mTurnCounter++;

        pOpponentAction.setIsInControl(false);

        // Phase2 is built before this timeline is deleted, so the next phase exists before this
        // one tears itself down.
        mPhaseSequence = new TimeLineHandler(TAG, false, !pDisplay, pMain){
            @Override
            public void onFinish(){
                new Phase2(pDisplay, pListener, Phase1.this.mContext);
                Phase1.this.mPhaseSequence.deleteTimeline();
            }
        };

        // If the opponent creo has no match-up list yet, get returns null and contains throws a
        // NullPointerException, which lands in the catch below. The contains check keeps the same
        // pairing from being added twice.
        try {
            if(!mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()).contains(mScene.getPlayerCreoSprite().getCreo())) {
                mScene.addCreoMatchUps(mScene.getOpponentCreoSprite().getCreo(), mScene.getPlayerCreoSprite().getCreo());
            }
        } catch (Exception e) {
            mContext.mFacade.logMessage(TAG, "mScene: " + mScene);
            mContext.mFacade.logMessage(TAG, "mCreoMatchUps: " + (mScene != null ? mScene.mCreoMatchUps : "poo"));
            mContext.mFacade.logMessage(TAG, "mCreoMatchUps opponent: " + mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()));
            mContext.mFacade.logMessage(TAG, "map: " + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
            mContext.mFacade.logMessage(TAG, "getOpponentCreoSprite: " + (mScene != null ? mScene.getOpponentCreoSprite().getCreo().getID() : "poo"));
            mContext.mFacade.logMessage(TAG, "getPlayerCreoSprite: " + (mScene != null ? mScene.getPlayerCreoSprite().getCreo().getID() : "poo"));

            // Scene state is logged and the exception is reported before any recovery, so the
            // failing case is recorded even when the recovery succeeds.
            mContext.mFacade.sendExceptionMessage(TAG, "ERROR", e);
            e.printStackTrace();

            // Only the missing-list case is recovered, by creating an empty list and adding the
            // pairing. Any other failure is logged and then ignored.
            if(mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()) == null) {
                mScene.mCreoMatchUps.put(mScene.getOpponentCreoSprite().getCreo(),new ArrayList<>());
                mScene.addCreoMatchUps(mScene.getOpponentCreoSprite().getCreo(), mScene.getPlayerCreoSprite().getCreo());
            }
        }

        // Multiplayer skips runActions and goes straight to building the timeline. Single player
        // runs the actions through the battle result first.
        if(mScene.isMultiplayer()){
            phaseOneAction(pPlayerAction, pOpponentAction, pDisplay, pMain);
        }
        else {
            //determine priority of battle result then
            mScene.getBattleResult().runActions(pPlayerAction, pOpponentAction, pMain);
            phaseOneAction(pPlayerAction, pOpponentAction, pDisplay, pMain);
        }
    }

    public static OnStatusUpdateListener getListener(){return LISTENER;}

    private void phaseOneAction(UserAction pPlayerAction, GeneralAction pOpponentAction, boolean pDisplay, EvoCreoMain pMain){
        // The four branches below cover every attack and non-attack combination, so exactly one of
        // them runs.
        EActionType oType = pOpponentAction.getActionType();
        //neither player nor enemy attacks
        if     (!pPlayerAction.getActionType().equals(EActionType.ATTACK) && !oType.equals(EActionType.ATTACK)){
            // When the two action types differ, the player's item always goes first. Only equal
            // types ask getWhoGoesFirst(true) for the order.
            if(pPlayerAction.getActionType().equals(oType)){//if its commit && commit you need to select a winner
                boolean lPlayerGoesFirst = mScene.getBattleResult().getWhoGoesFirst(true);
                // On a multiplayer non-host the flag is inverted, so lPlayerGoesFirst true there
                // puts the opponent's item first.
                if(mScene.isMultiplayer() && !mContext.mFacade.isHost()){
                    lPlayerGoesFirst = !lPlayerGoesFirst;
                }
                if(lPlayerGoesFirst){
                    mPhaseSequence.add(pPlayerAction.getNonAttackTimeLineItem(mPhaseSequence, pMain));
                    mPhaseSequence.add(pOpponentAction.getNonAttackTimeLineItem(mPhaseSequence, pMain));
                }
                else {
                    mPhaseSequence.add(pOpponentAction.getNonAttackTimeLineItem(mPhaseSequence, pMain));
                    mPhaseSequence.add(pPlayerAction.getNonAttackTimeLineItem(mPhaseSequence, pMain));
                }
            }
            else {
                mPhaseSequence.add(pPlayerAction.getNonAttackTimeLineItem(mPhaseSequence, pMain));
                mPhaseSequence.add(pOpponentAction.getNonAttackTimeLineItem(mPhaseSequence, pMain));
            }
        }
        //only enemy attacks, player does something else
        else if(!pPlayerAction.getActionType().equals(EActionType.ATTACK) && oType.equals(EActionType.ATTACK)){
            // The player's non-attack item is queued ahead of the opponent's whole attack chain.
            mPhaseSequence.add(pPlayerAction.getNonAttackTimeLineItem(mPhaseSequence, pMain));
            //battlePhase is set to false if it is the enemy's
            mPhaseSequence.add(new BattlePhase1(false, pOpponentAction, mContext, pDisplay, mPhaseSequence), true);
            mPhaseSequence.add(new BattlePhase2(false, pOpponentAction, pMain, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase3(false, pOpponentAction, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase4(false, pOpponentAction, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase5(false, mContext, pDisplay, mPhaseSequence));
        }
        //only player attacks, enemy does something else
        else if(pPlayerAction.getActionType().equals(EActionType.ATTACK) && !oType.equals(EActionType.ATTACK)){
            mPhaseSequence.add(pOpponentAction.getNonAttackTimeLineItem(mPhaseSequence, pMain));
            //battlePhase is set to true if it is the player's
            mPhaseSequence.add(new BattlePhase1(true, pPlayerAction, mContext, pDisplay, mPhaseSequence), true);
            mPhaseSequence.add(new BattlePhase2(true, pPlayerAction, pMain, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase3(true, pPlayerAction, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase4(true, pPlayerAction, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase5(true, mContext, pDisplay, mPhaseSequence));
        }
        //both attack
        else if(pPlayerAction.getActionType().equals(EActionType.ATTACK) && oType.equals(EActionType.ATTACK)){
            //true if the player's move goes first
            boolean isPlayerFirst = mScene.getBattleResult().getWhoGoesFirst(false);
            if(mScene.isMultiplayer() && !mContext.mFacade.isHost()){
                isPlayerFirst = !isPlayerFirst;
            }
            // Example: with isPlayerFirst true, Move1 is the player's action and its phases get
            // true, then the opponent's phases get false. With false, the opponent's chain is
            // queued first and carries false.
            GeneralAction Move1, Move2;
            if(isPlayerFirst) {
                Move1 = pPlayerAction;
                Move2 = pOpponentAction;
            }
            else {
                Move1 = pOpponentAction;
                Move2 = pPlayerAction;
            }
            mPhaseSequence.add(new BattlePhase1(isPlayerFirst, Move1, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase2(isPlayerFirst, Move1, pMain, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase3(isPlayerFirst, Move1, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase4(isPlayerFirst, Move1, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase5(isPlayerFirst, mContext, pDisplay, mPhaseSequence));
            // The second attacker's chain starts with the extra true argument, as the
            // single-attack chains do, while the first chain at 141 does not.
            mPhaseSequence.add(new BattlePhase1(!isPlayerFirst, Move2, mContext, pDisplay, mPhaseSequence), true);
            mPhaseSequence.add(new BattlePhase2(!isPlayerFirst, Move2, pMain, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase3(!isPlayerFirst, Move2, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase4(!isPlayerFirst, Move2, mContext, pDisplay, mPhaseSequence));
            mPhaseSequence.add(new BattlePhase5(!isPlayerFirst, mContext, pDisplay, mPhaseSequence));
        }

        // Started only once every item is queued. onFinish, and so Phase2, follows after the
        // timeline runs.
        mPhaseSequence.start();


    }
}
