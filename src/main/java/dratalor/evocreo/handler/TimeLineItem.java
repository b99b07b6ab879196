package dratalor.evocreo.handler;

/**
 * One step of a TimeLineHandler. The handler pauses itself and calls procedure() once; the step
 * then unpauses the handler, at once or when its work ends, to let the next step run.
 */
public abstract class TimeLineItem {

    public abstract void procedure();
}
