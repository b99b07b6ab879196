/*
 * Image button that plugs into MenuButtonGroup: the group calls its on* hooks, which forward to an
 * optional OnTouchListener, and its own enter/exit listener maintains the over flag the group's
 * touch handling reads. Enabling and disabling set the scene2d touchable state together with a
 * separate flag that isEnabled reports. Only the most recently added group listener is remembered,
 * and removeMenuGroupListener detaches that one.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.handler.OnTouchListener;

public class MenuImageButton extends ImageButton implements IMenuButton {
  protected static final String TAG = "MenuImageButton";
  private boolean mIsDisabled;
  private EventListener mMenuGroupListener;
  /**
   * Pointer-over state, written by the enter/exit listener and by the group through setOverButton.
   */
  private boolean over;
  private OnTouchListener mOnTouch;

  public MenuImageButton(ImageButtonStyle pStyle) {
    super(pStyle);
    addOverListener();
  }

  public MenuImageButton(TextureRegion pTexture) {
    super(new TextureRegionDrawable(pTexture));
    addOverListener();
  }

  @Override
  public boolean isOverButton() {
    return over;
  }

  @Override
  public void setOverButton(boolean pOver) {
    over = pOver;
  }

  @Override
  public void onActivate() {
    if (mOnTouch != null) {
      mOnTouch.onTouchReleased();
    }
  }

  @Override
  public void onTouch() {
    if (mOnTouch != null) {
      mOnTouch.onTouchDown();
    }
  }

  @Override
  public void onDragOutside() {}

  @Override
  public void onEnter() {
    if (mOnTouch != null) {
      mOnTouch.onTouchMoveInside();
    }
  }

  @Override
  public void onExit() {
    if (mOnTouch != null) {
      mOnTouch.onTouchMoveOutside();
    }
  }

  @Override
  public void onHold() {}

  @Override
  public void onLiftOutside() {}

  @Override
  public void disableButton() {
    // The button and its image stop receiving touches. isEnabled then reports false, so the group
    // skips it.
    setTouchable(Touchable.disabled);
    mIsDisabled = true;
  }

  @Override
  public void enableButton() {
    setTouchable(Touchable.enabled);
    mIsDisabled = false;
  }

  @Override
  public boolean isEnabled() {
    return !mIsDisabled;
  }

  /**
   * Nulling the reference makes later removeMenuGroupListener calls return true without touching
   * any listener.
   */
  @Override
  public void delete() {
    removeMenuGroupListener();
    mMenuGroupListener = null;
  }

  @Override
  public boolean addMenuGroupListener(EventListener pListener) {
    mMenuGroupListener = pListener;
    this.addListener(pListener);
    return true;
  }

  @Override
  public boolean removeMenuGroupListener() {
    if (mMenuGroupListener == null) {
      return true;
    }
    return this.removeListener(mMenuGroupListener);
  }

  public void addOverListener() {
    // Both constructors call this, so every instance tracks pointer-over from scene2d enter and
    // exit events.
    addListener(new InputListener() {
      @SuppressWarnings("boxing")
      @Override
      public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        over = true;
      }

      @SuppressWarnings("boxing")
      @Override
      public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        over = false;
      }
    });
  }

  public void setOnTouchListener(OnTouchListener pOnTouch) {
    mOnTouch = pOnTouch;
  }
}
