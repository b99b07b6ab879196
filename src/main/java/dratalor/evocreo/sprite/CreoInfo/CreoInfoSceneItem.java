/*
 * Builds a scene2d information panel for one Creo: its animated battle sprite, loyalty, XP and
 * affinity bars, element badges, stats, general info labels, a description box and the interactive
 * buttons. The constructor runs the attach methods in sequence. They register five buttons (Creo
 * image, affinity, evolution toggle, name and back) in one MenuButtonGroup, and
 * linkNavigationButtons then wires directional movement between them. The owning scene turns input
 * on and off through setupFocus and disableFocus, and calls onDetached to release references.
 * Renaming goes from the name button to the keyboard scene, then a confirmation query, then a
 * scene switch back that writes the new name into the Creo.
 */
package dratalor.evocreo.sprite.CreoInfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.creoInfo.StatDisplay;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.DirectionalNavigation;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

import java.util.HashMap;

/**
 * Procedurally built info panel for a single Creo.
 */
public class CreoInfoSceneItem extends GroupImage implements CreoInfoScene.IFocusablePanel {
    protected static final String TAG = CreoInfoSceneItem.class.getSimpleName();
    /**
     * Frame index of the loyalty bar animation used when loyalty is 400 or lower; above that the
     * bar keeps its default frame.
     */
    private static final int LOYALTY_LOW = 1;
    /**
     * Position of the back button inside the panel; attachBackButton places the button here.
     */
    public static final int BACK_X = 8;
    public static final int BACK_Y = 10;

    /**
     * Fully transparent white, so the image button's square background draws nothing while the
     * button is not selected.
     */
    private static final Color NORMAL_COLOR = new Color(1f,1f,1f,0f);
    /**
     * White at 20% alpha, the selection overlay for the Creo image button and the evolution
     * toggle.
     */
    private static final Color HIGHLIGHT_COLOR = new Color(1f,1f,1f,0.2f);
    /**
     * White at 30% alpha, the selection overlay for the affinity button, slightly stronger than
     * HIGHLIGHT_COLOR.
     */
    private static final Color HIGHLIGHT_COLOR_2 = new Color(1f,1f,1f,0.3f);

    /**
     * Every attach method reads this Creo; the evolution toggle writes its mToggleEvolve and a
     * confirmed rename writes its name. onDetached sets it to null.
     */
    private Creo mCreo;
    private EvoCreoMain mContext;
    private MyScene mScene;
    private ToggleButton mToggleEvolution;
    /**
     * Assigned from attachBackButton's return value in the constructor; it is the default
     * selection and a target in every navigation link.
     */
    private final MenuButton mBackButton;
    private MenuButton mCreoImageButton;
    /**
     * Black label style shared by the info, stat and description labels; it has to be set before
     * any attach method runs.
     */
    private final Label.LabelStyle infoLabelStyle;
    /**
     * Holds the five buttons added by the attach methods. Its internal key listener is switched
     * off, so selection only responds once setupFocus enables it.
     */
    public MenuButtonGroup mButtonGroup;
    private MenuTextButton mCreoName;
    /**
     * When false, activating the name button does nothing beyond the superclass behaviour.
     */
    private final boolean mNameChangeEnabled;
    private MenuButton mAffinityButton;
    /**
     * Wrapped description text; it shares the text box with mCreoData, and the image button makes
     * one of the two visible at a time.
     */
    private ShiftLabel mCreoDescription;
    /**
     * Group holding the HP, ID, class, boon and condition entries; hidden at first and shown in
     * place of the description by the image button.
     */
    private Group mCreoData;

    public CreoInfoSceneItem(Creo pCreo, boolean pNameChangeEnabled, CreoInfoScene pScene, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mCreoInfoSceneAssets.mTexture.get("General Info Background"), pMain);
        mContext = pMain;
        mCreo = pCreo;
        mScene = pScene;
        mNameChangeEnabled = pNameChangeEnabled;
        // Each button created below is added to this group, so it has to exist before any attach
        // call.
        mButtonGroup = new MenuButtonGroup(pScene.getStage(),pMain);
        mButtonGroup.setUseInternalKeyListener(false);

        // Read by the attach methods below, so this assignment must come before them.
        infoLabelStyle = mContext.blackLabelStyle;

        pScene.attachMiniLinks(this,pCreo);

        // setupCreoDisplay (inside attachImage) creates mCreoImageButton, whose activation reads
        // mCreoDescription and mCreoData set by attachCreoDescription. That is harmless because
        // activation happens later. All five buttons must exist before linkNavigationButtons
        // dereferences them.
        attachImage();
        attachCreoDescription();
        attachStatDisplay();
        attachStats();
        attachGeneralInfo();
        attachToggleButton();
        mBackButton = attachBackButton();

