package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Shot;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Fires projectiles from the attacker to the defender, one per timer tick. It finishes only after
 * every shot has reached its target.
 */
public class ShotAnimation extends BattleAnimationBase
{
	protected static final String TAG = "ShotAnimation";

	/**
	 * Maximum jitter per shot at the target, cycled in order. nextInt(6) with a random sign gives
	 * -5..5 px. Every entry must stay at least 1 for nextInt.
	 */
	private static final int[] NODES = {2,4,2,6,2};
	
	//This is how you will control the custom and default animations
	private Shot mShot;
	
	//Control how many shots occur.
	private int mNumberOfShots;
	//Can control the frequency of each shot, and its travel time.
	private float mFrequency;
	private float mSpeed;
	private boolean mOscillate;
	
	/**
	 * Stays 0 unless setScale is called, which leaves shots at the oscillation size of 0.05.
	 */
	private float mScale;
		
		
	// ----------------------------------------------
	// Constructor
	// ----------------------------------------------
	public ShotAnimation(CreoBattleSprite pAttackingBattleSprite, 
                         CreoBattleSprite pOpponentBattleSprite, 
                         MoveData pMoveData,
                         int pNumberOfShots,
                         float pFrequency,
                         float pSpeed,
                         EvoCreoMain pMain) {
		
		super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
		
		mShot = new Shot(pMoveData.getElement(), mIsPlayer, pMain);
		
		mNumberOfShots = pNumberOfShots;
		mFrequency = pFrequency;
		mSpeed = pSpeed;
		if(mSpeed <= 0 || mNumberOfShots <= 0 || mFrequency <= 0){
			// Speed is the travel time in seconds for each shot, so it must be positive, like the
			// count and the interval.
			throw new IllegalStateException("These parameters must be greater that 0!");
		}else if(mNumberOfShots <= 1){
			mFrequency = 0.01f;
		}
	}
	public void setScale(float pScale){
		mScale = pScale;
	}
	// ----------------------------------------------
	// deletes the create animation and returns
	// ----------------------------------------------
	@Override
	public void delete(){
		super.delete();
	}
	// ----------------------------------------------
	// Plays animations with the players params
	// @params OnStatusUpdateListener
	// ----------------------------------------------
	@Override
	public void playerAnimaiton(final OnStatusUpdateListener pOnStatusUpdateListener){
		
		//Always call the onStart method first
		generalMethod(pOnStatusUpdateListener);
	}
	// ----------------------------------------------
	// Plays animations with the opponents params
	// @params OnStatusUpdateListener
	// ----------------------------------------------
	@Override
	public void nonPlayerAnimaiton(final OnStatusUpdateListener pOnStatusUpdateListener){
		
		//Always call the onStart method first
		generalMethod(pOnStatusUpdateListener);
	}
	// ----------------------------------------------
	// Just a simple method that handles both sides
	// @params OnStatusUpdateListener
	// ----------------------------------------------
	private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener){
		if(pOnStatusUpdateListener != null){
			pOnStatusUpdateListener.onStart();
		}
		
		if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)){
			mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
		}
		
		// For the player, the right edge of the attacker's inner sprite. Otherwise, the x of the
		// defender's inner sprite. It is added to the attacker's x as the launch point.
		final int shift = (int)((mIsPlayer) ? (mAttackingBattleSprite.getBattleSprite().getX() + (mAttackingBattleSprite.getBattleSprite().getWidth() * mAttackingBattleSprite.getBattleSprite().getScaleX())) :  mDefendingBattleSprite.getBattleSprite().getX());
		final float oscillation = 0.05f;
		
		mContext.mMainThread[4].scheduleTask(new Timer.Task() {
			
			int i = 0; //Used to repeat every nodes
			int j = 0; //This keeps track of the node that was triggered lastly
			int currentCount = 0; //This keeps track how many shots have finished
			
			int timerCount = 0;
			
			@Override
			public void run() {
				
				if(j >= NODES.length){ //Reseting the index
					j=0; //Starting the index every after all the nodes are passed.
					i++;
				}
				
				// i counts full passes over NODES, rounded up. Example: 7 shots and 5 nodes give 2
				// passes. timerCount still caps the total at 7.
				boolean extraLogic = mNumberOfShots % NODES.length != 0;
				
				// timerCount rises every tick, so exactly one shot is launched on each of the
				// first mNumberOfShots ticks.
				if(i < (mNumberOfShots/NODES.length) + (extraLogic ? 1 : 0) && timerCount < mNumberOfShots && j < NODES.length){
					final AnimatedImage shotAnim = mShot.getAnimatedImage();
					
					//Positions and hides the blast
					shotAnim.toFront();
					shotAnim.setVisible(false);
					// Starts at the top of the pulse range, mScale - 0.05 to mScale + 0.05.
					shotAnim.setScale(mScale + oscillation);
					
					//Attaching the sprite to the defending battle sprite's parent
					if(!shotAnim.hasParent()){
						mDefendingBattleSprite.getParent().addActor(shotAnim);
					}
					
					if(mOscillate){ //Pulsating animation
						// Repeats without end, one second per cycle, alongside the move. The
						// scale-to-zero step below stops the shot's move.
						shotAnim.addAction(MyActions.myRepeat(-1, 
								Actions.sequence(Actions.scaleTo(mScale - oscillation, mScale - oscillation, 0.5f, Interpolation.linear),
												 Actions.scaleTo(mScale + oscillation, mScale + oscillation, 0.5f, Interpolation.linear))));
					}
					
					// nextInt needs a bound of at least 1, so the inner sprite must be at least 2
					// px tall after scaling.
					int rand = EvoCreoMain.mRandom.nextInt((int)(mAttackingBattleSprite.getBattleSprite().getHeight() * mAttackingBattleSprite.getBattleSprite().getScaleY() * 0.5f)); //Randomize a bit.
					
					rand = EvoCreoMain.mRandom.nextBoolean() ? rand : -rand;
					
					//Computes and caches the current position of the attacker.
					final int [] pStart = {(int)(mAttackingBattleSprite.getX() + shift), 
										   (int)(mAttackingBattleSprite.getY() + mAttackingBattleSprite.getHeight() * mAttackingBattleSprite.getScaleY() * 0.5f + rand)};
					
					//Computes and caches the final position of the shot
					rand = EvoCreoMain.mRandom.nextInt(NODES[j]); //Randomize a bit.
					// Applied to both x and y, so the target jitter lies on a diagonal.
					rand = EvoCreoMain.mRandom.nextBoolean() ? rand : -rand;
					final int [] pFinish = {(int)((mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * 0.5f) + rand),
						 					(int)((mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * 0.35f) + rand)};
					
					mShot.play(null);
					
					
					shotAnim.setVisible(true);
					shotAnim.setPosition(pStart[0], pStart[1]);
					// Move over mSpeed seconds, collapse instantly, then recycle and count the
					// hit.
					shotAnim.addAction(Actions.sequence(Actions.moveTo(pFinish[0], pFinish[1], mSpeed),
														Actions.scaleTo(0, 0),  //Manually call the removal
														Actions.run(new Runnable() {
															
															@Override
															public void run() {
																shotAnim.setVisible(false);
																mShot.recycleItem(shotAnim);
																
																// Counts arrivals, not launches, so the timer keeps
																// ticking after the last launch until the last shot
																// lands.
																currentCount++;
															}
														})));
					j++; //Incrementing 
				}
				
				timerCount++;
				
				//This stops the shots
				if(currentCount == mNumberOfShots){
					// Pushes the count past the limit so this block runs only once.
					currentCount++;
					
					cancel();
					
					//This calls for the finish when the shots are done
					if(pOnStatusUpdateListener != null){
						pOnStatusUpdateListener.onFinish();
					}
					
					// Runs after onFinish, once every shot has been recycled.
					mShot.mAnimatedPool.clear();
					
					if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)){
						mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
					}
					
					//Additional animation to recoil back
					CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
				}
				
			}
		}, 0f, mFrequency);
		
	}
	// ----------------------------------------------
	// Setter for the oscillate condition
	// params pOscillate -> boolean
	// ----------------------------------------------
	public void setOscillate(boolean pOscillate){
		mOscillate = pOscillate;
	}
}
