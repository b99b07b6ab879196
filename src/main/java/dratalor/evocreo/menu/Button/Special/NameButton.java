/*
 * Makes a battle Creo's name texture a button that explains its class on touch or hold. The panel
 * gets the Creo's class and that class's strength and weakness, or an error phrase when the class
 * is NONE. The button sizes itself to the texture region and takes its battle scene from the scene
 * manager at construction. It hides the panel again on activation, lift outside and exit.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.util.Strings.WordUtil;

public class NameButton extends MenuButton
{
    protected static final String TAG = "NameButton";
    private CreoBaseInfoPanel mInfoPanel;
    private Creo mCreo;

    private BattleScene mScene;
    private EvoCreoMain mContext;

    public NameButton(TextureRegion pTexture, CreoBaseInfoPanel pInfoPanel, Creo pCreo, EvoCreoMain pMain) {
        super(new Button.ButtonStyle(new TextureRegionDrawable(pTexture), null, null), pMain);
        // The size follows the region, so the hit area matches the drawn name.
        setSize(pTexture.getRegionWidth(), pTexture.getRegionHeight());
        mInfoPanel = pInfoPanel;
        mCreo = pCreo;

        mContext = pMain;
        mScene = pMain.mSceneManager.mBattleScene;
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
        String nameText;

        // getCreoClass is looked up three times and getCreoClassName twice. The class's mStrength
        // and mWeakness each appear as a single capitalised name, giving the name plus Class_is
        // plus C, then ". ", then C plus is_strong plus S, then and plus is_weak plus W, then ".".
        if (mCreo.getCreoClass(mContext) != EClass.NONE)
            nameText = mCreo.getName() + mContext.mLanguageManager.getString("Class_is") + mCreo.getCreoClassName(mContext) + ". " + mCreo.getCreoClassName(mContext) + mContext.mLanguageManager.getString("is_strong") + WordUtil.IDNameCaps(mCreo.getCreoClass(mContext).mStrength.toString()) + mContext.mLanguageManager.getString("and") + mContext.mLanguageManager.getString("is_weak") + WordUtil.IDNameCaps(mCreo.getCreoClass(mContext).mWeakness.toString()) + ".";
        else
            nameText = mCreo.getName() + mContext.mLanguageManager.getString("class_error");

        mInfoPanel.setPanelText(nameText);

        mScene.resetHideDuration();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside() {
        mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onExit() {
        // Exit also hides the panel here, whereas the element, EXP and HP buttons leave it open on
        // exit.
        mInfoPanel.hidePanelInfo();
        mScene.revealCreoInfo();
    }

    @Override
    public void onEnter() {
        mScene.revealCreoInfo();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onHold() {
        this.onTouch();
    }
}
