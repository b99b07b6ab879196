/*
 * Base group for a fixed 240x160 battle backdrop. It holds a static background image with a black
 * rectangle above it, and animating that rectangle's alpha dims the scene. It also keeps a
 * separate foreground group that subclasses fill; that group only becomes a child here in preview
 * mode. draw can clip everything to the scaled 240x160 area.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;

public class BattleBaseBackground extends Group {
	protected static final String TAG = "BattleBackground";
	private static final float FADE_DURATION = 0.35f;
	protected VariableImage mBackground;
	protected RectangleActor mFadeRect;
	protected EvoCreoMain mContext;
	protected boolean mClip;
	protected Group mForegroundScene;
	private boolean clipEnd;

	public BattleBaseBackground(TextureRegion pBackground, EvoCreoMain pMain) {
		setSize(240.0f, 160.0f);
		mContext = pMain;
		mBackground = new VariableImage(new TextureRegionDrawable(pBackground));
		mBackground.setStatic(true);
		mFadeRect = new RectangleActor(0.0f, 0.0f, 240.0f, 160.0f, pMain);
		mFadeRect.setColor(Color.BLACK);
		// An alpha action with no duration takes effect on the first act, so dimming starts
		// switched off.
		mFadeRect.addAction(Actions.alpha(0));
		mForegroundScene = new Group();
		mForegroundScene.setSize(240.0f, 160.0f);
		addActor(mBackground);
		// The fade rectangle is added after the background so it draws over it.
		addActor(mFadeRect);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(mClip) {
			// Flushing first keeps sprites already batched from being cut by the scissor that
			// clipBegin sets.
			batch.flush();
			// clipBegin returns false for an empty clip area. Remembering the result lets the
			// matching clipEnd be skipped when no clip was pushed.
			clipEnd = clipBegin(getX(),getY(),240.0f * getScaleX(), 160.0f * getScaleY());

		}
		super.draw(batch, parentAlpha);
		// Flushing before clipEnd sends the clipped draws while the scissor is still active.
		if(clipEnd) {
			batch.flush();
			clipEnd();
		}
	}

	public void enableFade() {
		// Raises the dimming rectangle to 65% opacity over 0.35 s; disableFade returns it to 0
		// over the same time.
		mFadeRect.addAction(Actions.alpha(0.65f, FADE_DURATION));
	}

	public void disableFade() {
		mFadeRect.addAction(Actions.alpha(0.0f, FADE_DURATION));
	}

	public void setClipping(boolean pClipping) {
		mClip = pClipping;
	}

	/**
	 * Preview mode turns clipping on and puts the foreground group above the fade rectangle. It
	 * also disables touch for this group and its children.
	 */
	public void enablePreview(){
		setClipping(true);
		addActor(mForegroundScene);
		this.setTouchable(Touchable.disabled);
	}
}
