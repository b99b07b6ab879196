/*
 * Fires a series of beams from the attacker toward the defender on a repeating timer, then reports
 * completion once every beam's playback has finished. The constructors prepare a Beam effect,
 * either from the move's element or from a supplied pool, along with the hold count that each beam
 * play receives. The player and opponent entry points run the same sequence. It calls the start
 * callback and attaches the elite background when needed, then launches one beam per timer tick
 * until the beam count is reached. A later tick finds every finish callback counted and ends the
 * sequence.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Beam;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class MultiBeamAnimation extends BattleAnimationBase {
    protected static final String TAG = "ExplodingShotAnimation";
    private static final float[] NODES = new float[]{
            0.8f,0.2f
    };
    private static final int BEAM_NUMBER = 3;
    private static final int BEAM_SPACE = 15;

    private Beam mBeam;

    private int mHoldCount;

    private int mNumberOfBeam;

    private float mFrequency;

    /**
     * Only the hold count is checked. A value of zero or below throws IllegalArgumentException,
     * after the Beam has already been built.
     */
    public MultiBeamAnimation(int pNumberOfBeam,CreoBattleSprite pAttackingBattleSprite, CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, int pHoldCount, int pFPS, float pFrequency, EvoCreoMain pContext) {
        super(pAttackingBattleSprite,pOpponentBattleSprite,pMoveData,pContext);

        mBeam = new Beam(pMoveData.getElement(),pFPS,mIsPlayer,pContext);
        mHoldCount = pHoldCount;
        mNumberOfBeam = pNumberOfBeam;
        mFrequency = pFrequency;

        if(mHoldCount<=0){
            throw new IllegalArgumentException("These parameters must be greater that 0!");
        }
    }

    /**
     * Same as the other constructor, except the Beam takes its images from the given pool instead
     * of the move's element.
     */
    public MultiBeamAnimation(int pNumberOfBeam,CreoBattleSprite pAttackingBattleSprite, CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, Pool<AnimatedImage> pPool, int pHoldCount, int pFPS, float pFrequency, EvoCreoMain pContext) {
        super(pAttackingBattleSprite,pOpponentBattleSprite,pMoveData,pContext);

        mBeam = new Beam(pPool,pFPS,mIsPlayer,pContext);
        mHoldCount = pHoldCount;
        mNumberOfBeam = pNumberOfBeam;
        mFrequency = pFrequency;

        if(mHoldCount<=0){
            throw new IllegalArgumentException("These parameters must be greater that 0!");
        }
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

    /**
     * Runs on timer slot 4 with no initial delay, ticking every mFrequency seconds, since libGDX
     * Timer intervals are in seconds. The counters live inside the task, so each call starts from
     * zero.
     */
    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if(pOnStatusUpdateListener!=null){
            pOnStatusUpdateListener.onStart();
        }
        if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)){
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        mContext.mMainThread[4].scheduleTask(new Timer.Task() {
            private int i = 0;
            private int currentShotCount = 0;
            @Override
            public void run() {
                // Launches at most one beam per tick. Ticks after the last launch only poll for
                // completion.
                if (i < mNumberOfBeam) {
                    final AnimatedImage beam = mBeam.getAnimatedImage();
                    beam.toFront();
                    mAttackingBattleSprite.toFront();
                    beam.setVisible(false);
                    // A reused image may already be on the stage, so it is attached to the
                    // defender's parent only when it has no parent.
                    if (!beam.hasParent()) {
                        mDefendingBattleSprite.getParent().addActor(beam);
                    }
                    // Player beams start 5 units inside the right edge of the attacker's sprite.
                    // Opponent beams end 5 units inside its left edge and sit 20 units lower. Both
                    // start at the attacker's y plus the sprite's scaled height.
                    if (mIsPlayer) {
                        beam.setPosition(mAttackingBattleSprite.getX() + mAttackingBattleSprite.getBattleSprite().getX() + mAttackingBattleSprite.getBattleSprite().getWidth() - 5, (int)(mAttackingBattleSprite.getY() + mAttackingBattleSprite.getBattleSprite().getHeight() * mAttackingBattleSprite.getBattleSprite().getScaleY()));
                    } else {
                        beam.setPosition(mAttackingBattleSprite.getX() + mAttackingBattleSprite.getBattleSprite().getX() - beam.getWidth() + 5, (int)(mAttackingBattleSprite.getY() + mAttackingBattleSprite.getBattleSprite().getHeight() * mAttackingBattleSprite.getBattleSprite().getScaleY()-20));
                    }
                    // Stagger successive beams vertically in groups of three
                    beam.setY(beam.getY() + 15f - beam.getScaleY() * beam.getHeight() * .42f - i%3 * BEAM_SPACE);
                    // Shown only after the stagger offset above is applied. That offset lowers
                    // each beam by 0.42 of its scaled height less 15, then by 15 more per slot:
                    // beams 0, 1 and 2 drop 0, 15 and 30 units, and beam 3 returns to the first
                    // slot.
                    beam.setVisible(true);
                    // Each finish counts one shot, returns the image, empties the Beam's pool and
                    // plays the defender's hit reaction. The defender therefore reacts once per
                    // beam and once more at the end.
                    mBeam.play(mHoldCount, new AnimatedImageListener() {
                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                            currentShotCount++;
                            mBeam.recycleItem(pAnimatedImage);
                            mBeam.mAnimatedPool.clear();
                            CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);

                        }
                    });
                }
                // Counts ticks, not launches, so it keeps growing after the last beam and stays
                // above mNumberOfBeam.
                i++;

                    // Completion waits on the finish callbacks rather than on launches. With a
                    // beam count of zero, the first tick already matches and ends the sequence.
                    if(currentShotCount == mNumberOfBeam) {
                        // Moving the counter past the target keeps this block from running again
                        // on any later tick.
                        currentShotCount++;

                        if(pOnStatusUpdateListener!=null){
                            pOnStatusUpdateListener.onFinish();
                        }
                        if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)){
                            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                        }
                        CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                        // Stops the repeating task, then sends the attacker behind the other
                        // actors in its parent.
                        cancel();
                        mAttackingBattleSprite.toBack();
                    }
            }
        },0,mFrequency);
    }

}
