/*
 * Fires a series of small element blasts onto the defending creo, then plays the defender's damage
 * animation. Blasts are either scattered over five fixed offset points with a little random
 * jitter, or stacked at the defender's centre. A repeating timer task places one blast per tick on
 * the render thread, walking the offset table pass by pass until the requested count is placed.
 * Each blast's finish callback counts it. A later tick that sees every blast finished reports
 * finish, cleans up and cancels the timer, so the end waits for the first tick after the last
 * blast ends.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Blast;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Nearest;

public class BlastAnimation extends BattleAnimationBase {
    protected static final String TAG = BlastAnimation.class.getSimpleName();
    /**
     * Offsets in unscaled pixels from the defender's horizontal centre and baseline. Blasts at
     * nodes with positive y are layered at the defender's depth; the others are drawn in front.
     */
    private static final int[][] NODES = new int[][]{{-35, 5}, {20, -5}, {0, 20}, {35, 5}, {-20, -5}};
    private Blast mBlast;
    private int mNumberOfBlasts;
    private float mFrequency;
    private float mSpeed;
    private boolean mCentered;

    public BlastAnimation(CreoBattleSprite pAttackingBattleSprite, CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, int pNumberOfBlasts, float pFrequency, float pSpeed, EvoCreoMain pMain) {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
        mBlast = new Blast(pMoveData.getElement(), pMain);
        mNumberOfBlasts = pNumberOfBlasts;
        mFrequency = pFrequency;
        mSpeed = pSpeed;
        // Speed, count and interval must all be positive, otherwise an IllegalStateException is
        // thrown.
        if (mSpeed <= 0 || mNumberOfBlasts <= 0 || mFrequency <= 0) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }
        // With a single blast the tick interval drops to 0.01 seconds, so the finish check follows
        // shortly after that blast ends.
        if (mNumberOfBlasts <= 1) {
            mFrequency = 0.01f;
        }
    }

    public void delete() {
        super.delete();
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    public void setCentered(boolean pCentered) {
        mCentered = pCentered;
    }

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.
                    mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        final float scale = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);

        // Start delay 0 and interval mFrequency seconds. i counts passes over NODES, j the node
        // within a pass, and currentShotCount the blasts that have finished.
        mContext.mMainThread[0].scheduleTask(new Timer.Task() {
            int i = 0, j = 0, currentShotCount = 0;
            // Kept so that the inner Runnable can cancel this task.
            private Timer.Task timer = this;

            @Override
            public void run() {
                // Scene changes are posted to the rendering thread rather than made on the timer's
                // thread.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {

                        // After the last node the walk wraps to the first node of the next pass.
                        if (j >= NODES.length) {
                            j = 0;
                            i++;
                        }
                        // Example with 7 blasts: 7/5 plus 1 gives 2 passes. Pass 0 places nodes 0
                        // to 4 and pass 1 places nodes 0 and 1. At pass 1, node 2, the index 7 is
                        // not below 7, so later ticks only check for completion.
                        if (!(i < mNumberOfBlasts / NODES.length + ((mNumberOfBlasts % NODES.length != 0) ? 1 : 0)
                                && i * NODES.length + j < mNumberOfBlasts && j < NODES.length)) {

                        } else {
                            final AnimatedImage blast = mBlast.getAnimatedImage();
                            blast.setVisible(false);
                            if (!blast.hasParent())
                                mScene.mMidground.addActor(blast);
                            if (NODES[j][1] > 0)
                                blast.setZIndex(mDefendingBattleSprite.getZIndex());
                            else
                                blast.toFront();
                            // Jitter runs from -9 to 9 pixels horizontally, and half of that, -4
                            // to 4 after integer division, vertically.
                            int rand = EvoCreoMain.mRandom.nextInt(10);
                            rand = (EvoCreoMain.mRandom.nextBoolean()) ? rand : -rand;
                            if (mCentered) {
                                // Centred mode puts every blast at the middle of the defender's
                                // scaled width, on its baseline, and ignores both nodes and
                                // jitter.
                                blast.setPosition(mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * .5f - blast.getWidth() * blast.getScaleX() * .5f, mDefendingBattleSprite.getY());
                                blast.toFront();
                            } else {
                                // Example with scale 1 and rand 4 at node {-35, 5}: the blast's
                                // centre sits 31 pixels left of the defender's centre and 7 pixels
                                // above its y.
                                int[] pStart = {(int) (mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * .5f + NODES[j][0] * scale - blast.getWidth() * blast.getScaleX() * .5f + rand),
                                        (int) (mDefendingBattleSprite.getY() + NODES[j][1] * scale) + rand / 2};
                                blast.setPosition(pStart[0], pStart[1]);
                            }
                            blast.setVisible(true);
                            mContext.mSoundManager.playSound(getImpulseSound());
                            mBlast.play(0, new AnimatedImageListener() {
                                @Override
                                public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

                                }

                                @Override
                                public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                    mBlast.recycleItem(pAnimatedImage);
                                    // This count advances in the effect's callback, not in the
                                    // tick, which is why each tick polls for completion.
                                    currentShotCount++;
                                }
                            });
                            j++;
                        }

                        if (currentShotCount == mNumberOfBlasts) {
                            // Pushing the count past the total stops the finish block from running
                            // again on any tick already posted before the cancel.
                            currentShotCount += 1;
                            if (pOnStatusUpdateListener != null) {
                                pOnStatusUpdateListener.onFinish();
                            }
                            mBlast.mAnimatedPool.clear();
                            if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                                mContext.mSceneManager.mBattleScene.
                                        mEliteBackgroundManager.detachEliteBackground();
                            }
                            CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                            timer.cancel();
                        }
                    }
                });
            }
        }, 0, mFrequency);
    }
}
