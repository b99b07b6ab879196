/*
 * Drops meteors onto the defending creo, one per timer tick. Each meteor falls from above the
 * sprite to a jittered landing point and there turns into an explosion. The tick logic walks NODES
 * in rows of five, the same way as ExplosionAnimation. Meteors and explosions are added as
 * children of the defending sprite, so their coordinates are local to it. The counter rises when a
 * meteor lands, and a later tick that sees it equal the meteor count runs the finish and cancels
 * the task.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Meteor;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

public class MeteorAnimation extends BattleAnimationBase {

    protected static final String TAG = "ExplodingShotAnimation";
    /**
     * Fractions of the inner battle sprite's scaled size; x sets both the start and the landing
     * column, and y sets the landing height.
     */
    private static final float[][] NODES = {{0.25F, 0.0625F}, {0.75F, 0.1875F}, {0.5625F, 0.5F}, {0.875F, 0.1875F}, {0.375F, 0.0625F}};

    private Explosion mExplosion;
    private Meteor mMeteor;

    private int mNumberOfMeteors;
    private float mFrequency;
    /**
     * Passed to moveTo as the fall's duration in seconds, so larger values fall more slowly.
     */
    private float mSpeed;
    /**
     * Extra pixels added to every meteor's starting height.
     */
    private int mOffset;
    private boolean mMultiHit;

    private ArrayList<float[]> mDamageShots;
    /**
     * Applied to both the meteor and its explosion.
     */
    private float mScale;

    public MeteorAnimation(CreoBattleSprite pAttackingBattleSprite,
                           CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, float pFrequency, float pSpeed, int pOffset, EvoCreoMain pMain)
    {
        // One meteor per recorded hit of the attacker.
        this(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(pAttackingBattleSprite.getCreo().mIsPlayer).size(), pFrequency, pSpeed, pOffset, pMain);

    }

    public MeteorAnimation(CreoBattleSprite pAttackingBattleSprite,
                           CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData,
                           int pNumberOfMeteors, float pFrequency, float pSpeed, int pOffset, EvoCreoMain pMain) {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
        mExplosion = new Explosion(pMoveData.getElement(), pMain);
        mMeteor = new Meteor(pMoveData.getElement(), pMain);
        mNumberOfMeteors = pNumberOfMeteors;
        mFrequency = pFrequency;
        mSpeed = pSpeed;
        mOffset = pOffset;
        mScale = 1.0f;

        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        // Indexed by landing order when damage numbers are shown, so it needs at least
        // mNumberOfMeteors entries.
        mDamageShots = pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(pAttackingBattleSprite.getCreo().mIsPlayer);

        // The fall duration must also be positive, not just the count and interval.
        if (mSpeed <= 0 || mNumberOfMeteors <= 0 || mFrequency <= 0) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }

        // With one meteor, the later ticks only poll for the landing, so a short interval ends the
        // move promptly.
        if (mNumberOfMeteors<=1) {
            mFrequency = 0.01f;
        }
    }

    public void setScale(float pScale) {
        mScale = pScale;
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
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void nonPlayerAnimaiton(final OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if(pOnStatusUpdateListener!=null) {
            pOnStatusUpdateListener.onStart();
        }

        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }

        mContext.mMainThread[4].scheduleTask(
                new Timer.Task() {
                    int i = 0, j = 0;
                    // Counts meteors that have landed, not explosions that have finished.
                    int currentShotCount = 0;

                    public void run() {
                        if (j >= NODES.length) {
                            j = 0;
                            i++;
                        }
                        // Same spawn bound as ExplosionAnimation: the meteor index i*5+j must stay
                        // below the count.
                        if (i < mNumberOfMeteors / NODES.length + ((mNumberOfMeteors % NODES.length != 0) ? 1 : 0) &&
                                (i * (NODES.length) + j) < mNumberOfMeteors && j < NODES.length) {
                            final AnimatedImage meteorAnim = mMeteor.getAnimatedImage();
                            meteorAnim.setVisible(false);
                            // Added to the defender's group, so the positions below are relative
                            // to it.
                            mDefendingBattleSprite.addActor(meteorAnim);
                            int rand = EvoCreoMain.mRandom.nextInt(10);
                            Actor battleSprite = mDefendingBattleSprite.getBattleSprite();
                            rand = EvoCreoMain.mRandom.nextBoolean() ? rand : -rand;

                            // Starts one scaled sprite height up plus the node's fraction plus
                            // mOffset. For a 100-high sprite at scale 1 and node y 0.0625, that is
                            // 106 + mOffset.
                            int[] pStart = {
                                    (int) (battleSprite.getX() + battleSprite.getWidth() * battleSprite.getScaleX() * NODES[j][0]),
                                    (int) (battleSprite.getHeight() * battleSprite.getScaleY() + battleSprite.getHeight() * battleSprite.getScaleY() * NODES[j][1]) + mOffset
                            };
                            // Lands 0–9 pixels right of the start column, at node height plus
                            // rand/2. In the example above, (int)(6.25 + rand/2) gives between 2
                            // and 10.
                            final int[] pFinish = {pStart[0] + Math.abs(rand), (int) (battleSprite.getHeight() * battleSprite.getScaleY() * NODES[j][1] + rand / 2)};

                            // Meteors landing above 5 pixels are drawn behind the defender's other
                            // children, and low ones in front.
                            if(pFinish[1] > 5){
                                meteorAnim.toBack();
                            } else {
                                meteorAnim.toFront();
                            }

                            mMeteor.play(null);
                            meteorAnim.setVisible(true);
                            meteorAnim.setOrigin(0.5f, 0.0f);
                            meteorAnim.setScale(mScale);
                            meteorAnim.setPosition(pStart[0], pStart[1]);
                            // The landing step runs once the fall completes, swapping the meteor
                            // for an explosion.
                            meteorAnim.addAction(Actions.sequence(Actions.moveTo(pFinish[0], pFinish[1], mSpeed), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    final AnimatedImage explosionAnim = mExplosion.getAnimatedImage();
                                    explosionAnim.setScale(mScale);
                                    explosionAnim.setOrigin(0, 0);
                                    mDefendingBattleSprite.addActor(explosionAnim);
                                    // Takes the meteor's draw order, so the explosion keeps its
                                    // front or back layering.
                                    explosionAnim.setZIndex(meteorAnim.getZIndex());
                                    explosionAnim.setVisible(true);
                                    // Centres the explosion horizontally on the meteor's landing
                                    // point and vertically on the landing height.
                                    explosionAnim.setPosition(
                                            pFinish[0] + meteorAnim.getWidth() * meteorAnim.getScaleX() * 0.5f - explosionAnim.getWidth() * explosionAnim.getScaleX() * 0.5f,
                                            pFinish[1] - explosionAnim.getHeight() * explosionAnim.getScaleY() * 0.5f
                                    );

                                    mContext.mSoundManager.playSound(getImpulseSound());
                                    mExplosion.play(0, new AnimatedImageListener() {
                                        @Override
                                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                            // When the explosion ends it is detached from the
                                            // defender and pooled.
                                            pAnimatedImage.remove();
                                            mExplosion.recycleItem(explosionAnim);
                                            explosionAnim.setVisible(false);
                                        }
                                    });
                                    // The meteor is recycled at the landing, before its explosion
                                    // has played.
                                    meteorAnim.setVisible(false);
                                    mMeteor.recycleItem(meteorAnim);

                                    if (mMultiHit && BattlePhase2.mDisplayDamage) {
                                        mScene.mDamageIndicator.displayDamage(mDefendingBattleSprite, mDamageShots.get(currentShotCount), 0.75f, false);
                                    }
                                    // Counted at the landing, so the finish can fire while the
                                    // last explosion is still playing.
                                    currentShotCount++;
                                }
                            })));

                            j++;
                        }

                        // Checked on every tick; the increment below moves the count past the
                        // target so this branch cannot run again.
                        if (currentShotCount == mNumberOfMeteors) {
                            currentShotCount++;

                            if (pOnStatusUpdateListener != null) {
                                pOnStatusUpdateListener.onFinish();
                            }

                            // Empties the meteor pool once the burst is done.
                            mMeteor.mAnimatedPool.clear();

                            if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                                mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                            }

                            CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);

                            // Cancels the repeating task only after every finishing step has run.
                            this.cancel();
                        }

                    }

                }, 0, mFrequency);
    }
}
