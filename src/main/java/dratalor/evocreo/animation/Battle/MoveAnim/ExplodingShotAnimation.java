/*
 * Plays a projectile move animation: a repeating timer task launches one shot per tick from the
 * attacker toward a jittered point on the defender. When each shot arrives, its action recycles it
 * and plays an explosion at its landing center. Player and opponent entry points share
 * generalMethod, which works out the launch offset once before scheduling. Timer ticks and the
 * actions the stage runs share the task counters, the damage list and the shot and explosion
 * pools. Once every shot has landed, the task cancels itself, reports onFinish, clears both pools,
 * detaches any elite background and starts the defender's damaged animation.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Shot;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

public class ExplodingShotAnimation extends BattleAnimationBase
{
    protected static final String TAG = "ExplodingShotAnimation";

    /**
     * Landing jitter ranges cycled one per shot: nextInt(NODES[j]) with a random sign gives at
     * most ±1, ±7, ±3, ±7 and ±1 pixels for shots one to five, then repeats.
     */
    private static final int[] NODES = new int[]
            {2, 8, 4, 8, 2};

    private Explosion mExplosion;
    private Shot mShot;
    private int mNumberOfShots;
    private float mFrequency;
    /**
     * Seconds each shot takes to fly from start to finish, used as the moveTo duration.
     */
    private float mSpeed;
    private float mScale;
    /**
     * Per-hit damage for the attacker's side, looked up by shot index when damage numbers are
     * shown.
     */
    private ArrayList<float[]> mDamageShots;
    private boolean mMultiHit;

    /**
     * Takes the shot count from the size of the attacker's multi-hit damage list, one shot per
     * damage value; an empty list gives a count of 0, which the other constructor rejects with
     * IllegalStateException.
     */
    public ExplodingShotAnimation(CreoBattleSprite pAttackingBattleSprite,
                                      CreoBattleSprite pOpponentBattleSprite,
                                      MoveData pMoveData,
                                      float pFrequency,
                                      float pSpeed,
                                      EvoCreoMain pMain)
    {
        this(
                pAttackingBattleSprite,
                pOpponentBattleSprite,
                pMoveData,
                pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(pAttackingBattleSprite.getCreo().mIsPlayer).size(),
                pFrequency,
                pSpeed,
                pMain);
    }

    public ExplodingShotAnimation(CreoBattleSprite pAttackingBattleSprite,
                                 CreoBattleSprite pOpponentBattleSprite,
                                 MoveData pMoveData,
                                 int pNumberOfShots,
                                 float pFrequency,
                                 float pSpeed,
                                 EvoCreoMain pMain)
    {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
        mExplosion = new Explosion(pMoveData.getElement(), pMain);
        // Unlike the explosion, the shot effect is also given mIsPlayer.
        mShot = new Shot(pMoveData.getElement(), mIsPlayer, pMain);
        mNumberOfShots = pNumberOfShots;
        mFrequency = pFrequency;
        mSpeed = pSpeed;
        mScale = 1;
        // Either of the first two effect slots being MULTI_HIT turns on per-shot damage numbers.
        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        mDamageShots = pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(pAttackingBattleSprite.getCreo().mIsPlayer);

        // Rejects a non-positive speed, count or interval before anything is scheduled.
        if (mSpeed <= 0 || mNumberOfShots <= 0 || mFrequency <= 0)
        {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }

        // With one shot the interval becomes 0.01 seconds, so the task checks often for the single
        // landing instead of waiting a full interval.
        if (mNumberOfShots <= 1)
        {
            mFrequency = 0.01f;
        }
    }

    /**
     * Read by each tick, so only shots and explosions spawned after this call use the new scale.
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
     * onStart runs first, then the optional elite background, then the launch offset, then the
     * repeating task; onFinish is called later from the task, not when this method returns.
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
        // Horizontal launch offset computed once for the whole move: on the player's side it is
        // the attacker battle sprite's x plus its scaled width, its right edge; otherwise it is
        // the defending battle sprite's x. It is added to the attacker's x below.
        final int shift = (int)(mIsPlayer ?
                mAttackingBattleSprite.getBattleSprite().getX() + mAttackingBattleSprite.getBattleSprite().getWidth() * mAttackingBattleSprite.getBattleSprite().getScaleX()
                : mDefendingBattleSprite.getBattleSprite().getX());

        // Runs on timer slot 4 with no first delay and mFrequency seconds between ticks until
        // cancel is called.
        mContext.mMainThread[4].scheduleTask(new Timer.Task()
                                                 {
                                                     // i counts ticks, j picks the NODES range and moves
                                                     // only when a shot is launched, and currentShotCount
                                                     // counts shots whose landing action has run.
                                                     int i = 0, j = 0, currentShotCount = 0;
                                                     @Override
                                                     public void run()
                                                     {
                                                         try {

                                                             i++;

                                                             // Wrap before indexing so the sixth shot reuses
                                                             // NODES[0].
                                                             if (j >= ExplodingShotAnimation.NODES.length) {
                                                                 j = 0;
                                                             }

                                                             // Ticks after the last launch spawn nothing and only
                                                             // reach the completion check.
                                                             if (i <= mNumberOfShots) {
                                                                 final AnimatedImage shotAnim = mShot.getAnimatedImage();
                                                                 shotAnim.toFront();
                                                                 shotAnim.setVisible(false);
                                                                 shotAnim.setScale(mScale);

                                                                 if (!shotAnim.hasParent()) {
                                                                     mScene.mMidground.addActor(shotAnim);
                                                                 }

                                                                 // Start height jitter: nextInt(5) is 0 to 4, so with
                                                                 // the sign the shot leaves up to 4 pixels above or
                                                                 // below the attacker's mid-height.
                                                                 int rand = EvoCreoMain.mRandom.nextInt(5);
                                                                 rand = EvoCreoMain.mRandom.nextBoolean() ? rand : -rand;

                                                                 // Start x is the attacker's x plus shift; start y is
                                                                 // the attacker's y plus half its scaled
                                                                 // battle-sprite height plus the jitter.
                                                                 final int[] pStart = new int[]{(int) (mAttackingBattleSprite.getX() + shift), (int)(mAttackingBattleSprite.getY() + mAttackingBattleSprite.getBattleSprite().getHeight() * mAttackingBattleSprite.getBattleSprite().getScaleY() * 0.5f + rand)};
                                                                 // rand is reused for a new landing jitter from the
                                                                 // current NODES range; the start point has already
                                                                 // captured the old value.
                                                                 rand = EvoCreoMain.mRandom.nextInt(ExplodingShotAnimation.NODES[j]);

                                                                 rand = EvoCreoMain.mRandom.nextBoolean() ? rand : -rand;

                                                                 // The landing point puts the shot's center on the
                                                                 // defender's middle, shifted by rand on both axes;
                                                                 // for example a defender at (200, 50), 64 wide and
                                                                 // 48 tall at scale 1, rand -2 and a 16 by 16 shot
                                                                 // gives (200 + 32 - 2 - 8, 50 + 24 - 2 - 8) = (222,
                                                                 // 64).
                                                                 final int[] pFinish = new int[]{(int) ((mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * 0.5f + rand) - shotAnim.getWidth() * shotAnim.getScaleX() * 0.5f), (int) ((mDefendingBattleSprite.getY() + mDefendingBattleSprite.getBattleSprite().getHeight() * mDefendingBattleSprite.getBattleSprite().getScaleY() * 0.5f + rand) - shotAnim.getHeight() * shotAnim.getScaleY() * 0.5f)};
                                                                 mShot.play(null);
                                                                 shotAnim.setVisible(true);
                                                                 shotAnim.setPosition(pStart[0], pStart[1]);
                                                                 // The shot glides to the landing point over mSpeed
                                                                 // seconds, and only then does the run action swap it
                                                                 // for an explosion.
                                                                 shotAnim.addAction(Actions.sequence(
                                                                         Actions.moveTo(pFinish[0], pFinish[1], mSpeed),
                                                                         Actions.run(new Runnable() {
                                                                             @Override
                                                                             public void run() {
                                                                                 // The shot is returned to its pool and hidden as
                                                                                 // soon as it lands.
                                                                                 mShot.recycleItem(shotAnim);
                                                                                 shotAnim.setVisible(false);

                                                                                 final AnimatedImage explosionAnim = mExplosion.getAnimatedImage();
                                                                                 explosionAnim.setScale(mScale);

                                                                                 if (!explosionAnim.hasParent()) {
                                                                                     mScene.mMidground.addActor(explosionAnim);
                                                                                 }

                                                                                 explosionAnim.setVisible(true);
                                                                                 // Aligns the explosion's center with the shot's
                                                                                 // landing center by adding half the shot's scaled
                                                                                 // size to pFinish and subtracting half the
                                                                                 // explosion's.
                                                                                 explosionAnim.setPosition(pFinish[0] +
                                                                                                 shotAnim.getWidth() * shotAnim.getScaleX() * 0.5f -
                                                                                                 explosionAnim.getWidth() * explosionAnim.getScaleX() * 0.5f,
                                                                                         pFinish[1] +
                                                                                                 shotAnim.getHeight() * shotAnim.getScaleY() * 0.5f -
                                                                                                 explosionAnim.getHeight() * explosionAnim.getScaleY() * 0.5f);
                                                                                 mContext.mSoundManager.playSound(getImpulseSound());
                                                                                 // After the explosion plays, it is removed from its
                                                                                 // parent and pooled again, hidden.
                                                                                 mExplosion.play(0, new AnimatedImageListener() {
                                                                                     @Override
                                                                                     public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                                                                         pAnimatedImage.remove();
                                                                                         mExplosion.recycleItem(explosionAnim);
                                                                                         explosionAnim.setVisible(false);
                                                                                     }
                                                                                 });

                                                                                 // Damage for this hit is chosen by how many shots
                                                                                 // have landed so far, so the damage list must hold
                                                                                 // an entry for every shot shown.
                                                                                 if (mMultiHit && BattlePhase2.mDisplayDamage) {
                                                                                     mScene.mDamageIndicator.displayDamage(mDefendingBattleSprite, mDamageShots.get(currentShotCount), 0.5f, false);
                                                                                 }
                                                                                 // Incremented on landing rather than launch, so
                                                                                 // completion waits for the last shot's flight to
                                                                                 // end, not just its spawn. With an interval of 0.2
                                                                                 // and speed 0.5, three shots launch at 0, 0.2 and
                                                                                 // 0.4 seconds, the last lands near 0.9, and the next
                                                                                 // tick near 1.0 finishes the move.
                                                                                 currentShotCount++;
                                                                             }
                                                                         })
                                                                 ));


                                                                 j++;
                                                             }

                                                             // Pushing the counter one past the shot count keeps
                                                             // this block from running twice.
                                                             if (currentShotCount == mNumberOfShots) {
                                                                 currentShotCount++;

                                                                 cancel();

                                                                 if (pOnStatusUpdateListener != null) {
                                                                     pOnStatusUpdateListener.onFinish();
                                                                 }

                                                                 // Pools are cleared after onFinish, and the elite
                                                                 // background is detached only for ELITE moves,
                                                                 // matching the attach in generalMethod.
                                                                 mExplosion.mAnimatedPool.clear();
                                                                 mShot.mAnimatedPool.clear();

                                                                 if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                                                                     mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                                                                 }

                                                                 CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                                                             }

                                                         }catch (Exception e) {
                                                             // A tick that throws is reported, then ends the task
                                                             // with the same onFinish and cleanup as a normal
                                                             // finish, so the caller still gets its callback.
                                                             mContext.mFacade.sendExceptionMessage(TAG, "Move failed!", e);
                                                             e.printStackTrace();
                                                             cancel();

                                                             if (pOnStatusUpdateListener != null) {
                                                                 pOnStatusUpdateListener.onFinish();
                                                             }

                                                             mExplosion.mAnimatedPool.clear();
                                                             mShot.mAnimatedPool.clear();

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
