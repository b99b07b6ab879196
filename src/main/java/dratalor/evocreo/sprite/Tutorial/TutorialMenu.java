/*
 * Builds the tutorial picker panel: a background image with a back button and one text button per
 * tutorial, laid out in up to two columns of eight rows in the order given by
 * TutorialSprites.getTutorialOrder. Every button is also registered in the scene's button group.
 * Pressing a tutorial button while the slides are not focused moves this panel and the scene's
 * menu to fixed positions and selects the matching row. It then locks this panel's x to the menu,
 * so act keeps the two together while the menu slides right and the scene focuses the slides.
 */
package dratalor.evocreo.sprite.Tutorial;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ETutorial;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TutorialScene;

public class TutorialMenu extends GroupImage{
    protected static final String TAG = "TutorialMenu";

    private final EvoCreoMain mContext;
    private final TutorialScene mTutorialScene;
    /**
     * Shared by every tutorial button: frame 0 of the "change button" strip is the up image, frame
     * 1 the down image, and checked reuses the checkedOver drawable.
     */
    private final TextButton.TextButtonStyle buttonStyle;
    /**
     * Actor whose x this panel follows in act; null means no lock is active.
     */
    private Group mLockedEntity;
    /**
     * Offset captured by lockOnX and added to the locked actor's x on every frame.
     */
    private float mLockedXOffset;
    /**
     * Rows per column: button index i goes to row i % 8, and indices 8 and above go to the second
     * column.
     */
    private static final int MAX_ROW=8;

    public TutorialMenu(TutorialScene pTutorialScene, boolean pIsMulitplayer, EvoCreoMain pContext) {
        super(pContext.mAssetManager.mGeneralAssets.mTexture.get("tutorial_background"),pContext);
        mContext=pContext;
        mTutorialScene=pTutorialScene;

        buttonStyle = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        buttonStyle.up = new TextureRegionDrawable(buttonTexture[0]);
        buttonStyle.down = new TextureRegionDrawable(buttonTexture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle,mContext);
        buttonStyle.checked = buttonStyle.checkedOver;
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // The back button is attached and registered in the scene's button group before any
        // tutorial button.
        attachBackButton();
        ETutorial[] menuOrder = TutorialSprites.getTutorialOrder(pIsMulitplayer);
        for(int i=0;i<menuOrder.length;i++) {
            attachMenuButton(menuOrder[i],i);
        }

        this.addListener(new InputListener() {//To stop clicks from registering underneath
        });
    }

    @Override
    public void act(float pDelta) {
        // X is reset from the locked actor before super.act, so while locked any x set elsewhere
        // is overwritten on the next frame.
        if(mLockedEntity!=null) {
            super.setX(mLockedEntity.getX()+mLockedXOffset);
        }
        super.act(pDelta);
    }

    public void lockOnX(Group pEntity) {
        mLockedEntity = pEntity;
        // Example: with this panel at x 0 and the menu at x 240 the offset is -240, so when the
        // menu later sits at 200, act places this panel at -40.
        mLockedXOffset = getX() - pEntity.getX();
    }

    public void releaseLockOn() {
        mLockedEntity = null;
    }

    private void attachMenuButton(final ETutorial mTutorial,final int pButtonNumber) {
        String tutorialName = mTutorial.getName(mContext);
        MenuTextButton tutorialButton = new MenuTextButton(tutorialName,buttonStyle,mContext){
            @Override
            public void onActivate() {
                // Presses are ignored while the slides already have focus.
                if(!mTutorialScene.isFocusingSlides()) {
                    super.onActivate();
                    // Pending menu actions are cleared and the lock is dropped before
                    // repositioning, and the lock is taken again only after both x values are set,
                    // so lockOnX records the fixed gap of -240; the menu's rightward move then
                    // carries this panel with it.
                    mTutorialScene.getMenu().clearActions();
                    TutorialMenu.this.releaseLockOn();
                    TutorialMenu.this.setX(0);
                    mTutorialScene.getMenu().setX(240);
                    // Selects the row equal to this button's index in the tutorial order.
                    mTutorialScene.getMenu().setCurrentRow(pButtonNumber);
                    TutorialMenu.this.lockOnX(mTutorialScene.getMenu());
                    mTutorialScene.getMenu().manualDirection(EDirections.RIGHT);
                    mTutorialScene.focusSlides();
                }
            }
        };
        tutorialButton.setScale(0.9f);
        addActor(tutorialButton);
        mTutorialScene.getButtonGroup().add(tutorialButton);
        {
            int DivideX = (int) (getWidth()*0.25f);
            int DivideX2=(int) (getWidth()*0.6f);
            int InitialY = (int) (getHeight()*0.85f);
            // Row step is 1% of the panel height plus the button's scaled height; scaleX serves
            // because setScale gave both axes 0.9.
            int YInterval = (int) (getHeight() * 0.01f + tutorialButton.getHeight() * tutorialButton.getScaleX());
            // Example: button 10 gives row 2 and, since 10 / 8 is 1, the column at 60% width;
            // button 3 gives row 3 at 25% width.
            int Row = pButtonNumber % MAX_ROW;
            int Column = pButtonNumber/MAX_ROW >=1 ? DivideX2:DivideX;
            // Y counts down from 85% of the height, so row 0 is the topmost button.
            tutorialButton.setPosition(Column, InitialY - Row * YInterval);
        }
    }

    private void attachBackButton(){
        int InitialX = (int) (getWidth()*0.025f);
        int InitialY = (int) (getHeight()*0.975f);
        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        backButtonStyle.up = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[0]);
        backButtonStyle.down = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[1]);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle,mContext);
        backButtonStyle.checked = backButtonStyle.checkedOver;
        MenuButton backButton = new MenuButton(backButtonStyle,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                mTutorialScene.onBackButtonPressed();
            }
        };
        // The top edge sits at 97.5% height, so the button's height is subtracted to hang it from
        // that line in the top-left corner.
        backButton.setPosition(InitialX,InitialY-backButton.getHeight());
        addActor(backButton);
        mTutorialScene.getButtonGroup().add(backButton);
    }

}
