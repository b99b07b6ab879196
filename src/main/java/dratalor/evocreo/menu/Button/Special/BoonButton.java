/*
 * Shows one boon icon in battle. Touching or entering it fills a creo info panel with the boon's
 * localized name and remaining duration and shows the panel, and most interactions reset the
 * battle scene's hide duration. Activating it or lifting outside hides the panel again.
 * setDirection switches between a left and a right icon.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class BoonButton extends MenuButton{

    protected static final String TAG = "BoonButton";
    private CreoBaseInfoPanel mInfoPanel;
    private String mBoonText;
    private EBoons mBoon;
    private BattleScene mScene;
    /**
     * pTextureRegion needs at least two regions: index 0 becomes LEFT_ICON and index 1 becomes
     * RIGHT_ICON.
     */
    private Drawable[] mBoonDrawable = new Drawable[2];
    public static final int LEFT_ICON = 0;
    public static final int RIGHT_ICON = 1;

    public BoonButton(float pX, float pY, TextureRegion[] pTextureRegion, CreoBaseInfoPanel pInfoPanel, EBoons pBoon, EvoCreoMain pMain){
        super(new ButtonStyle(new TextureRegionDrawable(pTextureRegion[0]),null,null),pMain);
        this.mInfoPanel = pInfoPanel;
        this.mBoonText = pMain.mLanguageManager.getString(pBoon.toString());
        // The scene is read once here, so the battle scene has to exist in the scene manager
        // before the button is built.
        this.mScene = pMain.mSceneManager.mBattleScene;
        this.mBoon = pBoon;

        mBoonDrawable[0] = new TextureRegionDrawable(pTextureRegion[0]);
        mBoonDrawable[1] = new TextureRegionDrawable(pTextureRegion[1]);

        setPosition(pX, pY);
    }

    public void setDirection(boolean pLeft){
        if(pLeft){
            // The style was built in the constructor for this button alone, so swapping up changes
            // only this button's look.
            getStyle().up = mBoonDrawable[LEFT_ICON];
        }else{
            getStyle().up = mBoonDrawable[RIGHT_ICON];
        }
    }

    @Override
    public void delete() {
        this.mInfoPanel = null;
        this.mBoonText = null;
    }


    @Override
    public void onActivate() {
        super.onActivate();
        mScene.resetHideDuration();
        mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch() {
        // The text is the name, a space, the duration label and then this boon's value from the
        // panel creo's mBoons map, with no space before the number; a label "Turns" and a value of
        // 3 end the text as "Turns3".
        mInfoPanel.setPanelText(this.mBoonText + " " + this.mMainContext.mLanguageManager.getString("LabelDuration") + mInfoPanel.getCreo().mBoons.get(mBoon));
        mScene.resetHideDuration();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onExit() {
        // Leaving only resets the duration and keeps the panel shown; activation or lifting
        // outside is what hides it.
        mScene.resetHideDuration();
    }

    @Override
    public void onEnter() {
        mInfoPanel.setPanelText(this.mBoonText + " " + this.mMainContext.mLanguageManager.getString("LabelDuration") + mInfoPanel.getCreo().mBoons.get(mBoon));
        mScene.resetHideDuration();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onHold() {
        mScene.resetHideDuration();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside() {
        mInfoPanel.hidePanelInfo();
    }

    public EBoons getBoons(){
        return mBoon;
    }

    public String getTag(){
        return TAG;
    }
}
