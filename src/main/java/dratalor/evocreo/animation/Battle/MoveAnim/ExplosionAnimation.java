/*
 * Plays a burst of explosion sprites over the defending creo, spawning one blast per tick of a
 * repeating timer task. The constructors fix the blast count and tick interval; the simplest one
 * takes the count from the size of the attacker's multi-hit damage list. generalMethod walks NODES
 * in rows of five and places each blast at a node, or at the sprite centre after
 * setCentered(true). Each finished blast shows its damage number and bumps a counter. A later tick
 * that sees the counter equal to the blast count cancels the task and runs the closing steps.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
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

public class ExplosionAnimation extends BattleAnimationBase{
    protected static final String TAG = "ExplosionAnimation";
    /**
     * Fractional (x, y) points across the defender's scaled width and height, measured from its
     * bottom-left corner; blast k uses NODES[k % 5]. For example, a 200-wide sprite at scale 1
     * puts node {0.25, 0.0625} 50 pixels in.
     */
    private static final float[][] NODES = {{0.25F, 0.0625F}, {0.75F, 0.1875F}, {0.5625F, 0.5F}, {0.875F, 0.1875F}, {0.375F, 0.0625F}};

    /**
     * Pool-backed source of blast images; each blast is taken from it when spawned and recycled
     * when its animation finishes.
     */
    private Explosion mExplosion;

    private int mNumberOfExplosions;
    private float mFrequency;

    /**
     * When true, every blast lands on the sprite centre with no node offset or random jitter.
     */
    private boolean mCenter;
    /**
     * Set when either of the move's first two effects is MULTI_HIT; it gates the per-blast damage
     * numbers.
     */
    private boolean mMultiHit;

    /**
     * Per-hit damage entries, indexed by how many blasts have finished so far.
     */
    private ArrayList<float[]> mDamageShots;
    private float mScale = 1;

    public ExplosionAnimation(CreoBattleSprite pAttackingBattleSprite,
                              CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData,
                              float pFrequency, EvoCreoMain pMain)
    {
        // One blast per recorded hit; an empty hit list gives a count of 0, which the delegated
        // constructor rejects.
        this(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(pAttackingBattleSprite.getCreo().mIsPlayer).size(), pFrequency, pMain);
    }

    public ExplosionAnimation(CreoBattleSprite pAttackingBattleSprite,
                              CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, int pNumberOfExplosions,
                              float pFrequency, int pFPS, EvoCreoMain pMain) {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
        mExplosion = new Explosion(pMoveData.getElement(), pFPS, pMain);
        mNumberOfExplosions = pNumberOfExplosions;
        mFrequency = pFrequency;

        // Reads effects[0] and effects[1], so the move's effect array must hold at least two
        // entries.
        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        mDamageShots = pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(mIsPlayer);

        if (mNumberOfExplosions <= 0 || mFrequency <= 0) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }

        // With a single blast, the later ticks only poll for completion, so a 0.01 s interval
        // makes the finish run almost as soon as that blast ends.
        if (mNumberOfExplosions<=1) {
            mFrequency = 0.01f;
        }
    }

    public ExplosionAnimation(CreoBattleSprite pAttackingBattleSprite,
                              CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData,
                              int pNumberOfExplosions,float pFrequency, EvoCreoMain pMain)
    {
        // Defaults the explosion animation to 20 frames per second.
        this(pAttackingBattleSprite,pOpponentBattleSprite,pMoveData,pNumberOfExplosions,pFrequency, 20, pMain);
    }

    public ExplosionAnimation(CreoBattleSprite pAttackingBattleSprite,
                              CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, Pool<AnimatedImage> pool,
                              int pNumberOfExplosions,float pFrequency, int pFPS, EvoCreoMain pMain) {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
        // The blast images come from the caller's pool instead of being built from the move's
        // element.
        mExplosion = new Explosion(pool, pFPS, pMain);
        mNumberOfExplosions = pNumberOfExplosions;
        mFrequency = pFrequency;

        if (mNumberOfExplosions <= 0 || mFrequency <= 0) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }

        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        mDamageShots = pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(mIsPlayer);

        if (mNumberOfExplosions<=1) {
            mFrequency = 0.01f;
        }
    }

    public ExplosionAnimation(CreoBattleSprite pAttackingBattleSprite,
                              CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, Pool<AnimatedImage> pool,
                              int pNumberOfExplosions,float pFrequency, EvoCreoMain pMain)
    {
        // Defaults the explosion animation to 20 frames per second.
        this(pAttackingBattleSprite,pOpponentBattleSprite,pMoveData, pool, pNumberOfExplosions,pFrequency, 20, pMain);
    }

    /**
     * Remove all actions attached to the game objects such as camera shots
     */
    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public void playerAnimaiton(final OnStatusUpdateListener pOnStatusUpdateListener) {
        // Player and opponent attacks run the same sequence.
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void nonPlayerAnimaiton(final OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    /**
     * The task reads this on every tick, so set it before the animation starts.
     */
    public void setCentered(boolean pCenter) {
        mCenter = pCenter;
    }

    public void setScale(float pScale) {
        mScale = pScale;
    }

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        if(pOnStatusUpdateListener!= null) {
            pOnStatusUpdateListener.onStart();
        }

        // Elite moves show an element background for the whole burst; it is detached in the finish
        // branch.
        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }

        mContext.mMainThread[4].scheduleTask(new Timer.Task() {
            // i is the pass over NODES and j the node within that pass; animCount counts finished
            // blasts, not spawned ones.
            int i = 0, j = 0;
            int animCount = 0;

            public void run() {
                if (j >= NODES.length) {
                    j = 0;
                    i++;
                }
                // Spawns only while the blast index i*5+j is below the count. With 7 blasts, pass
                // 0 uses nodes 0–4 and pass 1 uses nodes 0–1; once index 7 is reached, ticks only
                // check for the finish.
                if (i < mNumberOfExplosions/NODES.length + ((mNumberOfExplosions%NODES.length!=0)?1:0) && (i * (NODES.length) + j) < mNumberOfExplosions && j < NODES.length) {

                    final AnimatedImage blast = mExplosion.getAnimatedImage();

                    blast.toFront();
                    blast.setScale(mScale);
                    // Kept hidden until it is positioned, so a reused image is not drawn at its
                    // old spot.
                    blast.setVisible(false);
                    // A pooled image may already sit in the midground from an earlier blast, so it
                    // is added only once.
                    if (!blast.hasParent()) {
                        mScene.mMidground.addActor(blast);
                    }

                    if (!mCenter) {
                        // Jitter ranges from -9 to 9 pixels horizontally; the vertical jitter uses
                        // rand/2, which integer division keeps between -4 and 4.
                        int rand = EvoCreoMain.mRandom.nextInt(10);
                        rand = EvoCreoMain.mRandom.nextBoolean() ? rand : -rand;
                        // Centres the blast on the node. For example, a sprite at x=100 that is
                        // 200 wide gives node x 150, and a 64-wide blast then starts at 118 plus
                        // the jitter.
                        int[] pStart = {
                                (int) (mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * NODES[j][0] - blast.getWidth() * blast.getScaleX() * 0.5f + rand),
                                (int) (mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * NODES[j][1] - blast.getHeight() * blast.getScaleY() * 0.5f) + rand / 2
                        };
                        blast.setPosition(pStart[0], pStart[1]);
                    } else {
                        blast.setPosition(
                                mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * 0.5f - blast.getWidth() * blast.getScaleX() * 0.5f,
                                mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * 0.5f - blast.getHeight() * blast.getScaleY() * 0.5f
                        );
                    }
                    blast.setVisible(true);
                    mContext.mSoundManager.playSound(getImpulseSound());
                    mExplosion.play(0, new AnimatedImageListener() {
                        @Override
                        public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

                        }

                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                            // Hides the image and returns it to the pool before showing damage.
                            blast.setVisible(false);
                            mExplosion.recycleItem(pAnimatedImage);

                            try {
                                // The k-th blast to finish shows the k-th damage entry, with no
                                // check against the list's size.
                                if (mMultiHit && BattlePhase2.mDisplayDamage) {
                                    mScene.mDamageIndicator.displayDamage(mDefendingBattleSprite, mDamageShots.get(animCount), 0.5f, false);
                                }
                            } catch (Exception e) {
                                mContext.mFacade.logMessage("AnimatedImageListener", EvoCreoMain.traceString("Explosion Error"));
                                mContext.mFacade.logMessage("AnimatedImageListener", "Move: " + mMoveData.getID());
                                mContext.mFacade.logMessage("AnimatedImageListener", "mNumberOfExplosions " + mNumberOfExplosions);
                                mContext.mFacade.logMessage("AnimatedImageListener", "Multihit damage: " + mContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(mAttackingBattleSprite.getCreo().mIsPlayer).size());
                                mContext.mFacade.logMessage("AnimatedImageListener", "animCount " + animCount);
                                mContext.mFacade.logMessage("AnimatedImageListener", "mDamageShots.size() " + mDamageShots.size());
                                mContext.mFacade.sendExceptionMessage("AnimatedImageListener", "Hi", e);
                            }
                            // Incremented after the lookup so that indexing starts at 0.
                            animCount++;
                        }
                    });

                    j++;
                }

                // Checked on every tick, so the finish happens on the first tick after the last
                // blast ends, not inside the listener.
                if (animCount == mNumberOfExplosions) {
                    animCount++; // done incase run is called twice

                    this.cancel();

                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }

                    if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                        mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                    }

                    // The defender's hurt animation starts only after the listener has been told
                    // the move finished.
                    CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                }
            }
        }, 0, mFrequency);
    }
}
