/*
 * Builds the creature encyclopedia screen. create first adds every party and storage creature to
 * the save's encountered and caught lists. It then lays out the background, the caught and seen
 * totals, a scrollable list with one row per included creature ID, and a back button, all sharing
 * one button group. Keyboard input arrives only after setupInputAndFocus registers a handler and
 * enables that group. Choosing a row switches to the info scene for that ID, and back switches to
 * the world scene and unloads this screen's assets. delete nulls the fields, so create must run
 * again before reuse.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class CreoPediaScene extends MyScene {

	/**
	 * Draw order slot for the background, putting it beneath the cover, which is added to the
	 * stage after it.
	 */
	private static final int Z_INDEX_BACKGROUND = 0;
    private static final String TAG = CreoPediaScene.class.getSimpleName();

    //Components
    private GroupImage mBackground;
    public ScrollableList mCreoScrollList;
    private MenuInputHandler mMenuInputHandler;
    private MenuButtonGroup mButtonGroup;
    private MenuButton mBackButton;
    /**
     * Static and shared by every instance; each constructor puts the same key, so it holds one
     * entry, sent with the scene event in inFocus.
     */
    private static final HashMap<String, String> map = new HashMap<String, String>();
    /**
     * Selection remembered from the last render or input setup; handleAutoScrolling scrolls only
     * when the group's selection differs from it, and setupInputAndFocus restores it as the
     * default selection.
     */
    private IMenuButton mLastSelectedButton;

    public CreoPediaScene(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        map.put("Accessed", CreoPediaScene.class.getSimpleName());
        // Registers the encyclopedia texture set with the base scene; create reads its texture
        // map, and the back sequence unloads it.
        addTextureManager(pMain.mAssetManager.mCreoPediaAssets);
    }

    @Override
    public MyScene create() {
        // The group must exist first, because getCreoButtons and attachBackButton add every row
        // and the back button to it.
        mButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);

        // Runs before the counts and the list are built, so party and storage creatures are
        // already included in the caught and seen totals and badges.
        updateCreopedia();

        // The background has to exist before attachCreoList, which hands mBackground to the scroll
        // list.
        createGeneralWikiCreoScene();

        attachCreoCaught();
        attachCreoSeen();
        attachCreoList();

        attachBackButton();

        return super.create();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Runs every frame after the base render so the list follows keyboard selection changes.
        handleAutoScrolling();
    }

    @Override
    public void delete() {

        // The handler exists only after setupInputAndFocus; switching to the info scene already
        // unregisters and nulls it, hence the check.
        if (mMenuInputHandler != null){
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        super.delete();

        mBackground.clear();
        mBackground.remove();
        mCreoScrollList.detachList();
        mButtonGroup.setButtonsDisabled(true);
        mButtonGroup.disable();
        mButtonGroup.dispose();

        // After these are cleared, render's auto scroll returns early, and the scene needs create
        // again before it can be shown.
        mCreoScrollList = null;
        mBackground = null;
        mButtonGroup = null;
        mBackButton = null;
        mLastSelectedButton = null;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.trackEvent("Scene", map);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.WikiCREO;
    }

	@Override
	public void onBackButtonPressed() {
		// Base back handling runs first, then a switch to the world scene is started.
		super.onBackButtonPressed();

        new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext){

			@Override
			public void onSequenceStarted() {
				// Input is cut off as soon as the switch starts, so further confirm or back
				// presses no longer reach this scene's buttons.
				mMenuInputHandler.unregister();
				mButtonGroup.setButtonsDisabled(true);
				mButtonGroup.disable();
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				// Unloads the encyclopedia textures and all battle creature sprites during the
				// background step. The timeline is resumed only after unloading, and only when a
				// handler is supplied.
				mContext.mAssetManager.mCreoPediaAssets.unloadAssets();
				mContext.mAssetManager.mBattleSpriteAssets.unloadAllCreoAssets();
				if (pTimeLineHandler != null) {
					pTimeLineHandler.unpauseTimeline();
				}
			}

			@Override
			public void onSequenceFinished(){
				WorldOptionsScene worldOptionsScene = mContext.mSceneManager.mWorldOptionScene;
				// If the world options menu is showing, its input is set up again with the button
				// that opens this scene selected.
				if (worldOptionsScene.isVisible()){
					worldOptionsScene.setupInputAndFocus(worldOptionsScene.getCreoPediaButton());
				}
                // Deletion comes last, after focus has been handed over, because it unregisters
                // input and nulls this scene's fields.
                delete();
            }
        };
    }

    /*
  whenever we go here, update the wiki, what creos are caught.
   */
    private void updateCreopedia() {
        //adds playercreos into encountered and caught
        for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length ; i++){
            // Empty party slots are null and skipped. The contains checks keep each ID at most
            // once per list, so two party members of one species add a single entry.
            if (mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
                ECreo_ID creoID = mContext.mSaveManager.PLAYER_CREO_PARTY[i].getID();
                if (!mContext.mSaveManager.CREO_ENCOUNTERED.contains(creoID)) {
                    mContext.mSaveManager.CREO_ENCOUNTERED.add(creoID);
                }
                if (!mContext.mSaveManager.CREO_CAUGHT.contains(creoID)){
                    mContext.mSaveManager.CREO_CAUGHT.add(creoID);
                }
            }
        }

        // Same merge for stored creatures, skipping null entries; the contains checks scan the
        // ArrayLists linearly.
        for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_STORAGE.size(); i ++){
            if (mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i) != null){
                ECreo_ID creoID = mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i).getID();
                if (!mContext.mSaveManager.CREO_ENCOUNTERED.contains(creoID)){
                    mContext.mSaveManager.CREO_ENCOUNTERED.add(creoID);
                }
                if (!mContext.mSaveManager.CREO_CAUGHT.contains(creoID)){
                    mContext.mSaveManager.CREO_CAUGHT.add(creoID);
                }
            }
        }
    }

    private void createGeneralWikiCreoScene() {
        HashMap<String, TextureRegion> texture = mContext.mAssetManager.mCreoPediaAssets.mTexture;

        mBackground = new GroupImage(texture.get("creopedia_background"), mContext);
        GroupImage cover = new GroupImage(texture.get("creopedia_cover"), mContext);

        mBackground.setOrigin(0, 0);
        mBackground.setZIndex(Z_INDEX_BACKGROUND);

        // The cover is drawn above the background but ignores touches, so input reaches the actors
        // beneath it.
        cover.setTouchable(Touchable.disabled);
        mSceneMainStage.addActor(mBackground);
        mSceneMainStage.addActor(cover);
    }

    private void attachCreoCaught(){
        // InitialX is the label's horizontal centre; the position subtracts half its scaled width,
        // so a 40-wide label at scale 1 starts at x 203.
        final int InitialX = 223;
        final int InitialY = 70 * 2;

        ShiftLabel caughtLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelCaught"), mContext.blackLabelStyle, mContext);
        caughtLabel.setOrigin(0, 0);
        caughtLabel.setColor(GameConstants.COLOR_BLACK_TEXT);
        caughtLabel.setPosition(InitialX - caughtLabel.getWidth() * caughtLabel.getScaleX() / 2, InitialY);
        mSceneMainStage.addActor(caughtLabel);

        // Counting through a HashSet gives distinct IDs even if the caught list held a duplicate.
        int creoCaught = new HashSet<>(mContext.mSaveManager.CREO_CAUGHT).size();

        ShiftLabel caughtCount = new ShiftLabel(Integer.toString(creoCaught), mContext.blackLabelStyle, mContext);
        caughtCount.setOrigin(0, 1);
        // Centres the count under the label: label x plus half the label's scaled width, minus
        // half the count's width, placed 0.9 of the label's height below InitialY.
        caughtCount.setPosition(caughtLabel.getX() + caughtLabel.getWidth() * caughtLabel.getScaleX() /2 - caughtCount.getWidth() * caughtCount.getScaleX() / 2,
                InitialY - caughtLabel.getHeight() * caughtLabel.getScaleX() * 0.9f);
        caughtCount.setColor(GameConstants.COLOR_BLACK_TEXT);
        mSceneMainStage.addActor(caughtCount);
    }

    private void attachCreoSeen(){
        final int InitialX = 223;
        final int InitialY = 58 * 2;
        ShiftLabel seenLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelSeen"), mContext.blackLabelStyle, mContext);

        seenLabel.setOrigin(0,0);
        seenLabel.setColor(GameConstants.COLOR_BLACK_TEXT);
        seenLabel.setPosition(InitialX - seenLabel.getWidth()* seenLabel.getScaleX() /2, InitialY);
        mSceneMainStage.addActor(seenLabel);

        HashSet<ECreo_ID> seenArray = new HashSet<>();

        // Seen is the union of caught and encountered, so caught {A, B} and encountered {B, C}
        // give a seen count of 3.
        seenArray.addAll(mContext.mSaveManager.CREO_CAUGHT);
        seenArray.addAll(mContext.mSaveManager.CREO_ENCOUNTERED);
        int CreoSeen = seenArray.size();

        ShiftLabel seenCount = new ShiftLabel(Integer.toString(CreoSeen), mContext.blackLabelStyle, mContext);
        seenCount.setPosition(seenLabel.getX() + seenLabel.getWidth() * seenLabel.getScaleX() /2 - seenCount.getWidth() * seenCount.getScaleX()/2,
                InitialY - seenLabel.getHeight() * seenLabel.getScaleY() * 0.9f);
        seenCount.setColor(GameConstants.COLOR_BLACK_TEXT);
        mSceneMainStage.addActor(seenCount);
    }

    private void attachCreoList() {
        //attach the list of all creos
        final int posX = 52;
        final int posY = 12;
        // The list is as wide as the row background texture, so each row's image fills it.
        final int width = mContext.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_spacelines").getRegionWidth();
        // Evaluates to 60, and the list is given twice that, 120, as its height.
        final int height = 60 * 2 / 2;

        // Detaches a list left from an earlier create before building a new one.
        if (mCreoScrollList != null){
            mCreoScrollList.detachList();
        }

        GroupListItem[] creoList = getCreoButtons();

        // With no included creatures the field stays null, and handleAutoScrolling returns early.
        if (creoList.length > 0){
            mCreoScrollList = new ScrollableList(posX, posY, width, height*2, creoList, mBackground, mContext);
            mCreoScrollList.setRemoveHighlight(true);
        }
        else{
            mCreoScrollList = null;
        }
    }

    private GroupListItem[] getCreoButtons() {

        ArrayList<GroupListItem> items = new ArrayList<GroupListItem>();
        ArrayList<ECreo_ID> seenMap = mContext.mSaveManager.CREO_ENCOUNTERED;
        ArrayList<ECreo_ID> caughtMap = mContext.mSaveManager.CREO_CAUGHT;

        // Rows follow the enum's declaration order; IDs whose isIncluded is false get no row.
        ECreo_ID[] monIDArray = ECreo_ID.values();
        int arrayLength = monIDArray.length;

        HashMap<String, TextureRegion> creoPediaRegionMap = mContext.mAssetManager.mCreoPediaAssets.mTexture;
        TextureRegion itemBackTexture = creoPediaRegionMap.get("creopedia_spacelines");

        GroupList.GroupListStyle itemStyle = new GroupList.GroupListStyle();
        itemStyle.unselected = new TextureRegionDrawable(itemBackTexture);

        for (int i = 0 ; i < arrayLength ; i++){
            final ECreo_ID iCreoID = monIDArray[i];

            //filter if creo is allowed to show up.
            if (iCreoID.isIncluded()) {

                String creoName = WordUtil.IDName(iCreoID.toString(), true, false);
                final int itemTextRow = 2;
    			final int menuTextX = 35;
                final int textX = 64;

                // Starts with the found badge and switches to the caught badge for caught IDs; the
                // badge is only attached for creatures that are caught or seen.
                TextureRegion badgeTexture = creoPediaRegionMap.get("creopedia_captured_icon_found");

                if (caughtMap.contains(iCreoID)){
                    badgeTexture =creoPediaRegionMap.get("creopedia_captured_icon_caught");
                }

                // The wiki number is shown on every row, including creatures whose name is hidden.
                ShiftLabel creoIDNumber = new ShiftLabel(Integer.toString(iCreoID.getWikiIDNumber()), mContext.whiteLabelStyle, mContext);
                creoIDNumber.setPosition(menuTextX, itemTextRow);

                                        // Activating a row passes its ID to the info scene before
                                        // the switch starts, makes this row the group's default
                                        // selection, and then begins the transition.
                                        GroupListItem creoPediaButton = new GroupListItem(itemStyle, mContext) {
                                            @Override
                                            public void onActivate() {
                                                mContext.mSceneManager.mCreoPediaInfoScene.setCreo(iCreoID);
                                                mButtonGroup.setDefaultSelection(this);
                                                touchCreoItemResponse();
                };
            };
                //list item creation here

                if (caughtMap.contains(iCreoID) || seenMap.contains(iCreoID)){
                    // Known creatures get the badge at the row's left edge, on the same text row
                    // as the labels.
                    Image caughtBadge = new Image((badgeTexture));
                    caughtBadge.setOrigin(0, 0);
                    creoPediaButton.addActor(caughtBadge);
                    caughtBadge.setPosition(1, itemTextRow);
                }
                else{
                    // Unknown creatures keep their number but show a placeholder instead of the
                    // name.
                    creoName  = "----";
                }

                ShiftLabel itemLabel = new ShiftLabel(creoName, mContext.whiteLabelStyle, mContext);
                itemLabel.setPosition(textX, itemTextRow);
                creoPediaButton.addActor(itemLabel);
                creoPediaButton.addActor(creoIDNumber);

                // Each row joins the same group as the back button, so keyboard navigation and
                // confirm reach it.
                mButtonGroup.add(creoPediaButton);
                items.add(creoPediaButton);

            }
        }
        return items.toArray(new GroupListItem[0]);
    }

    private void attachBackButton(){
        final int InitialX = 2 * 2;
        // InitialY marks the button's top edge; subtracting its height hangs the button down from
        // y 156.
        final int InitialY = 78 * 2;

        TextureRegion[] texture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");

        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();

        // The tiled texture supplies two frames, the first for the released state and the second
        // for the pressed state.
        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        // Checked and checked-over share one drawable.
        buttonStyle.checked = buttonStyle.checkedOver;

        mBackButton = new MenuButton(buttonStyle, mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                // After the base activation, the button takes the same path as the back key.
                onBackButtonPressed();
            }
        };

        mBackButton.setPosition(InitialX, InitialY - mBackButton.getHeight());

        mSceneMainStage.addActor(mBackButton);

        //add to the group of buttons for selection handling
        mButtonGroup.add(mBackButton);
    }

    private void touchCreoItemResponse(){

        CreoPediaInfoScene creoPediaInfoScene = mContext.mSceneManager.mCreoPediaInfoScene;

        new SceneSwitchLoadSequence(creoPediaInfoScene, mContext, false, true,false, true){
            @Override
            public void onSequenceStarted() {
                // The handler is dropped here; setupInputAndFocus creates a fresh one when this
                // scene is focused again.
                mMenuInputHandler.unregister();
                mMenuInputHandler = null;
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // The info scene is built in the background step, after the row has already set
                // its creature ID.
                creoPediaInfoScene.create();
                if (pTimeLineHandler != null) {
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
                // The info scene takes input only once the switch has finished.
                creoPediaInfoScene.setupInputAndFocus();
            }
        };
    }

    //Sets up the input systems after the scene transition to focus this scene only
    public void setupInputAndFocus() {

        // unregister existing input handler
        if (mMenuInputHandler != null) {
            // The old handler is released first, so at most one handler from this scene is
            // registered.
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }

        // create new input handler
        mMenuInputHandler = new MenuInputHandler(mContext, getStage(), new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                // Confirm goes to the button group and is skipped once delete has cleared it.
                if (mButtonGroup != null) {
                    mButtonGroup.triggerConfirm();
                }
            }

            @Override
            public void onBack() {
                // The back key follows the same path as the back button.
                onBackButtonPressed();
            }
        });

        mMenuInputHandler.register();

        // Re-enable buttons
        mButtonGroup.setButtonsDisabled(false);
        mButtonGroup.enable();

        mButtonGroup.setKeyboardFocus();
        // Mouse wheel scrolling goes to the list's scroll pane.
        getStage().setScrollFocus(mCreoScrollList.scroll);

        // A remembered selection is restored. Otherwise the first row is selected and remembered,
        // so the next render sees no change and does not scroll.
        if (mLastSelectedButton != null) {
            mButtonGroup.setDefaultSelection(mLastSelectedButton);
        }

        else{
            GroupListItem[] items = mCreoScrollList.getList().getItems();
            if (items != null && items.length > 0){
                mButtonGroup.setDefaultSelection(items[0]);
                mLastSelectedButton = items[0];
            }
        }
    }

    private void handleAutoScrolling(){
        // Before create or after delete these are null, and the list is also null when no creature
        // rows exist.
        if(mButtonGroup == null || mCreoScrollList == null) return;

        IMenuButton currentSelected = mButtonGroup.getSelected();

        // Scrolls only when the selection changes: moving from one row to the next scrolls once,
        // and holding still scrolls no more. Selecting the back button is remembered without
        // scrolling.
        if (currentSelected != null && currentSelected != mLastSelectedButton){
            if (currentSelected instanceof GroupListItem){
                mCreoScrollList.scrollToItem((GroupListItem)currentSelected);
            }
            mLastSelectedButton = currentSelected;
        }
    }

}
