/*
 * Plays a multi-hit move animation in which a repeating timer task drops one explosion per tick at
 * a jittered point on the defending sprite, and each explosion's first action spawns a blast
 * effect at the same spot. Player and opponent entry points both run generalMethod. Timer ticks
 * and the actions run by the stage share the task's counters, the damage list captured in the
 * constructor, and the explosion and blast pools. The task finishes only after the last blast
 * action has raised the count; it then cancels itself, reports onFinish, clears both pools,
 * detaches any elite background and starts the defender's damaged animation.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Blast;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

public class ExplodingBlastAnimation extends BattleAnimationBase
{
    protected static final String TAG = "ExplodingBlastAnimation";

    /**
     * Jitter ranges for successive blasts, cycled in order: nextInt(NODES[j]) gives 0 to
     * NODES[j]-1, so with a random sign the first blast moves at most ±1 pixel, the second ±7, the
     * third ±3, the fourth ±7, the fifth ±1, and the sixth starts over at ±1.
     */
    private static final int[] NODES = new int[]
            {2, 8, 4, 8, 2};

    private Explosion mExplosion;
    private Blast mBlast;
    private int mNumberOfBlasts;
    private float mFrequency;
    private float mSpeed;
    private float mScale;
    /**
     * Per-hit damage values for the attacker's side, read by blast index when multi-hit damage is
     * shown, so it needs an entry for every blast that is displayed.
     */
    private ArrayList<float[]> mDamageShots;
    private boolean mMultiHit;

    public ExplodingBlastAnimation(CreoBattleSprite pAttackingBattleSprite,
                                      CreoBattleSprite pOpponentBattleSprite,
                                      MoveData pMoveData,
                                      int pNumberOfBlasts,
                                      float pFrequency,
                                      float pSpeed,
                                      EvoCreoMain pMain)
    {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
        mExplosion = new Explosion(pMoveData.getElement(), pMain);
        mBlast = new Blast(pMoveData.getElement(), pMain);
        mNumberOfBlasts = pNumberOfBlasts;
        mFrequency = pFrequency;
        mSpeed = pSpeed;
        mScale = 1;
        // Only the first two effect slots are checked; either one being MULTI_HIT turns on
        // per-blast damage numbers.
        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        mDamageShots = pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(pAttackingBattleSprite.getCreo().mIsPlayer);

        // A zero or negative speed, count or interval is rejected before any task is scheduled.
        if (mSpeed <= 0 || mNumberOfBlasts <= 0 || mFrequency <= 0)
        {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }

        // A single blast needs no spacing, so the interval drops to 0.01 seconds; the task then
        // polls quickly until the one blast action has run and the finish block can fire.
        if (mNumberOfBlasts <= 1)
        {
            mFrequency = 0.01f;
        }
    }

    /**
     * Each tick reads mScale when it sets up its images, so only explosions and blasts spawned
     * after this call use the new value.
     */
    public void setScale(float pScale)
    {
        mScale = pScale;
    }

    @Override
    public void delete()
    {
        super.delete();
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener)
    {
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener)
    {
        generalMethod(pOnStatusUpdateListener);
    }

    /**
     * onStart runs first, then the elite background if the move is ELITE, then the repeating task;
     * onFinish comes later from inside the task, not before this method returns.
     */
    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        if (pOnStatusUpdateListener != null)
        {
            pOnStatusUpdateListener.onStart();
        }

        if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }

        // Scheduled on timer slot 4 with no initial delay and a repeat interval of mFrequency
        // seconds; it keeps firing until one of its cancel calls.
        mContext.mMainThread[4].scheduleTask(new Timer.Task()
        {
            // i counts ticks, j indexes NODES and advances only when a blast is spawned, and
            // currentBlastCount counts blast actions that have actually run; they live in the
            // task, so each call of generalMethod starts from zero.
            int i = 0, j = 0, currentBlastCount = 0;

            @Override
            public void run()
            {
                try {
                    i++;

                    // Wraps the jitter index before use so NODES[j] stays in bounds past the fifth
                    // blast.
                    if (j >= ExplodingBlastAnimation.NODES.length) {
                        j = 0;
                    }

                    // Only the first mNumberOfBlasts ticks spawn; later ticks just wait for the
                    // count check below.
                    if (i <= mNumberOfBlasts) {
                        final AnimatedImage explosionAnim = mExplosion.getAnimatedImage();
                        explosionAnim.toFront();
                        // Kept hidden while it is scaled and reparented, and shown only once its
                        // final position is set.
                        explosionAnim.setVisible(false);
                        explosionAnim.setScale(mScale);

                        if (!explosionAnim.hasParent()) {
                            mScene.mMidground.addActor(explosionAnim);
                        }

                        int randOrig = EvoCreoMain.mRandom.nextInt(ExplodingBlastAnimation.NODES[j]);
                        // Random sign on the offset: a roll of 5 with NODES[j] = 8 gives +5 or -5,
                        // and the same value is applied to both x and y.
                        final int rand = EvoCreoMain.mRandom.nextBoolean() ? randOrig : -randOrig;

                        // Centers the explosion on the defender's middle, shifted by rand on both
                        // axes; for example a 40-wide defender at x 100 with scale 1, rand 3 and a
                        // 20-wide explosion gives x = 100 + 20 + 3 - 10 = 113.
                        final int[] pFinish = new int[]
                                {(int) ((mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * 0.5f + rand) - explosionAnim.getWidth() * explosionAnim.getScaleX() * 0.5f), (int) ((mDefendingBattleSprite.getY() + mDefendingBattleSprite.getBattleSprite().getHeight() * mDefendingBattleSprite.getBattleSprite().getScaleY() * 0.5f + rand) - explosionAnim.getHeight() * explosionAnim.getScaleY() * 0.5f)};
                        explosionAnim.setVisible(true);
                        explosionAnim.setPosition(pFinish[0], pFinish[1]);
                        mContext.mSoundManager.playSound(getImpulseSound());
                        mExplosion.play(null);
                        // The run action executes on the explosion's next stage update rather than
                        // inside this tick, so the blast and the counter increment happen after
                        // the spawn.
                        explosionAnim.addAction(Actions.sequence(
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        final AnimatedImage blastAnim = mBlast.getAnimatedImage();
                                        blastAnim.setScale(mScale);

                                        if (!blastAnim.hasParent()) {
                                            mScene.mMidground.addActor(blastAnim);
                                        }

                                        blastAnim.setVisible(true);

                                        // A positive offset puts the blast at the defender's
                                        // z-index instead of on top; zero or a negative offset
                                        // brings it to the front.
                                        if (rand > 0) {
                                            blastAnim.setZIndex(mDefendingBattleSprite.getZIndex());
                                        } else {
                                            blastAnim.toFront();
                                        }

                                        // Horizontally centered on the explosion's center,
                                        // vertically anchored at the defender's y plus the same
                                        // offset.
                                        blastAnim.setPosition(pFinish[0] + explosionAnim.getWidth() * explosionAnim.getScaleX() * 0.5f - blastAnim.getWidth() * blastAnim.getScaleX() * 0.5f, mDefendingBattleSprite.getY() + rand);
                                        // When the blast finishes, both images go back to their
                                        // pools hidden, and the blast is removed from its parent.
                                        mBlast.play(0, new AnimatedImageListener() {
                                            @Override
                                            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                                mExplosion.recycleItem(explosionAnim);
                                                explosionAnim.setVisible(false);
                                                pAnimatedImage.remove();
                                                mBlast.recycleItem(blastAnim);
                                                blastAnim.setVisible(false);
                                            }
                                        });

                                        if (mMultiHit && BattlePhase2.mDisplayDamage) {
                                            mScene.mDamageIndicator.displayDamage(mDefendingBattleSprite, mDamageShots.get(currentBlastCount), 0.5f, false);
                                        }
                                        // Counted only here, after the blast is set up, so the
                                        // finish check can't fire until every blast action has
                                        // run.
                                        currentBlastCount++;
                                    }
                                }
                                )
                        ));

                        j++;
                    }

                    // Moving the counter past mNumberOfBlasts keeps this branch from matching
                    // again on any later tick.
                    if (currentBlastCount == mNumberOfBlasts) {
                        currentBlastCount++;

                        cancel();

                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }


                        // Pools are cleared after onFinish, and the elite background is detached
                        // only for ELITE moves, matching the attach in generalMethod.
                        mExplosion.mAnimatedPool.clear();
                        mBlast.mAnimatedPool.clear();

                        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                        }
                        CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                    }
                }catch (Exception e) {
                    // A tick that throws is reported, then ends the task with the same onFinish
                    // and cleanup as a normal finish, so the caller isn't left waiting.
                    mContext.mFacade.sendExceptionMessage(TAG, "Move failed!", e);
                    e.printStackTrace();

                    cancel();
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }

                    mExplosion.mAnimatedPool.clear();
                    mBlast.mAnimatedPool.clear();

                    if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                        mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                    }
                    CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                }
            }
        }
                , 0, mFrequency);
    }
}
