/*
 * Invisible tappable region that calls onActivate when it is pressed and released on it, or on
 * ENTER or SPACE in the keyboard interface. The group is sized to the camera viewport and holds
 * two transparent RectangleActors. touchRect takes the input at the group's position, and
 * colorRect only shows a translucent green highlight while pressed. Subclasses put their action in
 * onActivate.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class DialogueRect extends Group {
    protected static final String TAG = DialogueRect.class.getSimpleName();

    public DialogueRect(float pX, float pY, float pWidth, float pHeight, boolean pFullScreen, EvoCreoMain pMain) {
        this.setPosition(pX, pY);

        Viewport vp = pMain.getViewPort(pMain.mSaveManager.SCALING);
        float screenWidth = vp.getWorldWidth();
        float screenHeight = vp.getWorldHeight();

        // A full-screen dialog's touch area spans the viewport's whole world size, for example 800
        // x 480, instead of pWidth x pHeight.
        float touchWidth = pFullScreen ? screenWidth : pWidth;
        float touchHeight = pFullScreen ? screenHeight : pHeight;

        this.setSize(pMain.getCurrentCamera().viewportWidth, pMain.getCurrentCamera().viewportHeight);

        // Placed at (-pX, -pY) in group coordinates, which cancels the group's own offset so the
        // highlight sits at the parent's origin.
        final RectangleActor colorRect = new RectangleActor(-pX, -pY, pWidth, pHeight, pMain);
        final RectangleActor touchRect = new RectangleActor(0, 0, touchWidth, touchHeight, pMain);
        this.addActor(colorRect);
        this.addActor(touchRect);
        colorRect.setColor(GameConstants.COLOR_INVISIBLE);
        touchRect.setColor(GameConstants.COLOR_INVISIBLE);

        // Key handling is added only in the keyboard interface option; the touch listener below is
        // always added.
        switch (pMain.mSaveManager.INTERFACE_OPTION) {
            case KEYBOARD:
                // Takes keyboard focus for this group as soon as it is built.
                pMain.mSceneManager.mWorldScene.mSceneMainStage.setKeyboardFocus(this);
                touchRect.addListener(new InputListener() {
                    public boolean keyDown(InputEvent event, int keycode) {
                        switch (keycode) {
                            case Input.Keys.ENTER:
                            case Input.Keys.SPACE:
                                colorRect.setColor(0, 1, 0, 0.5f);
                                break;
                        }
                        return super.keyDown(event, keycode);
                    }

                    public boolean keyUp(InputEvent event, int keycode) {
                        switch (keycode) {
                            case Input.Keys.ENTER:
                            case Input.Keys.SPACE:
                                colorRect.setColor(GameConstants.COLOR_INVISIBLE);
                                pMain.mSceneManager.mWorldScene.mSceneMainStage.setKeyboardFocus(null);
                                onActivate();
                                break;
                        }
                        return super.keyUp(event, keycode);
                    }
                });
                break;
            default:
                break;
        }

        touchRect.addListener(new InputListener() {
            // Whether the pointer is inside touchRect, kept by enter and exit so a release can
            // tell a tap from a drag off the area.
            private boolean over;

            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                over = true;
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                over = false;
            }

            // Returning true makes scene2d send the later touchDragged and touchUp for this
            // pointer to this listener.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                colorRect.setColor(0, 1, 0, 0.5f);
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Dragging off the area clears the highlight, and dragging back restores it.
                if (over) {
                    colorRect.setColor(0, 1, 0, 0.5f);
                } else {
                    colorRect.setColor(GameConstants.COLOR_INVISIBLE);
                }
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only a release over the area counts as activation; a release elsewhere does
                // nothing.
                if (over) {
                    colorRect.setColor(GameConstants.COLOR_INVISIBLE);
                    onActivate();
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Empty by default; called once for each finished tap or ENTER/SPACE release.
     */
    public void onActivate() {
    }
}
