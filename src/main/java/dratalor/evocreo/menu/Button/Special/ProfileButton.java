/*
 * Builds the multiplayer profile panel on the main menu. The panel is an image group placed on the
 * multiplayer background sprite, carrying a localized log-in label, a half-scale Google sign-in
 * button and a block of profile data that can be rebuilt. attachProfileButton must run first: it
 * adds the panel to the background and positions it, then places the sign-in button relative to
 * that position, picks showLogin or hideLogin from the facade's signed-in flag and finally fires
 * the optional listener. updateMultiplayerData clears the panel's own children and rebuilds the
 * name, title, win/loss, level, an animated avatar and one toggle button per party creo from the
 * save manager. The sign-in button and every party button share one MenuButtonGroup, which delete
 * disposes.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.concurrent.ExecutionException;

public class ProfileButton extends GroupImage {
    protected static final String TAG = "ProfileButton";
    /**
     * Frame indices that the party creo icons cycle through, alternating between two frames.
     */
    protected static final int[] ICON_FRAMES = new int[]{0, 1};
    /**
     * Avatar frame order that steps 0, 1, 2 and back through 1, so the loop returns to frame 0
     * without a jump.
     */
    protected static final int[] AVATAR_ICON_FRAMES = new int[]{0, 1, 2, 1};

    //Main
    protected EvoCreoMain mContext;
    protected MainMenuScene mScene;
    /**
     * Parent of this panel, the log-in label and the sign-in button; the label and button are its
     * children rather than this group's, so hideProfileData leaves them in place.
     */
    protected MultiplayerMenuSprite mBackground;
    /**
     * Shared by the sign-in button and the party toggle buttons; created for the scene's stage in
     * the constructor and disposed in delete.
     */
    protected MenuButtonGroup mMenuButtonGroup;

    protected ESaveOption mSaveOption;
    private MenuStructure mMenu;

    /**
     * Kept as a field so that its own onActivate can pass it to the Google log-in call.
     */
    private MenuButton mGoogleLogin;

    //Game
    protected ShiftLabel mLoginText;

    private boolean mDisable;
    private Label.LabelStyle labelStyle;

    public ProfileButton(MultiplayerMenuSprite pBackground, MenuStructure pMenu, MainMenuScene pScene,
                         EvoCreoMain pMain){
        // The panel's background is the first frame of the "MP Profile Back" tiled texture.
        super(pMain.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Profile Back")[0], pMain);
        mContext = pMain;
        mScene = pScene;
        mBackground = pBackground;
        mMenuButtonGroup = new MenuButtonGroup(pScene.getStage(), pMain);
        mMenu = pMenu;
        labelStyle = new Label.LabelStyle(pMain.mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT);
    }

    @Override
    public void delete(){
        mMenuButtonGroup.dispose();
        super.delete();
    }

    public GroupImage attachProfileButton(int pCol, int pRow, OnStatusUpdateListener pOnStatusUpdateListener){
        mBackground.addActor(this);
        setOrigin(0, 0);
        // Position is set before anything reads getX and getY, because the log-in label and the
        // sign-in button are both placed relative to it.
        setPosition(pCol, pRow);
        mLoginText = new ShiftLabel(mContext.mLanguageManager.getString("LogIn"),labelStyle, mContext);
        mBackground.addActor(mLoginText);
        // Sits 5 units right of the panel's left edge and 65 percent up its height scaled by the X
        // scale; for a height of 60 at scale 1 that is 39 above the panel's bottom.
        mLoginText.setPosition(getX() + 5, getY() + (getHeight() * getScaleX() * 0.65f));

        attachLogoButtons(this);

        // The signed-in flag only selects which of the two visibility methods runs; the label and
        // button were already attached above either way.
        if(!mContext.mFacade.getGoogleSignedIn()) {
            showLogin();
        } else {
            hideLogin();
        }


        // The listener is optional; the two-argument overload passes null and so skips this
        // callback.
        if(pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onFinish();
        }

        return this;
    }

    public GroupImage attachProfileButton (int pCol, int pRow){
        return attachProfileButton(pCol, pRow, null);
    }

     public void showLogin(){

     }

     public void hideLogin(){

     }

    private void hideProfileData(){
        // Removes the actors that attachProfileData() added, and its party buttons from the button
        // group, so that updateMultiplayerData() can rebuild them without stacking duplicates.
        for (Actor iActor : getChildren()) {
            if (iActor instanceof ToggleButton) mMenuButtonGroup.remove((ToggleButton) iActor);
        }
        clear(true);
    }
    private void attachLogoButtons(final GroupImage pLoadButton) {
        int colLogo = 40;
        int rowLogo = 31;
        Button.ButtonStyle style = new Button.ButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("gplus_signin");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);

        mGoogleLogin = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // When log-in finishes, both the multiplayer background and the main menu's load
                // sprite are switched into their logged-in state.
                mMainContext.mGoogleLogger.logIn(mGoogleLogin,mScene, mMainContext, false, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBackground.loginMethod(true);
                        mMainContext.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod(true);

                    }
                });
            }
        };
        float scale = 0.5f;
        mGoogleLogin.setScale(scale);
        // In scene2d, scale does not change an actor's width and height, so the size is set to
        // half the preferred size and the layout is invalidated to match the half-scale button
        // that is drawn.
        mGoogleLogin.setSize(mGoogleLogin.getPrefWidth()*scale,mGoogleLogin.getPrefHeight()*scale);
        mGoogleLogin.invalidate();
        mMenuButtonGroup.add(mGoogleLogin);


        mBackground.addActor(mGoogleLogin);
        // Offsets (40, 31) from this panel's position; both actors are children of mBackground, so
        // they share its coordinates.
        mGoogleLogin.setPosition(getX()+colLogo, getY()+rowLogo);

    }

    private void attachProfileData() {
        // Layout in this group's local coordinates: Row1 holds name and title, Row2 holds win/loss
        // and level, RowCreo holds the party buttons; Col1 and Col2 are the two text columns.
        int Row1 = 37;
        int Row2 = 28;
        int RowCreo = 2;
        int spacing = 27;
        int Col1 = 38;
        int Col2 = 105;
        float fontScale = 0.8f;

        // Fallback shown when the username lookup throws; both checked exceptions are only
        // printed, so the panel still builds.
        String name = "---";
        try {
            name = mContext.mNakamaClient.getUsername();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        ShiftLabel NameText = new ShiftLabel(mContext.mLanguageManager.getString("LabelName") + name, labelStyle, mContext);
        NameText.setPosition(Col1, Row1);
        NameText.setFontScale(fontScale);
        String Title = WordUtil.IDNameCaps(mContext.mSaveManager.MULTIPLAYER_TITLE.toString());
        ShiftLabel TitleText = new ShiftLabel(mContext.mLanguageManager.getString("LabelTitle") + Title, labelStyle, mContext);
        TitleText.setPosition(Col2, Row1);
        TitleText.setFontScale(fontScale);


        Creo[] party = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
        // One slot per party position; a slot stays null when that party entry is empty, and the
        // loop below skips it.
        AnimatedImage[] Creos = new AnimatedImage[]{null, null, null, null, null};

        for (int i = 0; i < party.length; i++) {
            if (party[i] != null) {
                Creos[i] = new AnimatedImage(party[i].getID().getWorldTexture(mContext, party[i].mAltColor));
            }
        }

        AnimatedImage avatar = new AnimatedImage(mContext.mSaveManager.MULTIPLAYER_AVATAR.getWorldTextureRegion(mContext));
        avatar.setScale(mContext.scaleSmallSprite);
        // Centers the scaled avatar on x = 16, so a sprite 32 wide at scale 1 starts at 0.
        avatar.setPosition(16f - (avatar.getWidth() * avatar.getScaleX()) / 2f, 28);
        int avatarFrameDuration = 10;
        // One duration per entry of AVATAR_ICON_FRAMES, so four values for the four-step cycle.
        float[] avatarIconDuration = new float[]{avatarFrameDuration, avatarFrameDuration, avatarFrameDuration, avatarFrameDuration};
        avatar.play(avatarIconDuration, AVATAR_ICON_FRAMES);


        ShiftLabel WinLoss = new ShiftLabel(mContext.mLanguageManager.getString("LabelWinLoss") + mContext.mSaveManager.WIN + "/" + mContext.mSaveManager.LOSS, labelStyle, mContext);
        WinLoss.setPosition(Col1, Row2);
        WinLoss.setFontScale(fontScale);
        ShiftLabel ExpLevel = new ShiftLabel("Lv: "  + mContext.mSaveManager.MULTIPLAYER_LEVEL, labelStyle, mContext);
        ExpLevel.setPosition(Col2, Row2);
        ExpLevel.setFontScale(fontScale);

        // Profile data goes into this group, not mBackground, so the clear in hideProfileData
        // removes it on the next rebuild.
        addActor(TitleText);
        addActor(NameText);
        addActor(WinLoss);
        addActor(ExpLevel);
        addActor(avatar);

        int MonCol = 27;
        for (int i = 0; i < Creos.length; i++) {
            if (Creos[i] != null) {
                Creos[i].setScale(mContext.scaleSmallSprite);
                Creos[i].setOrigin(0, 0);
                Creo creo = party[i];
                // Lower HP gives a shorter frame duration, capped at 10
                int frameDuration = (int) (10f * creo.mCurrentHP / creo.mTotalHP) + 1;
                // Worked values: 45 of 100 HP gives (int) 4.5 + 1 = 5; full HP gives 11, which
                // this caps to 10; 0 HP gives 1.
                frameDuration = frameDuration > 10 ? 10 : frameDuration;
                float[] IconDuration = new float[]{frameDuration, frameDuration};
                Creos[i].play(IconDuration, ICON_FRAMES);
                TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_storage_buttons");
                Button.ButtonStyle style = new Button.ButtonStyle();
                style.up = new TextureRegionDrawable(buttonTexture[0]);
                style.down = new TextureRegionDrawable(buttonTexture[1]);
                style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
                style.checked = GeneralMethods.getcheckedTexture(style, mContext);
                final ToggleButton back = new ToggleButton(style, mContext) {
                    @Override
                    public void onActivate() {
                        super.onActivate();
                        // Hands the captured creo and this button to the multiplayer sprite as the
                        // current selection.
                        mMainContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.setCreoSelection(creo, this);
                    }

                };

                back.setHighlight(false);
                // Centers the creo horizontally and puts its bottom 40 percent of its scaled
                // height below the button's middle, slightly above true center; a button 24 high
                // and a sprite 16 high at scale 1 give y = (int)(12 - 6.4) = 5.
                int centerX = (int) (back.getWidth() / 2 - (Creos[i].getWidth() * Creos[i].getScaleX()) / 2);
                int centerY = (int) (back.getHeight() / 2 - (Creos[i].getHeight() * Creos[i].getScaleY() * 0.4f));
                Creos[i].setPosition(centerX, centerY);
                // Button centers fall every 27 units starting at MonCol, so i = 0 centers on 27
                // and i = 1 on 54; half the button width is subtracted to turn the center into a
                // left edge, truncated to int.
                back.setPosition(MonCol + (int) ((spacing * i) - back.getWidth() / 2f), RowCreo);
                back.addActor(Creos[i]);
                // Added to the shared group so that hideProfileData can find it by its
                // ToggleButton type and remove it.
                mMenuButtonGroup.add(back);
               addActor(back);
            }
        }

        // Origins at the bottom-left, so any scaling of these actors grows from the corner they
        // are positioned by.
        avatar.setOrigin(0, 0);
        TitleText.setOrigin(0, 0);
        NameText.setOrigin(0, 0);
        WinLoss.setOrigin(0,0);
        ExpLevel.setOrigin(0,0);
    }


    protected void error(ShiftLabel progressDialog, String error) {
        // Only hides a label that is still attached to a parent; a null or detached label is left
        // alone.
        if (progressDialog != null && progressDialog.hasParent()) {
            progressDialog.setVisible(false);
        }
    }

    public void updateMultiplayerData(){
        // Clearing first takes the old party buttons out of the group and the old labels off the
        // panel before the fresh set is added.
        hideProfileData();
        attachProfileData();
    }

}
