/*
 * Sets out what a menu button provides: hover and checked state, touch callbacks, geometry,
 * visibility, enable and disable, listener management and teardown. MenuButton implements it on
 * top of a scene2d Button, so several of these methods line up with Actor and Button methods of
 * the same signature.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public interface IMenuButton {
    boolean	 	isOverButton();
    void		setOverButton(boolean pOver);
    void 		onActivate();
    void 		onTouch();
    void 		onExit();
    void 		onEnter();
    void 		onHold();
    void 		onLiftOutside();
    void 		onDragOutside();
    float 		getX();
    float 		getY();
    float 		getWidth();
    float 		getHeight();
    boolean		hasParent();
    boolean 	isVisible();
    boolean 	isChecked();
    void 		setChecked(boolean pChecked);
    boolean 	addMenuGroupListener(EventListener pListener);
    boolean 	removeMenuGroupListener();
    /**
     * Returns null unless overridden; MenuButton overrides it with its own instance.
     */
    default DirectionalNavigation getNavigation() {return null;}
    boolean		addListener(EventListener pListener);
    boolean		addCaptureListener(EventListener pListener);
    ClickListener getClickListener();
    void 		disableButton();
    void		enableButton();
    boolean		isEnabled();
    void		delete();
    void 		setTouchable(Touchable pTouch);
    void 		setDebug(boolean pDebug);
    boolean		getDebug();
    void		clearListeners();
}
