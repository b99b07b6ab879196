/*
 * Runs a two-player trade screen. The player first picks a save source: either of two local saves
 * or the cloud save. That save's party is loaded into slot buttons, the player selects one Creo
 * and offers it, and the offer is broadcast as a 'T' message. The opponent's offer arrives through
 * updateOpponentCreo, and their status characters arrive through pingTradeCreo, where 'P' means
 * accepted and 'D' means declined or withdrawn. mFunction holds the current stage, and queryText
 * sets the prompt and option buttons for that stage. Once both sides accept, tradeCreo writes the
 * swapped party back to the chosen save, the animation plays, and the party is reloaded.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.VariableOptionsMenu;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.saveManager.LocalSaveManager;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.JSONObjectStringConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TradingScene extends MyScene {
    protected static final String TAG = TradingScene.class.getSimpleName();

    protected static final String DECLINE = "DECLINE";
    protected static final String ACCEPT = "ACCEPT";
    protected static final String CANCEL = "CANCEL";
    protected static final String COMPLETE = "COMPLETE";
    protected static final String CLEAR = "CLEAR";

    public static final float ANIM_DURATION = .75f;

    /**
     * Stage position of the back button, applied in attachBackButton.
     */
    public static final int BACK_X = 2;
    public static final int BACK_Y = 120;

    /**
     * Centre X of the opponent's and the player's trade sprites. setCreoDisplay subtracts half the
     * sprite width from these, so each sprite is centred on its X.
     */
    public static final int TRADE_SPRITE_FRIEND_X = 106;
    public static final int TRADE_SPRITE_PLAYER_X = 23;
    public static final int TRADE_SPRITE_Y = 50;

    /**
     * Frame indices of the two-frame idle cycle. Both setCreoDisplay and createPartyList pair them
     * with two equal durations derived from the Creo's HP.
     */
    protected static final int[] ICON_FRAMES = {0, 1};

    protected static final int MAX_NUMBER_OF_TRADING_PINGS = 30;


    /**
     * Stage of the trade, kept in mFunction. SAVE is choosing a save, DEFAULT is choosing a Creo,
     * and FINALIZE is own offer sent with no opponent offer yet. TRADE is both offers shown and
     * deciding, and ACCEPTED is accepted and waiting for the opponent's 'P'.
     */
    private enum ETradeFunction {
        SAVE, DEFAULT, FINALIZE, TRADE, ACCEPTED
    }

    /**
     * Static event payload read by inFocus. The constructor puts the scene's simple name under
     * "Accessed", so every instance writes the same single entry.
     */
    private static final HashMap<String, String> map = new java.util.HashMap<>();

    private ShiftLabel mBaseText;
    private VariableOptionsMenu mOptionButtons;

    /**
     * Party Creo whose slot is currently toggled, or null. Trade copies it into mPlayerTradeCreo,
     * and queryText with null text reads its name, so that call needs it set.
     */
    public Creo mPartySelectedCreo;

    /**
     * Slot button for each non-null party Creo, rebuilt by createPartyList. It is looked up by the
     * selected Creo to untoggle that slot.
     */
    private HashMap<Creo, ToggleButton> mPlayerPartySprites;
    /**
     * Small sprite drawn inside each slot button, keyed by party Creo and made fresh on every
     * party load.
     */
    public HashMap<Creo, AnimatedImage> mCreoSpriteMap;

    /**
     * mParty is the array loaded from the chosen save and written back after a trade. mCreoParty
     * is an Arrays.asList view over that same array, so slot replacements in mParty also show
     * through it.
     */
    private List<Creo> mCreoParty;
    private Creo[] mParty;

    /**
     * Holds every slot button and the back button, so they can be disabled and enabled together
     * while the option menu is open.
     */
    private MenuButtonGroup menuGroup;

    private TextButton.TextButtonStyle textOptionStyle;
    private GroupAnimatedImage mTradeAnimation;
    private GroupImage mBackground;
    protected ESaveOption mSaveOption;
    /**
     * Reused one-element list passed to the info scene when showing the opponent's Creo; TradeInfo
     * clears and refills it each time.
     */
    private final ArrayList<Creo> mTradeCreoList;
    /**
     * The two halves of the pending trade: the opponent's offer, set by updateOpponentCreo, and
     * this player's offer, set by Trade. Each is null when that side has no offer.
     */
    protected Creo mFriendTradeCreo;
    protected Creo mPlayerTradeCreo;
    protected AnimatedImage mTradeCreoSprite;

    /**
     * Large sprites for the trade area. Opponent sprites are created on demand in setCreoDisplay;
     * player sprites are made for each party Creo in createPartyList.
     */
    private HashMap<Creo, AnimatedImage> mCreoFriendTradeMap;
    private HashMap<Creo, AnimatedImage> mCreoPlayerTradeMap;

    private MenuTextButton Local1;
    private MenuTextButton Local2;
    private MenuTextButton Cloud;

    private MenuTextButton Trade;
    private MenuTextButton Info;
    private MenuTextButton Cancel;
    private MenuTextButton Accept;
    private MenuTextButton Decline;
    private MenuTextButton TradeInfo;
    private MenuTextButton CancelTrade;
    private ETradeFunction mFunction;
    private GoogleUser mUser;

    /**
     * Last status character received from the opponent. 'P' means they accepted, and 'X' is the
     * value reset leaves behind.
     */
    private char mFriendStatus;

    /**
     * Only records the analytics name, makes the trade list and registers the main menu textures.
     * Every widget is built later in create, which must run before the scene is used.
     */
    public TradingScene(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        map.put("Accessed", TAG);
        mTradeCreoList = new ArrayList<>();
        addTextureManager(pMain.mAssetManager.mMainMenuAssets);
    }


    public VariableOptionsMenu getVariableOptionsMenu() {
        return mOptionButtons;
    }

    public void setUser(GoogleUser pUser) {
        mUser = pUser;
    }

    /*
        Set Up all the buttons and textures used in the Trading Scene
     */
    @Override
    public MyScene create() {

        // Shared style for every option button made in createButtons, so it has to exist before
        // createButtons runs.
        textOptionStyle = new TextButton.TextButtonStyle(
                new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("creoportal_menue_selection")),
                null, null, mContext.mAssetManager.mFont);
        textOptionStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        mBackground = new GroupImage(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP trade background")), mContext);

        //Creo Animation between players
        mTradeAnimation = new GroupAnimatedImage((AnimationHelper.convertToAnimDrawable(
                mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP trade anim"))),
                mContext);
        // Position of the trade animation inside the background. The group is only added to the
        // background once a save source is chosen.
        mTradeAnimation.setPosition(75, 42);
        mCreoFriendTradeMap = new HashMap<>();

        mSceneMainStage.addActor(mBackground);

        // The label is placed at y = 40 minus its preferred height, so its top edge sits at 40.
        // setText repeats this with the literal 40 whenever the text changes.
        int textX = 40;
        int textY = 40;
        mBaseText = new ShiftLabel(mContext.mLanguageManager.getString("Choose_Creo"),
                mContext.blackLabelStyle, mContext);
        mBaseText.setPosition(textX, textY - mBaseText.getPrefHeight());
        mBackground.addActor(mBaseText);

        menuGroup = new MenuButtonGroup(mSceneMainStage, mContext);

        // The override re-enables the scene buttons whenever options are removed. This undoes the
        // disableButtons that queryText applies in every stage except SAVE.
        mOptionButtons = new VariableOptionsMenu(
                mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("creoportal_menue_selection"),
                mSceneMainStage, mContext) {
            @Override
            public void removeOptions() {
                super.removeOptions();
                TradingScene.this.enableButtons();
            }
        };

        // Order matters here. The buttons need textOptionStyle and mOptionButtons to exist, and
        // the queryText call below adds Local1, Local2 and Cloud, which createButtons makes.
        createButtons();

        attachBackButton();

        // The scene starts in the SAVE stage with the three save sources offered. SAVE is the one
        // stage that leaves the slot and back buttons enabled.
        queryText(mContext.mLanguageManager.getString("MultiplayerTradeSaveFile"), ETradeFunction.SAVE);


        return super.create();
    }

    @Override
    public void dispose() {
        // menuGroup is disposed only here, and delete then does the remaining teardown.
        menuGroup.dispose();
        delete();
    }

    @Override
    public void delete() {
        // Clears the maps and widgets, then nulls them so a later create can rebuild everything.
        // mBackground and mTradeAnimation are used without null checks, so create must have run
        // since the previous delete.
        super.delete();
        if (mOptionButtons != null) {
            // Going through removeOptions also re-enables menuGroup, via the override set up in
            // create.
            mOptionButtons.removeOptions();
        }
        if (mPlayerPartySprites != null)
            mPlayerPartySprites.clear();
        if (mCreoSpriteMap != null)
            mCreoSpriteMap.clear();
        if (mCreoFriendTradeMap != null)
            mCreoFriendTradeMap.clear();
        mBackground.clear();
        mTradeAnimation.clear();

        // The frame is rewound and stopped before the reference is dropped below.
        mTradeAnimation.mImage.setCurrentFrame(0);
        mTradeAnimation.mImage.stop();

        textOptionStyle = null;
        mBackground = null;
        mTradeAnimation = null;
        mCreoFriendTradeMap = null;
        mBaseText = null;
        mOptionButtons = null;
        mPlayerPartySprites = null;
        mCreoSpriteMap = null;
        mCreoParty = null;

        // Clears both selection fields, returns mFunction to DEFAULT and mFriendStatus to 'X'.
        reset();
    }

    @Override
    public void inFocus() {
        // Sends the shared static map, so the tracked event names this scene.
        mContext.mFacade.trackEvent("Scene", map);
    }

    public SceneManager.EScene_Type getSceneType(){
        // Reports the Creo portal scene type; there is no separate trade type.
        return SceneManager.EScene_Type.CREO_PORTAL;
    }

    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        // When the facade reports that the user has dropped, the switch back to the main menu is
        // skipped.
        if(!mContext.mFacade.getUserDropped()) {
            tradingBackMethod();
        }

    }

    /**
     * Cancels the match and resets multiplayer when the switch to the main menu starts. This scene
     * is deleted only once the switch finishes, so its actors stay in place during the transition.
     */
    public void tradingBackMethod(){
        //Switch scene first, then delete this one once the switch is finished
        new SceneSwitchLoadSequence(mContext.mSceneManager.mMainMenuScene, mContext) {

            @Override
            public void onSequenceStarted() {
                mContext.mFacade.cancelMatch();
                mContext.mFacade.resetMultiplayer();
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // Resumes the timeline handed over by the sequence; a null handler is skipped.
                if (pTimeLineHandler != null) {
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
                TradingScene.this.delete();
            }

        };
    }

    /**
     * The trade is written to the save before the animation plays. When the animation finishes,
     * both trade sprites are removed and concludeTrade reloads the party from the save that was
     * just written.
     */
    private void tradeAnimation(){
        tradeCreo(mPlayerTradeCreo, mFriendTradeCreo);

        mTradeAnimation.mImage.play(15, 10, new AnimatedImageListener() {
            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                // Every player trade sprite is removed, not only the offered one, because at most
                // one is attached at a time and the offered Creo reference is about to be cleared.
                for (Creo iCreo : mCreoPlayerTradeMap.keySet()) {
                    (mCreoPlayerTradeMap.get(iCreo)).remove();
                }

                removeFriendCreoSprite();
                concludeTrade();
                // Rewinds the animation after concluding, so the next trade starts from its first
                // frame.
                mTradeAnimation.mImage.reset();
            }
        });
    }

    /**
     * Reloading from mSaveOption rebuilds the slots, so the received Creo shows in the place of
     * the one given away. The stage is DEFAULT and the success text stays until the next prompt.
     */
    private void concludeTrade(){
        mFunction = ETradeFunction.DEFAULT;
        setText(mContext.mLanguageManager.getString("MultiplayerTradeSuccess"));
        createPartyList(mSaveOption);
        enableButtons();
        reset();
    }

    /**
     * Leaves mFriendTradeCreo alone; callers that also need the opponent offer cleared call
     * removeFriendCreoSprite.
     */
    private void reset(){
        mPlayerTradeCreo = null; mPartySelectedCreo = null;
        mFunction = ETradeFunction.DEFAULT; mFriendStatus = 'X';
    }

    private void disableButtons() {
        menuGroup.setButtonsDisabled(true);
    }

    private void enableButtons(){
        menuGroup.setButtonsDisabled(false);
    }

    /**
     * Returns to the choose-a-Creo prompt and the DEFAULT stage without touching the option menu,
     * so callers remove options themselves.
     */
    public void resetText() {
        String newText = mContext.mLanguageManager.getString("Choose_Creo");
        this.setText(newText);
        mFunction = ETradeFunction.DEFAULT;
    }

    /**
     * Height is set from the preferred height so multi-line texts grow downward from the fixed top
     * at 40.
     */
    public void setText(String pText) {
        mBaseText.setText(pText);
        mBaseText.setY(40 - mBaseText.getPrefHeight());
        mBaseText.setHeight(mBaseText.getPrefHeight());
    }

    public void broadcastCreo() {
        // Serialises mPartySelectedCreo to a JSON string and sends its bytes under message type
        // 'T', so a selection must exist when Trade calls this.
        mContext.mFacade.broadcastMsg('T', JSONObjectStringConverter.objectToString(mPartySelectedCreo).getBytes());
    }

    /**
     * Builds every option button once. queryText then picks which of them to show for each stage.
     */
    private void createButtons(){
        //generate the button which is for people that would want to open the party
        //in the first local save
        Local1 = new MenuTextButton(mContext.mLanguageManager.getString("LocalLabel"), textOptionStyle, mContext){

            @Override
            public void onActivate(){
                super.onActivate();

                // Loading the party also replaces the save manager's encountered and caught lists
                // with this save's lists, which tradeCreo later extends and saves.
                mSaveOption = ESaveOption.LOCAL_1;
                createPartyList(mSaveOption);
                // Attaching the trade animation here means it appears only after a save source is
                // chosen.
                mBackground.addActor(mTradeAnimation);
                resetText();
                // Removing the save choices also re-enables the scene buttons, so a slot can now
                // be picked.
                mOptionButtons.removeOptions();
            }
        };

        //generate the button which is for people that would want to open the party
        //in the second local save
        Local2 = new MenuTextButton(mContext.mLanguageManager.getString("LocalLabel")+" 2", textOptionStyle, mContext){

            @Override
            public void onActivate(){
                super.onActivate();
                mSaveOption = ESaveOption.LOCAL_2;
                createPartyList(mSaveOption);
                mBackground.addActor(mTradeAnimation);
                resetText();
                mOptionButtons.removeOptions();
            }
        };

        //generate the button which is for people that would want to open the party
        //in the cloud save
        Cloud = new MenuTextButton(mContext.mLanguageManager.getString("CloudLabel"), textOptionStyle, mContext){

            @Override
            public void onActivate(){
                // Same flow as the local choices, reading party and lists from the cloud save.
                mSaveOption = ESaveOption.CLOUD;
                createPartyList(mSaveOption);
                mBackground.addActor(mTradeAnimation);
                resetText();
                mOptionButtons.removeOptions();
            }
        };

        //setup the trade button that would trigger the sending of signal to the opponent
        Trade = new MenuTextButton(mContext.mLanguageManager.getString("TradeLabel"), textOptionStyle, mContext){

            @Override
            public void onActivate(){
                // Locks in the selection as this side's offer and shows it on the player side of
                // the trade area before broadcasting it.
                mPlayerTradeCreo = mPartySelectedCreo;
                setCreoDisplay(mPartySelectedCreo, true);
                broadcastCreo();
                mOptionButtons.removeOptions();
                // With no opponent offer yet, the scene waits in FINALIZE, offering only
                // CancelTrade. If the opponent has already offered, it goes straight to Accept,
                // Decline and Info in TRADE.
                if (mFriendTradeCreo == null) {
                    queryText(mContext.mLanguageManager.getString("MultiplayerTradeWaiting"), ETradeFunction.FINALIZE);
                }
                else {
                    queryText(mContext.mLanguageManager.getString("MultiplayerTradeAccept"),ETradeFunction.TRADE);
                }
            }
        };

        //setup the info button which would bring the player to the screen
        //of the selected creo
        Info = new MenuTextButton(mContext.mLanguageManager.getString("InfoLabel"), textOptionStyle, mContext){

            @Override
            public void onActivate(){
                // The slot is untoggled and the selection cleared before leaving. On return, a
                // slot must be picked again.
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null){
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }
                mOptionButtons.removeOptions();
                // The info scene gets the whole party plus the chosen Creo, with move switching
                // turned off.
                mContext.mSceneManager.mCreoInfoScene.setPreviousScene(TradingScene.this);
                mContext.mSceneManager.mCreoInfoScene.setCreo(mCreoParty, mPartySelectedCreo);
                mContext.mSceneManager.mCreoInfoScene.setSwitchMoves(false);
                mPartySelectedCreo = null;
                new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // The prompt is reset and the info scene is rebuilt while the switch runs
                        // in the background, so it is ready when shown.
                        resetText();
                        mContext.mSceneManager.mCreoInfoScene.changeName(false);
                        mContext.mSceneManager.mCreoInfoScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                    }
                };
            }
        };

        //setup the cancel option to cancel the selected creo before going back
        //to the select Creo text
        Cancel = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), textOptionStyle, mContext){

            @Override
            public void onActivate(){
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }
                // Selection is dropped whatever the stage. The offer itself is only withdrawn
                // remotely, through the 'D' below.
                mPartySelectedCreo = null;
                // Tells the opponent the offer is gone, if this side had one; their pingTradeCreo
                // handles 'D' by clearing or declining.
                if (mPlayerTradeCreo != null) {
                    mContext.mFacade.broadcastStatus('D', 'T');
                }
                resetText();
                mOptionButtons.removeOptions();
            }
        };

        //Accept button for the receiver that will allow the player to accept or decline the trade
        Accept = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"), textOptionStyle, mContext){

            @Override
            public void onActivate(){
                // Moves to ACCEPTED, which shows no options. If the opponent's 'P' already
                // arrived, the trade starts at once; otherwise pingTradeCreo starts it when the
                // 'P' comes.
                queryText(mContext.mLanguageManager.getString("MultiplayerTradeWaiting"), ETradeFunction.ACCEPTED);
                if (mFriendStatus == 'P'){
                    tradeAnimation();
                }
                // 'P' is broadcast in both cases, so the opponent's scene can run the same check
                // on its side.
                mContext.mFacade.broadcastStatus('P', 'T');
            }
        };

        //If the receiver declines the trade
        Decline = new MenuTextButton(mContext.mLanguageManager.getString("DeclineLabel"), textOptionStyle, mContext){

            @Override
            public void onActivate(){
                // Local teardown shows the default prompt, because this side is the one declining.
                declineTrade(false);
                //send out that the player have declined the trade!
                mContext.mFacade.broadcastStatus('D', 'T');

            }
        };

        //Show the info of Opponent creo so that the player would be able to make a judgement
        // on whether to accept or decline their Creo
        TradeInfo = new MenuTextButton(mContext.mLanguageManager.getString("InfoLabel"), textOptionStyle, mContext){

            @Override
            public void onActivate(){
                // The list is refilled on each press, so the info scene always receives the
                // current opponent offer.
                mTradeCreoList.clear();
                mTradeCreoList.add(mFriendTradeCreo);

                mContext.mSceneManager.mCreoInfoScene.setPreviousScene(TradingScene.this);
                mContext.mSceneManager.mCreoInfoScene.setCreo(mTradeCreoList, mFriendTradeCreo);

                new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mCreoInfoScene.changeName(false);
                        mContext.mSceneManager.mCreoInfoScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };
            }
        };

        //Cancel the Creo currently offered for trade
        CancelTrade = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), textOptionStyle, mContext){
            @Override
            public void onActivate(){
                // Withdraws only this side's offer. The opponent's offer and its sprite stay in
                // place.
                removePlayerCreo();
                mContext.mFacade.broadcastStatus('D', 'T');
                resetText();
                mOptionButtons.removeOptions();
            }


        };

        //making the highlight of the option text on all the creo selection
        Local1.setHighlight(true);
        Local2.setHighlight(true);
        Cloud.setHighlight(true);
        Trade.setHighlight(true);
        Info.setHighlight(true);
        Cancel.setHighlight(true);
        Accept.setHighlight(true);
        Decline.setHighlight(true);
        TradeInfo.setHighlight(true);
        CancelTrade.setHighlight(true);

    }

    /**
     * Untoggles the selected slot, clears both selection fields and takes the player trade sprite
     * off the trade area; mFriendTradeCreo is kept.
     */
    private void removePlayerCreo(){
        if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
            mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
        }
        mPartySelectedCreo = null; mPlayerTradeCreo = null;
        for (Creo iCreo : mCreoPlayerTradeMap.keySet()) {
            (mCreoPlayerTradeMap.get(iCreo)).remove();
        }
    }

    /**
     * Sets the prompt, records the stage and rebuilds the options for it. Null text builds a
     * prompt naming mPartySelectedCreo. ACCEPTED adds no options, so nothing is attached, but the
     * buttons are still disabled.
     */
    public void queryText(String pText, ETradeFunction pTrade) {
        if (pText == null) {
            String newText = mContext.mLanguageManager.getString("Do_what_with") + mPartySelectedCreo.getName() + "?";
            setText(newText);
        }
        else {
            setText(pText);
        }
        mFunction = pTrade;

        // Clearing first also re-enables the buttons through the override, before this stage
        // decides whether to disable them again.
        mOptionButtons.removeOptions();

        if (pTrade.equals(ETradeFunction.SAVE)) {
            mOptionButtons.add(Local1);
            mOptionButtons.add(Local2);
            mOptionButtons.add(Cloud);
        }
        else if (pTrade.equals(ETradeFunction.TRADE)) {

            mOptionButtons.add(Accept);
            mOptionButtons.add(Decline);
            mOptionButtons.add(TradeInfo);
        }
        else if (pTrade.equals(ETradeFunction.FINALIZE)) {
            mOptionButtons.add(CancelTrade);
        }
        else if(pTrade.equals(ETradeFunction.ACCEPTED)){
            //no options while waiting for the opponent
        }
        else {
            mOptionButtons.add(Trade);
            mOptionButtons.add(Info);
            mOptionButtons.add(Cancel);
        }

        final int OptionBackgroundX = 185;
        final int OptionBackgroundY = 48;
        // Attaching an empty menu is skipped, which is how ACCEPTED ends up with no option panel.
        if (mOptionButtons.size() > 0) {
            mOptionButtons.attachOptions(OptionBackgroundX, OptionBackgroundY);
        }
        // Disabled buttons stay disabled until some path calls removeOptions, which re-enables
        // them.
        if (!pTrade.equals(ETradeFunction.SAVE)) {
            disableButtons();
        }

    }

    /**
     * Shows one Creo on one side of the trade area, first removing that side's earlier sprites so
     * each side shows a single Creo. The player side reuses the sprite from createPartyList; the
     * opponent side creates and caches a sprite per Creo on first display.
     */
    private void setCreoDisplay(Creo pCreo, boolean pPlayer) {
        AnimatedImage creoSprite;
        int SpriteX;

        if (pPlayer) {
            for (Creo iCreo : mCreoPlayerTradeMap.keySet()) {
                (mCreoPlayerTradeMap.get(iCreo)).remove();
            }
            creoSprite = mCreoPlayerTradeMap.get(pCreo);
            SpriteX = TRADE_SPRITE_PLAYER_X;
        }
        else {
            for (Creo iCreo : mCreoFriendTradeMap.keySet()) {
                (mCreoFriendTradeMap.get(iCreo)).remove();
            }
            SpriteX = TRADE_SPRITE_FRIEND_X;
            creoSprite = mCreoFriendTradeMap.get(pCreo);
            // An opponent Creo seen for the first time gets its world texture sprite, kept for
            // later displays of the same Creo.
            if (creoSprite == null) {
                mCreoFriendTradeMap.put(pCreo, new AnimatedImage(pCreo.getID().getWorldTexture(mContext, pCreo.mAltColor)));
                creoSprite = mCreoFriendTradeMap.get(pCreo);
            }
        }
        mTradeAnimation.addActor(creoSprite);
        // Centres the sprite on the side's X. For example, a 32-wide sprite on the player side
        // lands at 23 - 16 = 7.
        creoSprite.setPosition((int) (SpriteX - creoSprite.getWidth() / 2),TRADE_SPRITE_Y);
        // Frame duration follows the HP share. Full HP gives 10 + 1 = 11, capped to 10; half HP
        // gives 5 + 1 = 6; zero HP gives 1.
        int frameDuration = (int) (10.0f * pCreo.mCurrentHP / pCreo.mTotalHP) + 1;
        frameDuration = Math.min(frameDuration, 10);
        float[] IconDuration = { frameDuration, frameDuration };
        creoSprite.play(IconDuration, ICON_FRAMES);
    }

    public void pingTradeCreo(char pStatus) {
        // The status is stored before branching so that a later Accept can see a 'P' that arrived
        // first. Branch order matters. 'P' only acts in ACCEPTED. 'D' during TRADE or ACCEPTED
        // shows the decline text, and 'D' in any other state clears both offers, with the default
        // prompt once a party is loaded. Any other status while in FINALIZE with an opponent Creo moves to the accept
        // prompt.
        mFriendStatus = pStatus;
        if (pStatus == 'P' && mFunction.equals(ETradeFunction.ACCEPTED)) {
            tradeAnimation();
        }
        else if (( mFunction.equals(ETradeFunction.TRADE) || mFunction.equals(ETradeFunction.ACCEPTED)) && pStatus == 'D') {
            declineTrade(true);
        }
        else if (pStatus == 'D' && mPlayerPartySprites == null) {
            removeFriendCreoSprite();
        }
        else if (pStatus == 'D') {
            if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
            }
            mPartySelectedCreo = null; mPlayerTradeCreo = null;
            for (Creo iCreo : mCreoPlayerTradeMap.keySet()) {
                (mCreoPlayerTradeMap.get(iCreo)).remove();
            }
            removeFriendCreoSprite();
            resetText();
            mOptionButtons.removeOptions();
        }
        else if (mFunction.equals(ETradeFunction.FINALIZE)) {
             // acceptTrade only moves to the TRADE prompt if this side has also offered.
             if (mFriendTradeCreo != null) {
                 acceptTrade();
             }

        }
    }


    /**
     * A null Creo withdraws the opponent's offer. A Creo not equalTo the current offer replaces
     * the sprite, and moves to TRADE if this side has already offered. A repeat of the same offer
     * changes nothing, so the prompt is not rebuilt.
     */
    public void updateOpponentCreo(Creo pCreo) {
        if (pCreo != null) {
            if (mFriendTradeCreo == null || !pCreo.equalTo(mFriendTradeCreo)) {
                mFriendTradeCreo = pCreo;
                setCreoDisplay(mFriendTradeCreo, false);
                if (mPlayerTradeCreo != null) {
                    queryText(mContext.mLanguageManager.getString("MultiplayerTradeAccept"), ETradeFunction.TRADE);
                }
            }
        }
        else {
            removeFriendCreoSprite();
        }
    }



    /**
     * Only reached from FINALIZE, where this side's offer is normally set.
     */
    private void acceptTrade() {
        if (mPlayerTradeCreo != null) {
            queryText(mContext.mLanguageManager.getString("MultiplayerTradeAccept"), ETradeFunction.TRADE);
        }
    }

    /**
     * Clears both offers and the options. pOpponentDeclined chooses the decline message over the
     * default prompt.
     */
    private void declineTrade(boolean pOpponentDeclined) {
        removePlayerCreo();
        removeFriendCreoSprite();
        if (pOpponentDeclined) {
            setText(mContext.mLanguageManager.getString("MultiplayerTradeDecline"));
        }
        else {
            resetText();
        }
        mOptionButtons.removeOptions();
        // reset also returns mFriendStatus to 'X', so an old 'P' cannot start a trade at the next
        // Accept.
        reset();
    }

    /**
     * Applies the trade to the save data. The party slot equalTo the offered Creo gets the
     * opponent's Creo, the received species is added to encountered and caught if missing, and
     * mParty is written to the save it was loaded from.
     */
    private void tradeCreo(Creo pPlayerTradeCreo, Creo pFriendTradeCreo) {
        mOptionButtons.removeOptions();
        disableButtons();
        setText(mContext.mLanguageManager.getString("MultiplayerTradeInProgress"));

        mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
        if (mPartySelectedCreo == null){
            throw new Error("The selected Creo is NULL!");
        }

        // Matches with equalTo rather than reference equality. Every matching non-null slot
        // receives the opponent's Creo.
        for (int i = 0; i < mParty.length; i++) {
            if ((mParty[i] != null) && mParty[i].equalTo(mPlayerTradeCreo)) {
                mParty[i] = mFriendTradeCreo;
            }

        }

        // The contains checks keep each received ID at most once in the encountered and caught
        // lists.
        if ((mFriendTradeCreo.getID() != null) &&
                !mContext.mSaveManager.CREO_ENCOUNTERED.contains(mFriendTradeCreo.getID())) {
            mContext.mSaveManager.CREO_ENCOUNTERED.add(mFriendTradeCreo.getID());
        }

        if ((mFriendTradeCreo.getID() != null) &&
                !mContext.mSaveManager.CREO_CAUGHT.contains(mFriendTradeCreo.getID())) {
            mContext.mSaveManager.CREO_CAUGHT.add(mFriendTradeCreo.getID());
        }

        // mSaveOption is the same source createPartyList read from, so the party returns to its
        // own save.
        switch(mSaveOption) {
            case LOCAL_1:
                mContext.mSaveManager.mLocalSave.saveCreoParty(mContext.mSaveManager.mLocalSave.getLocalPreferences(), mParty);
                break;
            case LOCAL_2:
                mContext.mSaveManager.mLocalSave.saveCreoParty(mContext.mSaveManager.mLocalSave.getLocal2Preferences(), mParty);
                break;
            case CLOUD:
                mContext.mSaveManager.mCloudSave.saveCreoParty(mParty, null);
                break;
        }

        // The title Creo is taken from the save manager's first party slot before OptionSave
        // stores the options data.
        mContext.mSaveManager.TITLE_CREO = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
        // Saving data for OptionSave
        mContext.mSaveManager.OptionSave();
        mContext.mSceneManager.mMainMenuScene.mLoadSprite.updateButton(mSaveOption);
        // The slot is untoggled and the selection cleared once saving is done. tradeAnimation's
        // listener then reloads the party.
        mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
        mPartySelectedCreo = null;
    }


    /**
     * Takes every cached opponent sprite off the trade area and drops the opponent's offer; the
     * cache itself is kept.
     */
    public void removeFriendCreoSprite() {
        for (Creo iCreo : mCreoFriendTradeMap.keySet()) {
            (mCreoFriendTradeMap.get(iCreo)).remove();
        }
        mFriendTradeCreo = null;
    }

    /**
     * Loads the encountered list, caught list and party from the chosen save, and makes a slot
     * sprite and a trade sprite for each non-null Creo. It then rebuilds the slots: old slot
     * buttons go, and any stage actor sitting exactly on a slot position is cleared and removed
     * before the new button or blank image is placed there.
     */
    private void createPartyList(ESaveOption pSave) {

        LocalSaveManager localSave = mContext.mSaveManager.mLocalSave;
        switch(pSave) {
            case LOCAL_1:
                mContext.mSaveManager.CREO_ENCOUNTERED = localSave.getCreoEncountered(localSave.getLocalPreferences());
                mContext.mSaveManager.CREO_CAUGHT = localSave.getCreoCaught(localSave.getLocalPreferences());
                mParty = localSave.getPlayerParty(localSave.getLocalPreferences());
                break;
            case LOCAL_2:
                mContext.mSaveManager.CREO_ENCOUNTERED = localSave.getCreoEncountered(localSave.getLocal2Preferences());
                mContext.mSaveManager.CREO_CAUGHT = localSave.getCreoCaught(localSave.getLocal2Preferences());
                mParty = localSave.getPlayerParty(localSave.getLocal2Preferences());
                break;
            case CLOUD:
                mContext.mSaveManager.CREO_ENCOUNTERED = mContext.mSaveManager.mCloudSave.getCreoEncountered();
                mContext.mSaveManager.CREO_CAUGHT = mContext.mSaveManager.mCloudSave.getCreoCaught();
                mParty = mContext.mSaveManager.mCloudSave.getPlayerParty();
                break;
        }
        mCreoSpriteMap = new HashMap<>();
        mCreoPlayerTradeMap = new HashMap<>();
        // A fixed-size view backed by mParty, so its size is the party array length, including
        // null slots.
        mCreoParty = (Arrays.asList(mParty));

        int creoPartyLength = mCreoParty.size();
        //Create a slot sprite and a trade sprite for every party member
        for (int i = 0; i < creoPartyLength; i++) {
            if (mCreoParty.get(i) != null) {
                mCreoSpriteMap.put(mCreoParty.get(i), new AnimatedImage(mCreoParty.get(i).getID().getWorldTexture(mContext, mCreoParty.get(i).mAltColor)));
                mCreoPlayerTradeMap.put(mCreoParty.get(i), new AnimatedImage(mCreoParty.get(i).getID().getWorldTexture(mContext, mCreoParty.get(i).mAltColor)));
            }
        }

        // Old buttons are detached before the map is replaced, so a reload does not leave stale
        // slots on stage.
        if (mPlayerPartySprites != null) {
            for (Creo iCreo : mPlayerPartySprites.keySet()) {
                if (mPlayerPartySprites.get(iCreo) != null) {
                    mPlayerPartySprites.get(iCreo).remove();
                }
            }
            mPlayerPartySprites.clear();
        }

        mPlayerPartySprites = new HashMap<>();

        int arrayLength = mCreoParty.size();

        //Slots are laid out in two columns of three rows
        for (int i = 0; i < arrayLength; i++) {
            final Creo iCreo = mCreoParty.get(i);
            final int spacingY = 28;
            // Indices 0 to 2 fill the left column and 3 to 5 the right, 28 apart. Index 0 sits at
            // (5,85), 2 at (5,29), 3 at (34,75) and 5 at (34,19).
            final int backgroundX = ((i < 3) ? 5 : 34);
            final int backgroundY = ((i < 3) ? 85 : 75) - ((i % 3) * spacingY);

            // Matching by exact position also clears blank images and buttons left from an earlier
            // load of a different save.
            for(int j = 0; j < mSceneMainStage.getActors().size; j++){

                Actor partyButton = mSceneMainStage.getActors().get(j);

                //For every slot in the Creoportal menu, clear the Menu button
                //in the slot
                if((partyButton.getX() == backgroundX) && (partyButton.getY() == backgroundY)){
                    partyButton.clear();
                    partyButton.remove();
                }
            }

            //If the current slot is indeed holding a CREO
            if(iCreo != null){

                // Frames 0 and 1 of this sheet are the slot's up and down looks; frame 2 is used
                // below for empty slots.
                TextureRegion[] backTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_storage_buttons");

                Button.ButtonStyle style = new Button.ButtonStyle();
                style.up = new TextureRegionDrawable(backTexture[0]);
                style.down = new TextureRegionDrawable(backTexture[1]);
                style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
                style.checked = GeneralMethods.getcheckedTexture(style, mContext);

                //Create a list of Creo Menu options
                ToggleButton lMenuSprite = new ToggleButton(style, mContext) {
                    // Tapping the selected slot again deselects it. Tapping another slot untoggles
                    // the old one, selects this one and shows Trade, Info and Cancel in the
                    // DEFAULT stage.
                    @Override
                    public void onActivate() {
                        super.onActivate();

                        //If one of the party member Creos is selected, untoggle it
                        if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                            (mPlayerPartySprites.get(mPartySelectedCreo)).setToggle(false);
                        }

                        //If the current party member has not been selected before,
                        //select it
                        if (!iCreo.equals(mPartySelectedCreo)) {
                            // iCreo is captured per slot, so each button selects its own party
                            // member.
                            mPartySelectedCreo = iCreo;
                            mOptionButtons.removeOptions();
                            queryText(null, ETradeFunction.DEFAULT);
                        }
                        else {
                            mPartySelectedCreo = null;
                            resetText();
                            mOptionButtons.removeOptions();
                        }
                    }
                };

                //Set the menu buttons to fit the previous drawn slots in
                //the Creoportal menu
                lMenuSprite.setPosition(backgroundX, backgroundY);

                (mCreoSpriteMap.get(iCreo)).setOrigin(0, 0);

                // The sprite becomes a child of the slot, so it moves and is removed with it.
                lMenuSprite.addActor(mCreoSpriteMap.get(iCreo));

                //Individual scaling of each creo sprite AFTER they have been added to the actor
                //hierarechy.
                (mCreoSpriteMap.get(iCreo)).setScale(mContext.scaleSmallSprite);

                //Center the sprite within the slot
                int centerX = (int) ((lMenuSprite.getWidth() - ((mCreoSpriteMap.get(iCreo)).getWidth() * (mCreoSpriteMap.get(iCreo)).getScaleX())) / 2);
                // Centres the scaled sprite horizontally. Vertically, its bottom sits 0.4 of its
                // scaled height below the slot middle: a slot 24 high and a scaled sprite 20 high
                // give 12 - 8 = 4.
                int centerY = (int) (lMenuSprite.getHeight() / 2 - (mCreoSpriteMap.get(iCreo)).getHeight() * (mCreoSpriteMap.get(iCreo)).getScaleY() * .4f);

                (mCreoSpriteMap.get(iCreo)).setPosition(centerX, centerY);

                // Same HP-based timing as setCreoDisplay, so both views animate at one speed for a
                // given Creo.
                int frameDuration = (int) (10.0f * iCreo.mCurrentHP / iCreo.mTotalHP) + 1;
                frameDuration = Math.min(frameDuration, 10);
                float[] IconDuration = { frameDuration, frameDuration };
                (mCreoSpriteMap.get(iCreo)).play(IconDuration, ICON_FRAMES);

                (mCreoSpriteMap.get(iCreo)).setTouchable(Touchable.disabled);
                (mCreoSpriteMap.get(iCreo)).setOrigin(0, 0);
                // Registered so later selection changes can untoggle this slot through
                // mPlayerPartySprites.
                mPlayerPartySprites.put(iCreo, lMenuSprite);

                // Joining menuGroup means the slot is disabled with the others while options are
                // shown.
                menuGroup.add(lMenuSprite);
                mSceneMainStage.addActor(lMenuSprite);
            }
            else{

                TextureRegion[] backTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_storage_buttons");
                // Empty slots show frame 2 as a plain image, which is neither selectable nor part
                // of menuGroup.
                Image blankImage = new Image(backTexture[2]);
                blankImage.setPosition(backgroundX, backgroundY);

                //If there is nothing in the current slot, just put in a blank backdrop
                mSceneMainStage.addActor(blankImage);
            }

        }

    }

    /**
     * The back button joins menuGroup, so it is disabled while any stage other than SAVE shows
     * options.
     */
    private void attachBackButton() {

        TextureRegion[] backTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(backTexture[0]);
        style.down = new TextureRegionDrawable(backTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        MenuButton BackButton = new MenuButton(style, mContext) {

            @Override
            public void onActivate() {
                super.onActivate();
                // Goes through onBackButtonPressed so that the dropped-user check also applies to
                // this button.
                TradingScene.this.onBackButtonPressed();
            }
        };


        // Placed at the BACK_X and BACK_Y stage coordinates, outside the slot layout.
        BackButton.setPosition(BACK_X, BACK_Y);
        menuGroup.add(BackButton);
        mSceneMainStage.addActor(BackButton);
    }
}
