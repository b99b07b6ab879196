/*
 * Plays a flurry of paired hit effects over the defender on a repeating timer, cycling through
 * five fixed positions or using the defender's centre. Each tick plays the impulse sound and
 * spawns two pooled animated images at the same spot, one flipped horizontally and one nudged
 * left, until the set number of pairs has been spawned. Each pooled image detaches and returns to
 * the pool when its own playback ends. The sequence itself reports finish, removes any elite
 * background and cancels the timer on the tick that spawns the last pair.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class RampageAnimation extends BattleAnimationBase {
    protected static final String TAG = "ExplosionAnimation";

    private static final float[][] NODES = new float[][]{
            {0.25f, 0.0625f},
            {0.75f, 0.1875f},
            {0.5625f, 0.5f},
            {0.875f, 0.1875f},
            {0.375f, 0.0625f}
    };
    private int mNumberOfAttacks;
    private boolean mCenter;
    private Pool<AnimatedImage> mPool;
    private int mFPS;

    private float mFrequency;

    /**
     * Only the attack count is checked; zero or less throws IllegalStateException. The pool
     * supplies every hit image, and mFPS is the rate passed to each image's play call.
     */
    public RampageAnimation(CreoBattleSprite pAttackingBattleSprite, CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, Pool<AnimatedImage> pPool, int pNumberOfAttacks, float pFrequency, int pFPS, EvoCreoMain pMain) {
        super(pAttackingBattleSprite,pOpponentBattleSprite, pMoveData,pMain);
        mNumberOfAttacks = pNumberOfAttacks;
        mFPS = pFPS;
        mPool = pPool;
        mFrequency = pFrequency;

        if(mNumberOfAttacks<=0){
            throw new IllegalStateException("These parameters must be greater that 0!");
        }
    }
    /**
     * Uses 20 as the frame rate for the hit images.
     */
    public RampageAnimation(CreoBattleSprite pAttackingBattleSprite, CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, Pool<AnimatedImage> pPool, int pNumberOfAttacks, float pFrequency, EvoCreoMain pMain) {
        this(pAttackingBattleSprite,pOpponentBattleSprite,pMoveData,pPool,pNumberOfAttacks,pFrequency,20,pMain);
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
     * When set, every hit lands at the defender's centre instead of walking through NODES. attack
     * reads it at each spawn, so a change takes effect on the next hit.
     */
    public void setCentered(boolean pCenter){
        mCenter = pCenter;
    }

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if(pOnStatusUpdateListener!=null){
            pOnStatusUpdateListener.onStart();
        }if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)){
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        // Ticks every mFrequency seconds on timer slot 4 with no initial delay. j and
        // currentShotCount belong to this task, so each run starts at the first node.
        mContext.mMainThread[4].scheduleTask(new Timer.Task() {
            int j = 0;
            private int currentShotCount = 0;
            @Override
            public void run() {
                // Cycle through the hit positions
                if(j>=NODES.length){
                    j = 0;
                }

                if(currentShotCount < mNumberOfAttacks&&j<NODES.length) {
                     mContext.mSoundManager.playSound(getImpulseSound());
                     // Both hits of a pair share node j; only the mirror flag differs.
                     attack(false,j);
                     attack(true,j);
                    currentShotCount++;
                    j++;
                }
                // Checked in the same tick as the last spawn, so onFinish fires as the final pair
                // starts playing rather than after it ends.
                if(currentShotCount == mNumberOfAttacks){
                    // Moving the counter past the target keeps this block from running again on a
                    // later tick.
                    currentShotCount++;

                    if(pOnStatusUpdateListener!=null){
                        pOnStatusUpdateListener.onFinish();
                    }
                    if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)){
                        mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                    }
                    CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                    cancel();
                }
            }
        },0,mFrequency);
    }

    private void attack(boolean pMirror,int j){
        // The pool may return an image used before. The parent check below reattaches it, since
        // onAnimationFinish removed it from the stage.
        final AnimatedImage attack = mPool.obtain();
        attack.toFront();
        // Centring the origin makes the scale and the later horizontal flip act about the image's
        // middle.
        attack.setOrigin(attack.getWidth()*.5f,attack.getHeight()*.5f);

        attack.setScale(.5f);
        attack.setVisible(false);
        if(!attack.hasParent()) {
            mDefendingBattleSprite.getParent().addActor(attack);
        }
        // Node placement example: take a defender at x 200, width 100, scale 1, node {0.25,
        // 0.0625}, and an image 64 wide at scale 0.5. This gives x = 200 + 25 − 28.8 = 196.2,
        // truncated to 196.
        if(!mCenter){
            int[] pStart = new int[]{
                    (int) (mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * NODES[j][0] - attack.getWidth() * attack.getScaleX() * .9f)
                    , (int) (mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * NODES[j][1] - attack.getHeight() * attack.getScaleY() * .75f)
            };
            attack.setPosition(pStart[0], pStart[1]);
        }else{
            // Centred placement uses the same 0.9 and 0.75 offsets but keeps fractional
            // coordinates.
            attack.setPosition(mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * .5f - attack.getWidth() * attack.getScaleX() * .9f
                    , mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * .5f - attack.getHeight() * attack.getScaleY() * .75f);
        }
        // The mirrored copy flips to scale -0.5. The other slides left by half its scaled width,
        // 16 units for a 64-wide image, through a scene2d action applied when the actor next acts.
        if(pMirror){
            attack.setScaleX(-1*attack.getScaleX());
        }else {
            attack.addAction(Actions.moveBy(-.5f*attack.getWidth()*attack.getScaleX(),0));
        }

        attack.setVisible(true);
        attack.play(mFPS, 0, new AnimatedImageListener() {
            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                // The image is hidden, reset, taken off the stage and cleared before it goes back
                // to the pool. That is why attack must re-add it through the hasParent check.
                attack.setVisible(false);
                pAnimatedImage.reset();
                pAnimatedImage.remove();
                pAnimatedImage.clear();
                mPool.free(pAnimatedImage);
            }
        });
    }


}
