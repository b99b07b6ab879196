/*
 * Shows a pooled effect image centered on the attacking creo and pulses it: the image grows from
 * nothing to its set scale while fading out, once more than the repeat setting, all within the
 * given duration. An optional attacker motion runs first. Its onAltProcedure callback then starts
 * an optional defender motion, which runs alongside, and the wave itself. After the last pulse,
 * the image is hidden and released, the defender's damaged reaction plays, and the caller is told
 * it is finished.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.StandardBattleAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class WaveAnimation extends BattleAnimationBase
{
	protected static final String TAG = StandardAnimation.class.getSimpleName();
	private StandardBattleAnimation mStandardAnimation;
	private Vector2 mOffset;
	private int mRepeat;
	private ECreo_Animation mDefenderCreoAnim;
	private ECreo_Animation mAttackerCreoAnim;
	private float mDuration;
	
	public WaveAnimation(float pDuration, CreoBattleSprite pAttackingBattleSprite,
			CreoBattleSprite pOpponentBattleSprite, Pool<AnimatedImage> pPool, MoveData pMoveData, EvoCreoMain pContext)
	{
		super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pContext);
		
		// The effect image comes from the supplied pool; the effect's duration also times the
		// defender motions.
		mStandardAnimation = new StandardBattleAnimation(pPool, pContext);
		mOffset = new Vector2();
		mRepeat = 0;
		mDuration = pDuration;
	}
    
	/**
	 * Releases the effect and nulls the field, so setScale and playing must not be called
	 * afterwards.
	 */
	public void delete()
	{
		super.delete();
		mStandardAnimation.delete();
		mStandardAnimation = null;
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

	public void setOffset(float x, float y)
	{
		mOffset.set(x, y);
	}
	
	/**
	 * animateWave reads the current X scale as the size each pulse grows to, so call this before
	 * playing.
	 */
	public void setScale(float scale)
	{
		mStandardAnimation.getAnimatedImage().setOrigin(0, 0);
		mStandardAnimation.getAnimatedImage().setScale(scale);
	}

	/**
	 * Keeps one less than requested, floored at zero. animateWave adds one final pulse, so
	 * setRepeat(3) gives three pulses and setRepeat(0) still gives one.
	 */
	public void setRepeat(int repeat) {
		mRepeat = repeat - 1;
		if (mRepeat<0)
			mRepeat=0;
	}

	public void setCreoAnim(ECreo_Animation pAnim, boolean pDefender)
	{
		if(pDefender)
		{
			mDefenderCreoAnim = pAnim;
		}
		else
		{
			mAttackerCreoAnim = pAnim;
		}
	}
	
	private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener)
	{
		final AnimatedImage animatedSprite = mStandardAnimation.getAnimatedImage();
		// Uses local coordinates inside the attacker group, centered on it with unscaled sizes and
		// then moved by mOffset.
		animatedSprite.setPosition(
				mAttackingBattleSprite.getWidth() / 2 - animatedSprite.getWidth() * .5f + mOffset.x,
				mAttackingBattleSprite.getHeight() * .5f - animatedSprite.getHeight() * .5f + mOffset.y
		);
		mAttackingBattleSprite.addActor(animatedSprite);
		
		OnStatusUpdateListener attackerListener = new OnStatusUpdateListener()
		{
			@Override
			public void onAltProcedure()
			{
				if (mDefenderCreoAnim != null) {
					// Defender motions get a null listener, so they run alongside the wave and
					// nothing waits for them. Values with no case do nothing.
					switch (mDefenderCreoAnim) {
						case PUSH_AWAY:
							CreoAnim.push(false, false, mStandardAnimation.getDuration(),
									mDefendingBattleSprite, null);
							break;
						case PUSH_SCREEN_IN:
							CreoAnim.pushScreen(true, mStandardAnimation.getDuration(), 
									mDefendingBattleSprite, null);
							break;
                        case SQUEEZE:
                            CreoAnim.squeeze(1, mStandardAnimation.getDuration(), mDefendingBattleSprite, null);
                            break;
				}
				}
				
				
				mStandardAnimation.play(null);
				// The caller's finish comes only after the last pulse, once the image is hidden
				// and released and the damaged reaction has started.
				animateWave(animatedSprite, mRepeat, mDuration, new OnStatusUpdateListener()
				{
					@Override
					public void onFinish()
					{	
						mStandardAnimation.getAnimatedImage().setVisible(false);
						mStandardAnimation.delete();
						
						CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
						if (pOnStatusUpdateListener != null)
						{
							pOnStatusUpdateListener.onFinish();	
						}
					}
				});
			}

		};		
		// Unlisted values and null go straight to the wave without moving the attacker.
		if (mAttackerCreoAnim != null) {
			switch (mAttackerCreoAnim) {
				case PUSH_SCREEN_IN:
					CreoAnim.pushScreen(false, mStandardAnimation.getDuration(), mAttackingBattleSprite,
							attackerListener);
					break;
				case PUSH_IN:
					CreoAnim.push(true, false, 1f, mAttackingBattleSprite, attackerListener);
					break;
				case PUSH_IN_TILT:
					CreoAnim.push(true, true, 1f, mAttackingBattleSprite, attackerListener);
					break;
				default:
					attackerListener.onAltProcedure();
					break;
			}
		} else {
			attackerListener.onAltProcedure();
		}
	}
	
	private void animateWave(final AnimatedImage pSprite, final int pRepeat, float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener)
	{
		final float origScale = pSprite.getScaleX();
		// Scaling about the center makes each pulse grow outward. The image starts visible, fully
		// opaque and at scale 0.
		pSprite.setOrigin(pSprite.getWidth() * .5f, pSprite.getHeight() * .5f);
		pSprite.setScale(0);
		pSprite.setVisible(true);
		pSprite.addAction(alpha(1));
		
		// Each pulse takes pDuration / (2 * pRepeat + 1): 1.5 with pRepeat 2 gives 0.3 per pulse,
		// so three pulses take 0.9.
		float duration = pDuration / (2 * pRepeat + 1);
		
		SequenceAction seqAction = new SequenceAction();
		for (int i=0; i<pRepeat; i++)
		{
			seqAction.addAction(scaleTo(0, 0));
			seqAction.addAction(alpha(1));
			// The growth spans the whole pulse, while the fade waits 80% of it and takes the last
			// 20%: 0.24 then 0.06 for a 0.3 pulse.
			seqAction.addAction(parallel(
					scaleTo(origScale, origScale, duration, Interpolation.exp5In),
					delay(duration*.8f, alpha(0, duration*.2f, Interpolation.exp5Out))
			));
		}
		
		seqAction.addAction(scaleTo(0, 0));
		seqAction.addAction(alpha(1));
		seqAction.addAction(parallel(
				scaleTo(origScale, origScale, duration, Interpolation.exp5In),
				delay(duration*.8f, alpha(0, duration*.2f, Interpolation.exp5Out))
		));
		// Runs only after the final pulse's growth and fade have both ended.
		seqAction.addAction(run(new Runnable()
		{
			@Override
			public void run()
			{
				if (pOnStatusUpdateListener != null)
				{
					pOnStatusUpdateListener.onFinish();
				}
			}
		}));
		
		pSprite.addAction(seqAction);
	}

}
