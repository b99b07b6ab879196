/*
 * A rectangle actor with the given position and size, passing null as the last constructor
 * argument.
 */
package dratalor.evocreo.util.TMXMap;

import dratalor.evocreo.actor.shape.RectangleActor;

public class ObjectHighlighter extends RectangleActor
{
    public ObjectHighlighter(float pX, float pY, float pWidth, float pHeight)
    {
        super(pX, pY, pWidth, pHeight, null);
    }
}