        linkNavigationButtons();
    }

    @Override
    public void setupFocus() {
        // Called when the panel gains focus: it enables the group, gives it keyboard focus and
        // selects the back button through setDefaultFocus.
        if (mButtonGroup != null) {
            mButtonGroup.enable();
            mButtonGroup.setKeyboardFocus();
            setDefaultFocus();
        }
    }

    @Override
    public void disableFocus() {
        // Counterpart of setupFocus; it disables the group so its buttons stop reacting while
        // another panel has focus.
        if (mButtonGroup != null) {
            mButtonGroup.disable();
        }
    }

    public void onDetached(){
        // Runs delete() and then clears the references to the Creo, scene, game and toggle.
        // backProcedure and the button callbacks use these fields, so they are not meant to run
        // after this.
        delete();
        mCreo = null;
        mScene = null;
        mContext = null;
        mToggleEvolution = null;
    }

    public Creo getCreo() {
        return mCreo;
    }

    public void backProcedure() {
        // The back button's activation calls this, so the back action is whatever the owning scene
        // does on a back press.
        mScene.onBackButtonPressed();
    }

    /**
     * High level method calls for setting up all the images in the CreoInfoSceneItem.
     */
    private void attachImage() {
        // The sprite button is built first. The XP and affinity bar images are created here
        // because setupAffinityDisplay scales the affinity bar and setupStatusBarsAndIndicators
        // positions both bars.
        setupCreoDisplay();

        HashMap<String, TextureRegion> regionMap = mContext.mAssetManager.mCreoInfoSceneAssets.mTexture;
        Image XPBar = new Image(regionMap.get("XP bar"));
        Image affinityBar = new Image(regionMap.get("Affinity bar"));

        setupAffinityDisplay(affinityBar);
        setupStatusBarsAndIndicators(XPBar, affinityBar);
    }

    /**
     * Sets up the creo's main image display inside its own button.
     */
    private void setupCreoDisplay() {
        // The sprite animates with play(10) and is centred inside a fixed 72 by 78 button at (5,
        // 59).
        AnimatedImage creoImage = new AnimatedImage(mCreo.getID().getBattleTexture(true, true, mCreo.mAltColor, mContext));
        creoImage.play(10);

        createCreoImageButton();

        int creoButtonX = 5;
        int creoButtonY = 59;

        int creoButtonWidth = 72;
        int creoButtonHeight = 78;

        // Centring offsets: a 40 by 50 sprite gives x = (72 - 40) * 0.5 = 16 and y = (78 - 50) *
        // 0.5 = 14, truncated to int.
        int creoImageX = (int)((creoButtonWidth - creoImage.getWidth()) * 0.5f);
        int creoImageY = (int)((creoButtonHeight - creoImage.getHeight()) * 0.5f);

        mCreoImageButton.setPosition(creoButtonX,creoButtonY);
        mCreoImageButton.setSize(creoButtonWidth,creoButtonHeight);
        creoImage.setPosition(creoImageX,creoImageY);
        mCreoImageButton.addActor(creoImage);
        addActor(mCreoImageButton);
        mButtonGroup.add(mCreoImageButton);
        // setZIndex only has an effect once the actor has a parent, so it comes after addActor.
        creoImage.setZIndex(10);
    }

    private void setupAffinityDisplay(Image affinityBar) {
        // The affinity button starts on the element with the highest bias. Each activation steps
        // to the next element the Creo can evolve by, and the affinity bar is rescaled to that
        // element's bias.
        final EElements highEle = mCreo.getHighestElementBias(mContext);
        final EElements[] elements = EElements.getElements();
        final Image affImage = new Image(getElementalImage(highEle));
        Image affStar = new Image(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Rank star small")[0]);
        Image highlightImage = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square"));
        highlightImage.setColor(HIGHLIGHT_COLOR_2);
        highlightImage.setVisible(false);
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        mAffinityButton = new MenuButton(buttonStyle, mContext) {
            // elementOrd is the element currently shown, used as an index into elements; resetOrd
            // keeps the starting ordinal to fall back to.
            int elementOrd = highEle.ordinal();

            final int resetOrd = highEle.ordinal();
            @Override
            public void onActivate() {
                super.onActivate();
                toFront();
                // Advances with wrap-around. With five elements and elementOrd 4, the increment
                // gives 5, which resets to 0.
                elementOrd ++;
                if (elementOrd >= elements.length) {
                    elementOrd = 0;
                }
                final boolean canEvolve = CreoMethodsEvolution.canEvolveByElement(mCreo, elements[elementOrd], mContext);
                if (!canEvolve) {
                    // When the stepped-to element is not evolvable, this searches forward from it
                    // to the end of the array. For example, with highest element 2 and evolvable
                    // elements {2, 4}: from 2 the step lands on 3, and the search finds 4.
                    int eO = elementOrd;
                    for (int i = eO; i < elements.length; i++) {
                        if (CreoMethodsEvolution.canEvolveByElement(mCreo, elements[i], mContext)) {
                            elementOrd = i;
                            break;
                        }
                    }
                    // The wrap-around search runs only if the forward search found nothing
                    // (elementOrd still equals eO), and it only checks indices below resetOrd.
                    // Continuing the example: from 4 the step wraps to 0, and the forward loop
                    // already finds 2, so the button alternates between 2 and 4.
                    for (int i = 0; i < resetOrd && elementOrd == eO; i++) {
                        if (CreoMethodsEvolution.canEvolveByElement(mCreo, elements[i], mContext)) {
                            elementOrd = i;
                            break;
                        }
                    }
                    // If neither search found an evolvable element, the display returns to the
                    // starting element.
                    if (eO == elementOrd)
                        elementOrd = resetOrd;
                }
                affImage.setDrawable(new TextureRegionDrawable(getElementalImage(elements[elementOrd])));
                // Bias is read as a percentage, so 130 gives 1.3 and the bar is capped at full
                // width, while 45 gives 0.45.
                final float newAffScale = (float) CreoMethodsEffects.getElementBias(mCreo,elements[elementOrd]) / 100f;
                affinityBar.setScaleX(Math.min(newAffScale, 1f));
                affStar.setVisible(false);
                // The star reappears only on the starting element, with a bias of at least 100 and
                // when evolution by that element is possible.
                if (elementOrd == highEle.ordinal() && newAffScale >= 1f && CreoMethodsEvolution.canEvolveByElement(mCreo, elements[elementOrd], mContext)) {
                    affStar.setVisible(true);
                }
            }

            @Override
            public void setChecked(boolean isChecked) {
                // Selection in the button group is shown by toggling the 30% overlay rather than
                // changing the button style.
                super.setChecked(isChecked);
                highlightImage.setVisible(isChecked);
            }
        };
        mAffinityButton.setSize(affImage.getWidth(),affImage.getHeight());
        highlightImage.setSize(affImage.getWidth(),affImage.getHeight());
        // The star sits 4 units left of the button and 4 units below its top edge, overlapping the
        // icon's top-left corner.
        affStar.setPosition(-4, mAffinityButton.getHeight()-4);
        mAffinityButton.addActor(affImage);
        mAffinityButton.addActor(affStar);
        mAffinityButton.addActor(highlightImage);
        // Initial state: the star stays visible only when the highest-bias element is evolvable
        // and its bias reaches 100, and the bar uses the same capped scale as on activation.
        final float affScale = (float) CreoMethodsEffects.getElementBias(mCreo,highEle) / 100f;
        if (!CreoMethodsEvolution.canEvolveByElement(mCreo, highEle, mContext) || affScale < 1f) {
            affStar.setVisible(false);
        }
        affinityBar.setScaleX(Math.min(affScale, 1f));
        int affX = 84;
        int affY = 52;
        mAffinityButton.setPosition(affX,affY);
        addActor(mAffinityButton);
        mButtonGroup.add(mAffinityButton);
    }

    private void setupStatusBarsAndIndicators(Image XPBar, Image affinityBar) {
        // Places the loyalty, XP and affinity bars, the level and rank text and both element
        // badges, then scales the bars by the Creo's current values.
        HashMap<String, TextureRegion[]> creoInfoRegionMap = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture;
        AnimatedImage creoLoyaltyBar = new AnimatedImage(creoInfoRegionMap.get("Loyalty bar"));

        // Loyalty of 400 or lower switches the bar to its low frame; the bar's length is set
        // separately further down.
        if (mCreo.mLoyalty <= 400) {
            creoLoyaltyBar.setCurrentFrame(LOYALTY_LOW);
        }

        ShiftLabel creoLevel = new ShiftLabel(Integer.toString(mCreo.mCurrentLevel), mContext.whiteLabelStyle, mContext);

        HashMap<String, TextureRegion[]> generalRegionMap = mContext.mAssetManager.mGeneralAssets.mTiledTexture;
        AnimatedImage rankBall = new AnimatedImage(generalRegionMap.get("Rank star small"));
        rankBall.play(9);

        // The rank is shown as "x" followed by the rank, placed just right of the animated star
        // and 2 units lower.
        ShiftLabel rankText = new ShiftLabel("x"+mCreo.getRank(),mContext.whiteLabelStyle,mContext);
        Image[] lElementBadges = getElementBadge();

        int loyaltyX = 18;
        int loyaltyY = 54;

        int expX = 177;
        int expY = 64;

        int levelColumn = 152;
        int textRow = 140;

        //setting up constant position
        creoLoyaltyBar.setPosition(loyaltyX, loyaltyY);
        // The affinity bar is positioned here, though its scale was already set in
        // setupAffinityDisplay.
        XPBar.setPosition(expX, expY);
        affinityBar.setPosition(100, 60);
        // Right-aligns the level number at x = 152 with its top at y = 140: a 14-wide label is
        // placed at x = 138.
        creoLevel.setPosition((int) (levelColumn - creoLevel.getWidth()), textRow - creoLevel.getHeight());
        rankBall.setPosition(6,loyaltyY-12);
        rankText.setPosition(rankBall.getX() + rankBall.getWidth(), rankBall.getY() - 2);

        //Adding them into position
        addActor(rankText);
        addActor(rankBall);
        addActor(creoLevel);
        addActor(creoLoyaltyBar);
        addActor(XPBar);
        addActor(affinityBar);
        addActor(lElementBadges[0]);
        addActor(lElementBadges[1]);
        // Origins at (0, 0) make scaleX shrink the bars toward their left edge instead of their
        // centre.
        creoLoyaltyBar.setOrigin(0, 0);
        XPBar.setOrigin(0, 0);
        affinityBar.setOrigin(0, 0);

        // Loyalty fills the bar out of 1000 and is capped at full width, so 250 gives a scale of
        // 0.25 and 1500 gives 1.
        creoLoyaltyBar.setScaleX(Math.min(mCreo.mLoyalty / 1000f, 1f));

        // The XP bar's length is the experience gained in the current level divided by the amount
        // needed for the next level.
        XPBar.setScaleX(mCreo.mEXPGainedFromCurrentLevel / CreoMethodsExperience.getExperienceToNextLevel(mCreo,mContext));
    }

    //button used to handle and display creo image
    private void createCreoImageButton() {
        // Builds the sprite button with a square background whose sprite colour tracks selection:
        // transparent normally and 20% white when checked.
        HashMap<String,TextureRegion> utilRegionMap = mContext.mAssetManager.mUtilAssets.mUtilTexture;
        TextureRegion squareTexture = utilRegionMap.get("square");
        Sprite backgroundSprite = new Sprite(squareTexture);
        SpriteDrawable backgroundDrawable = new SpriteDrawable(backgroundSprite);

        Button.ButtonStyle creoButtonStyle = new Button.ButtonStyle();
        creoButtonStyle.up=backgroundDrawable;

        mCreoImageButton = new MenuButton(creoButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Swaps the text box between the description and the data group; since the
                // description starts visible, the first activation shows the data.
                if (mCreoDescription.isVisible()) {
                    mCreoDescription.setVisible(false);
                    mCreoData.setVisible(true);
                } else {
                    mCreoDescription.setVisible(true);
                    mCreoData.setVisible(false);
                }
            }

            @Override
            public void setChecked(boolean isChecked) {
                super.setChecked(isChecked);
                // The sprite is tinted directly, and the SpriteDrawable in the style draws it with
                // that colour.
                backgroundSprite.setColor(isChecked ? HIGHLIGHT_COLOR : NORMAL_COLOR);
            }
        };

        // Starts transparent so the background is invisible until the button is selected.
        backgroundSprite.setColor(NORMAL_COLOR);
    }

    private void attachToggleButton() {
        // The evolution toggle uses the two frames of "Evolution Toggle": frame 0 is off and frame
        // 1 is on, with a 20% overlay for selection.
        Image highlightImage = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square"));
        highlightImage.setColor(HIGHLIGHT_COLOR);
        highlightImage.setVisible(false);
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();

        HashMap<String, TextureRegion[]> regionMap = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture;
        final TextureRegionDrawable evolveOff = new TextureRegionDrawable(regionMap.get("Evolution Toggle")[0]);
        final TextureRegionDrawable evolveOn = new TextureRegionDrawable(regionMap.get("Evolution Toggle")[1]);
        // The up drawable shows the Creo's current setting and down shows the opposite, so
        // pressing previews the change.
        style.up = (mCreo.mToggleEvolve) ? evolveOn : evolveOff;
        style.down = (mCreo.mToggleEvolve) ? evolveOff : evolveOn;
        mToggleEvolution = new ToggleButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // The flag is set from which drawable style.up holds after super.onActivate() has
                // run: true exactly when it holds the off frame at that point.
                mCreo.mToggleEvolve = evolveOff.equals(style.up);
            }

            @Override
            public void setChecked(boolean isChecked) {
                super.setChecked(isChecked);
                highlightImage.setVisible(isChecked);
            }
        };

        // The overlay is sized after construction so it matches the button's size, which comes
        // from its style.
        highlightImage.setSize(mToggleEvolution.getWidth(), mToggleEvolution.getHeight());
        highlightImage.setPosition(0,0);
        mToggleEvolution.addActor(highlightImage);

        mButtonGroup.add(mToggleEvolution);
        int ToggleX = 46;
        int ToggleY = 140;
        mToggleEvolution.setPosition(ToggleX,ToggleY);

        addActor(mToggleEvolution);
    }

    private void attachGeneralInfo() {
        // The checked and checked-over colours copy the down colour, so a selected name shows in
        // the same red as a pressed one.
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_WHITE_TEXT;
        style.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        style.checkedOverFontColor = style.downFontColor;
        style.checkedFontColor = style.checkedOverFontColor;
        // Activating the name opens the keyboard scene, but only when mNameChangeEnabled is true.
        mCreoName = new MenuTextButton(mCreo.getName(),style,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                if (mNameChangeEnabled) {
                    // Switches to the keyboard scene. The background step creates that scene and
                    // resumes the timeline. Once the switch finishes, a listener is installed that
                    // reacts to the keyboard's result codes.
                    new SceneSwitchLoadSequence(mContext.mSceneManager.mKeyboardScene, mContext, false, false, false, true) {
                        @Override
                        public void onSequenceFinished() {
                            mContext.mSceneManager.mKeyboardScene.setKeyboardListener(new OnTouchListener() {
                                @Override
                                public void onTouchReleased(int pI) {
                                    // Code 0 returns to the info scene and deletes the keyboard
                                    // scene. Code 1 reads the typed string and either asks for
                                    // confirmation or shows the invalid-name notice, leaving the
                                    // keyboard open.
                                    switch (pI) {
                                        case 0:
                                            new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene,mContext){

                                                @Override
                                                public void onSequenceStarted() {

                                                }

                                                @Override
                                                public void onSequenceFinished() {

                                                }

                                                @Override
                                                public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                                                    mContext.mSceneManager.mKeyboardScene.delete();
                                                    // The handler may be null here, so the unpause is
                                                    // guarded.
                                                    if (pTimeLineHandler!=null) {
                                                        pTimeLineHandler.unpauseTimeline();
                                                    }
                                                }
                                            };
                                            break;
                                        case 1:
                                            String mUserName = mContext.mSceneManager.mKeyboardScene.getChosenString();
                                            // Only a string accepted by
                                            // GeneralMethods.verifyString reaches the confirmation
                                            // query.
                                            if (GeneralMethods.verifyString(mUserName,mContext)) {
                                                confirmName(mUserName, mCreo, mContext);
                                            } else {
                                                mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("CreoNameInvalid"),false);
                                            }
                                            break;
                                    }
                                }
                            });
                        }

                        @Override
                        public void onSequenceStarted() {

                        }

                        @Override
                        public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                            // The keyboard scene is created during the transition, so it exists by
                            // the time onSequenceFinished installs its listener.
                            mContext.mSceneManager.mKeyboardScene.create();
                            if (pTimeLineHandler!=null) {
                                pTimeLineHandler.unpauseTimeline();
                            }
                        }
                    };
                }

            }
        };
        // Height and weight get unit suffixes; the caught location is shown as stored on the Creo.
        ShiftLabel creoSize = new ShiftLabel("H: " + mCreo.getHeight(mContext) + " m",infoLabelStyle,mContext);
        ShiftLabel creoWeight = new ShiftLabel("W: " + mCreo.getWeight(mContext) + " kg",infoLabelStyle,mContext);
        ShiftLabel creoCaughtLocation = new ShiftLabel(mCreo.mCaughtLocation,infoLabelStyle,mContext);
        ShiftLabel creoClass = new ShiftLabel("Class: " + mCreo.getCreoClassName(mContext),infoLabelStyle,mContext);
        ShiftLabel exp = new ShiftLabel("XP: " + (int)mCreo.mEXPGainedFromCurrentLevel + "/" + CreoMethodsExperience.getExperienceToNextLevel(mCreo,mContext),infoLabelStyle,mContext);

        addActor(creoSize);
        addActor(creoWeight);
        addActor(creoCaughtLocation);
        addActor(creoClass);
        addActor(exp);
        addActor(mCreoName);

        creoSize.setFontScale(mContext.scaleLabelInfo);
        creoWeight.setFontScale(mContext.scaleLabelInfo);
        creoCaughtLocation.setFontScale(mContext.scaleLabelInfo);
        creoClass.setFontScale(mContext.scaleLabelInfo);
        exp.setFontScale(mContext.scaleLabelInfo);

        // Scaling comes before positioning so the name's final scale is set before the layout
        // below.
        scaleCreoName();

        // Each label is centred on x = 102, using half its preferred width. The rows step down by
        // 13 from 115 (115, 102, 89, 76, 63), and the name's top edge sits at 141.
        int textColumn = 102;
        int row = 115;

        int spacing = 13;

        int textRow = 141;
        int nameColumn = 102;

        //actual objects
        creoClass.setPosition((int) (textColumn-creoClass.getPrefWidth()/2), row);
        creoSize.setPosition((int) (textColumn-creoSize.getPrefWidth()/2), row-spacing);
        creoWeight.setPosition((int) (textColumn-creoWeight.getPrefWidth()/2), row-spacing*2);
        creoCaughtLocation.setPosition((int) (textColumn-creoCaughtLocation.getPrefWidth()/2), row-spacing*3);
        exp.setPosition((int) (textColumn-exp.getPrefWidth()/2), row-spacing*4);
        mCreoName.setPosition((int) (nameColumn-mCreoName.getPrefWidth()/2),textRow-mCreoName.getPrefHeight());

        // The name is the fourth button in the group; navigation reaches it from the toggle, the
        // image button and the affinity button.
        mButtonGroup.add(mCreoName);
    }

    private void scaleCreoName() {
        // Names wider than 42 units are drawn at the game's info label scale from their
        // bottom-left corner. Transform is enabled for that branch only, and the method runs again
        // after a rename so the new name gets the same check.
        if (mCreoName.getPrefWidth() > 42f){
            mCreoName.setTransform(true);
            mCreoName.setOrigin(0,0);
            mCreoName.setScale(mContext.scaleLabelInfo);
        } else {
            mCreoName.setScale(1f);
        }
    }

    private void attachStats(){
        // Stat indices 0 to 4 are shown as VIT, ATK, SPC, DEF and SPD. Each value is rounded to
        // the nearest integer before display.
        ShiftLabel ATK = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(1, false))),infoLabelStyle,mContext);
        ShiftLabel SPC = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(2, false))),infoLabelStyle,mContext);
        ShiftLabel DEF = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(3, false))),infoLabelStyle,mContext);
        ShiftLabel SPD = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(4, false))),infoLabelStyle,mContext);
        ShiftLabel VIT = new ShiftLabel(Integer.toString(Math.round(mCreo.getCurrentStats(0, false))),infoLabelStyle,mContext);

        addActor(ATK);
        addActor(SPC);
        addActor(DEF);
        addActor(SPD);
        addActor(VIT);

        // The values are centred on x = 148 in the same five rows as the general info labels (115
        // down to 63), so each stat lines up beside a text row.
        int column = 148;
        int row = 115;

        int spacing = 13;

        //actual objects
        VIT.setPosition((int) (column-VIT.getPrefWidth()/2), row);
        ATK.setPosition((int) (column-ATK.getPrefWidth()/2), row-spacing);
        SPC.setPosition((int) (column-SPC.getPrefWidth()/2), row-spacing*2);
        DEF.setPosition((int) (column-DEF.getPrefWidth()/2), row-spacing*3);
        SPD.setPosition((int) (column-SPD.getPrefWidth()/2), row-spacing*4);
    }

    private void attachStatDisplay() {
        // The stat polygon is added inside its background group, so it moves with the background
        // placed at (161, 68).
        HashMap<String, TextureRegion> regionMap = mContext.mAssetManager.mCreoInfoSceneAssets.mTexture;
        GroupImage creoStatDisplayBack = new GroupImage(regionMap.get("Creo info Stat back"), mContext);
        StatDisplay stats = new StatDisplay(mCreo,mContext);

        int displayBackX = 161;
        int displayBackY = 68;

        creoStatDisplayBack.setPosition(displayBackX, displayBackY);
        addActor(creoStatDisplayBack);
        creoStatDisplayBack.addActor(stats.getPoly());
    }

    private void attachCreoDescription() {
        // The text box holds two overlapping layers: the wrapped description, shown first, and the
        // hidden data group that the image button can swap in.
        HashMap<String, TextureRegion> regionMap = mContext.mAssetManager.mCreoInfoSceneAssets.mTexture;
        GroupImage creoTextBack = new GroupImage(regionMap.get("Creo Info Text box"), mContext);

        mCreoDescription = new ShiftLabel(mCreo.getID().getDescription(mContext), infoLabelStyle,mContext);
        mCreoDescription.setColor(GameConstants.COLOR_BLACK_TEXT);
        addActor(creoTextBack);
        creoTextBack.addActor(mCreoDescription);

        // The box is right-aligned so its right edge ends 5 units inside the panel's width, 1 unit
        // above the bottom.
        int textBackX = (int)(getWidth()-5);
        int textBackY = 1;

        // Left margin is 2.5% and wrap width is 95% of the box's scaled width. A 200-wide box at
        // scale 1 gives x = 5 and a 190 wrap width.
        int textX = (int)(creoTextBack.getWidth()*creoTextBack.getScaleX()*0.025f);
        int textY = (int)creoTextBack.getHeight()-1;

        int textAutoWrap = (int)(creoTextBack.getWidth()*creoTextBack.getScaleX()*0.95f);

        // The width must be set before reading the preferred height, because a wrapped label's
        // height depends on its width. The label is then placed so its top sits 1 unit below the
        // box's top.
        mCreoDescription.setWrap(true);
        mCreoDescription.setWidth(textAutoWrap);
        mCreoDescription.setHeight(mCreoDescription.getPrefHeight());

        creoTextBack.setPosition(textBackX - creoTextBack.getWidth(), textBackY);
        mCreoDescription.setPosition(textX, textY - mCreoDescription.getHeight());

        // The data group shares the text box with the description and starts hidden.
        mCreoData = new Group();
        creoTextBack.addActor(mCreoData);
        mCreoData.setVisible(false);

        final ShiftLabel lHP = new ShiftLabel(mContext.mLanguageManager.getString("LabelHP")+mCreo.mCurrentHP+"/"+mCreo.mTotalHP,infoLabelStyle,mContext);
        final ShiftLabel lClass= new ShiftLabel(mContext.mLanguageManager.getString("LabelClass")+mCreo.getCreoClass(mContext),infoLabelStyle,mContext);
        final ShiftLabel boonText= new ShiftLabel(mContext.mLanguageManager.getString("LabelBoon"),infoLabelStyle,mContext);
        final ShiftLabel condText= new ShiftLabel(mContext.mLanguageManager.getString("LabelCond"),infoLabelStyle,mContext);
        final ShiftLabel creoNum = new ShiftLabel("Creo ID: #" + mCreo.getID().getWikiIDNumber(),infoLabelStyle,mContext);

        // There are two columns, at x = 5 and at 40% of the box width, and each row is one label
        // height plus 2. HP and ID share the first row, class is the second, and boons and
        // conditions share the third.
        final int col =5;
        final int col2 = (int)(creoTextBack.getWidth()*0.4f);
        final int spacing = (int)lHP.getPrefHeight()+2;

        lHP.setPosition(col,textY-lHP.getHeight());
        creoNum.setPosition(col2,lHP.getY());
        lClass.setPosition(col,lHP.getY()-spacing);
        boonText.setPosition(col,lHP.getY()-spacing*2);
        condText.setPosition(col2,boonText.getY());

        mCreoData.addActor(lHP);
        mCreoData.addActor(creoNum);
        mCreoData.addActor(lClass);
        mCreoData.addActor(boonText);
        mCreoData.addActor(condText);

        Image[] boons = new Image[3];
        Image[] conditions = new Image[3];
        int i = 0;

        // At most three boon icons are placed, in the map's key iteration order. Null and NONE
        // entries are skipped without using a slot, and the loop stops once all three slots are
        // filled.
        for (EBoons iBoon : mCreo.mBoons.keySet()) {
            if (i >= boons.length) {
                break;
            }
            if (iBoon == null || iBoon.equals(EBoons.NONE)) { continue; }

            boons[i] = new Image(iBoon.getIconTextureRegion(mContext)[0]);
            // Icons run right of the label with 2 units of gap and 1 unit between them. A label at
            // x 5 and width 30 with 8-wide icons gives x = 37, 46 and 55.
            boons[i].setPosition(boonText.getX()+boonText.getWidth()+2+(boons[i].getWidth()+1)*i,boonText.getY()+2);
            mCreoData.addActor(boons[i]);
            i++;
        }
        // The counter is reset so condition icons start at slot 0 next to their own label.
        i = 0;
        for (EConditions iCond : mCreo.mConditions.keySet()) {
            if (i >= conditions.length) {
                break;
            }
            // Unlike boons, only null condition keys are skipped; every other key gets an icon, up
            // to three.
            if (iCond == null) { continue;}
            conditions[i] = new Image(iCond.getIconTextureRegion(mContext)[0]);
            conditions[i].setPosition(condText.getX()+condText.getWidth()+2+(conditions[i].getWidth()+1)*(i),condText.getY()+2);
            mCreoData.addActor(conditions[i]);
            i++;
        }
    }

    private MenuButton attachBackButton() {
        // The back button uses the two frames of "GeneralScene Back Button" for up and down. The
        // helper supplies a checked-over drawable, which is reused for checked, so selection looks
        // the same whether or not the pointer is over it.
        HashMap<String, TextureRegion[]> regionMap = mContext.mAssetManager.mGeneralAssets.mTiledTexture;

        TextureRegion[] backTexture = regionMap.get("GeneralScene Back Button");
        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        backButtonStyle.up = new TextureRegionDrawable(backTexture[0]);
        backButtonStyle.down = new TextureRegionDrawable(backTexture[1]);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle,mContext);
        backButtonStyle.checked = backButtonStyle.checkedOver;

        MenuButton backButton = new MenuButton(backButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                backProcedure();
            }


        };

        // The button is added to the panel and to the group, and returned so the constructor can
        // store it in the final field.
        addActor(backButton);
        backButton.setPosition(BACK_X, BACK_Y);
        mButtonGroup.add(backButton);

        return backButton;
    }

    private Image[] getElementBadge() {
        // Two badges sit at x = 11 and x = 26, y = 141. For a Creo whose second element is NONE,
        // both badges show the first element instead of a blank second slot.
        Image[] ElementBadges = {null, null};

        final int BadgeLeftX = 11;
        final int BadgeRightX = 26;
        final int badgeY = 141;

        Image lElementBadgeTop = new Image(getElementalImage(mCreo.getElement(mContext)[0]));
        int bottomIndex = mCreo.getElement(mContext)[1].equals(EElements.NONE) ? 0 : 1;
        Image lElementBadgeBottom = new Image(getElementalImage(mCreo.getElement(mContext)[bottomIndex]));

        lElementBadgeTop.setPosition(BadgeLeftX ,badgeY);
        lElementBadgeBottom.setPosition(BadgeRightX ,badgeY);
        ElementBadges[0] = lElementBadgeTop;
        ElementBadges[1] = lElementBadgeBottom;
        return ElementBadges;
    }

    private TextureRegion getElementalImage(EElements pElement) {
        // Icon keys are looked up verbatim, spacing included, and HashMap.get returns null for a
        // key the map lacks. Elements without a case, including NONE, get the normal icon.
        HashMap<String,TextureRegion> texture=mContext.mAssetManager.mIconAssets.mTexture;

        switch (pElement) {
            case WATER:
                return texture.get("Battle icon water");
            case AIR:
                return texture.get("Battle icon Air");
            case LIGHT:
                return texture.get("Battle icon  Light");
            case DARK:
                return texture.get("Battle icon Dark");
            case ELECTRIC:
                return texture.get("Battle icon Electric");
            case NATURE:
                return texture.get("Battle icon  nature");
            case EARTH:
                return texture.get("Battle icon Earth");
            case FIRE:
                return texture.get("Battle icon  Fire");
            default:
                return texture.get("Battle icon  Normal");
        }

    }

    private void confirmName(final String pName, final Creo pCurrentCreo, final EvoCreoMain pMain) {
        // The query reads: the confirm text, the current name, the spacer text, the new name and
        // "?". Choice 0 closes the query and leaves the keyboard scene open for another try;
        // choice 1 applies the name and then closes the selection box.
        pMain.mSceneManager.mNotificationScene.setQueryText(pMain.mLanguageManager.getString("CreoNameConfirm") + pCurrentCreo.getName() + pMain.mLanguageManager.getString("space_to_space") + pName + "?", false, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(int pI) {
                switch (pI) {
                    case 0:
                        pMain.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        pMain.mSceneManager.mNotificationScene.hideTextBox(true, null);
                        break;
                    case 1:
                        applyUserNameAndReturn(pName, pCurrentCreo, pMain);
                        pMain.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        break;
                }
            }
        });

    }

    private void applyUserNameAndReturn(final String pName, final Creo pCurrentCreo, final EvoCreoMain pMain) {
        // Switching back to the info scene writes the name as the sequence starts. It marks the
        // name as changed, updates this panel's label, refreshes names in the Creo scene and
        // rechecks the name's scale. The background step hides the notification box at once and
        // resumes the timeline, and the keyboard scene is deleted once the switch has finished.
        new SceneSwitchLoadSequence(pMain.mSceneManager.mCreoInfoScene, pMain) {
            @Override
            public void onSequenceStarted() {
                pCurrentCreo.setName(pName);
                pCurrentCreo.setNameChanged(true);
                mCreoName.getLabel().setText(pName);
                mContext.mSceneManager.mCreoScene.updateNames();
                scaleCreoName();
            }

            @Override
            public void onSequenceFinished() {
                pMain.mSceneManager.mKeyboardScene.delete();
            }

            @Override
            public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                pMain.mSceneManager.mNotificationScene.hideBoxImediate();
                pTimeLineHandler.unpauseTimeline();
            }
        };
    }

    public void setDefaultFocus() {
        // The back button is the default selection whenever focus is set up.
        if (mButtonGroup != null) {
            mButtonGroup.setDefaultSelection(mBackButton);
        }
    }

    private void linkNavigationButtons() {//links all CreoInfoSceneItem Buttons
        // Up from back goes to the image, up again to the toggle, and up again back to the back
        // button; down walks the same cycle in reverse. The name and affinity buttons link to each
        // other vertically, and left or right from back goes to the affinity button.
        DirectionalNavigation backNav = mBackButton.getNavigation();
        DirectionalNavigation toggleNav = mToggleEvolution.getNavigation();
        DirectionalNavigation nameNav = mCreoName.getNavigation();
        DirectionalNavigation creoImageNav = mCreoImageButton.getNavigation();
        DirectionalNavigation affinityNav = mAffinityButton.getNavigation();
        // Each link is applied only when the button returns a navigation object, so a button
        // without one is left unlinked while the rest are still wired.
        if (backNav != null) {
            backNav.setUpButton(mCreoImageButton);
            backNav.setDownButton(mToggleEvolution);
            backNav.setLeftButton(mAffinityButton);
            backNav.setRightButton(mAffinityButton);
        }
        if (toggleNav != null) {
            toggleNav.setUpButton(mBackButton);
            toggleNav.setDownButton(mCreoImageButton);
            toggleNav.setLeftButton(mCreoImageButton);
            toggleNav.setRightButton(mCreoName);
        }
        if (nameNav != null) {
            nameNav.setUpButton(mToggleEvolution);
            nameNav.setDownButton(mAffinityButton);
            nameNav.setLeftButton(mCreoImageButton);
            nameNav.setRightButton(mCreoImageButton);
        }if (creoImageNav != null) {
            creoImageNav.setUpButton(mToggleEvolution);
            creoImageNav.setDownButton(mBackButton);
            creoImageNav.setLeftButton(mCreoName);
            creoImageNav.setRightButton(mCreoName);
        }
        if (affinityNav != null) {
            affinityNav.setUpButton(mCreoName);
            affinityNav.setDownButton(mBackButton);
            affinityNav.setLeftButton(mCreoImageButton);
            affinityNav.setRightButton(mCreoImageButton);
        }
    }


}
