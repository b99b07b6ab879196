package dratalor.evocreo.action;

import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

/**
 * Pooled repeat of the wrapped action, made by MyActions.myRepeat. A count of -1 repeats forever;
 * the holder removes it from the actor to stop it.
 */
public class MyRepeatAction extends RepeatAction {
}
