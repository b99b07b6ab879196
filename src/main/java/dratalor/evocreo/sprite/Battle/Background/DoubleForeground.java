/*
 * Slides a pair of foreground images, and optionally a pair of top sprites, onto the scene's main
 * stage over 1.05 s with pow3Out easing. Everything starts at height 72. The two images finish
 * split toward opposite screen edges, with 35% of each left visible. The listener gets onStart at
 * once. onFinish fires immediately when there is no bottom foreground, otherwise when the second
 * image's move ends. The top sprites reuse bounds computed from the bottom images, so without
 * those images they use offsets of 0.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.MyScene;

public abstract class DoubleForeground {

	public static void transition(VariableImage[] mForeground, AnimatedImage[] pForeSpriteTop,
			MyScene pScene, final OnStatusUpdateListener pOnStatusUpdateListener) {

		final float TRANS_DURATION = 1.05f;
		int lForeTopHeightFinal;
		int lForeInitialHeight = 72;
		int lForeBottomHeightFinal = 0;
		int lRightBound = 0;
		int lRightForeground = 0;
		int lLeftForeground = 0;
		int lTopBuffer = 0;
		int lLeftBound = 0;
		float mPercentFade = 0.35f;
		Interpolation mInterpolation = Interpolation.pow3Out;

		if ( pOnStatusUpdateListener != null ) {
			pOnStatusUpdateListener.onStart();
		}

		// Without a bottom foreground, the listener finishes right after starting and no bottom
		// actors move.
		if( mForeground == null || mForeground[0] == null ){
			if( pOnStatusUpdateListener != null )
			{
				pOnStatusUpdateListener.onFinish();
			}
		}
		else {
			// Example with width 200: right bound 40, right target 170, left target -130, buffer
			// 20. Image 0 moves from x 40 to -130 and image 1 from 0 to 170, each ending 65%
			// off-screen.
			lRightBound				= (int) ( 240.0f - mForeground[0].getWidth() );
			lRightForeground		= (int) ( 240.0f - (mPercentFade) * mForeground[0].getWidth() );
			lLeftForeground			= (int) ( - ( 1.0f - mPercentFade ) * mForeground[0].getWidth() );
			lTopBuffer				= (int) ( 0.10f * mForeground[0].getWidth() );

			// libGDX addActor removes the actor from its previous parent, so the images leave the
			// foreground group for the main stage.
			pScene.mSceneMainStage.addActor( mForeground[0] );
			pScene.mSceneMainStage.addActor(mForeground[1]);
			mForeground[0].setPosition(lRightBound, lForeInitialHeight);
			mForeground[1].setPosition( 0, lForeInitialHeight);
			mForeground[0].addAction(Actions.moveTo(lLeftForeground,lForeBottomHeightFinal,TRANS_DURATION, mInterpolation ) );
			// Only the second image carries the onFinish callback. Both moves share the same
			// duration, so it marks the end of both.
			mForeground[1].addAction(Actions.sequence(Actions.moveTo(lRightForeground,lForeBottomHeightFinal,TRANS_DURATION, mInterpolation ),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							if (pOnStatusUpdateListener != null) {
								pOnStatusUpdateListener.onFinish();
							}
						}
					})));
		}

		// Without top sprites nothing further happens.
		if( pForeSpriteTop == null || pForeSpriteTop[0] == null ){
		} else {
			// The final y is 160 minus 95% of the second sprite's height, leaving 5% above the top
			// edge. For example, a height of 40 gives y 122.
			lForeTopHeightFinal	= (int) ( 160.0 - pForeSpriteTop[1].getHeight() * 0.95 );
			pScene.mSceneMainStage.addActor( pForeSpriteTop[0] );
			pScene.mSceneMainStage.addActor(pForeSpriteTop[1]);
			pForeSpriteTop[0].setPosition(lRightBound, lForeInitialHeight);
			pForeSpriteTop[1].setPosition(0, lForeInitialHeight);
			// The top sprites overshoot outward by the buffer, 10% of the bottom image width,
			// compared with the bottom images.
			pForeSpriteTop[0].addAction(Actions.moveTo(lLeftForeground - lTopBuffer,lForeTopHeightFinal,TRANS_DURATION, mInterpolation ) );
			pForeSpriteTop[1].addAction(Actions.moveTo(lRightForeground + lTopBuffer,lForeTopHeightFinal,TRANS_DURATION, mInterpolation ) );
		}
	}
}
