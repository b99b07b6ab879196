/*
 * Invisible 7 by 83 touch strip that puts a battle Creo's current and total HP into the shared
 * info panel on touch or hold. Unlike the element and EXP buttons, it calls revealCreoInfo where
 * they call resetHideDuration. It overrides onDragOutside to do nothing, so dragging off leaves
 * the panel up.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class HPButton extends MenuButton
{

    protected static final String TAG = "HPButton";
    private CreoBaseInfoPanel mInfoPanel;
    private Creo mCreo;

    private BattleScene mScene;
    private EvoCreoMain mContext;

    public HPButton(int pX, int pY, CreoBaseInfoPanel pInfoPanel, Creo pCreo, EvoCreoMain pMain) {
        super(new Button.ButtonStyle(), pMain);
        mInfoPanel = pInfoPanel;
        mCreo = pCreo;

        mContext = pMain;
        mScene = pMain.mSceneManager.mBattleScene;

        setPosition(pX, pY);
        // Set by hand because an empty ButtonStyle has no drawable to size from.
        setSize(7, 83);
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
        // HP values are joined as they are; for example, 35 of 50 gives the name plus Hp_is plus
        // "35/50.".
        String hpText = mCreo.getName() + mContext.mLanguageManager.getString("Hp_is") + mCreo.mCurrentHP + "/" + mCreo.mTotalHP + ".";
        mInfoPanel.setPanelText(hpText);

        mScene.revealCreoInfo();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside() {
        mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onDragOutside() {
        // Dragging outside keeps the panel shown
    }

    @Override
    public void onExit() {
        mScene.revealCreoInfo();
    }

    @Override
    public void onHold() {
        this.onTouch();
    }
}
