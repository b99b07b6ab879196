/*
 * Runs one creo's level-up inside a battle as a nested timeline: this item's procedure starts an
 * inner TimeLineHandler with six steps, which apply the level, show a text, slide in a stat panel,
 * then offer a move, a trait and an ability. Each step moves the inner timeline on by calling
 * unpauseTimeline itself, either at once or from an animation, touch or listener callback. When
 * the last step finishes, the inner handler checks whether another level is pending. If one is, it
 * rewinds to the first step; if not, it resumes the outer battle handler and deletes itself. With
 * display off, the sound, text, stat panel and learning prompts are skipped, but the level and
 * info panel are still updated.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.animation.Battle.GeneralBattleAnim;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

import java.util.ArrayList;
import java.util.List;

public class LevelUPItem extends TimeLineItem {
   /**
    * Delay passed to unpauseTimeline when the level-up text is dismissed, so the step after the
    * stat panel is not run the instant slideStatsOff begins.
    */
   private static final float SEQUENCE_DELAY = 1f;
   private static final String TAG = "LevelUPItem";
   /**
    * Z-index given to the stat panel when it is built in LevelUPStats.
    */
   protected static final int STAT_Z_INDEX = 100;
   private final TimeLineHandler mSequence;
   private final CreoPlayerInfoPanel mPlayerInfo;
   private final Creo mPlayerCreo;
   protected BattleScene mScene;
   /**
    * Rebuilt on every pass of LevelUPStats, moved by slideStatsOn and slideStatsOff, and emptied
    * and detached from the stage by the end of slideStatsOff.
    */
   protected GroupImage mLVLupStatsBackground;
    private final EvoCreoMain mContext;
    private final LanguagesManager mRes;
   /**
    * False runs the level-up silently; the inner handler is built with !mDisplay as its third
    * flag.
    */
   private final boolean mDisplay;

    public LevelUPItem(final Creo pPlayerCreo, CreoPlayerInfoPanel pInfoPanel, EvoCreoMain pMain, boolean pDisplay, final TimeLineHandler pBattlePhaseHandler) {
      mContext             = pMain;
      mPlayerInfo          = pInfoPanel;
      mPlayerCreo          = pPlayerCreo;
      mScene               = pMain.mSceneManager.mBattleScene;
      mRes                 = pMain.mLanguageManager;
      mDisplay             = pDisplay;

      // The inner timeline; its onFinish runs once LearnAbility, the last step added below,
      // unpauses it.
      mSequence           = new TimeLineHandler(TAG,false, !mDisplay, pMain) {
         @Override
         public void onFinish() {
            // Checked after LevelCreoUP has applied one level, so a single EXP gain worth several
            // levels loops the whole sequence once per level. For example, with EXP for two
            // levels, pass one reaches N+1, this is true and the timeline restarts; pass two
            // reaches N+2, this is false and the battle resumes.
            if (CreoMethodsExperience.canLevelUp(mPlayerCreo, mContext)){
               // The EXP bar is animated only when this creo is the sprite on screen and display
               // is on; the restart waits in the callback so the bar fills before the next level's
               // animation.
               if (mScene.getPlayerCreoSprite().getCreo().equals(pPlayerCreo) && mDisplay){
                  mPlayerInfo.setEXPBarLength(mPlayerCreo.mEXPGainedFromCurrentLevel, new OnStatusUpdateListener() {
                     @Override
                     public void onFinish() {
                        //another level up is pending, so restart the sequence once the exp bar is filled
                        mSequence.setTimerI(-1);
                        mSequence.unpauseTimeline();
                     }
                  });
               } else {
                  //restart the sequence right away if we are not watching player creo
                  setTimerI(-1);
                  unpauseTimeline();
               }
            } else {
               if (mScene.getPlayerCreoSprite().getCreo().equals(pPlayerCreo) && mDisplay){
                  mPlayerInfo.setEXPBarLength(mPlayerCreo.mEXPGainedFromCurrentLevel, new OnStatusUpdateListener() {
                     @Override
                     public void onFinish() {
                        // The outer battle handler is resumed before the inner timeline is
                        // deleted; nothing else in this item unpauses pBattlePhaseHandler.
                        pBattlePhaseHandler.unpauseTimeline();
                        mSequence.deleteTimeline();
                     }
                  });
               } else {
                  //go to next item if we are not watching player creo
                  mPlayerInfo.updateCreoInfo(true);
                  pBattlePhaseHandler.unpauseTimeline();
                  mSequence.deleteTimeline();
               }
            }
         }
      };
      // The add order fixes the step order. The on-screen flag is computed once here, so every
      // repeated pass uses the value from construction time.
      mSequence.add(LevelCreoUP(mScene.getPlayerCreoSprite().getCreo().equals(pPlayerCreo)));
      mSequence.add(LevelUPText());
      mSequence.add(LevelUPStats());
      mSequence.add(LearnMove());
      mSequence.add(LearnTrait());
      mSequence.add(LearnAbility());
   }

   @Override
   public void procedure() {
      // Only the inner timeline is started; the outer handler is left for the inner handler's
      // onFinish to resume.
      mSequence.start();
   }

   private TimeLineItem LearnMove(){
      return new TimeLineItem() {
         @Override
         public void procedure() {
            if (CreoMethodsExperience.canLearnMove(mPlayerCreo, mContext) && mDisplay){
               // Runs after LevelCreoUP has raised mCurrentLevel, so the lookup by mCurrentLevel
               // gives the move tied to the newly reached level.
               EMove_ID lLearnMove = mPlayerCreo.getMovesLevelUp(mContext).get(mPlayerCreo.mCurrentLevel);
               // The learn-move item is driven directly through procedure() rather than added to a
               // timeline; its listener is what moves the inner sequence on.
               new LearnMoveItem(mPlayerCreo, lLearnMove, mContext, true, new OnStatusUpdateListener() {
                  @Override
                  public void onFinish() {
                     mSequence.unpauseTimeline();
                  }
               }).procedure();
            } else {
               // No move to learn or display off: the step passes straight to LearnTrait.
               mSequence.unpauseTimeline();
            }
         }
      };
   }

   private TimeLineItem LearnTrait(){
      return new TimeLineItem() {
         @Override
         public void procedure() {
            // Same pattern as LearnMove: a trait prompt resumes the inner sequence from its
            // listener, and otherwise the step passes on at once.
            if (CreoMethodsExperience.canLearnTrait(mPlayerCreo, mContext) && mDisplay){
               new LearnTraitItem(mPlayerCreo, mContext, new OnStatusUpdateListener() {
                  @Override
                  public void onFinish() {
                     mSequence.unpauseTimeline();
                  }
               }).procedure();
            } else {
               mSequence.unpauseTimeline();
            }
         }
      };
   }

   private TimeLineItem LearnAbility(){
      return new TimeLineItem() {
         @Override
         public void procedure() {
            // Same pattern again; this is the last step, so the unpause here leads to the inner
            // handler's onFinish.
            if (CreoMethodsExperience.canLearnAbility(mPlayerCreo, mContext) && mDisplay){
               new LearnAbilityItem(mPlayerCreo, mContext, new OnStatusUpdateListener() {
                  @Override
                  public void onFinish() {
                     mSequence.unpauseTimeline();
                  }
               }).procedure();
            } else {
               mSequence.unpauseTimeline();
            }
         }
      };
   }

   private TimeLineItem LevelCreoUP(final boolean pOnScreen){
      return new TimeLineItem() {
         @Override
         public void procedure() {
            // The bar is shrunk to zero because the new level starts empty; onFinish later grows
            // it to mEXPGainedFromCurrentLevel.
            mPlayerInfo.getEXPBar().setScale(0);
            CreoMethodsExperience.LevelUp(mPlayerCreo, mContext);
            // Both the level change and the panel update run before the mDisplay check, so a
            // silent level-up still changes the creo and its info panel.
            mPlayerInfo.LevelUPCreoInfo();
            if (!mDisplay) {
               mSequence.unpauseTimeline();
               return;
            }
            // The sound is chosen by indexing the util sound array with the LEVEL_UP constant's
            // ordinal.
            mContext.mSoundManager.playSound(mContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.LEVEL_UP.ordinal()]);
            if (pOnScreen){
               // The info animation gets a null listener, so only the creo animation's finish
               // decides when the sequence moves on.
               GeneralBattleAnim.LevelUpInfoAnim(mScene.getPlayerCreoInfoSprite(), null);
               GeneralBattleAnim.LevelUpCreoAnim(mScene.getPlayerCreoSprite(), mContext, mScene.mBattleBackground, new IBattleAnimationListener() {
                  @Override
                  public void onAnimationStart() {

                  }

                  @Override
                  public void onAnimationFinish() {
                     mSequence.unpauseTimeline();
                  }
               });
            } else {
               // Creo not on screen: no animations are played and the step ends right after the
               // sound.
               mSequence.unpauseTimeline();
            }

         }
      };
   }

   private TimeLineItem LevelUPText(){
      return new TimeLineItem() {
         @Override
         public void procedure() {
            if (!mDisplay) {
               mSequence.unpauseTimeline();
               return;
            }
            // Built as name, then the localized "grew_level" text, then the new level number, e.g.
            // level 12 ends the line with "12".
            String levelUpString = mPlayerCreo.getName() + mRes.getString("grew_level") + mPlayerCreo.mCurrentLevel;
            mScene.showBattleBaseTextRepeat(levelUpString, new OnTouchListener() {
               // A fresh listener, and so a fresh flag, is made on each pass, so a repeated
               // level-up can be dismissed again.
               private boolean dismissed = false;
               @Override
               public void onTouchReleased() {
                  // Prevent the onTouchReleased being handled multiple times.
                  if (dismissed) {
                     return;
                  }
                  dismissed = true;

                  NotificationScene notificationScene = mContext.mSceneManager.mNotificationScene;
                  // Touch stays off until slideStatsOff finishes; slideStatsOn keeps it off while
                  // a panel is still sliding in.
                  notificationScene.disableTouch();
                  slideStatsOff();
                  // This unpause runs the step after LevelUPStats, which never unpauses the
                  // timeline itself; the touch release is the only way past the stat panel.
                  mSequence.unpauseTimeline(SEQUENCE_DELAY);
               }
            });
            // The step ends at once while the text stays up, so LevelUPStats builds its panel
            // beneath the showing text.
            mSequence.unpauseTimeline();
         }
      };
   }

   private TimeLineItem LevelUPStats(){
      return new TimeLineItem() {
         @Override
         public void procedure() {
            if (!mDisplay) {
               mSequence.unpauseTimeline();
               return;
            }
            // A new panel is made on each pass; the previous one was detached at the end of
            // slideStatsOff.
            mLVLupStatsBackground = new GroupImage(mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Level UP Background"), mContext);
            mLVLupStatsBackground.setZIndex(STAT_Z_INDEX);

            mLVLupStatsBackground.setOrigin(0, 0);
            int BUFFER_X = 0;

            // Centers the panel on x = 84, less BUFFER_X; e.g. a width of 120 gives 84 - 60 - 0 =
            // 24.
            final int POS_X = (int) (84 - (mLVLupStatsBackground.getWidth() / 2) - BUFFER_X);
            // y = 160 is also the start height that slideStatsOn snaps the panel to.
            mLVLupStatsBackground.setPosition(POS_X, 160);
            mScene.mSceneMainStage.addActor(mLVLupStatsBackground);
            // Columns are fractions of the panel width; e.g. width 120 gives column 1 at 12,
            // column 2 at 69 - 3 = 66 and column 3 at 90.
            final int COLUMN1 		= (int)(mLVLupStatsBackground.getWidth() * .1f);
            final int COLUMN2 		= (int)(mLVLupStatsBackground.getWidth() * .575f) - 3;
            final int COLUMN3 		= (int)(mLVLupStatsBackground.getWidth() * .75f);
            final int INIT_Y 		= (int)(mLVLupStatsBackground.getHeight() * .8f);
            final int PADDING		= 0;
            final int ROW_SPACING 	= 12 + PADDING;

            ShiftLabel HPStat = new ShiftLabel("HP", mContext.blackLabelStyle, mContext);
            ShiftLabel HPStatTot = new ShiftLabel(Integer.toString(mPlayerCreo.mTotalHP), mContext.blackLabelStyle, mContext);
            // HP gain comes from the stored previous total; the other rows round current and
            // previous stats separately before subtracting, e.g. 10.6 and 10.4 give 11 - 10 = +1.
            ShiftLabel HPStatInc = new ShiftLabel("+" + (mPlayerCreo.mTotalHP - mPlayerCreo.mPreviousHP), mContext.blackLabelStyle, mContext);

            ShiftLabel PHYStat = new ShiftLabel("Physical", mContext.blackLabelStyle, mContext);
            // The stat index differs from the row order: 1 is shown as Physical, 2 Special, 4
            // Speed, 3 Defense and 0 Vitality.
            ShiftLabel PHYStatTot = new ShiftLabel(Integer.toString(Math.round(mPlayerCreo.getCurrentStats(1, false))), mContext.blackLabelStyle, mContext);
            ShiftLabel PHYStatInc = new ShiftLabel("+" + (Math.round(mPlayerCreo.getCurrentStats(1, false)) - Math.round(mPlayerCreo.getPreviousStats(1))), mContext.blackLabelStyle, mContext);

            ShiftLabel SPCStat = new ShiftLabel("Special", mContext.blackLabelStyle, mContext);
            ShiftLabel SPCStatTot = new ShiftLabel(Integer.toString(Math.round(mPlayerCreo.getCurrentStats(2, false))), mContext.blackLabelStyle, mContext);
            ShiftLabel SPCStatInc = new ShiftLabel("+" + (Math.round(mPlayerCreo.getCurrentStats(2, false)) - Math.round(mPlayerCreo.getPreviousStats(2))), mContext.blackLabelStyle, mContext);

            ShiftLabel SPDStat = new ShiftLabel("Speed", mContext.blackLabelStyle, mContext);
            ShiftLabel SPDStatTot = new ShiftLabel(Integer.toString(Math.round(mPlayerCreo.getCurrentStats(4, false))), mContext.blackLabelStyle, mContext);
            ShiftLabel SPDStatInc = new ShiftLabel("+" + (Math.round(mPlayerCreo.getCurrentStats(4, false)) - Math.round(mPlayerCreo.getPreviousStats(4))), mContext.blackLabelStyle, mContext);

            ShiftLabel DEFStat = new ShiftLabel("Defense", mContext.blackLabelStyle, mContext);
            ShiftLabel DEFStatTot = new ShiftLabel(Integer.toString(Math.round(mPlayerCreo.getCurrentStats(3, false))), mContext.blackLabelStyle, mContext);
            ShiftLabel DEFStatInc = new ShiftLabel("+" + (Math.round(mPlayerCreo.getCurrentStats(3, false)) - Math.round(mPlayerCreo.getPreviousStats(3))), mContext.blackLabelStyle, mContext);

            ShiftLabel VITStat = new ShiftLabel("Vitality", mContext.blackLabelStyle, mContext);
            ShiftLabel VITStatTot = new ShiftLabel(Integer.toString(Math.round(mPlayerCreo.getCurrentStats(0, false))), mContext.blackLabelStyle, mContext);
            ShiftLabel VITStatInc = new ShiftLabel("+" + (Math.round(mPlayerCreo.getCurrentStats(0, false)) - Math.round(mPlayerCreo.getPreviousStats(0))), mContext.blackLabelStyle, mContext);


            // Kept as name, gain, total for each row; the list is used only for the origin and
            // scale loop below.
            List<ShiftLabel> lLevelTextArray = new ArrayList<>();
            lLevelTextArray.add(HPStat);      lLevelTextArray.add(HPStatInc); lLevelTextArray.add(HPStatTot);
            lLevelTextArray.add(PHYStat);     lLevelTextArray.add(PHYStatInc); lLevelTextArray.add(PHYStatTot);
            lLevelTextArray.add(SPCStat);     lLevelTextArray.add(SPCStatInc); lLevelTextArray.add(SPCStatTot);
            lLevelTextArray.add(SPDStat);     lLevelTextArray.add(SPDStatInc); lLevelTextArray.add(SPDStatTot);
            lLevelTextArray.add(DEFStat);     lLevelTextArray.add(DEFStatInc); lLevelTextArray.add(DEFStatTot);
            lLevelTextArray.add(VITStat);     lLevelTextArray.add(VITStatInc); lLevelTextArray.add(VITStatTot);

            // Row k sits at INIT_Y - 12*k, so the six rows step down 60 units from INIT_Y.
            HPStat.setPosition(COLUMN1,INIT_Y);
            HPStatInc.setPosition(COLUMN2,INIT_Y);
            HPStatTot.setPosition(COLUMN3,INIT_Y);
            PHYStat.setPosition(COLUMN1, INIT_Y -ROW_SPACING);
            PHYStatInc.setPosition(COLUMN2,INIT_Y  -ROW_SPACING);
            PHYStatTot.setPosition(COLUMN3,INIT_Y -ROW_SPACING);
            SPCStat.setPosition(COLUMN1, INIT_Y -ROW_SPACING*2);
            SPCStatInc.setPosition(COLUMN2,INIT_Y  -ROW_SPACING*2);
            SPCStatTot.setPosition(COLUMN3,INIT_Y -ROW_SPACING*2);
            SPDStat.setPosition(COLUMN1,INIT_Y -ROW_SPACING*3);
            SPDStatInc.setPosition(COLUMN2,INIT_Y -ROW_SPACING*3);
            SPDStatTot.setPosition(COLUMN3,INIT_Y -ROW_SPACING*3);
            DEFStat.setPosition(COLUMN1, INIT_Y -ROW_SPACING*4);
            DEFStatInc.setPosition(COLUMN2,INIT_Y  -ROW_SPACING*4);
            DEFStatTot.setPosition(COLUMN3,INIT_Y -ROW_SPACING*4);
            VITStat.setPosition(COLUMN1,INIT_Y -ROW_SPACING*5);
            VITStatInc.setPosition(COLUMN2,INIT_Y -ROW_SPACING*5);
            VITStatTot.setPosition(COLUMN3,INIT_Y -ROW_SPACING*5);

            int arrayLength = lLevelTextArray.size();
            for (int i=0; i<arrayLength; i++){
               ShiftLabel iText = lLevelTextArray.get(i);
               // With the origin at the bottom-left corner, the 0.9 scale shrinks each label
               // toward the position set above instead of about its center.
               iText.setOrigin(0,0);
               iText.setScale(0.9f);
            }

            mLVLupStatsBackground.addActor(HPStat);
            mLVLupStatsBackground.addActor(HPStatTot);
            // A gain label is attached only when its text is not "+0", so unchanged stats leave
            // the gain column empty for that row.
            if(!HPStatInc.getText().toString().equals("+0")) mLVLupStatsBackground.addActor(HPStatInc);
            mLVLupStatsBackground.addActor(PHYStat);
            mLVLupStatsBackground.addActor(PHYStatTot);
            if(!PHYStatInc.getText().toString().equals("+0")) mLVLupStatsBackground.addActor(PHYStatInc);
            mLVLupStatsBackground.addActor(SPCStat);
            mLVLupStatsBackground.addActor(SPCStatTot);
            if(!SPCStatInc.getText().toString().equals("+0")) mLVLupStatsBackground.addActor(SPCStatInc);
            mLVLupStatsBackground.addActor(SPDStat);
            mLVLupStatsBackground.addActor(SPDStatTot);
            if(!SPDStatInc.getText().toString().equals("+0")) mLVLupStatsBackground.addActor(SPDStatInc);
            mLVLupStatsBackground.addActor(DEFStat);
            mLVLupStatsBackground.addActor(DEFStatTot);
            if(!DEFStatInc.getText().toString().equals("+0")) mLVLupStatsBackground.addActor(DEFStatInc);
            mLVLupStatsBackground.addActor(VITStat);
            mLVLupStatsBackground.addActor(VITStatTot);
            if(!VITStatInc.getText().toString().equals("+0")) mLVLupStatsBackground.addActor(VITStatInc);

            // The step ends here without unpausing; the inner timeline next resumes from the
            // level-up text's touch release.
            slideStatsOn();
         }
      };
   }

   /**
    * Turns touch off, snaps the panel to y = 160 and moves it down over 0.5 s with a swing-out
    * ease, then turns touch on again; clearActions first stops any slide still running.
    */
   private void slideStatsOn() {
      GroupImage menu = mLVLupStatsBackground;
      menu.clearActions();
      mContext.mSceneManager.mNotificationScene.disableTouch();
      float duration = 0.5f;
      final float fromY = 160;
      // E.g. a panel height of 90 gives 160 - 94 = 66 as the resting y.
      float finalY = 160 - (int)(menu.getHeight() + 4);
      Interpolation ease = Interpolation.swingOut;

      menu.setY(fromY);
      menu.addAction(Actions.sequence(Actions.moveTo(menu.getX(), finalY, duration, ease),
              Actions.run(new Runnable() {
                 @Override
                 public void run() {
                    mContext.mSceneManager.mNotificationScene.enableTouch();
                 }
              })
      ));
   }

   /**
    * Starts from wherever the panel is, even mid slide-in; clearActions drops the slide-in and its
    * enableTouch, so touch comes back only from this method's runnable.
    */
   private void slideStatsOff() {
      GroupImage menu = mLVLupStatsBackground;
      menu.clearActions();
      float duration = 0.65f;
      // E.g. a panel height of 90 sends the panel to 160 + 108 = 268, above its starting height.
      float finalY = 160 + (menu.getHeight() * 1.2f);
      Interpolation ease = Interpolation.swingIn;

      menu.addAction(Actions.sequence(Actions.moveTo(menu.getX(), finalY, duration, ease),
              Actions.run(new Runnable() {
                 @Override
                 public void run() {
                    // The panel's child labels are cleared and it is taken off the stage before
                    // touch is turned on again, so a new pass starts with no leftover panel.
                    mLVLupStatsBackground.clear();
                    mLVLupStatsBackground.remove();
                    mContext.mSceneManager.mNotificationScene.enableTouch();
                 }
              })
      ));
   }

}
