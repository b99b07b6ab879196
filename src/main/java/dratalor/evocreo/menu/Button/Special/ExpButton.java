/*
 * Invisible narrow hit area, with no drawables and an explicit 5 by 83 size, for a battle Creo's
 * experience; touch or hold writes its EXP progress into the info panel and shows it, and lift
 * outside hides it again.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class ExpButton extends MenuButton
{

    protected static final String TAG = "ExpButton";
    private CreoBaseInfoPanel mInfoPanel;
    private Creo mCreo;

    private BattleScene mScene;
    private EvoCreoMain mContext;

    public ExpButton(int pX, int pY, CreoBaseInfoPanel pInfoPanel, Creo pCreo, EvoCreoMain pMain) {
        super(new Button.ButtonStyle(), pMain);
        mInfoPanel = pInfoPanel;
        mCreo = pCreo;

        mContext = pMain;
        mScene = pMain.mSceneManager.mBattleScene;

        setPosition(pX, pY);
        // An empty ButtonStyle gives no drawable to size from, so the touch area is set by hand.
        setSize(5, 83);
    }

    @Override
    public void delete() {
        mInfoPanel = null;
        mCreo = null;
    }

    @Override
    public void onActivate() {
        super.onActivate();

        mScene.revealCreoInfo();
        mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch() {
        // The casts truncate fractional EXP, so 12.7 gained toward a requirement of 40 reads
        // 12/40; the requirement comes from CreoMethodsExperience for the Creo's current level.
        String expText = mCreo.getName() + mContext.mLanguageManager.getString("Exp_is") + (int)mCreo.mEXPGainedFromCurrentLevel + "/" + CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext) + ". " + mCreo.getName() + mContext.mLanguageManager.getString("Total_exp_is") + (int)mCreo.mTotalExperience + ".";
        mInfoPanel.setPanelText(expText);

        mScene.resetHideDuration();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside() {
        mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onExit() {
        mScene.resetHideDuration();
    }

    @Override
    public void onEnter() {
        mScene.revealCreoInfo();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onHold() {
        onTouch();
    }
}
