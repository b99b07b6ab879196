/*
 * Shows one status-condition icon in battle. Touching or entering it writes the condition's
 * localized name and remaining turns into a creo info panel and shows the panel. Holding and
 * exiting keep the battle scene's hide duration reset, and activation or lifting outside hides the
 * panel. setDirection picks between a left and a right icon.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class ConditionButton extends MenuButton {

    protected static final String TAG = "ConditionButton";
    private CreoBaseInfoPanel mInfoPanel;
    private String mConditionText;
    private EConditions mCondition;
    private BattleScene mScene;
    /**
     * Built from the first two entries of pTextureRegion, so that array must have at least two
     * regions; the initial style also uses region 0.
     */
    private TextureRegionDrawable[] mCondDrawable = new TextureRegionDrawable[2];
    public static final int LEFT_ICON = 0;
    public static final int RIGHT_ICON = 1;

    public ConditionButton(float pX, float pY, TextureRegion[] pTextureRegion, CreoBaseInfoPanel pInfoPanel, EConditions pCondition, EvoCreoMain pMain){
        super(new ButtonStyle(new TextureRegionDrawable(pTextureRegion[0]),null,null),pMain);
        this.mInfoPanel = pInfoPanel;
        this.mConditionText = pMain.mLanguageManager.getString(pCondition.toString());
        this.mCondition = pCondition;
        // Taken from the scene manager at construction, so the battle scene must already be set
        // there.
        this.mScene = pMain.mSceneManager.mBattleScene;

        mCondDrawable[0] = new TextureRegionDrawable(pTextureRegion[0]);
        mCondDrawable[1] = new TextureRegionDrawable(pTextureRegion[1]);

        setPosition(pX, pY);
    }

    public void setDirection(boolean pLeft){
        if(pLeft){
            // Replaces only the up drawable of this button's own style, leaving down and checked
            // unset as in the constructor.
            getStyle().up = mCondDrawable[LEFT_ICON];
        }else{
            getStyle().up = mCondDrawable[RIGHT_ICON];
        }
    }

    @Override
    public void delete() {
        this.mInfoPanel = null;
        this.mConditionText = null;

    }

    @Override
    public void onActivate() {
        super.onActivate();
        mScene.resetHideDuration();
        this.mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch() {
        // The text is name, space, duration label, then the count from mConditions for this
        // condition, with nothing between the label and the count; for example a label "Left" and
        // a value of 2 end as "Left2".
        this.mInfoPanel.setPanelText(this.mConditionText + " " + this.mMainContext.mLanguageManager.getString("LabelDuration") + mInfoPanel.getCreo().mConditions.get(mCondition));
        mScene.resetHideDuration();
        this.mInfoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside() {
        // Lifting outside hides the panel without the hide-duration reset the other handlers do.
        this.mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onExit() {
        // Exiting keeps the panel up and just resets the hide duration.
        mScene.resetHideDuration();
    }

    @Override
    public void onEnter() {
        this.mInfoPanel.setPanelText(this.mConditionText + " " + this.mMainContext.mLanguageManager.getString("LabelDuration") + mInfoPanel.getCreo().mConditions.get(mCondition));
        mScene.resetHideDuration();
        this.mInfoPanel.showPanelInfo();
    }

    @Override
    public void onHold() {
        mScene.resetHideDuration();
        this.mInfoPanel.showPanelInfo();
    }

    public EConditions getConditions(){
        return mCondition;
    }

    public String getTag(){
        return TAG;
    }

}
