/*
 * Draws a beam from the attacking creo toward its opponent and holds it for a set count while a
 * looping element sound plays, then hands off to the defender's damage animation. Both sides run
 * one shared routine; only placement and layering differ by side. The beam image is added to the
 * scene's midground and hidden while it is positioned. In the finish callback it is hidden,
 * recycled and its sound stopped, and the listener is told to finish before the pool is cleared
 * and any elite backdrop removed.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Beam;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class BeamAnimation extends BattleAnimationBase {
    protected static final String TAG = "ExplodingShotAnimation";
    /**
     * Pixel margin past the attacker sprite's horizontal centre, used to cap where the beam may
     * start.
     */
    private static final int DEFAULT_SHIFT = 10;
    private Beam mBeam;
    private int mHoldCount;

    public BeamAnimation(CreoBattleSprite pAttackingBattleSprite, CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData, int pHoldCount, int pFPS, EvoCreoMain pMain) {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);

        mBeam = new Beam(pMoveData.getElement(), pFPS, mIsPlayer, pMain);
        mHoldCount = pHoldCount;
        // The hold count must be at least 1; the check runs after the beam effect has already been
        // built.
        if (mHoldCount <= 0) {
            throw new IllegalArgumentException("These parameters must be greater that 0!");
        }
    }

    public BeamAnimation(CreoBattleSprite pAttackingBattleSprite,
                         CreoBattleSprite pOpponentBattleSprite,
                         MoveData pMoveData, Pool<AnimatedImage> pool,
                         int pHoldCount, int pFPS, EvoCreoMain pMain) {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);

        // Alternative constructor that builds the beam from a supplied pool of images instead of
        // from the move's element.
        mBeam = new Beam(pool, pFPS, mIsPlayer, pMain);
        mHoldCount = pHoldCount;
        if (mHoldCount <= 0) {
            throw new IllegalArgumentException("These parameters must be greater that 0!");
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

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        // Elite moves attach an element backdrop for the length of the beam; the finish callback
        // detaches it again.
        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.
                    mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        final AnimatedImage beam = mBeam.getAnimatedImage();
        final GroupAnimatedImage sprite = mAttackingBattleSprite.getBattleSprite();

        if (!beam.hasParent())
            mScene.mMidground.addActor(beam);

        // For the player the attacker is raised after the beam so it draws over the beam's start.
        // The attacker is sent back once the beam ends.
        if (mIsPlayer) {
            beam.toFront();
            mAttackingBattleSprite.toFront();
        } else {
            beam.toFront();
        }
        beam.setVisible(false);
        // Starting edge: the sprite's right side for the player, its left side for the opponent.
        int shift = (int) ((mIsPlayer) ? sprite.getX() + sprite.getWidth() : sprite.getX());

        int finalX = 0;
        int defaultShift = 0;
        if (mIsPlayer) {
            defaultShift = (int) (sprite.getX() + sprite.getWidth() * .5f) + DEFAULT_SHIFT;
            // Player example: sprite x 100 and width 80 give a right edge of 180 and a cap of
            // 100+40+10=150. Shift becomes 150, so the beam starts at the attacker's x plus 145.
            shift = (shift > defaultShift) ? defaultShift : shift;
            finalX = (int) (mAttackingBattleSprite.getX() + shift - 5);
            beam.setPosition(finalX, (int) (mAttackingBattleSprite.getY() + sprite.getHeight() * sprite.getScaleY()));

        } else {
            defaultShift = (int) (sprite.getX() + sprite.getWidth() * .5f) - DEFAULT_SHIFT;
            // Opponent example: sprite x 100 and width 80 give a floor of 130, which is above 100.
            // Shift becomes 130, so the beam's right end sits at the attacker's x plus 135 and the
            // beam extends left.
            shift = (shift < defaultShift) ? defaultShift : shift;
            finalX = (int) (mAttackingBattleSprite.getX() + shift - beam.getWidth() + 5);
            beam.setPosition(finalX, (int) (mAttackingBattleSprite.getY() + sprite.getHeight() * sprite.getScaleY() - 20));
        }
        // Moves the beam down by half its scaled height so it is vertically centred on the line
        // set above.
        beam.setY(beam.getY() - beam.getScaleY() * beam.getHeight() * .5f);

        beam.setVisible(true);

        // The finish callback stops whatever getRepeatSound returns then, so the move's element
        // must not change while the beam plays.
        mContext.mSoundManager.playSound(getRepeatSound(), true);
        mBeam.play(mHoldCount, new AnimatedImageListener() {
            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                beam.setVisible(false);
                mBeam.recycleItem(pAnimatedImage);
                mContext.mSoundManager.stopSound(getRepeatSound());
                // The listener finishes before the pool is cleared and before the defender's
                // damage animation starts.
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                mBeam.mAnimatedPool.clear();
                if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                    mContext.mSceneManager.mBattleScene.
                            mEliteBackgroundManager.detachEliteBackground();
                }
                CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
                mAttackingBattleSprite.toBack();
            }
        });
    }
}
