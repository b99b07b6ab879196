/*
 * Moves creo sprites and their info panels onto and off the battle field with scene2d actions and
 * pooled frame animations. A summon plays a back effect whose frames drive a front effect, a sound
 * and the scale-in of the creo. A return shrinks the creo and then plays the summon frames
 * backwards. Info panels and name tags slide in from off-screen after a fixed delay. Force moves
 * slide a sprite sideways, and the evolution summon scales a sprite up in place. Each method can
 * report to an optional IBattleAnimationListener, and each pooled image goes back to the pool it
 * came from in that animation's finish callback.
 */
package dratalor.evocreo.animation.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.NameButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Nearest;

public abstract class SummonAnimation {
    protected static final String TAG = "SummonAnimation";
    /**
     * Seconds for the sideways slides in forceAway and forceIn.
     */
    private static final float FORCE_ANIM_DURATION = 0.5F;
    /**
     * Seconds for the scale in and out of the creo's inner battle sprite; it is also part of
     * IntroCreoInfo's delay.
     */
    private static final float ANIM_DURATION = 0.4F;

    ///Summon anim
    public static void IntroSummon(final EvoCreoMain pMain, Group pBackground, CreoBattleSprite pCreoSprite, int[] pMonCenterCoordinates, final BattleBaseBackground pBattleBackground, final IBattleAnimationListener pAnimationListener) {
        // Centres the sprite on the given X using its unscaled width and takes Y as given. For
        // example, centre 60 and width 40 give x = 40.
        float lMonX = pMonCenterCoordinates[0] - (pCreoSprite.getWidth() / 2);
        float lMonY = pMonCenterCoordinates[1];
        final float shiftAnimY = -10;
        final int FPS = 30;
        final Pool<AnimatedImage> animBackPool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SUMMONING");
        final AnimatedImage summonAnimBack = animBackPool.obtain();
        summonAnimBack.setCurrentFrame(0);
        summonAnimBack.setPosition(0, shiftAnimY);
        summonAnimBack.setOrigin(0, 0);
        summonAnimBack.setVisible(false);
        summonAnimBack.setScale(Nearest.Scale(0.65f, EvoCreoMain.mMainCamera));

        // The offset is relative to the creo sprite, since both effects are its children. It uses
        // the creo's unscaled width and the effect's scaled width, so width 64 and a 100-wide
        // effect at 0.65 give (int)(32 - 32.5) = 0. The front effect reuses the same value.
        int centerX = ((int) ((pCreoSprite.getWidth() / 2) - ((summonAnimBack.getWidth() * summonAnimBack.getScaleX()) / 2)));

        summonAnimBack.setX(centerX);

        final Pool<AnimatedImage> animFrontPool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SUMMONING_FRONT");
        final AnimatedImage summonAnimFront = animFrontPool.obtain();
        summonAnimFront.setCurrentFrame(0);
        summonAnimFront.setPosition(0, shiftAnimY);
        summonAnimFront.setOrigin(0, 0);
        summonAnimFront.setVisible(false);
        summonAnimFront.setScale(Nearest.Scale(0.65f, EvoCreoMain.mMainCamera));

        summonAnimFront.setX(centerX);

        pCreoSprite.setPosition(lMonX, lMonY);
        // Adds the sprite only when it has no parent, so a sprite already on stage is not moved to
        // another group.
        if (!pCreoSprite.hasParent())
            pBackground.addActor(pCreoSprite);

        if (pAnimationListener != null)
            pAnimationListener.onAnimationStart();

        //Making sure scale is zero first
        pCreoSprite.setScale(0.0f);
        pCreoSprite.setVisible(true);
        pBattleBackground.enableFade();
        summonAnimBack.setVisible(true);
        pCreoSprite.addActor(summonAnimBack);
        pCreoSprite.addActor(summonAnimFront);
        // The back effect's frame changes drive the whole summon, and its finish ends it.
        summonAnimBack.play(30, 0, new AnimatedImageListener() {
            @Override
            public void onFrameChange(AnimatedImage pAnimatedImage, int pOldFrameIndex, int pNewFrameIndex) {
                // Back frames 17 to 26 map to front frames 0 to 9; back frame 20, for example,
                // shows front frame 3. If the front effect has fewer frames than that index, it is
                // hidden instead.
                if (pNewFrameIndex >= 17 && pNewFrameIndex < 27) {
                    if (summonAnimFront.getFrameCount() > pNewFrameIndex - 17) {
                        summonAnimFront.setCurrentFrame(pNewFrameIndex - 17);
                    } else {
                        summonAnimFront.setVisible(false);
                    }
                }
                // Frame 17 is the moment of summoning. The sound plays, the front effect appears,
                // the creo flashes white, and the inner battle sprite grows from 0 to
                // DEFAULT_SCALE over ANIM_DURATION with pow3In easing.
                if (pNewFrameIndex == 17) {
                    pMain.mSoundManager.playSound(pMain.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.SUMMON.ordinal()]);
                    summonAnimFront.setVisible(true);
                    pCreoSprite.flash(FlashSprite.EFlash_Color.WHITE, 0.45f, false);
                    pCreoSprite.getBattleSprite().setScale(0);
                    pCreoSprite.getBattleSprite().addAction(Actions.scaleTo(BattleSprite.DEFAULT_SCALE, BattleSprite.DEFAULT_SCALE, ANIM_DURATION, Interpolation.pow3In));
                }
            }
            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                //remove the animation after it finishes
                pBattleBackground.disableFade();
                if (pAnimationListener != null)
                    pAnimationListener.onAnimationFinish();

                // Each effect is detached, reset and cleared of actions before it is freed back to
                // its own pool.
                summonAnimFront.remove();
                summonAnimFront.reset();
                summonAnimFront.clear();
                animFrontPool.free(summonAnimFront);

                summonAnimBack.remove();
                summonAnimBack.reset();
                summonAnimBack.clear();
                animBackPool.free(summonAnimBack);
                summonAnimFront.setVisible(false);
                summonAnimBack.setVisible(false);

            }
        });
    }

    public static void ReturnAnimation(final EvoCreoMain pMain, final CreoBattleSprite pCreoSprite, final BattleBaseBackground pBackground, final IBattleAnimationListener pAnimationListener) {
        final float shiftAnimY = -10;
        final Pool<AnimatedImage> animBackPool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SUMMONING");
        final AnimatedImage summonAnimBack = animBackPool.obtain();
        // Starts on frame 14, the first frame of the reversed sequence played later.
        summonAnimBack.setCurrentFrame(14);
        summonAnimBack.setPosition(0, shiftAnimY);
        summonAnimBack.setOrigin(0, 0);
        summonAnimBack.setVisible(false);
        pCreoSprite.addActor(summonAnimBack);
        summonAnimBack.setScale(0.65f);

        int centerX = ((int) ((pCreoSprite.getWidth() / 2) - ((summonAnimBack.getWidth() * summonAnimBack.getScaleX()) / 2)));

        summonAnimBack.setX(centerX);

        if (pAnimationListener != null)
            pAnimationListener.onAnimationStart();

        pCreoSprite.setVisible(true);
        pCreoSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
        // The inner sprite first shrinks to 0 while held white. Only then does the run block hide
        // it, clear the flash and start the reversed summon, so the two stages never overlap.
        pCreoSprite.getBattleSprite().addAction(Actions.sequence(Actions.scaleTo(0,0, ANIM_DURATION, Interpolation.pow3In),
                Actions.run(new Runnable() {
            @Override
            public void run() {
                pCreoSprite.setVisible(false);
                pCreoSprite.flashReset();

                int[] frames = {14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
                // The duration array is sized from frames.length, so it stays paired with the 15
                // frames.
                float[] durationFront = AnimationHelper.constantTime(frames.length, 50);

                pBackground.enableFade();
                summonAnimBack.setVisible(true);
                pCreoSprite.setScale(0.0f);
                pCreoSprite.setVisible(true);

                summonAnimBack.play(durationFront, frames, 0, new AnimatedImageListener() {
                    @Override
                    public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

                    }

                    @Override
                    public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                        pBackground.disableFade();
                        if (pAnimationListener != null)
                            pAnimationListener.onAnimationFinish();
                        // Once finished, the sprite is parked at x -240.
                        pCreoSprite.setX(-240);

                        summonAnimBack.remove();
                        summonAnimBack.reset();
                        summonAnimBack.clear();
                        animBackPool.free(summonAnimBack);
                        summonAnimBack.setVisible(false);
                    }
                });
            }
        })));
    }

    /**
     * The panel and name tag wait DELAY_DURATION = 0.4 + 0.75 + 0.2 = 1.35 s, then slide for 0.75
     * s with swingOut easing. onAnimationStart fires when the panel begins to move, not when this
     * is called, and onAnimationFinish fires when it arrives. The tag moves only in x, to the
     * revealed name-panel x.
     */
    public static void IntroCreoInfo(EvoCreoMain pMain, CreoBaseInfoPanel pNextCreoInfo, boolean pIsPlayer,final IBattleAnimationListener pAnimationListener) {
        final float INFO_DURATION = 0.75f;
        final float DELAY_DURATION = ANIM_DURATION + (INFO_DURATION + 0.2f);
        float CREO_INFO_Y = pNextCreoInfo.GetPanelStoredLocation()[1];

        final NameButton nameTag = pNextCreoInfo.getNameTagSprite();

        if (!pNextCreoInfo.hasParent())
            pMain.mSceneManager.mBattleScene.mSceneMainStage.addActor(pNextCreoInfo);
        // Puts the name tag in front of the other children of its parent.
        nameTag.toFront();
        Interpolation ease = Interpolation.swingOut;

        if (pIsPlayer) {
            // Player items start just past the left edge: a 100-wide panel starts at x -105.
            final int CREO_INFO_X = -(int) (pNextCreoInfo.getWidth() + 5);
            final int CREO_TAG_X = -(int) (nameTag.getWidth() + 5);
            pNextCreoInfo.setPosition(CREO_INFO_X, CREO_INFO_Y);
            pNextCreoInfo.setVisible(true);
            nameTag.setPosition(CREO_TAG_X, pNextCreoInfo.GetNamePanelRevealedLocation()[1]);
            nameTag.setVisible(true);
            final float F_PLAYER_X = pNextCreoInfo.GetPanelRevealedLocation()[0];
            final float F_PLAYER_Y = pNextCreoInfo.GetPanelRevealedLocation()[1];
            nameTag.addAction(Actions.sequence(
                    Actions.delay(DELAY_DURATION),
                    Actions.moveTo(pNextCreoInfo.GetNamePanelRevealedLocation()[0],
                    nameTag.getY(), INFO_DURATION, ease)));

            pNextCreoInfo.addAction(Actions.sequence(
                    Actions.delay(DELAY_DURATION),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (pAnimationListener != null) {
                                pAnimationListener.onAnimationStart();
                            }
                        }
                    }),
                    Actions.moveTo(F_PLAYER_X, F_PLAYER_Y, INFO_DURATION, ease),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (pAnimationListener != null) {
                                pAnimationListener.onAnimationFinish();
                            }
                        }
                    })));
        } else {
            // Opponent items start past x 240: a 100-wide panel starts at x 345. They end at the
            // same revealed locations the player branch uses.
            final int CREO_INFO_X = (int) (pNextCreoInfo.getWidth() + 240 + 5);
            final int CREO_TAG_X = (int) (nameTag.getWidth() + 240 + 5);
            pNextCreoInfo.setPosition(CREO_INFO_X, CREO_INFO_Y);
            pNextCreoInfo.setVisible(true);
            nameTag.setPosition(CREO_TAG_X, pNextCreoInfo.GetNamePanelRevealedLocation()[1]);
            nameTag.setVisible(true);
            final float F_OPP_X = pNextCreoInfo.GetPanelRevealedLocation()[0];
            final float F_OPP_Y = pNextCreoInfo.GetPanelRevealedLocation()[1];
            nameTag.addAction(Actions.sequence(
                    Actions.delay(DELAY_DURATION),
                    Actions.moveTo(pNextCreoInfo.GetNamePanelRevealedLocation()[0], nameTag.getY(), INFO_DURATION, ease)));

            pNextCreoInfo.addAction(Actions.sequence(
                    Actions.delay(DELAY_DURATION),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (pAnimationListener != null) {
                                pAnimationListener.onAnimationStart();
                            }
                        }
                    }),
                    Actions.moveTo(F_OPP_X, F_OPP_Y, INFO_DURATION, ease),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (pAnimationListener != null) {
                                pAnimationListener.onAnimationFinish();
                            }
                        }
                    })));
        }
    }

    /**
     * Same slide-in with no listener.
     */
    public static void IntroCreoInfo(EvoCreoMain pMain, CreoBaseInfoPanel pNextCreoInfo, boolean pIsPlayer) {
        IntroCreoInfo(pMain,pNextCreoInfo,pIsPlayer,null);
    }

    /**
     * Moves the panel and its name tag straight to (480, 0), with no animation and no callback.
     */
    public static void RemoveCreoInfo(CreoBaseInfoPanel pCreoInfo) {
        pCreoInfo.setPosition(480, 0);
        pCreoInfo.getNameTagSprite().setPosition(pCreoInfo.getX(), pCreoInfo.getY());
    }

    ///Force anim
    public static void forceAway(EvoCreoMain pMain, CreoBattleSprite pCreoSprite, boolean pIsPlayer, final IBattleAnimationListener pAnimationListener) {
        final float buffer = 10;
        final float finalX;
        if (pIsPlayer) {
            finalX = -((pCreoSprite.getX() * pCreoSprite.getScaleX())  + buffer);
        } else {
            finalX = 240 + buffer;
        }
        pCreoSprite.setVisible(true);

        if (pAnimationListener!= null)
            pAnimationListener.onAnimationStart();

        pCreoSprite.addAction(Actions.sequence(
                        Actions.moveTo(finalX, pCreoSprite.getY(), FORCE_ANIM_DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                pCreoSprite.setVisible(false);
                                if (pAnimationListener != null) {
                                    pAnimationListener.onAnimationFinish();
                                }
                            }
                        })
                )
        );
    }

    /**
     * The start point is the off-side point from the same formula as forceAway, at the target y.
     * The sprite then slides linearly to the centred position. moveTo reads getY() after
     * setPosition, so it keeps finalY.
     */
    public static void forceIn(EvoCreoMain pMain, CreoBattleSprite pCreoSprite, int[] pMonCenterCoordinates, boolean pIsPlayer,final IBattleAnimationListener pAnimationListener) {
        float buffer = 10;
        float finalX = pMonCenterCoordinates[0] - (pCreoSprite.getWidth() / 2);
        float finalY = pMonCenterCoordinates[1];

        if (pIsPlayer) {
            pCreoSprite.setPosition(-((pCreoSprite.getX() * pCreoSprite.getScaleX())  + buffer), finalY);
        } else {
            pCreoSprite.setPosition(240 + buffer, finalY);
        }

        if (!pCreoSprite.hasParent())
            pMain.mSceneManager.mBattleScene.mSceneMainStage.addActor(pCreoSprite);
        // Resets the scale because a sprite forced away or returned earlier may have been left
        // hidden or at another scale.
        pCreoSprite.setScale(CreoBattleSprite.DEFAULT_SCALE);
        pCreoSprite.setVisible(true);


        if (pAnimationListener != null)
            pAnimationListener.onAnimationStart();

        pCreoSprite.addAction(Actions.sequence(
                Actions.moveTo(finalX, pCreoSprite.getY(), FORCE_ANIM_DURATION),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (pAnimationListener != null)
                            pAnimationListener.onAnimationFinish();
                    }
                })
        ));
    }

    ///Summon for evolution
    public static void EvolutionSummon(EvoCreoMain pMain,CreoBattleSprite pCreoSprite, int[] pEvolutionPos, MyScene pScene, final IBattleAnimationListener pAnimationListener) {
        // The centre uses the sprite's scale before it is set to 0 below, so the placement depends
        // on whatever scale the sprite had when this was called.
        pCreoSprite.setPosition(pEvolutionPos[0] - ((pCreoSprite.getWidth() * pCreoSprite.getScaleX()) / 2), pEvolutionPos[1]);
        if (!pCreoSprite.hasParent())
            pScene.mSceneMainStage.addActor(pCreoSprite);
        pCreoSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
        pCreoSprite.setVisible(true);

        if (pAnimationListener != null)
            pAnimationListener.onAnimationStart();

        pCreoSprite.setScale(0.0f);
        // The inner battle sprite grows to DEFAULT_SCALE over 1 second, and the listener is told
        // it finished only after that.
        pCreoSprite.getBattleSprite().addAction(Actions.sequence(Actions.scaleTo(BattleSprite.DEFAULT_SCALE, BattleSprite.DEFAULT_SCALE, 1),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (pAnimationListener != null)
                            pAnimationListener.onAnimationFinish();
                    }
                })));
    }
}
