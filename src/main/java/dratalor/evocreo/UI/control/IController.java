package dratalor.evocreo.UI.control;

/**
 * Implements the bare minimum for a controller.
 * Controler cannot handle its own tasks, it has 
 * to wait for other objects to notify that it should
 * pause, resume or delete itself.
 * 
 */
public interface IController {

    /**
     * Creates the controller, it should register itself
     * and allocate all the memory for its objects.
     * 
     * This function will be called before enable().
     */
    public void create();

    /**
     * Removes and handles the proper deletion of an object.
     * Some objects may have to remove certain listeners or
     * some code may be running
     */
    public void delete();

    /**
     * Allows the controller to start handling input.
     */
    public void enable();

    /**
     * Stops the controller from handling input. It should only pause
     * what it is doing and be ready to resume.
     */
    public void disable();

    /**
     * Code for the controller for when bounds changes.
     */
    public void updateScale();
}
