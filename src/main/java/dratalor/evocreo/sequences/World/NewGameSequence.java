/*
 * Runs the new-game flow as a chain of timeline steps: opening dialogue, avatar choice, player
 * name, sibling name, closing dialogue, a scrolling story text, and finally the load into the
 * first world map. Each step shows some UI, and a callback resumes the shared handler with
 * unpauseTimeline. That callback is a tap, a keyboard result or a finished load, and the next step
 * runs only after it. The avatar step writes mGenderMale, which the sibling step reads. The
 * highlight square and the menu input handler are fields that several steps create, replace and
 * clear. When the handler's onFinish runs, the new-game flag is cleared and the intro cutscene
 * starts.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.multiplayer.SelectUserName;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Locale;

public class NewGameSequence {
  protected static final String TAG = "NewGameSequence";
  /**
   * Shared vertical position of both avatar buttons, used both for their resting spot and as the
   * base of each slide.
   */
  private static final float AVATAR_ROW = 54;
  /**
   * Horizontal centre of the right-hand (female) avatar button; callers subtract half the button
   * width, so with width 80 the left edge is at 180 - 40 = 140.
   */
  private static final float AVATAR_GIRL_COL = 180;
  /**
   * Horizontal centre of the left-hand (male) avatar button; adding 60 gives 120, which is the
   * middle of the 240-wide area used elsewhere in this class, where the chosen avatar is shown.
   */
  private static final float AVATAR_BOY_COL = 60;
  private final TimeLineHandler mNewGameEventSequence;
  private final EvoCreoMain mContext;
  private final MenuButtonGroup mMenuGroup;
  private final GroupImage mBackground;
  /**
   * Written only by the avatar taps and read by querySiblingName; it stays false if no avatar tap
   * has run.
   */
  private boolean mGenderMale;
  /**
   * Created in queryGender and removed and set to null once the choice is confirmed, which is why
   * every listener checks it for null first.
   */
  private Image mHighlightSquare;
  /**
   * Holds the constructor's handler until queryName unregisters it, then the scrolling step's
   * handler; each is unregistered and the field cleared when its step ends.
   */
  private MenuInputHandler mMenuInputHandler;
  private final ESaveOption mSaveOption;
  public NewGameSequence(final EvoCreoMain pMain, ESaveOption pSaveOption) {
    mContext = pMain;
    mMenuGroup = pMain.mSceneManager.mNewGameScene.mMenuGroup;
    mBackground = pMain.mSceneManager.mNewGameScene.mBackground;
    mSaveOption = pSaveOption;
    // Runs before the timeline starts, so every save field the steps write below lands on reset
    // data.
    mContext.mSaveManager.resetData();
    //Init new game sequence
    mNewGameEventSequence = new TimeLineHandler(TAG, false, pMain) {
      @Override
      public void onFinish() {
        // The flag is cleared before the cutscene is built, then the handler is resumed and
        // deleted.
        mContext.mSaveManager.NEW_GAME = false;
        new IntroCutscene(pMain);
        mNewGameEventSequence.unpauseTimeline();
        mNewGameEventSequence.deleteTimeline();
      }
    };
    // Both callbacks are empty, so confirm and back presses are handled with no effect during the
    // first steps.
    mMenuInputHandler = new MenuInputHandler(mContext, mContext.mSceneManager.mNewGameScene.mSceneMainStage, new MenuInputHandler.MenuInputListener() {
      @Override
      public void onConfirm() {
      
      }
    
      @Override
      public void onBack() {
      
      }
    });
    mMenuInputHandler.register();
    //add the new game events
    mNewGameEventSequence.add(initializeText());
    mNewGameEventSequence.add(queryGender());
    mNewGameEventSequence.add(queryName());
    mNewGameEventSequence.add(querySiblingName());
    mNewGameEventSequence.add(introEndText());
    mNewGameEventSequence.add(backgroundScrollingText());
    mNewGameEventSequence.add(goToOverworld());
    //start sequence
    mNewGameEventSequence.start();
  }
  
  private TimeLineItem initializeText() {
    return new TimeLineItem() {
      @Override
      public void procedure() {
        String initialString = mContext.mLanguageManager.getString("NewGameInitialText");
        
        // Splits the localised text into the pieces the dialogue box pages through.
        ArrayList<String> infoString = WordUtil.dialogueString(initialString, mContext);
        for (int i = 0; i < infoString.size(); i++) {
        }
        // The hold variant is used here; releasing the last page resumes the timeline.
        mContext.mSceneManager.mNotificationScene.setNewGameDialogueTextHold(infoString, new OnTouchListener() {
          @Override
          public void onTouchReleased(int pI) {
            mNewGameEventSequence.unpauseTimeline();
          }
        });
      }
    };
  }
  
  private TimeLineItem queryGender() {
    return new TimeLineItem() {
      // Each button's listener touches both buttons. mFemaleButton is still null when the male
      // listener is built, but listeners only run on activation, after both fields are set.
      private MenuButton mMaleButton;
      private MenuButton mFemaleButton;
      
      @Override
      public void procedure() {
        mContext.mSceneManager.mNotificationScene.setNewGameHoldText(mContext.mLanguageManager.getString("NewGameGender"),false);
        // A faint (alpha 0.15) overlay that marks the selected button; it is not touchable so taps
        // reach the buttons under it.
        mHighlightSquare = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square"));
        mHighlightSquare.setColor(1, 1, 1, 0.15f);
        mHighlightSquare.setVisible(false);
        mHighlightSquare.setTouchable(Touchable.disabled);
        mContext.mSceneManager.mNotificationScene.getStage().addActor(mHighlightSquare);
        
        // On every selection change the square snaps to the new button's position and size and is
        // raised above it.
        mMenuGroup.setButtonChangeListener(new MenuButtonGroup.ButtonChangeListener() {
          @Override
          public void onChange(IMenuButton newButton, EDirections direction) {
            if (mHighlightSquare != null) {
              mHighlightSquare.setVisible(true);
              mHighlightSquare.clearActions();
              mHighlightSquare.setPosition(newButton.getX(), newButton.getY());
              mHighlightSquare.setSize(newButton.getWidth(), newButton.getHeight());
              mHighlightSquare.toFront();
            }
          }
        });
        // Both buttons are first put back at their home spots so a half-finished slide cannot skew
        // the targets. The male button then slides to centre x 120, and the female button drops to
        // y = -height, below the bottom edge.
        mMaleButton = attachAvatarButton(ENPC_Type.MALE_PROTAGONIST, false, new OnTouchListener() {
          @Override
          public void onTouchReleased() {
            mGenderMale = true;
            mMaleButton.clearActions();
            mFemaleButton.clearActions();
            mMaleButton.setPosition((int) (AVATAR_BOY_COL - (mMaleButton.getWidth() * 0.5f)), AVATAR_ROW);
            mFemaleButton.setPosition((int) (AVATAR_GIRL_COL - (mFemaleButton.getWidth() * 0.5f)), AVATAR_ROW);
            mMaleButton.addAction(Actions.moveTo((int) (AVATAR_BOY_COL + 60 - (mMaleButton.getWidth() * 0.5f)), AVATAR_ROW, 1, Interpolation.exp10Out));
            mFemaleButton.addAction(Actions.moveTo((int) (AVATAR_GIRL_COL - (mFemaleButton.getWidth() * 0.5f)), -mFemaleButton.getHeight(), 1, Interpolation.exp10Out));
            // Touch is disabled below so no second tap can land while the confirmation query is
            // open.
            mContext.mSaveManager.SINGLEPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
            verifyGender(mMaleButton, mFemaleButton);
            mMaleButton.setTouchable(Touchable.disabled);
            mFemaleButton.setTouchable(Touchable.disabled);
          }
        });
        // Mirrors the male case: the female button slides to the same centre x of 120
        // (AVATAR_BOY_COL + 60) and the male button drops below the bottom edge.
        mFemaleButton = attachAvatarButton(ENPC_Type.FEMALE_PROTAGONIST, true, new OnTouchListener() {
          @Override
          public void onTouchReleased() {
            mGenderMale = false;
            mMaleButton.clearActions();
            mFemaleButton.clearActions();
            mMaleButton.setPosition((int) (AVATAR_BOY_COL - (mMaleButton.getWidth() * 0.5f)), AVATAR_ROW);
            mFemaleButton.setPosition((int) (AVATAR_GIRL_COL - (mFemaleButton.getWidth() * 0.5f)), AVATAR_ROW);
            mFemaleButton.addAction(Actions.moveTo((int) (AVATAR_BOY_COL + 60 - (mFemaleButton.getWidth() * 0.5f)), AVATAR_ROW, 1, Interpolation.exp10Out));
            mMaleButton.addAction(Actions.moveTo((int) (AVATAR_BOY_COL - (mMaleButton.getWidth() * 0.5f)), -mMaleButton.getHeight(), 1, Interpolation.exp10Out));
            mContext.mSaveManager.SINGLEPLAYER_AVATAR = ENPC_Type.FEMALE_PROTAGONIST;
            verifyGender(mMaleButton, mFemaleButton);
            mMaleButton.setTouchable(Touchable.disabled);
            mFemaleButton.setTouchable(Touchable.disabled);
          }
        });
        mMenuGroup.enable();
        mMenuGroup.setKeyboardFocus();
        // The male button is the default selection, so the square starts on it.
        mMenuGroup.setDefaultSelection(mMaleButton);
        mHighlightSquare.setSize(mMaleButton.getWidth(), mMaleButton.getHeight());
        mHighlightSquare.setPosition(mMaleButton.getX(), mMaleButton.getY());
        mHighlightSquare.setVisible(true);
        // The square gets the same target, duration and easing as the male button's entry slide,
        // so the two move together.
        mHighlightSquare.addAction(Actions.moveTo((int) (AVATAR_BOY_COL - (mMaleButton.getWidth() * 0.5f)), AVATAR_ROW, 1, Interpolation.exp10Out));
      }
    };
  }
  
  private TimeLineItem queryName() {
    return new TimeLineItem() {
      @Override
      public void procedure() {
        // The constructor's handler is removed here and the field cleared.
        mMenuInputHandler.unregister();
        mMenuInputHandler = null;
        String text = mContext.mLanguageManager.getString("NewGameName");
        mContext.mSceneManager.mNotificationScene.setNewGameBaseText(text, false, false, new OnTouchListener() {
          @Override
          public void onTouchReleased() {
            SelectUserName.goToKeyboard(mContext, false, new OnStatusUpdateListener() {
              @Override
              public void onFinish() {
                // Upper-cased with Locale.ENGLISH so the result does not depend on the device
                // locale's case rules.
                mContext.mSaveManager.PLAYER_NAME = mContext.mSceneManager.mKeyboardScene.getChosenString().toUpperCase(Locale.ENGLISH);
                mNewGameEventSequence.unpauseTimeline();
              }
            });
          }
        });
      }
    };
  }
  
  private TimeLineItem querySiblingName() {
    return new TimeLineItem() {
      @Override
      public void procedure() {
        String text;
        // The prompt asks for the opposite gender, e.g. a male player is asked for a sister's name
        // and the sibling is stored as FEMALE_PROTAGONIST.
        if (mGenderMale) {
          text = mContext.mLanguageManager.getString("NewGameSibblingNameFemale");
        } else {
          text = mContext.mLanguageManager.getString("NewGameSibblingNameMale");
        }
        mContext.mSaveManager.setSiblingGender(!mGenderMale);
        mContext.mSaveManager.PLAYER_DATA.setSibling(mGenderMale?ENPC_Type.FEMALE_PROTAGONIST: ENPC_Type.MALE_PROTAGONIST);
        mContext.mSceneManager.mNotificationScene.setNewGameBaseText(text, false, false, new OnTouchListener() {
          @Override
          public void onTouchReleased() {
            SelectUserName.goToKeyboard(mContext, false, new OnStatusUpdateListener() {
              @Override
              public void onFinish() {
                mContext.mSaveManager.SIBLING_NAME = mContext.mSceneManager.mKeyboardScene.getChosenString().toUpperCase(Locale.ENGLISH);
                mNewGameEventSequence.unpauseTimeline();
              }
            });
          }
        });
      }
    };
  }
  
  private TimeLineItem introEndText() {
    return new TimeLineItem() {
      @Override
      public void procedure() {
        String finalString = mContext.mLanguageManager.getString("NewGameEnd");
        ArrayList<String> infoString = WordUtil.dialogueString(finalString, mContext);
        
        for (int i = 0; i < infoString.size(); i++) {
        }
        
        // The non-hold dialogue variant; release resumes the timeline as in the opening step.
        mContext.mSceneManager.mNotificationScene.setNewGameDialogueText(infoString, new OnTouchListener() {
          @Override
          public void onTouchReleased(int pI) {
            mNewGameEventSequence.unpauseTimeline();
          }
        });
      }
    };
  }
  
  private TimeLineItem backgroundScrollingText() {
    return new TimeLineItem() {
      // Set by the first finish; the scroll-end callback checks it, so a skipped scroll does not
      // resume the timeline a second time.
      boolean cancel = false;
      
      @Override
      public void procedure() {
        final Group scrollEntity = new Group();
        final Group touchEntity = new Group();
        // The input handler is unregistered, the tap area removed, and the timeline resumed once.
        final Runnable finishRunnable = new Runnable() {
          @Override
          public void run() {
            // Reached from a tap, a confirm key, a back key or the end of the scroll. The first
            // three skip the rest of the scroll.
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
            touchEntity.remove();
            if (!cancel) {
              cancel = true;
              mNewGameEventSequence.unpauseTimeline();
            }
          }
        };
        mMenuInputHandler = new MenuInputHandler(mContext, mContext.mSceneManager.mNewGameScene.mSceneMainStage, new MenuInputHandler.MenuInputListener() {
          @Override
          public void onConfirm() {
            finishRunnable.run();
          }
          
          @Override
          public void onBack() {
            finishRunnable.run();
          }
        });
        mMenuInputHandler.register();
        // A 240x160 invisible group added on top of the scroll, so a tap anywhere on it skips the
        // story.
        touchEntity.setSize(240, 160);
        touchEntity.addListener(new InputListener() {
          // Returning true claims the touch; scene2d delivers touchUp only to a listener that
          // accepted touchDown.
          public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            return true;
          }
          
          @Override
          public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            finishRunnable.run();
          }
        });
        // The scroll group is not touchable, so taps fall through to touchEntity.
        scrollEntity.setSize(240, 0);
        ShiftLabel backgroundText = new ShiftLabel(mContext.mLanguageManager.getString("NewGameStory1")
            + "\n\n" + mContext.mLanguageManager.getString("NewGameStory2"), mContext.whiteLabelStyle, mContext);
        backgroundText.setWrap(true);
        backgroundText.setWidth(192);
        backgroundText.setHeight(backgroundText.getPrefHeight());
        backgroundText.setAlignment(Align.center);
        backgroundText.setTouchable(Touchable.disabled);
        
        scrollEntity.addActor(backgroundText);
        scrollEntity.setTouchable(Touchable.disabled);
        
        mBackground.addActor(scrollEntity);
        mBackground.addActor(touchEntity);
        // Centres the 192-wide text in 240 (x = 120 - 96 = 24) and starts it with its top at y 0,
        // just below the visible area.
        backgroundText.setPosition(240 * 0.5f - backgroundText.getWidth() * 0.5f, -backgroundText.getPrefHeight());
        
        // 25 seconds per 160 units of text height, e.g. text 320 tall scrolls for 50 s. Moving by
        // height + 160 leaves the text's bottom at y 160, past the top edge.
        float scrollDuration = backgroundText.getPrefHeight() / 160f * 25f;
        scrollEntity.addAction(Actions.sequence(
            Actions.moveBy(0, (int) (backgroundText.getPrefHeight() + 160), scrollDuration),
            Actions.delay(0.5f, Actions.run(new Runnable() {
              @Override
              public void run() {
                // Runs 0.5 s after the scroll ends. If the scroll was not skipped, it finishes the
                // step; either way the scroll group removes itself here.
                scrollEntity.remove();
                if (!cancel) {
                  finishRunnable.run();
                }
              }
            }))
        ));
      }
    };
  }
  
  private TimeLineItem goToOverworld() {
    return new TimeLineItem() {
      @Override
      public void procedure() {
        // Drops the backup for the chosen save slot before the world load begins.
        mContext.mSaveManager.mLocalSave.deleteBackup(mSaveOption);
        goToWorld(mNewGameEventSequence);
      }
    };
  }
  
  private MenuButton attachAvatarButton(ENPC_Type pType, boolean pRight, final OnTouchListener pOnTouchListener) {
    // Picks the resting centre column: right side for the female button, left side for the male
    // one.
    int col = (int) (pRight ? AVATAR_GIRL_COL : AVATAR_BOY_COL);
    Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
    TextureRegion menuButtonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Avater Back");
    buttonStyle.up = new TextureRegionDrawable(menuButtonTexture);
    buttonStyle.down = new TextureRegionDrawable(menuButtonTexture);
    buttonStyle.checked = new TextureRegionDrawable(menuButtonTexture);
    buttonStyle.checkedOver = new TextureRegionDrawable(menuButtonTexture);
    
    // Activation, by tap or menu confirm, also fires the step's listener after the base behaviour.
    MenuButton avatarBack = new MenuButton(buttonStyle, mContext) {
      @Override
      public void onActivate() {
        super.onActivate();
        if (pOnTouchListener != null) {
          pOnTouchListener.onTouchReleased();
        }
      }
    };
    // The right button enters from x 240, the right edge; the left one starts its full texture
    // width off the left edge.
    int initX = pRight ? 240 : -menuButtonTexture.getRegionWidth();
    avatarBack.setPosition(initX, AVATAR_ROW);
    avatarBack.addAction(Actions.moveTo((int) (col - avatarBack.getWidth() * 0.5f), AVATAR_ROW, 1, Interpolation.exp10Out));
    mContext.mSceneManager.mNotificationScene.getStage().addActor(avatarBack);
    // Joining the menu group lets keyboard navigation move between the two avatar buttons.
    mMenuGroup.add(avatarBack);
    
    AnimatedImage avatar = new AnimatedImage(pType.getBattleTextureRegion(true, mContext));
    avatar.play(10);
    avatarBack.addActor(avatar);
    // Puts the button behind the other actors on the notification stage.
    avatarBack.toBack();
    avatar.setTouchable(Touchable.disabled);
    // Centres the avatar using its scaled width and lifts it to 23% of the button height, e.g.
    // button 100 wide and avatar 40 wide at scale 1 gives x 30.
    avatar.setPosition((int) ((avatarBack.getWidth() / 2) - (avatar.getWidth() * avatar.getScaleX() * 0.5f)), (int) (avatarBack.getHeight()*0.23f));
    AnimatedImage TextIcon = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
    // Places the animated arrow in the bottom-right corner, 1 unit up.
    TextIcon.setPosition(avatarBack.getWidth() - TextIcon.getWidth(), 1);
    TextIcon.play(2);
    TextIcon.setTouchable(Touchable.disabled);
    avatarBack.addActor(TextIcon);
  
    return avatarBack;
  }
  
  /**
   * Asks the player to confirm the avatar already stored in SINGLEPLAYER_AVATAR. The square is
   * hidden and the menu group disabled while the query is open; answer 0 restores the choice
   * screen, and answer 1 removes both buttons and resumes the timeline.
   */
  public void verifyGender(final MenuButton pMaleButton, final MenuButton pFemaleButton) {
    if (mHighlightSquare != null) {
      mHighlightSquare.setVisible(false);
    }
    mMenuGroup.disable();
    final OnStatusUpdateListener resetListener = new OnStatusUpdateListener() {
      @Override
      public void onFinish() {
        // Undoes the tap's slides: both buttons return to their home columns, regain touch, and
        // the menu and square come back.
        pMaleButton.clearActions();
        pFemaleButton.clearActions();
        pMaleButton.addAction(
            Actions.moveTo((int) (AVATAR_BOY_COL - (pMaleButton.getWidth() * 0.5f)), AVATAR_ROW, 1, Interpolation.exp10Out));
        pFemaleButton.addAction(
            Actions.moveTo((int) (AVATAR_GIRL_COL - (pFemaleButton.getWidth() * 0.5f)), AVATAR_ROW, 1, Interpolation.exp10Out));
        pMaleButton.setTouchable(Touchable.enabled);
        pFemaleButton.setTouchable(Touchable.enabled);
        mMenuGroup.enable();
        mMenuGroup.setKeyboardFocus();
        if (mHighlightSquare != null) {
          mHighlightSquare.setVisible(true);
        }
      }
    };
    final OnStatusUpdateListener finishListener = new OnStatusUpdateListener() {
      @Override
      public void onFinish() {
        // The square is dropped for good, so later listener calls see null and skip it.
        if (mHighlightSquare != null) {
          mHighlightSquare.remove();
          mHighlightSquare = null;
        }
        
        mNewGameEventSequence.unpauseTimeline(0f);
      }
    };
    // The confirmation text follows the stored avatar rather than mGenderMale; both are set
    // together by the taps.
    String avatar = mContext.mSaveManager.SINGLEPLAYER_AVATAR.equals(ENPC_Type.MALE_PROTAGONIST) ? mContext.mLanguageManager.getString(
        "NewGameConfirmAvatarBoy")
        : mContext.mLanguageManager.getString("NewGameConfirmAvatarGirl");
    mContext.mSceneManager.mNotificationScene.setMainMenuQueryText(avatar, new OnTouchListener() {
      @Override
      public void onTouchReleased(int pI) {
        switch (pI) {
          case 0:
            mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("NewGameGender"), false);
            // The gender prompt is restored before the select box closes and runs resetListener.
            mContext.mSceneManager.mNotificationScene.hideSelectBox(resetListener);
            break;
          case 1:
            pMaleButton.clearActions();
            pFemaleButton.clearActions();
            // Moving by -(y + height) ends each button with its top at y 0; e.g. y 54 and height
            // 80 gives a move of -134.
            pFemaleButton.addAction(Actions.moveBy(0, -pFemaleButton.getY() - pFemaleButton.getHeight(), 1, Interpolation.exp10Out));
            pMaleButton.addAction(Actions.sequence(
                Actions.moveBy(0, -pMaleButton.getY() - pMaleButton.getHeight(), 1, Interpolation.exp10Out),
                Actions.run(new Runnable() {
                  @Override
                  public void run() {
                    // Both buttons are deleted once the male slide ends; the female slide has the
                    // same 1 s duration, so it has ended too.
                    pMaleButton.delete();
                    pFemaleButton.delete();
                  }
                })
            ));
            mContext.mSceneManager.mNotificationScene.hideSelectBox(finishListener);
            break;
        }
      }
    });
  }
  
  /**
   * Loads the first world map through a scene-switch sequence and resumes the new-game timeline
   * once the switch finishes, which leads to the handler's onFinish.
   */
  public void goToWorld(final TimeLineHandler pNewGameEventSequence) {
    new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, false, true, true) {
      @Override
      public void onSequenceStarted() {
      
      }
      
      @Override
      public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
        // Options are saved before the map index and world scene are set up.
        mContext.mSaveManager.OptionSave();
        mContext.mSaveManager.MAP_INDEX = EMap_ID.ODLA_CLIFF;
        mContext.mSceneManager.mWorldScene.create();
        final PlayerWorldSprite playerSprite = new PlayerWorldSprite(0f, 0f,
            mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(mContext),
            mContext);
        playerSprite.setDirection(EDirections.LEFT);
        mContext.mSceneManager.mWorldScene.setPlayerSprite(playerSprite);
        // The map loads with a completion callback. Player control and touch stay off, the sibling
        // NPC is hidden, and the player is placed at (160, 40) before the load timeline resumes.
        final TMXScene tmxScene = new TMXScene(mContext.mSaveManager.MAP_INDEX, mContext, new OnStatusUpdateListener() {
          @Override
          public void onFinish() {
            mContext.mSceneManager.mWorldScene.disableControl();
            mContext.mSceneManager.mWorldScene.disableTouch();
            mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING).setVisible(
                false);
            mContext.mSaveManager.PLAYER_POSITION[0] = 160;
            mContext.mSaveManager.PLAYER_POSITION[1] = 40;
            playerSprite.setPosition(mContext.mSaveManager.PLAYER_POSITION[0], mContext.mSaveManager.PLAYER_POSITION[1]);
            pTimeLineHandler.unpauseTimeline();
          }
        });
        mContext.mSceneManager.mWorldScene.setTMXScene(tmxScene);
      }
      
      @Override
      public void onSequenceFinished() {
        // The new-game scene is disposed before the timeline resumes into its final onFinish.
        mContext.mSceneManager.mNewGameScene.dispose();
        pNewGameEventSequence.unpauseTimeline();
      }
    };
  }
}
