/*
 * Builds and shows the message that the defending creo's active trait blocked a condition, then
 * calls the caller's listener once the text is done. The constructor takes the battle scene,
 * language manager and foe prefix from the main object. procedure() puts the sentence together and
 * gives it to the scene to show.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

public class ConditionPreventedText extends TimeLineItem {

    protected static final String TAG = ConditionPreventedText.class.getSimpleName();
    private EvoCreoMain mContext;
    private BattleScene mScene;

    private Creo mDefendingCreo;
    private EConditions mCondition;
    private LanguagesManager mRes;
    private OnStatusUpdateListener mOnStatusUpdateListener;
    private boolean mDisplay;
    private boolean mIsPlayer;

    private String mFoeString;

    public ConditionPreventedText(Creo pDefendingCreo, EConditions pCondition, EvoCreoMain pMain, boolean pDisplay, OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;
        mScene = pMain.mSceneManager.mBattleScene;
        mDefendingCreo = pDefendingCreo;
        mCondition = pCondition;
        mRes = mContext.mLanguageManager;
        mOnStatusUpdateListener = pOnStatusUpdateListener;
        mDisplay = pDisplay;
        // The foe prefix is read once here, so a later change to the scene's foe string does not
        // reach this item.
        mFoeString = mScene.getFoeString();
    }

    @Override
    public void procedure() {
        String CondString = null;
        // The switch has only a default branch, so every condition gets the same message.
        switch (mCondition) {
            default:
                // The text is built as name + "trait" string + trait name + "prevented" string +
                // condition name + "!". The creo must have an active trait, because getName() is
                // called on mTraitActive with no null check.
                CondString = mDefendingCreo.getName() + mRes.getString("trait") + mDefendingCreo.mTraitActive .getName() + mRes.getString("prevented")
                        + mCondition.getName() + "!";
                mIsPlayer = mDefendingCreo.mIsPlayer;
                // Only the opponent's creo gets the foe prefix at the front; the player's creo is
                // named bare.
                if (!mIsPlayer) {
                    CondString = mFoeString + CondString;
                }
                // The wrapper listener holds back the caller's onFinish until the scene has
                // finished showing the text. This keeps the timeline from moving on early.
                mScene.showText(CondString, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mOnStatusUpdateListener.onFinish();
                    }
                });
                break;
        }
    }
}
