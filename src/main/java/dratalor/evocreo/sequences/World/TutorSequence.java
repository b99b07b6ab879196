/*
 * Runs the tutoring dialogue for the player's lead Creo as a chain of timeline steps. The
 * constructor prices every move, trait and ability that the Creo's data lists for levels below its
 * current level but that the Creo lacks. A nonzero price queues a yes/no query, a money check and
 * the tutoring step; a zero price queues only an apology message. Each step shows text and resumes
 * the timeline from a touch callback, and a declined query or too little money moves the timer to
 * the end instead of going on. When the timeline finishes, the handler and the main context are
 * released.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoData;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

public class TutorSequence {
    protected static final String TAG = TutorSequence.class.getSimpleName();
    protected static final float FLASH_DURATION = 0.2f;
    /**
     * Prices per missing item: a Creo missing 2 moves, 1 trait and no abilities costs 2*750 + 350
     * + 0 = 1850.
     */
    private static final int MOVE_COST = 750;
    private static final int TRAIT_COST = 350;
    private static final int ABILITY_COST = 350;
    private EvoCreoMain mContext;
    private TimeLineHandler mTutorSequence;
    private final Creo mCreo;

    public TutorSequence(EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener){
        mContext    = pMain;
        // The Creo tutored is always the one in the first party slot, read once here and kept for
        // every step.
        mCreo       = pMain.mSaveManager.PLAYER_CREO_PARTY[0];

        // The handler's onFinish runs once the queued steps are done, whether they ran through or
        // were cut short by setTimerToEnd.
        mTutorSequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                // A caller-supplied listener takes over closing the dialogue; without one the
                // world text box is hidden here.
                if(pOnStatusUpdateListener != null){
                    pOnStatusUpdateListener.onFinish();
                } else {
                    TutorSequence.this.mContext.mSceneManager.mNotificationScene.hideWorldTextBox(true, false);
                }
                // The handler deletes its own timeline and clears both references, so this
                // sequence cannot be restarted after it finishes.
                mTutorSequence.deleteTimeline();
                mTutorSequence = null;
                TutorSequence.this.mContext = null;
            }
        };
        // The price is computed once here and the same value is shown in the query, checked
        // against the player's money and charged.
        int cost = checkCreo();
        // Zero means nothing is missing, so the player is told the Creo cannot be tutored instead
        // of being asked.
        if(cost != 0) {
            mTutorSequence.add(queryUser(cost));
            mTutorSequence.add(checkCost(cost));
            mTutorSequence.add(tutorCreo(cost));
        } else {
            mTutorSequence.add(error());
        }

        mTutorSequence.start();
    }

    /**
     * Checks how many moves and traits the Creo is missing, and finds the cost
     * of tutoring the Creo
     * @return Total cost of teaching Creo those abilities and moves
     */
    private int checkCreo(){
        // Each list maps a level to what is learned at that level, and a level with no entry
        // returns null from get.
        CreoData data               = mContext.getCreoList(mCreo.getID());
        HashMap<Integer, EMove_ID> moves = data.getMoveList();
        HashMap<Integer, ECreo_Traits> traits = data.getTraitList();
        HashMap<Integer, ECreo_Abilities> abilities = data.getAbilityList();
        int curLvl = mCreo.mCurrentLevel;

        int movTut = 0;
        int trtTut = 0;
        int ablTut = 0;

        // Only levels 1 to curLvl - 1 are checked, so a Creo at level 5 is priced for levels 1 to
        // 4 and not for its current level.
        for(int i=1; i<curLvl; i++){
            if(moves.get(i) != null){
                if(!mCreo.mAvailableMoves.contains(moves.get(i)))
                    movTut++;
            }
            if(traits.get(i) != null){
                if(!mCreo.mAttachedTraits.contains(traits.get(i)))
                    trtTut++;
            }
            if(abilities.get(i) != null){
                if(!mCreo.mAttachedAbilities.contains(abilities.get(i)))
                    ablTut++;
            }
        }
        // Items already known add nothing, so a Creo that lacks nothing returns 0.
        return movTut*MOVE_COST + trtTut*TRAIT_COST + ablTut*ABILITY_COST;
    }

    /**
     * Adds the moves and traits to the Creo
     * Supports multi-tutoring
     *
     * Note: If one move or trait has been tutored already, that one will be skipped.
     * When tutoring no longer needed moves or traits, the player will be charged for it
     * @param pCost Total cost of tutoring (This is the cost if all moves and traits are taught)
     */
    private TimeLineItem tutorCreo(final int pCost){
        // The loop repeats the one in checkCreo, so it adds exactly the items that were priced,
        // unless the Creo changed in between.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                CreoData data               = mContext.getCreoList(mCreo.getID());
                HashMap<Integer, EMove_ID> moves = data.getMoveList();
                HashMap<Integer, ECreo_Traits> traits = data.getTraitList();
                HashMap<Integer, ECreo_Abilities> abilities = data.getAbilityList();
                int curLvl = mCreo.mCurrentLevel;

                for(int i=1; i<curLvl; i++) {
                    if (moves.get(i) != null) {
                        if (!mCreo.mAvailableMoves.contains(moves.get(i)))
                            CreoMethodsMove.addAvailableMove(mCreo, moves.get(i), mContext);
                    }
                    if (traits.get(i) != null) {
                        if (!mCreo.mAttachedTraits.contains(traits.get(i)))
                            mCreo.mAttachedTraits.add(traits.get(i));
                    }
                    if (abilities.get(i) != null) {
                        if (!mCreo.mAttachedAbilities.contains(abilities.get(i)))
                            mCreo.mAttachedAbilities.add(abilities.get(i));
                    }
                }

                // The money check has already run by this point, so the charge is taken without
                // checking the balance again.
                mContext.mSaveManager.PLAYER_MONEY -= pCost;
                String text = mCreo.getName() +
                        mContext.mLanguageManager.getString("TutorSuccess");

                // The timeline stays paused on the success message until the player touches it.
                mContext.mSceneManager.mNotificationScene.setTutorBaseText(text, false, false, new OnTouchListener(){

                    @Override
                    public void onTouchReleased(int pI) {
                        mTutorSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Presents option to tutor the Creo
     * @param pCost Total cost of tutoring (This is the cost if all moves and traits are taught)
     */
    private TimeLineItem queryUser(final int pCost){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The question is built from two localized parts around the Creo's name, followed
                // by the price and a question mark.
                String query = mContext.mLanguageManager.getString("TutorQueryP1") +
                        mCreo.getName() +
                        mContext.mLanguageManager.getString("TutorQueryP2") +
                        pCost + "?";
                mContext.mSceneManager.mNotificationScene.setTutorHoldText(query);
                mContext.mSceneManager.mNotificationScene.showSelectBox(new OnTouchListener(){
                    // The flag starts false, so a touch index other than 0 or 1 on the first
                    // release counts as a decline.
                    private boolean mQueryAccepted;
                    @Override
                    public void onTouchReleased(int pI) {
                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        // 0 = declined, 1 = accepted
                        switch(pI){
                            case 0:
                                mQueryAccepted = false;
                                break;
                            case 1:
                                mQueryAccepted = true;
                                break;
                        }
                        // A decline jumps the timer to the end before unpausing, so the money
                        // check and tutoring steps are not reached.
                        if(!mQueryAccepted)
                            mTutorSequence.setTimerToEnd();
                        mTutorSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem checkCost(final int pCost){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // With too little money the player sees an error, and the touch ends the sequence;
                // otherwise the timeline resumes at once with no message.
                if(mContext.mSaveManager.PLAYER_MONEY < pCost){
                    mContext.mSceneManager.mNotificationScene.setTutorBaseText(mContext.mLanguageManager.getString("TutorCostError"), false, false, new OnTouchListener(){

                        @Override
                        public void onTouchReleased(int pI) {
                            mTutorSequence.setTimerToEnd();
                            mTutorSequence.unpauseTimeline();
                        }
                    });
                } else
                    mTutorSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem error(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The message is the localized apology, a space, the Creo's name and the localized
                // failure text.
                String error = mContext.mLanguageManager.getString("sorry") + " " +
                        mCreo.getName() +
                        mContext.mLanguageManager.getString("TutorFail");
                mContext.mSceneManager.mNotificationScene.setTutorBaseText(error, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mTutorSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }
}
