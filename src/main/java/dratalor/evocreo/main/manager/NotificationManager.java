/*
 * Slides short text banners in from the left or right screen edge, holds them for a few seconds
 * and slides them back out. Both edges share one label. Each call rescales the two background
 * images and the label, then places the label inside the chosen background. It then queues a
 * slide-in, a pause and a slide-out on that background, and attaches the window holding both
 * backgrounds to the current scene's stage and camera chase list. Both backgrounds start just off
 * screen, and hideNotifications snaps them back there.
 */
package dratalor.evocreo.main.manager;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;

public class NotificationManager {
    protected static final String TAG = NotificationManager.class.getSimpleName();
    /**
     * Markers that message strings are matched against; only TRADE and BATTLE are tested in this
     * class.
     */
    public static final String REQUEST ="REQUEST";
    public static final String NOTIFICATION ="NOTIFICATION";
    public static final String TRADE ="TRADE";
    public static final String BATTLE ="BATTLE";
    public static final String CANCEL="CANCEL";
    public static final String USER_QUIT="USERQUIT";
    public static final String USER_DROPPED="USERDROPPED";
    protected static final String SPACE ="_";
	public enum ENotificationSide{
        RIGHT, LEFT
    }
	// Fields
	private final GroupImage mNotificationLeftBackground;
    private final GroupImage mNotificationRightBackground;
	private final ShiftLabel mNotification;
	private final EvoCreoMain mContext;
    private final SceneWindow mNotificationWindow;
    /**
     * Starting Y of both backgrounds; each slide repositions them at 80% of the viewport's world
     * height instead.
     */
    private static final float NOTIFICATION_Y = 125;
    /**
     * Seconds for each slide and for the pause between sliding in and out, so a notification is on
     * screen for about 0.5 + 3 + 0.5 = 4 seconds.
     */
    private static final float SLIDE_DURATION = 0.5f;
    private static final float NOTIFICATION_DELAY = 3;

	public NotificationManager(EvoCreoMain pMain) {
		this.mContext = pMain;
        this.mNotificationWindow = new SceneWindow(EvoCreoMain.mMainCamera,pMain);
        mNotificationWindow.setModal(false);
        this.mNotificationLeftBackground = new GroupImage(new TextureRegionDrawable(pMain.mAssetManager.mGeneralAssets.mTexture.get("General Notification Text Box")),pMain);
        this.mNotificationRightBackground = new GroupImage(new TextureRegionDrawable(pMain.mAssetManager.mGeneralAssets.mTexture.get("General Notification Text Box")), pMain);
        // Each background is parked just outside its edge: the right one at the viewport's right
        // border, the left one a full width past the left border, so neither shows until it slides
        // in.
        this.mNotificationRightBackground.setPosition(EvoCreoMain.mMainCamera.viewportWidth, NOTIFICATION_Y);
        this.mNotificationLeftBackground.setPosition(-mNotificationLeftBackground.getWidth(), NOTIFICATION_Y);
        mNotificationWindow.addActor(mNotificationRightBackground);
        mNotificationWindow.addActor(mNotificationLeftBackground);
		// The window has zero size and no clipping, so its children are drawn outside its bounds.
		mNotificationWindow.setClip(false);
        mNotificationWindow.setSize(0,0);

        // One label shared by both sides; setText attaches it to whichever background is about to
        // slide.
        this.mNotification = new ShiftLabel("",pMain.whiteLabelStyle,pMain);
	}

	public void dispose(){
	}

	/**
	 * Returns TRADE if the input contains that marker, otherwise BATTLE if it contains that one,
	 * otherwise null. TRADE is tested first, so "TRADE_BATTLE" yields TRADE, and a null input
	 * throws.
	 */
	public String getNotificatorsType(String pInput){
		if(pInput.contains(TRADE)){
			return TRADE;
		}else if(pInput.contains(BATTLE)){
			return BATTLE;
		}else{
			return null;
		}
	}

    /**
     * Map notifications always come in from the left at scale 1.5.
     */
    public void slideMapNotificationOn(String pText){
        slideWorldNotificationOn(pText, ENotificationSide.LEFT);
    }

    public void slideWorldNotificationOn(String pText, ENotificationSide pSide){
        slideNotificationOn(pText, pSide, 1.5f);
    }

