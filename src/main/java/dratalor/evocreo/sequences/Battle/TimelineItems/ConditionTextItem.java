/*
 * Shows the message that a creo has gained, upgraded or extended a condition, then signals the
 * caller's listener when the text ends. The condition shown is the one returned by
 * CreoMethodsEffects.upgradeCondition. The string key is that condition's enum name in lower case,
 * plus a suffix picked from the BCStatus value. Opposing creos get the scene's foe prefix, and the
 * player flag and prefix are both fixed in the constructor.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

import java.util.Locale;

public class ConditionTextItem extends TimeLineItem {

    protected static final String TAG = ConditionTextItem.class.getSimpleName();
    private BattleScene mScene;
    private EvoCreoMain mContext;

    private Creo mDefendingCreo;
    private EConditions mCondition;
    private LanguagesManager mRes;
    private BattlePhase3.BCStatus mConditionUpgraded;
    private OnStatusUpdateListener mOnStatusUpdateListener;
    private boolean mDisplay;
    private boolean mIsPlayer;
    private String mFoeString;

    public ConditionTextItem(Creo pDefendingCreo, EConditions pCondition, BattlePhase3.BCStatus pConditionUpgraded, boolean pDisplay, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;
        mScene = pMain.mSceneManager.mBattleScene;
        mDefendingCreo = pDefendingCreo;
        mCondition = pCondition;
        mConditionUpgraded = pConditionUpgraded;
        mRes = mContext.mLanguageManager;
        mOnStatusUpdateListener = pOnStatusUpdateListener;
        // The player flag is taken at construction, not when procedure() runs.
        mIsPlayer = pDefendingCreo.mIsPlayer;
        mDisplay = pDisplay;
        mFoeString = mScene.getFoeString();
    }

    @Override
    public void procedure() {
        // An empty suffix means the plain key is used; UPGRADE adds "_upgrade" and EXTEND adds
        // "_extend".
        String upgrade = "";
        switch (mConditionUpgraded) {
            case UPGRADE:
                upgrade = "_upgrade";
                break;
            case EXTEND:
                upgrade = "_extend";
            default:
        }

        // upgradeCondition may return a different condition than mCondition. The key and the
        // message both use the returned one.
        EConditions condition = CreoMethodsEffects.upgradeCondition(mDefendingCreo, mCondition);
        // Lower-casing with Locale.US keeps the key the same whatever the device locale is; a
        // Turkish default locale would change how "I" is lower-cased.
        String CondString = mDefendingCreo.getName() + mRes.getString(condition.toString().toLowerCase(Locale.US) + upgrade);
        // Only non-player creos get the foe prefix.
        if (!mIsPlayer) {
            CondString = mFoeString + CondString;
        }
        // The caller's listener only fires after the scene reports the text finished.
        mScene.showText(CondString, mDisplay, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mOnStatusUpdateListener.onFinish();
            }
        });
    }
}
