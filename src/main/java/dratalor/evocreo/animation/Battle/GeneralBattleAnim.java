/*
 * Runs the battle's evolution and level-up effects, and gives three other battle events a listener
 * callback with no animation. The evolution effect summons the next creo through
 * SummonAnimation.EvolutionSummon and flashes both creo sprites white. It then plays an
 * element-specific overlay from an asset pool over them. If no overlay can be obtained, a timer
 * delivers the listener callbacks instead. The level-up effect layers pooled back and front images
 * on the creo sprite. Each image is returned to the pool it came from once the back animation
 * finishes.
 */
package dratalor.evocreo.animation.Battle;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.EvolutionScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.ITimer;

import java.util.TimerTask;

public class GeneralBattleAnim {
    protected static final float ANIM_DURATION = 0.f;

    public static void evolutionAnim(final EvoCreoMain pMain, final CreoBattleSprite pCurrentSprite, final CreoBattleSprite pNextSprite, final EvolutionScene pScene, final AnimatedImageListener pAnimationListener) {
        final int LOOP = 15;
        final int DURATION = 15;

        SummonAnimation.EvolutionSummon(pMain,pNextSprite, EvolutionSequenceItem.EVOLUTION_POS,pScene,null);

        pCurrentSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
        pNextSprite.flashHold(FlashSprite.EFlash_Color.WHITE);

        // The overlay pool is picked by the ordinal of the next creo's first element, so each
        // element gets its own evolution cover.
        Pool<AnimatedImage> pool = pMain.mAssetManager.mBattleAssets.mEvolutionTiledPool.get(pNextSprite.getCreo().getElement(pMain)[0].ordinal());
        AnimatedImage cover = null;
        // The pool may be missing, or obtaining and placing the cover may throw. Either way the
        // exception is reported and cover stays null, which sends control to the timer fallback
        // below.
        try {
            cover = pool.obtain();
            cover.setOrigin(0, 0);
            cover.setScale(BattleSprite.DEFAULT_SCALE);
            // Centres the scaled cover on EVOLUTION_POS[0] and places it 10 units below
            // EVOLUTION_POS[1]. For example, a scaled width of 80 puts its left edge at
            // EVOLUTION_POS[0] - 40.
            cover.setPosition(EvolutionSequenceItem.EVOLUTION_POS[0] - ((cover.getWidth() * cover.getScaleX()) / 2), EvolutionSequenceItem.EVOLUTION_POS[1] - 10);
        } catch (Exception e) {
            //if no evolution image, just display the creo visually then.
            pMain.mFacade.sendExceptionMessage("GeneralBattleAnim", "", e);
        }

        // The cover plays frame 0 once, repeats frames 1 to 4, and ends on frames 5 and 6.
        // AnimationHelper.nestedAnimation receives the pool as well as the cover.
        int[] startFrames = new int[]{0};
        int[] loopFrames = new int[]{1, 2, 3, 4};
        int[] finishFrames = new int[]{5, 6};

        if (cover != null) {
            AnimationHelper.nestedAnimation(pool, cover, startFrames, loopFrames, finishFrames, 15, 15, pAnimationListener);
            // The cover joins the stage after EvolutionSummon may have added the next sprite, so
            // the stage draws it above that sprite.
            pScene.mSceneMainStage.addActor(cover);
        } else
            pMain.mAsyncThread[ITimer.THREAD_GENERAL].schedule(new TimerTask() {
                public void run() {
                    if (pAnimationListener != null) {
                        pAnimationListener.onAnimationLoopFinish(null, 0, 1);
                        pAnimationListener.onAnimationFinish(null);
                        cancel();
                    }
                }
            }, 5000, 10000);
    }

    public static void LevelUpCreoAnim(CreoBattleSprite pCreoSprite, final EvoCreoMain pMain,final BattleBackground pBackground,final IBattleAnimationListener pAnimationListener) {
        float shiftAnimY = -10;
        pCreoSprite.flashLoop(FlashSprite.EFlash_Color.WHITE, 0.4f);

        final Pool<AnimatedImage> backPool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("LEVEL_UP");
        final AnimatedImage levelAnimBack = backPool.obtain();
        final Pool<AnimatedImage> frontPool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("LEVEL_UP_FRONT");
        final AnimatedImage levelAnimFront = frontPool.obtain();
        levelAnimBack.setPosition(0, shiftAnimY);
        levelAnimFront.setPosition(0, shiftAnimY);
        levelAnimBack.setOrigin(0, 0);
        levelAnimFront.setOrigin(0, 0);
        levelAnimBack.setScale(Nearest.Scale(0.65f, EvoCreoMain.mMainCamera));
        levelAnimFront.setScale(Nearest.Scale(0.65f, EvoCreoMain.mMainCamera));
        // The offset is relative to the creo sprite because both images are added as its children.
        // It takes half the creo's scaled width minus half the front image's scaled width, and the
        // int cast truncates toward zero. For example, creo width 64 at scale 1 and image width
        // 100 at scale 0.65 give (int)(32 - 32.5) = 0.
        int centerX = (int) ((pCreoSprite.getWidth()*pCreoSprite.getScaleX() / 2) - (levelAnimFront.getWidth()*levelAnimFront.getScaleX() / 2));
        levelAnimBack.setX(centerX);
        levelAnimFront.setX(centerX);
        levelAnimFront.setVisible(false);
        pCreoSprite.addActor(levelAnimBack);
        // Sending the back layer to the back puts it behind the creo's other children, while the
        // front layer, added afterwards, draws over them.
        levelAnimBack.toBack();
        pCreoSprite.addActor(levelAnimFront);
        final int duration = 30;
        pBackground.enableFade();
        if (pAnimationListener != null)
            pAnimationListener.onAnimationStart();
        pCreoSprite.setVisible(true);
        levelAnimFront.setVisible(true);
        levelAnimFront.play(30, 0);
        // Only the back animation has a listener, so its finish also tears down the front layer.
        levelAnimBack.play(30, 0, new AnimatedImageListener() {
            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                // The fade is cleared and the caller is told before the two images are detached,
                // reset and freed. Each free goes to the same pool its obtain used.
                pBackground.disableFade();
                if (pAnimationListener != null)
                    pAnimationListener.onAnimationFinish();
                levelAnimFront.remove();
                levelAnimBack.remove();
                levelAnimFront.reset();
                levelAnimBack.reset();
                levelAnimFront.reset();
                levelAnimFront.setVisible(true);
                levelAnimBack.setVisible(true);
                //Match this with the obtain methods above
                frontPool.free(levelAnimFront);
                backPool.free(levelAnimBack);
            }
        });

    }

    /**
     * No animation is played. The listener hears at once that the animation finished, and
     * onAnimationStart is never called.
     */
    public static void LevelUpInfoAnim(final CreoBaseInfoPanel creoBaseInfoPanel,final IBattleAnimationListener pAnimationListener) {
        if (pAnimationListener != null)
            pAnimationListener.onAnimationFinish();
    }

    /**
     * Like LevelUpInfoAnim, this only reports an immediate finish, without onAnimationStart.
     */
    public static void healAnim(final CreoBaseInfoPanel pCreoInfoSprite,final IBattleAnimationListener pAnimationListener) {
        if (pAnimationListener != null) {
            pAnimationListener.onAnimationFinish();
        }
    }

    /**
     * Reports an immediate finish and does not touch the defending sprite.
     */
    public static void traitDefenseAnim(CreoBattleSprite pDefendingCreoSprite, IBattleAnimationListener pAnimationListener)
    {
        if (pAnimationListener != null)
            pAnimationListener.onAnimationFinish();

    }

}