    public void slideNotificationOn(String pText, ENotificationSide pSide, float pScale){
        // Sizes must be set before setText, because the label's placement reads the scaled image
        // width and height.
        adjustSize(pScale);
        final  Viewport mViewport = mContext.getViewPort(mContext.mSaveManager.SCALING);
        // Y is recomputed on every call from the current viewport and passed on, so the slide-out
        // keeps the same height.
        final float notificationY = mViewport.getWorldHeight() * 0.8f;
        setText(pText, pSide, pScale);
        // The slide distance is the label width plus 5 on each side, so only the text and a small
        // margin come into view; a 60-wide label moves the background 70 units.
        final int buffer = 5;
        switch (pSide){
            case RIGHT: {
                // Clearing first cancels a slide-out still pending from an earlier notification,
                // which would otherwise pull the new one away early.
                mNotificationRightBackground.clearActions();
                mNotificationRightBackground.setPosition(mViewport.getWorldWidth(), notificationY);
                mNotificationRightBackground.addAction(Actions.sequence(
                                Actions.moveBy(-(mNotification.getWidth() + buffer*2), 0, SLIDE_DURATION, Interpolation.swingOut),
                        Actions.delay(NOTIFICATION_DELAY, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                            slideNotificationOff(ENotificationSide.RIGHT,notificationY);
                        }}))));
            }
                break;
            case LEFT:
            {
                mNotificationLeftBackground.clearActions();
                // The hidden offset uses the image's width, since adjustSize resizes only the
                // image.
                mNotificationLeftBackground.setPosition(-mNotificationLeftBackground.mImage.getWidth(), notificationY);
                mNotificationLeftBackground.addAction(Actions.sequence(
                                Actions.moveBy(mNotification.getWidth() + buffer * 2, 0, SLIDE_DURATION, Interpolation.swingOut),
                                Actions.delay(NOTIFICATION_DELAY, Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        slideNotificationOff(ENotificationSide.LEFT,notificationY);
                                    }
                                }))));
            }
                break;
        }
        // The window is re-added on every call so it follows whichever scene is current now.
        // Removing it from the chase list before adding keeps it registered once.
        mContext.getCurrentScene().mSceneMainStage.addActor(mNotificationWindow);
        mContext.getCurrentScene().getCamera().removeChaseActor(mNotificationWindow);
        mContext.getCurrentScene().getCamera().addChaseActor(mNotificationWindow);
        // Brings the window above actors added to the stage earlier.
        mNotificationWindow.toFront();
    }

    private void adjustSize(float pScale){
        TextureRegion region =  mContext.mAssetManager.mGeneralAssets.mTexture.get("General Notification Text Box");
        // Both images take the texture region's size times the scale, so a 100 by 20 region at 1.5
        // becomes 150 by 30; the font is scaled by the same factor.
        mNotificationLeftBackground.mImage.setWidth(region.getRegionWidth() * pScale);
        mNotificationLeftBackground.mImage.setHeight(region.getRegionHeight() * pScale);
        mNotificationRightBackground.mImage.setWidth(region.getRegionWidth() * pScale);
        mNotificationRightBackground.mImage.setHeight(region.getRegionHeight() * pScale);
        mNotification.setFontScale(pScale);
    }

    private void setText(String pText, ENotificationSide pSide, float pScale){
        mNotification.setText(pText);
        // The width is fixed at the preferred width so the slide distance in slideNotificationOn
        // matches the text.
        mNotification.setWidth(mNotification.getPrefWidth());
        // Centres the label vertically in the image, one unit lower. The left image's height
        // serves both sides because adjustSize gives both the same size.
        mNotification.setY( mNotificationLeftBackground.mImage.getHeight()*0.5f - mNotification.getHeight()*0.5f - 1);
        // The inner margin grows with scale and is truncated: 4 at 1.0, and (int)6.0 = 6 at 1.5.
        int buffer= (int)(4.0f * pScale);
        switch (pSide){
            // On the right the text sits at the image's left edge, which is the part that slides
            // into view.
            case RIGHT: mNotification.setX(buffer);
                mNotificationRightBackground.addActor(mNotification);
                break;
            case LEFT:
                // On the left the text is right-aligned. A 150-wide image, a 60-wide label and
                // margin 6 give x = 84, so after the 70-unit slide from -150 the text spans 4 to
                // 64 on screen.
                mNotification.setX(mNotificationLeftBackground.mImage.getWidth() -mNotification.getWidth() - buffer);
                mNotificationLeftBackground.addActor(mNotification);
                break;
        }


    }

	/**
	 * Moves the background back to its hidden X at the given Y with a swingIn ease, then removes
	 * that background from the camera's chase list.
	 */
	private void slideNotificationOff(ENotificationSide pSide,float pYpos){
        switch (pSide) {
            case RIGHT:
            {
                    mNotificationRightBackground.addAction(Actions.sequence(
                        Actions.moveTo(mContext.getViewPort(mContext.mSaveManager.SCALING).getWorldWidth(), pYpos, SLIDE_DURATION,Interpolation.swingIn), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mContext.getCurrentScene().getCamera().removeChaseActor(mNotificationRightBackground);
                    }
                })));
            }
                break;
            case LEFT:
            {
                mNotificationLeftBackground.addAction(Actions.sequence(
                        Actions.moveTo(-mNotificationLeftBackground.mImage.getWidth(), pYpos, SLIDE_DURATION,Interpolation.swingIn), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mContext.getCurrentScene().getCamera().removeChaseActor(mNotificationLeftBackground);
                            }
                        })));
            }
                break;
        }
	}

    public void hideNotifications(){
        // Snaps both backgrounds to their hidden X positions at once; Y and any queued actions are
        // left as they are.
        mNotificationLeftBackground.setX(-mNotificationLeftBackground.mImage.getWidth());
        mNotificationRightBackground.setX(mContext.getViewPort(mContext.mSaveManager.SCALING).getWorldWidth());
    }
	
}
