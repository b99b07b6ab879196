/*
 * Battle background that keeps only one foreground piece; the constructor detaches the second
 * piece of the sheet. transitionForeground either slides that piece in through HalfForeground or,
 * when the transition flag is off, snaps it to (0,0) and reports onFinish at once. Preview mode
 * moves the piece into the foreground scene at the origin.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class SingleForegroundBackground extends BattleBackground {

    protected static final String TAG = "SingleForegroundBackground";


    protected EvoCreoMain mContext;
    protected MyScene mScene;
    /**
     * Chooses between the sliding entrance and the instant placement in transitionForeground.
     */
    private boolean mTransition;

    public SingleForegroundBackground(TextureRegion pBackground, TextureRegion pSky, TextureRegion[] pForeground, boolean pTransition, int pForeGroundFrames, MyScene pScene, EvoCreoMain pMain) {
        super(pBackground, pSky, pForeground, pForeGroundFrames, pScene, pMain);

        this.mScene = pScene;
        this.mTransition = pTransition;
        // Detaches element 1 from its parent but keeps it in the array, so only element 0 is ever
        // shown.
        if(mForeground != null && mForeground.length > 1) {
            mForeground[1].remove();
        }
    }

    @Override
    public void transitionForeground(final OnStatusUpdateListener pOnStatusUpdateListener) {

        if(mTransition) {
            // The slide calls both onStart and onFinish on the listener.
            HalfForeground.transition(this.mForeground, this.mScene, pOnStatusUpdateListener);
        }else {
            if(this.mForeground != null) {
                if(!mForeground[0].hasParent()) {
                    this.mScene.mSceneMainStage.addActor(mForeground[0]);
                }

                mForeground[0].setOrigin(0,0);
                mForeground[0].toFront();

                mForeground[0].setPosition(0, 0);
            }


            // In this path only onFinish is called, with no onStart, and it is called even when
            // there is no foreground.
            if( pOnStatusUpdateListener != null) {
                pOnStatusUpdateListener.onFinish();
            }

        }
    }

    @Override
    public void enablePreview() {
        super.enablePreview();
        if(mForeground != null) {
            // addActor moves element 0 from its current parent into the foreground scene.
            this.mForegroundScene.addActor(mForeground[0]);
            mForeground[0].setPosition(0,0);
            mForeground[0].toFront();
        }
    }

}
