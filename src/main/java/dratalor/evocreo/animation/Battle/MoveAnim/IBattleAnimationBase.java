package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public interface IBattleAnimationBase {

    /**
     * Interface fields are implicitly public static final, so this is a constant shared by all
     * implementations.
     */
    public static int BACK_Z_INDEX = 0;

    void runAnimation(OnStatusUpdateListener pOnStatusUpdateListener);


    /**
     * Counterpart of nonPlayerAnimaiton, used when the player is attacking.
     */
    void playerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener);

    /**
     * when non player is attacking
     */
    void nonPlayerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener);

    /**
     * Remove all actions attached to the game objects such as camera shots
     */
    void delete();

    public static enum ECreo_Animation{
        SQUEEZE,
        PUSH_AWAY,
        PUSH_SCREEN_IN,
        PUSH_IN,
        PUSH_IN_TILT,
        PUSH_SCREEN_OUT,
        TILT_REPEAT,
        CREO_SPLIT,
        FLASH_RED,
        SHAKE
    }

}
