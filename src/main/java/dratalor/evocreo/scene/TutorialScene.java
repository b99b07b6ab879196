/*
 * Shows tutorials as slides. A MenuStructure holds one row per topic, with the first image as the
 * row key and the remaining images as its items. A TutorialMenu topic list and a MenuButtonGroup
 * sit alongside it. currentFocus decides whether confirm presses the selected topic button or
 * advances a slide. Slide advances are throttled. On the last slide the scene either leaves
 * (ready-tutorial mode) or returns focus to the topic list. Back returns to mScene through a
 * SceneSwitchLoadSequence. setMultiplayer() must precede create(), and create() must precede
 * setupInputAndFocus() and setReadyTutorial().
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.TimeUtils;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ETutorial;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Tutorial.TutorialMenu;
import dratalor.evocreo.sprite.Tutorial.TutorialSprites;

import java.util.HashMap;

public class TutorialScene extends MyScene {
    private static final String TAG = "TutorialScene";
    /**
     * The map is static and shared across instances; each constructor overwrites the same single
     * entry.
     */
    private static final HashMap<String, String> map = new HashMap<>();
    private MenuButtonGroup mButtonGroup;
    private MenuStructure mTutorialMenu;
    private TutorialMenu mMenu;
    private boolean mIsMultiplayer;
    private boolean mReadyTutorial;
    private MenuInputHandler mMenuInputHandler;
    private MyScene mScene;
    /**
     * Tracks which part receives confirm and back input.
     */
    private enum FocusState

    {
        TOPIC_LIST,
        SLIDE_VIEW
    }

    /**
     * Holds the earliest time in milliseconds at which another slide advance is accepted. It
     * starts at 1 so the first call passes.
     */
    private long next = 1;
    /**
     * Sets the minimum gap of 600 ms between accepted slide advances.
     */
    private final long WAIT_FOR_SLIDE_MOVE = 600;
    private FocusState currentFocus;

    public TutorialScene(EvoCreoMain pContext)
    {
        super(EvoCreoMain.mMainCamera, pContext);
        map.put("Accessed", "TutorialScene");
        this.addTextureManager(pContext.mAssetManager.mTutorialAssets);
    }

    @Override
    public MyScene create()
    {
        mReadyTutorial = false;
        mButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);
        // The return target defaults to the world scene. setScene() can replace it after create().
        mScene =  mContext.mSceneManager.mWorldScene;
        createGeneralTutorialScene();
        // Both the topic order and the TutorialMenu read mIsMultiplayer, so setMultiplayer() must
        // be called before create().
        attachTutorialMenu(mIsMultiplayer);
        currentFocus = FocusState.TOPIC_LIST;
        return super.create();
    }

    @Override
    public void delete()
    {
        // Unregisters input before teardown, so no key press reaches a half-deleted scene.
        if(mMenuInputHandler != null)
        {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        super.delete();
        if(mButtonGroup != null)
        {
            mButtonGroup.dispose();
        }
        if (mTutorialMenu != null)
        {
            mTutorialMenu.dispose();
        }
        mButtonGroup = null;
        mMenu = null;
        mTutorialMenu = null;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.trackEvent("Scene", map);
    }

    @Override
    public SceneManager.EScene_Type getSceneType()
    {
        return SceneManager.EScene_Type.TUTORIAL;
    }

    @Override
    public void onBackButtonPressed()
    {
        // Drops the input handler first, so further key presses cannot start a second switch while
        // this one runs.
        if (mMenuInputHandler != null)
        {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        super.onBackButtonPressed();
        new SceneSwitchLoadSequence(mScene, mContext) {
            @Override
            public void onSequenceStarted()
            {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
            {

                if (pTimeLineHandler != null)
                {
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished()
            {
                WorldOptionsScene worldOptionsScene = TutorialScene.this.mContext.mSceneManager.mWorldOptionScene;
                if (worldOptionsScene.isVisible())
                {
                    worldOptionsScene.setupInputAndFocus(worldOptionsScene.getTutorialButton());
                }
                // The scene deletes itself only after the switch finishes.
                TutorialScene.this.delete();
            }
        };
    }

    public void setScene(MyScene pScene)
    {
        mScene = pScene;
    }

    public MenuStructure getMenu()
    {
        return mTutorialMenu;
    }

    public void setUnbounded(boolean b)
    {
        mTutorialMenu.setUnbounded(b);
    }

    /**
     * Jumps straight to one topic by using the ETutorial ordinal as the row index. It puts the
     * slides at x 0 and moves the topic list to -240. Setting mReadyTutorial makes the last slide
     * exit the scene instead of returning to the topic list.
     */
    public void setReadyTutorial(ETutorial pTutorial)
    {
        mReadyTutorial = true;
        this.mTutorialMenu.setCurrentRow(pTutorial.ordinal());
        this.mTutorialMenu.setX(0);
        this.mMenu.setX(-240.0F);
    }

    public void setupInputAndFocus()
    {
        // Replaces any earlier handler, so only one is registered at a time.
        if(mMenuInputHandler != null)
        {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        mMenuInputHandler = new MenuInputHandler(mContext, this.getStage(), new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {

                switch (currentFocus) {
                    case TOPIC_LIST:
                        if(mButtonGroup != null)
                        {
                            mButtonGroup.triggerConfirm();
                        }
                        break;
                    case SLIDE_VIEW:
                        advanceTutorialSlide();
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onBack() {
                // Back leaves the scene only from the topic list; in slide view it is ignored.
                if(currentFocus == FocusState.TOPIC_LIST) {
                    TutorialScene.this.onBackButtonPressed();
                }
            }
        });
        mMenuInputHandler.register();
        mButtonGroup.setButtonsDisabled(false);
        mButtonGroup.enable();
        // Confirm arrives only through mMenuInputHandler, so one Enter acts once.
        mButtonGroup.setUseInternalKeyListener(false);
        mButtonGroup.setKeyboardFocus();

        //prefer the second topic as the default selection when there is one
        if(mButtonGroup.getButtons().size > 1)
        {
            mButtonGroup.setDefaultSelection(mButtonGroup.getButtons().get(1));
        }
        else if(!mButtonGroup.getButtons().isEmpty())
        {
            mButtonGroup.setDefaultSelection(mButtonGroup.getButtons().first());
        }
    }


    private void createGeneralTutorialScene()
    {
        mTutorialMenu = new MenuStructure(this, mContext, false, true);

        mTutorialMenu.setOnTouchListener(new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                advanceTutorialSlide();
            }
        });

        ETutorial[] mTutorials = TutorialSprites.getTutorialOrder(mIsMultiplayer);
        for (int i = 0; i < mTutorials.length; i++)
        {
            Image[] testTutorial = TutorialSprites.getTutorial(mTutorials[i], mContext);
            // Each tutorial's first image becomes the row key. For example, a tutorial of 4 images
            // gives one key and 3 items.
            mTutorialMenu.addKey(testTutorial[0]);
            for (int j = 1; j < testTutorial.length; j++) 
            {
                mTutorialMenu.addItem(testTutorial[0], testTutorial[j]);
            }
        }
        mTutorialMenu.create();
        // The slides start 240 to the right of where setReadyTutorial() places them.
        mTutorialMenu.setX(240.0F);
    }

    private void attachTutorialMenu(boolean pMulti)
    {
        mMenu = new TutorialMenu(this, pMulti, mContext);
        mSceneMainStage.addActor(mMenu);
    }

    public void setMultiplayer(boolean pBoolean)
    {
        mIsMultiplayer = pBoolean;
    }

    private void advanceTutorialSlide()
    {
        // Throttles advances. A call accepted at t=1000 sets next to 1600, and calls until after
        // 1600 do nothing.
        if (TimeUtils.millis() > next)
        {
            next = TimeUtils.millis() + WAIT_FOR_SLIDE_MOVE;
            this.mTutorialMenu.clearActions();
            this.mMenu.releaseLockOn();
            // While the current item ID is 1, the topic list is placed 240 left of the slides.
            if (this.mTutorialMenu.getCurrentItemID() == 1)
            {
                this.mMenu.setX(this.mTutorialMenu.getX() - 240);
            }
            // On the last slide, ready-tutorial mode leaves the scene. Otherwise the topic list is
            // placed just past the row's end and focus returns to it.
            if (this.mTutorialMenu.isLastItem())
            {
                if (mReadyTutorial)
                {
                    this.onBackButtonPressed();
                }
                else
                {
                    this.mMenu.setX(this.mTutorialMenu.getX() + this.mTutorialMenu.getRowWidth());
                    focusTopicList();
                }
            }
            // Re-locks the topic list to the slides' x position, then moves the slides one step
            // right.
            mMenu.lockOnX(mTutorialMenu);
            mTutorialMenu.manualDirection(EDirections.RIGHT);
        }
    }

    public void focusSlides()
    {
        this.currentFocus = FocusState.SLIDE_VIEW;
    }

    public void focusTopicList()
    {
        // Keeps the current selection when there is one. Otherwise it falls back to the second
        // button, which needs at least two buttons.
        if(mButtonGroup.getSelected() != null)
        {
            mButtonGroup.setDefaultSelection(mButtonGroup.getSelected());
        }
        else
        {
            mButtonGroup.setDefaultSelection(mButtonGroup.getButtons().get(1));
        }
        this.currentFocus = FocusState.TOPIC_LIST;
    }

    public boolean isFocusingSlides()
    {
        return this.currentFocus == FocusState.SLIDE_VIEW;
    }

    public MenuButtonGroup getButtonGroup() {
        return mButtonGroup;
    }
}
