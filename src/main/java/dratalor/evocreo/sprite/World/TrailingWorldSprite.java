/*
 * A world sprite that follows a leader sprite and carries a chase flag that other code sets and
 * reads. registerBob schedules a repeating task on async timer 9 that moves this sprite and its
 * leader up one pixel and back on alternate ticks. Each tick posts its change to the libGDX render
 * thread, and unregisterBob cancels the task and resets both y positions.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.TimerTask;

public class TrailingWorldSprite extends OverWorldSprite {

    protected static final String TAG = "TrailingWorldSprite";
    public final static         int RIGHT           = 4;
    public final static         int DOWN            = 0;
    public final static         int UP              = 2;

    public final static int[] FIGHT_RIGHT     = {6, 7, 9};
    private             OverWorldSprite mLeadingSprite;
    private             TimerTask mRegisterBob;
    private             boolean mIsChase;
    /**
     * The y position of the animated image at construction. Bobbing alternates between this
     * baseline and one pixel above it.
     */
    private float mOriginalY;

    public TrailingWorldSprite(float pX,
                               float pY,
                               TextureRegion[] pTextureRegion, OverWorldSprite pLeadingSprite, EvoCreoMain pMain) {
        super(pX,
                pY,
                pTextureRegion,
                pMain);

        mLeadingSprite = pLeadingSprite;
        mOriginalY = getAnimatedImage().getY();

    }

    public TrailingWorldSprite(float pX,
                               float pY,
                               TextureRegion[] pTextureRegion, EvoCreoMain pMain) {
        this(pX, pY, pTextureRegion, null, pMain);
    }

    @Override
    public void delete() {
        mLeadingSprite = null;
        super.delete();
    }

    public boolean isChasing() {
        return mIsChase;
    }

    public OverWorldSprite getLeader() {
        return mLeadingSprite;
    }

    public void setChasing(boolean pIsChasing) {
        mIsChase = pIsChasing;
    }

    public void setLeader(OverWorldSprite pLeadingSprite) {
        mLeadingSprite = pLeadingSprite;
    }

    /**
     * Any earlier task is cancelled first, so only one task bobs at a time. pSpeed is in seconds
     * and becomes the period in milliseconds, so 0.25 gives 250 ms, and the first tick runs at
     * once. With no leader, nothing is scheduled. The leader's baseline y is captured here.
     */
    public void registerBob(float pSpeed) {
        if (mRegisterBob != null) {
            unregisterBob();
        }
        if (mLeadingSprite != null) {
            final OverWorldSprite leader = mLeadingSprite;
            final float leadingY = leader.getAnimatedImage().getY();
            mRegisterBob = new TimerTask() {
                private boolean shift = true;

                @Override
                public void run() {
                    // The timer runs off the render thread, so the y changes are posted to the
                    // render thread. shift flips after each change, giving +1, 0, +1 and so on.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (mAnimatedImage != null) {
                                mAnimatedImage.setY(mOriginalY + (shift ? 1 : 0));
                                leader.getAnimatedImage().setY(leadingY + (shift ? 1 : 0));
                                shift = !shift;
                            } else {
                                // The sprite's image is gone, so this cancels the enclosing timer
                                // task.
                                cancel();
                            }
                        }
                    });
                }
            };
            addTimer(mRegisterBob);
            mContext.mAsyncThread[9].schedule(mRegisterBob, 0, (long) (pSpeed * 1000));
        }
    }
    /**
     * Both y positions are set to 0 rather than to the saved baselines. This happens only while a
     * leader is set.
     */
    public void unregisterBob() {
        if (mRegisterBob != null) {
            mRegisterBob.cancel();
        }
        if (mLeadingSprite != null) {
            mLeadingSprite.getAnimatedImage().setY(0);
            getAnimatedImage().setY(0);
        }
    }

}
