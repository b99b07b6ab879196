package dratalor.evocreo.TMXmap;

import com.badlogic.gdx.maps.tiled.tiles.AnimatedTiledMapTile;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import com.badlogic.gdx.utils.Array;

/**
 * Animated map tile. TMXMap draws its layers one by one through renderTileLayer, which never
 * advances the animation clock that all animated tiles share, so TMXMap calls
 * updateAnimationBaseTime() itself once a frame.
 */
public class MyAnimatedTiledMapTile extends AnimatedTiledMapTile {

    public MyAnimatedTiledMapTile(float pInterval, Array<StaticTiledMapTile> pFrameTiles) {
        super(pInterval, pFrameTiles);
    }
}
