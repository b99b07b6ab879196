/*
 * Shows the battle message for a boon a creo has gained. procedure first passes the boon through
 * CreoMethodsEffects.upgradeBoon, then builds a language key from the result's lowercase name plus
 * a suffix for the upgrade status. It puts the creo's name in front, and the scene's foe string as
 * well for a non-player creo. The text is shown on the battle scene, and the scene's finish
 * callback is passed on to the listener given to the constructor.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

import java.util.Locale;

public class BoonTextItem extends TimeLineItem {
    protected static final String TAG = "BoonTextItem";
    private EvoCreoMain mContext;
    private BattleScene mScene;

    private boolean mIsPlayer;
    private Creo mAttackingCreo;
    private EBoons mBoon;
    private BattlePhase3.BCStatus mBoonUpgraded;
    private boolean mDisplay;
    private LanguagesManager mRes;
    private String mFoeString;

    private OnStatusUpdateListener mOnStatusUpdateListener;

    public BoonTextItem(Creo pAttackingCreo,EBoons pBoon, BattlePhase3.BCStatus pBoonUpgrade, boolean pDisplay,EvoCreoMain pMain,
                        OnStatusUpdateListener pOnStatusUpdateListener){
        mContext = pMain;
        mScene = pMain.mSceneManager.mBattleScene;
        mAttackingCreo = pAttackingCreo;
        this.mBoon = pBoon;
        this.mBoonUpgraded = pBoonUpgrade;
        mRes = mContext.mLanguageManager;
        mDisplay = pDisplay;
        mOnStatusUpdateListener = pOnStatusUpdateListener;

        mIsPlayer = pAttackingCreo.mIsPlayer;
        // The foe prefix is read once here, so a later change in the scene does not reach this
        // item's text.
        mFoeString = mScene.getFoeString();
    }

    @Override
    public void procedure() {
        String lBoonSuffix = "";
        // A null status counts as EXTEND; the field keeps that value, so later calls also read
        // EXTEND.
        if(mBoonUpgraded == null){
            mBoonUpgraded = BattlePhase3.BCStatus.EXTEND;
        }
        // Any other status leaves the suffix empty, so the bare boon name is the key; with UPGRADE
        // the key is the lowercase boon name followed by "_upgrade".
        switch (mBoonUpgraded){
            case UPGRADE:
                lBoonSuffix ="_upgrade";
                break;
            case EXTEND:
                lBoonSuffix = "_extend";
                break;
        }
        EBoons newBoon = CreoMethodsEffects.upgradeBoon(mAttackingCreo, mBoon);
        // Locale.US keeps the lowercase key the same on devices whose default locale lowercases
        // letters differently, such as Turkish.
        String BoonString = mAttackingCreo.getName() + mRes.getString(newBoon.toString().toLowerCase(Locale.US)+lBoonSuffix);
        if(!mIsPlayer){
            BoonString = mFoeString + BoonString;
        }
        mScene.showText(BoonString,mDisplay, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mOnStatusUpdateListener.onFinish();
            }
        });
    }
}
