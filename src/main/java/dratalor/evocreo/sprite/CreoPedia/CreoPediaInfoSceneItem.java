/*
 * Builds one CreoPedia info page for a single creature as a scene2d group drawn over a background
 * texture. The constructor adds the back button, a hidden evolution panel, the description box and
 * either a stat chart or an "UNKNOWN" label. The portrait panel comes from the public attachImage,
 * which the constructor does not call. The portrait and evolution panels share the same 72x78 area
 * at (5,59), and clicking either one hides it and shows the other. Keyboard focus runs through a
 * MenuButtonGroup whose only member is the back button. onDetached drops the references, so the
 * item cannot be used after it.
 */
package dratalor.evocreo.sprite.CreoPedia;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.creoInfo.StatDisplay;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.scene.CreoPediaInfoScene;
import dratalor.evocreo.scene.MyScene;

import java.util.ArrayList;
import java.util.List;

public class CreoPediaInfoSceneItem extends GroupImage implements CreoPediaInfoScene.IFocusableMenuItem {

    protected static final String TAG = CreoPediaInfoSceneItem.class.getSimpleName();
    private final static float SHADOW_SCALE = 0.75f;
    /**
     * Fixed position of the back button inside this group; attachBackButton applies it.
     */
    public static final int BACK_X = 8;
    public static final int BACK_Y = 10;
    /**
     * When false, attachImage tints the portrait black, shows "----" as the name and skips the
     * element badges.
     */
    private final boolean mCreoSeen;
    private final Label.LabelStyle textLabelStyle;
    /**
     * Holds only mBackButton; setupFocus and disableFocus switch keyboard navigation for this page
     * through it.
     */
    private final MenuButtonGroup menuGroup;
    private CreoBase mCreo;
    private EvoCreoMain mContext;
    private MyScene mScene;
    private Group mCreoBack;     //Front
    private Group mEvoBack;     //Back
    private MenuButton mBackButton;
    /**
     * Gates both the stat chart and the real description text; when false, both show "UNKNOWN".
     */
    private final boolean mCreoCaught;

    public CreoPediaInfoSceneItem(CreoBase pCreo , boolean pCreoSeen , boolean pCreoCaught, MyScene pScene, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mCreoInfoSceneAssets.mTexture.get("CreoPedia Info Background"), pMain);
        mContext = pMain;

        mCreo = pCreo;
        mScene = pScene;
        mCreoSeen = pCreoSeen;
        mCreoCaught = pCreoCaught;

        mCreoBack = new Group();
        mEvoBack = new Group();

        // The group and the label style are created before the attach calls because
        // attachBackButton adds to menuGroup and attachMonDescription uses textLabelStyle.
        menuGroup = new MenuButtonGroup(pScene.getStage() , pMain);
        menuGroup.setUseInternalKeyListener(false);

        textLabelStyle = new Label.LabelStyle(pMain.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT);


