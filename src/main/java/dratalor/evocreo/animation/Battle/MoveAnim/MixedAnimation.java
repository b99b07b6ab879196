/*
 * Adds an explosion burst on top of the base standard animation each time its animated sprite
 * starts playing. The constructor builds the Explosion from the move's element and frame rate, and
 * it checks the hit count and spacing. onAnimationStarted then centres a blast over the started
 * sprite on the defender and plays the impulse sound. When the blast finishes, it goes back to the
 * Explosion's recycling.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.StandardBattleAnimation;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

public class MixedAnimation extends StandardAnimation {
    protected static final String TAG = "PunchAnimation";
    private static final float[][] NODES = new float[][]{
            {0.5f, 0.5f},
            {0.75f, 0.1875f},
            {0.5625f, 0.5f},
            {0.875f, 0.1875f},
            {0.375f, 0.0625f}
    };
    private int mNumberOfPunches;

    private float mFrequency;

    private ArrayList<float[]> mDamageShots;

    private StandardBattleAnimation mPunchAnimation;

    private Explosion mExplosion;

    /**
     * The hit count and frequency must both be positive, or construction fails with
     * IllegalStateException. A count of exactly one is accepted, but its frequency is replaced by
     * 0.01.
     */
    public MixedAnimation(CreoBattleSprite pAttackingBattleSprite, CreoBattleSprite pOpponentBattleSprite, Pool<AnimatedImage> pAnimPool, MoveData pMoveData, int pNumberOfAttacks, float pFrequency, int pFPS, EvoCreoMain pMain) {
        super(pAttackingBattleSprite,pOpponentBattleSprite,pAnimPool,pMoveData,pMain);
        mExplosion = new Explosion(pMoveData.getElement(),pFPS,pMain);
        mNumberOfPunches = pNumberOfAttacks;

        mFrequency = pFrequency;
        if(mNumberOfPunches<=0||mFrequency<=0){
            throw new IllegalStateException("These parameters must be greater that 0!");
        }else if(mNumberOfPunches <= 1){
            // A single punch needs no real spacing between hits
            mFrequency = (float) 0.01;
        }
    }
    /**
     * Delegates with a frame rate of 20 for the explosion.
     */
    public MixedAnimation(CreoBattleSprite pAttackingBattleSprite, CreoBattleSprite pOpponentBattleSprite, Pool<AnimatedImage> pAnimPool, MoveData pMoveData, int pNumberOfPunches, float pFrequency, EvoCreoMain pContext) {
        this(pAttackingBattleSprite,pOpponentBattleSprite,pAnimPool,pMoveData,pNumberOfPunches,pFrequency,20,pContext);
    }


    @Override
    protected void onAnimationStarted(final AnimatedImage pAnimatedSprite) {
        super.onAnimationStarted(pAnimatedSprite);
        final AnimatedImage blast = mExplosion.getAnimatedImage();
        blast.reset();
        mDefendingBattleSprite.addActor(blast);
        // Centres the blast on the started sprite, sizing both with the sprite's scale. A sprite
        // at x 100, width 40, scaleX 2 has its centre at 140, so a blast 20 wide is placed at 140
        // − 20·2/2 = 120.
        blast.setPosition(pAnimatedSprite.getX()+pAnimatedSprite.getWidth()*pAnimatedSprite.getScaleX()/2 - blast.getWidth()*pAnimatedSprite.getScaleX()/2,pAnimatedSprite.getY()+pAnimatedSprite.getHeight()* pAnimatedSprite.getScaleY()/2-blast.getHeight()*pAnimatedSprite.getScaleY()/2);

        // Moves the started sprite to the top of its parent's draw order.
        pAnimatedSprite.toFront();
        mContext.mSoundManager.playSound(getImpulseSound());
        mExplosion.play(0,new AnimatedImageListener() {
            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                // Hidden and handed back to the Explosion once its playback ends, so each start
                // shows a blast for one run only.
                blast.setVisible(false);

                mExplosion.recycleItem(blast);
            }
        });
    }


    @Override
    protected void onAnimationFinished(AnimatedImage pAnimatedImage) {
        super.onAnimationFinished(pAnimatedImage);
    }



}
