/*
 * A load slot for cloud saves. Activating it either queries the cloud backup or runs a manual
 * backup, depending on the time since the start time, and both paths end in a new-game click. Once
 * its slot is attached, it adds a log-in label and a Google sign-in button, then branches on
 * whether the platform facade reports a Google sign-in. The sign-in button logs in through the
 * game's Google logger, tells the optional ILoadButtonListener, and calls onLogIn.
 * LoginStatusListener, in the same package, reads and changes its package-visible fields.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;

public class CloudLoadButton extends LoadButton {

    protected static final String TAG = "CloudLoadButton";
    MenuButton mGoogleLogin;
    ShiftLabel mLoginText;
    private final ILoadButtonListener mLoadButtonListener;
    final LoadMenuSprite mLoadMenu;

    public CloudLoadButton(Group pBackground, ESaveOption pSaveOption, MenuButtonGroup pMenuButtonGroup, MainMenuScene pScene, LoadMenuSprite pLoadMenu, EvoCreoMain pMain, ILoadButtonListener pLoadButtonListener) {
        super(pBackground, pSaveOption, pMenuButtonGroup, pScene, pMain);
        this.mLoadButtonListener = pLoadButtonListener;
        mLoadMenu = pLoadMenu;
    }

    @Override
    public void onActivate() {
        // Both cloud calls get this listener; when it finishes, mNewGame is set to the save
        // manager's NEW_GAME value before the inherited click handler runs.
        OnStatusUpdateListener clListener = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mNewGame = mContext.mSaveManager.NEW_GAME;
                onButtonClicked();
            }
        };
        // Elapsed seconds are nanoTime divided by 1e9 minus getStartTime(); a start of 100.0 and a
        // now of 103.5 give 3.5, which is compared to MODE_TIME, and exactly MODE_TIME still takes
        // the query path.
        if (System.nanoTime() / 1000000000.0f - getStartTime() <= MODE_TIME) { // within 5 seconds of the start time query the backup, otherwise back up manually
            mContext.mSaveManager.mCloudSave.queryBackup(this, clListener);
        } else {
            mContext.mSaveManager.mCloudSave.backupManual(this, clListener);
        }
    }

    @Override
    public MenuButton attachLoadButton(int pRow,boolean pAttachSaveData) {
        // pAttachSaveData is ignored: the base is always asked for a slot without save data, and
        // the log-in controls are added only when it reports finish.
        return super.attachLoadButton(pRow, false, false, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mLoginText = new ShiftLabel(mContext.mLanguageManager.getString("LogIn"), labelStyle, mContext);
                addActor(mLoginText);
                // y is 65% of the height times the horizontal scale, truncated; height 60 with
                // scaleX 1 gives 39.
                mLoginText.setPosition(5, (int)(getHeight() * getScaleX() * 0.65f));
                attachLogoButtons();
                // The facade's sign-in state picks the starting view; onLogIn is called here
                // without hiding text or showing errors.
                if(!mContext.mFacade.getGoogleSignedIn()){
                    onLogOut();
                }else{
                    onLogIn(false, false);
                }
            }
        });
    }

    public void onLogIn(boolean hideText, boolean showErrorMessage){

    }

    public void onLogOut(){

    }

    private void hideSaveData() {
        if (mSaveDataItems != null) {
            for (Actor iData : mSaveDataItems) {
                iData.remove();
                iData.clear();
            }
        }
        this.clearChildren();
    }

    private void attachLogoButtons(){
        final int colLogo = 40;
        final int rowLogo = 31;
        final float scale = 0.5f;

        Button.ButtonStyle style = new Button.ButtonStyle();
        TextureRegion buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("google_sign_in");
        TextureRegion buttonPressedTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("google_sign_in_pressed");
        style.up = new TextureRegionDrawable(buttonTexture);
        style.down = new TextureRegionDrawable(buttonPressedTexture);
        // The checked drawable is computed by the helper from this style once up and down are in
        // place.
        style.checked = GeneralMethods.getcheckedOverTexture(style, mContext);

        mGoogleLogin = new MenuButton(style,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // After a log-in finishes, the listener, when one was given, is told first, and
                // then onLogIn runs with text hiding and error messages on.
                mMainContext.mGoogleLogger.logIn(mGoogleLogin, CloudLoadButton.this.mScene, mMainContext, false, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if(mLoadButtonListener != null){
                            mLoadButtonListener.onLogIn();
                        }
                        onLogIn(true, true);
                    }
                });
            }
        };
        mGoogleLogin.setScale(scale);
        // In scene2d, scale does not change the layout size, so the size is also set to the
        // preferred size times 0.5; a 200 by 40 preference becomes 100 by 20.
        mGoogleLogin.setSize(mGoogleLogin.getPrefWidth() * scale, mGoogleLogin.getPrefHeight() * scale);
        mGoogleLogin.invalidate();

        mMenuButtonGroup.add(mGoogleLogin);

        Label.LabelStyle buttonTextStyle = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT);

        ShiftLabel signInText = new ShiftLabel(mContext.mLanguageManager.getString("labelSignIn"), buttonTextStyle, mContext);
        signInText.setAlignment(Align.center);
        signInText.setPosition(22, 2);
        mGoogleLogin.addActor(signInText);
        // Parented to the shared background rather than to this button, so the next line offsets
        // it from this button's x and y by 40 and 31.
        mBackground.addActor(mGoogleLogin);
        mGoogleLogin.setPosition(getX() + colLogo, getY() + rowLogo);
    }
}