        // Order matters: attachMonDescription right-aligns its box against getWidth(), which the
        // background texture passed to super already sets.
        attachBackButton();
        attachEvo();
        attachMonDescription();
        attachStatDisplay();
    }

    /**
     * Enables the group, gives it keyboard focus and preselects the back button, so Enter on a
     * fresh page goes back.
     */
    public void setupFocus() {
        if (menuGroup != null) {
            menuGroup.enable();
            menuGroup.setKeyboardFocus();
            menuGroup.setDefaultSelection(mBackButton);
        }
    }

    public void disableFocus() {
        if (menuGroup != null) {
            menuGroup.disable();
        }
    }

    /**
     * Empties both panels and the back button and nulls the fields; getCreoID and attachImage
     * dereference mCreo, so neither can be called afterwards.
     */
    public void onDetached(){
        mCreo = null;
        mScene = null;
        mContext = null;
        mEvoBack.clear();
        mEvoBack = null;
        mCreoBack.clear();
        mCreoBack = null;
        mBackButton.clear();
        mBackButton = null;
    }


    public ECreo_ID getCreoID(){
        return mCreo.getID();
    }

    /**
     * Back-button activation is handed to the owning scene rather than handled here.
     */
    private void backProcedure() {
        mScene.onBackButtonPressed();
    }

    /**
     * Builds the evolution panel, which starts hidden. It has one 9-pixel row per evolution
     * counted down from the top of its 78-pixel height, with element rows first and then level
     * rows. For example, the first element badge sits at y 78-9=69 and the second at 60; with one
     * element row, the first level label sits at 78-4-2*9=56.
     */
    private void attachEvo() {
        mEvoBack.clear();
        mEvoBack.setVisible(false);
        mEvoBack.setSize(72, 78);
        mEvoBack.setPosition(5, 59);
        addActor(mEvoBack);

        // Clicking the evolution panel swaps back to the portrait; the matching listener in
        // attachImage does the reverse.
        mEvoBack.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                mEvoBack.setVisible(false);
                mEvoBack.toBack();
                mCreoBack.setVisible(true);
                mCreoBack.toFront();
            }

        });
        TextureRegion arrowTexture = mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow")[0];

        int dataCol = 10;
        int arrowCol = 35;
        int indexCol = 40;

        int currentEvo = 0;

        if(!mCreo.getCreoData(mContext).getEvolutionElement().isEmpty()){

            EElements[] ele = EElements.getElements();

            for (int i =0 ; i< ele.length ; i++){

                // An element row appears for each element that canEvolveByElement accepts, in
                // EElements.getElements() order.
                if (CreoMethodsEvolution.canEvolveByElement(mCreo,ele[i],mContext)){

                    Image eleBadge = getElementBadge(ele[i]);
                    eleBadge.setOrigin(0,0);
                    eleBadge.setScale(0.5f);
                    eleBadge.setPosition(dataCol, mEvoBack.getHeight() - (currentEvo+1) * 9);
                    eleBadge.setTouchable(Touchable.disabled);

                    Image arrow = new Image(arrowTexture);
                    arrow.setRotation(90);
                    arrow.setPosition(arrowCol, eleBadge.getY() - 5);
                    arrow.setTouchable(Touchable.disabled);

                    ECreo_ID creoID = mCreo.getEvolutionByElement(mContext).get(ele[i]);

                    // Shows the target's enum ordinal plus one, so ordinal 4 reads "#5".
                    ShiftLabel indexLabel = new ShiftLabel("#"+ (creoID.ordinal() + 1) , mContext.whiteLabelStyle , mContext);
                    indexLabel.setPosition(indexCol, eleBadge.getY() - 4);
                    indexLabel.setTouchable(Touchable.disabled);

                    mEvoBack.addActor(eleBadge);
                    mEvoBack.addActor(arrow);
                    mEvoBack.addActor(indexLabel);

                    currentEvo++;
                }
            }

        }

        if (!mCreo.getCreoData(mContext).getEvolution().isEmpty()) {

            // Scanning levels 1 to 100 in order lists level evolutions sorted by level, whatever
            // the key order of the evolution map. Keys outside that range are never shown.
            for (int i = 1; i <= 100; i++) {

                List<Integer> lLevel = new ArrayList<>(mCreo.getCreoData(mContext).getEvolution().keySet());

                for (int j = 0 ; j < lLevel.size() ; j++){
                    // The Integer key is unboxed for the comparison, so this is a numeric match
                    // and not a reference comparison.
                    if (lLevel.get(j) == i ){
                        ShiftLabel lvlLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelLvl") + i, mContext.whiteLabelStyle, mContext);
                        lvlLabel.setPosition(dataCol - 5, mEvoBack.getHeight() - 4 - (currentEvo+1) * 9);
                        lvlLabel.setTouchable(Touchable.disabled);

                        Image arrow = new Image(arrowTexture);
                        arrow.setRotation(90);
                        arrow.setPosition(arrowCol + 12, lvlLabel.getY() - 1);
                        arrow.setTouchable(Touchable.disabled);

                        ECreo_ID creoID = mCreo.getEvolutionByLevel(mContext).get(i);

                        ShiftLabel indexLabel = new ShiftLabel("#"+ (creoID.ordinal() + 1), mContext.whiteLabelStyle, mContext);
                        indexLabel.setPosition(indexCol + 10, lvlLabel.getY());
                        indexLabel.setTouchable(Touchable.disabled);

                        mEvoBack.addActor(lvlLabel);
                        mEvoBack.addActor(arrow);
                        mEvoBack.addActor(indexLabel);

                        currentEvo++;
                    }
                }
            }

        }

        // With no rows, the message is centred: x = 36 - prefWidth/2 and y = 39 in the 72x78
        // panel.
        if (currentEvo == 0){
            ShiftLabel msg = new ShiftLabel("No Evolutions", mContext.whiteLabelStyle, mContext);
            msg.setPosition((int) (mEvoBack.getWidth() * 0.5f - msg.getPrefWidth() * 0.5f), (int) (mEvoBack.getHeight() * 0.5f));
            msg.setTouchable(Touchable.disabled);

            mEvoBack.addActor(msg);

        }

    }

    /**
     * Builds the portrait panel plus the ID, name and element badges on this group. clear() also
     * removes the old click listener, so repeated calls do not stack toggles on mCreoBack.
     */
    public void attachImage() {
        mCreoBack.clear();
        mCreoBack.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                mCreoBack.setVisible(false);
                mCreoBack.toBack();
                mEvoBack.setVisible(true);
                mEvoBack.toFront();
            }

        });

        // Idle and attack animations sit at the same spot, and only one is visible at a time.
        AnimatedImage MonImageIdle = new AnimatedImage(mCreo.getID().getBattleTexture(true, true, mCreo.mAltColor, mContext));

        AnimatedImage MonImageAttack = new AnimatedImage(mCreo.getID().getBattleTexture(true, false ,mCreo.mAltColor, mContext));
        MonImageAttack.setVisible(false);

        mCreoBack.setSize(72, 78);
        mCreoBack.addActor(MonImageIdle);
        mCreoBack.addActor(MonImageAttack);

        ShiftLabel MonID = new ShiftLabel(Integer.toString(mCreo.getID().getWikiIDNumber()), mContext.whiteLabelStyle, mContext);

        ShiftLabel creoName = new ShiftLabel(mCreo.getName(), mContext.whiteLabelStyle, mContext);

        int animLoop = 3;

        // After each idle loop, the view switches to the attack animation when the remaining loop
        // count is a multiple of animLoop (3).
        MonImageIdle.play(10, -1, new AnimatedImageListener() {

            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

                if (pRemainingLoopCount % animLoop == 0) {
                    MonImageIdle.setVisible(false);
                    MonImageAttack.setVisible(true);
                }
            }

        });

        // Each finished attack loop switches straight back to idle.
        MonImageAttack.play(10, -1, new AnimatedImageListener() {

            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {
                MonImageIdle.setVisible(true);
                MonImageAttack.setVisible(false);
            }

        });

        //If Creo is not Seen!
        if (!mCreoSeen) {
            MonImageIdle.setColor(GameConstants.COLOR_BLACK_TEXT);
            MonImageAttack.setColor(GameConstants.COLOR_BLACK_TEXT);
            creoName.setText("----");
        }

        addActor(mCreoBack);

        // The badges are built even when unseen; they are only left off the stage.
        Image lElementBadges[] = getElementBadge();


        if (mCreoSeen) {
            addActor(lElementBadges[0]);
            addActor(lElementBadges[1]);
        }


        // Centres the idle frame in the 72x78 panel using scaleX for both axes. For example, a
        // 48x48 frame at scale 1 sits at (36-24, 39-24) = (12, 15).
        int MonImageX = (int) (mCreoBack.getWidth()*0.5f - MonImageIdle.getWidth() * MonImageIdle.getScaleX() / 2.0f);
        int MonImageY = (int) (mCreoBack.getHeight()*0.5f - MonImageIdle.getHeight() * MonImageIdle.getScaleX() / 2.0f);
        int levelColumn = 152;
        int NameColumn = 102;
        int TextRow = 140;


        mCreoBack.setPosition(5, 59);
        MonImageIdle.setPosition(MonImageX, MonImageY);
        MonImageAttack.setPosition(MonImageX, MonImageY);
        // The wiki ID is right-aligned to x 152 and the name is centred on x 102, both hanging
        // from row 140.
        MonID.setPosition((int) (levelColumn - MonID.getWidth()), TextRow - MonID.getHeight());
        creoName.setPosition((int) (NameColumn - (creoName.getPrefWidth() / 2)), TextRow - creoName.getHeight());
        // Raises the portrait panel above the siblings added before it so its clicks reach the
        // toggle listener.
        mCreoBack.setZIndex(10);

        addActor(MonID);
        addActor(creoName);
        MonImageIdle.setTouchable(Touchable.disabled);
        MonImageAttack.setTouchable(Touchable.disabled);

    }

    /**
     * A caught creature gets its stat chart on a background at (161,68). Otherwise only "UNKNOWN"
     * appears, centred on x 198 at y 110.
     */
    private void attachStatDisplay() {
        if (mCreoCaught) {
            GroupImage MonStatDisplayBack = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo info Stat back"), mContext);
            StatDisplay stats = new StatDisplay(mCreo, mContext);
            int DisplayBackX = 161;
            int DisplayBackY = 68;
            MonStatDisplayBack.setPosition(DisplayBackX, DisplayBackY);
            addActor(MonStatDisplayBack);
            MonStatDisplayBack.addActor(stats.getPoly());
        }

        else {
            int DisplayBackX = 198;
            int DisplayBackY = 110;
            ShiftLabel unknown = new ShiftLabel("UNKNOWN", mContext.whiteLabelStyle, mContext);
            unknown.setPosition(DisplayBackX - unknown.getWidth()/2, DisplayBackY);
            addActor(unknown);
        }
    }

    /**
     * Places the description box 5 pixels from the group's right edge at y 1. The text is inset
     * 2.5% of the box width and wraps at 95%. For example, a 200-wide box gives an inset of 5 and
     * a wrap width of 190.
     */
    private void attachMonDescription() {
        GroupImage MonTextBack = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"), mContext);
        ShiftLabel MonDescription = new ShiftLabel(mCreo.getID().getDescription(mContext), textLabelStyle, mContext);
        MonDescription.setColor(GameConstants.COLOR_BLACK_TEXT);

        addActor(MonTextBack);
        MonTextBack.addActor(MonDescription);

        int TextBackX = (int) (getWidth() - 5);
        int TextBackY = 1;
        int TextX = (int) (MonTextBack.getWidth() * MonTextBack.getScaleX() * 0.025f);
        int TextY = (int) MonTextBack.getHeight() - 1;
        int TextAutoWrap = (int) (MonTextBack.getWidth() * MonTextBack.getScaleX() * 0.95f);

        MonDescription.setWrap(true);
        MonDescription.setWidth(TextAutoWrap);
        // The height is taken after the wrap width is set, so it reflects the wrapped line count.
        // The top-aligned y below depends on it.
        MonDescription.setHeight(MonDescription.getPrefHeight());

        MonTextBack.setPosition(TextBackX - MonTextBack.getWidth(), TextBackY);
        MonDescription.setPosition(TextX , TextY - MonDescription.getHeight());

        // An uncaught creature loses its description: the text becomes an unwrapped "UNKNOWN"
        // centred in the box.
        if (!mCreoCaught) {
            MonDescription.setText("UNKNOWN");
            MonDescription.setWrap(false);
            MonDescription.setPosition((int)(MonTextBack.getWidth()/2 - MonDescription.getPrefWidth()/2), (int)(MonTextBack.getHeight()/2 - MonDescription.getHeight()/2));
        }
    }


    /**
     * Frames 0 and 1 of the tiled texture are the up and down looks. The checked look reuses
     * checkedOver so a keyboard-selected button is highlighted.
     */
    private void attachBackButton(){
        TextureRegion[] backTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button");

        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        backButtonStyle.up = new TextureRegionDrawable(backTexture[0]);
        backButtonStyle.down = new TextureRegionDrawable(backTexture[1]);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle, mContext);
        backButtonStyle.checked = backButtonStyle.checkedOver;

        mBackButton = new MenuButton(backButtonStyle, mContext){
            @Override
            public void onActivate() {
                // The base activation runs before the scene is asked to go back.
                super.onActivate();
                backProcedure();
            }
        };

        addActor(mBackButton);

        // Adding the button to menuGroup lets keyboard navigation select and activate it.
        menuGroup.add(mBackButton);
        mBackButton.setPosition(BACK_X, BACK_Y);
    }

    /**
     * Maps an element to its battle icon. Any element without a case, NONE included, yields null.
     * The keys must match the asset names exactly, including their double spaces.
     */
    private Image getElementBadge(EElements pElement) {

        switch (pElement) {
            case WATER:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"));
            case AIR:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"));
            case NORMAL:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"));
            case LIGHT:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"));
            case DARK:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"));
            case ELECTRIC:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"));
            case NATURE:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"));
            case EARTH:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"));
            case FIRE:
                return new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"));
            default:
                return null;
        }
    }

    /**
     * Returns the two badges at y 141, x 11 and x 26. A single-element creature repeats its
     * element: [FIRE, NONE] gives two fire badges, while [FIRE, WATER] gives fire then water.
     */
    private Image[] getElementBadge() {

        Image[] ElementBadges = { null, null};

        int BadgeLeftX = 11;
        int BadgeRightX = 26;
        int badgeY = 141;

        Image lElementBadgeTop = getElementBadge(mCreo.getElement(mContext)[0]);
        int bottomIndex = mCreo.getElement(mContext)[1].equals(EElements.NONE)?0:1;

        Image lElementBadgeBottom = getElementBadge(mCreo.getElement(mContext)[bottomIndex]);


        lElementBadgeTop.setPosition(BadgeLeftX, badgeY);
        lElementBadgeBottom.setPosition(BadgeRightX, badgeY);


        ElementBadges[0] = lElementBadgeTop;
        ElementBadges[1] = lElementBadgeBottom;

        return ElementBadges;
    }

    public MenuButtonGroup getMenuGroup() {
        return menuGroup;
    }
}
