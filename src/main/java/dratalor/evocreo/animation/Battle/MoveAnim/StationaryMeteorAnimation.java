/*
 * Drops a set number of meteor effects on the defending creo, one per timer tick, cycling through
 * five horizontal drop points. A shared counter of finished meteors ties the spawning ticks to the
 * per-meteor finish callbacks. When that counter reaches the meteor count, the task reports finish
 * to the caller, clears the meteor pool, removes the elite background, plays the defender's
 * damaged reaction and cancels itself. For multi-hit moves, each landing meteor also shows its own
 * damage value.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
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

public class StationaryMeteorAnimation extends BattleAnimationBase {
    protected static final String TAG = StationaryMeteorAnimation.class.getSimpleName();
    /**
     * The first column is the fraction of the defender's scaled width added to its center: row 0
     * centers the meteor on the defender, and 0.5 would center it on the right edge.
     */
    private static final float[][] NODES = new float[][]{
            {0, .5f},
            {0.25f, .0625f},
            {0.75f, .1875f},
            {0.875f, .1875f},
            {0.375f, .0625f}
    };
    private Meteor mMeteor;
    private int mNumberOfMeteors;
    private float mFrequency;
    private float mSpeed;
    private int mOffset;
    private boolean mMultiHit;
    private ArrayList<float[]> mDamageShots;
    private float mScale;

    public StationaryMeteorAnimation(CreoBattleSprite pAttackingBattleSprite,
                                     CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData,
                                     int pNumberOfMeteors, float pFrequency, float pSpeed,
                                     int pOffset, EvoCreoMain pContext) {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pContext);
        mMeteor = new Meteor(pMoveData.getElement(), pContext);
        mNumberOfMeteors = pNumberOfMeteors;
        mFrequency = pFrequency;
        mSpeed = pSpeed;
        mOffset = pOffset;
        mScale = 1;
        // Multi-hit is read from the first two effect slots, so the move data needs at least two
        // effects.
        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        // Holds the per-hit damage values for the attacking side, indexed by finish order; with
        // multi-hit shown, it needs one entry per meteor.
        mDamageShots = pContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(pAttackingBattleSprite.getCreo().mIsPlayer);
        // A zero or negative count, speed or frequency rejects the animation.
        if (mSpeed <= 0 || mNumberOfMeteors <= 0 || mFrequency <= 0) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }
        if ((mNumberOfMeteors <= 1)) {
           mFrequency = 0.01f;
        }
    }

    public void setScale(float pScale) {
        mScale = pScale;
    }

    @Override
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

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        // The task repeats every mFrequency from the start. i is the round through NODES, j is the
        // node within that round, and currentShotCount is the number of meteors whose animation
        // has ended.
        mContext.mMainThread[4].scheduleTask(new Timer.Task() {
            int i = 0;
            int j = 0;
            int currentShotCount = 0;

            @Override
            public void run() {
                if (j >= NODES.length) {
                    j = 0;
                    i++;
                }
                // Spawns only while the round is below ceil(n/5) and the flat index i*5+j is below
                // n. For n = 7, round 0 spawns nodes 0 to 4, and j reaching 5 rolls over to i = 1.
                // Nodes 0 and 1 then give indices 5 and 6, and at j = 2 the index 7 fails, so
                // exactly 7 spawn and later ticks only wait for finishes.
                if (i < (mNumberOfMeteors / NODES.length) + (mNumberOfMeteors % NODES.length != 0 ? 1 : 0) && i * NODES.length + j < mNumberOfMeteors && j < NODES.length) {
                    AnimatedImage meteorAnim = mMeteor.getAnimatedImage();
                    meteorAnim.setScale(mScale);
                    meteorAnim.setOrigin(0, 0);
                    int rand = EvoCreoMain.mRandom.nextInt(10);
                    Actor battleSprite = mDefendingBattleSprite.getBattleSprite();
                    rand = EvoCreoMain.mRandom.nextBoolean() ? rand : -rand;
                    // x centers the meteor on the defender and then shifts it by the node
                    // fraction: sprite x 100, width 80, scale 1, meteor width 20 and node 0.25
                    // give 100 + 40 - 10 + 20 = 150. y is mOffset plus rand/2 with integer
                    // division, so it varies from -4 to 4. Positive y puts the meteor behind the
                    // sprite.
                    int[] pFinish = new int[]{
                            (int) (battleSprite.getX() + battleSprite.getWidth() * battleSprite.getScaleX() / 2 - meteorAnim.getWidth() * meteorAnim.getScaleX() / 2 + battleSprite.getWidth() * battleSprite.getScaleX() * NODES[j][0]),
                            mOffset + rand / 2
                    };
                    meteorAnim.setPosition(pFinish[0], pFinish[1]);
                    mDefendingBattleSprite.addActor(meteorAnim);
                    if (pFinish[1] > 0) {
                        meteorAnim.toBack();
                    } else {
                        meteorAnim.toFront();
                    }
                    mContext.mSoundManager.playSound(getImpulseSound());
                    mMeteor.play(0, new AnimatedImageListener() {
                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                            meteorAnim.setVisible(false);
                            mMeteor.recycleItem(meteorAnim);
                            // Shows the damage entry for this meteor's finish order, read before
                            // the counter advances.
                            if (mMultiHit && BattlePhase2.mDisplayDamage) {
                                mScene.mDamageIndicator.displayDamage(mDefendingBattleSprite, mDamageShots.get(currentShotCount), 0.5f, false);
                            }
                            currentShotCount++;
                        }
                    });
                    j++;
                }
                // Moving the count past n makes this check fail on any later tick, so the cleanup
                // runs once.
                if (currentShotCount == mNumberOfMeteors) {
                    currentShotCount++;
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                    mMeteor.mAnimatedPool.clear();

                    if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                        mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                    }

                    CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                    cancel();
                }
            }
        }, 0, mFrequency);
    }
}
