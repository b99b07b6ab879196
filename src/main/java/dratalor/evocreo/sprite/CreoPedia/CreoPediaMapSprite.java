/*
 * Shows a creature's locations on a map as a CreoPedia page over its own background texture. The
 * MapEntity is created at once, but only after its listener's onFinish is it pointed at the
 * creature, added as a child and linked to its navigation buttons. The focus methods act only once
 * the entity reports a navigation group.
 */
package dratalor.evocreo.sprite.CreoPedia;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoPediaInfoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Map.MapEntity;

public class CreoPediaMapSprite extends GroupImage implements CreoPediaInfoScene.IFocusableMenuItem {

    private final MapEntity mMapEntity;

    public CreoPediaMapSprite(final CreoBase pCreo, MyScene pScene, final EvoCreoMain pMain) {
        super(pMain.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_background"), pMain);
        mMapEntity = new MapEntity(pScene, false, false, pMain, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // The creature location is set before the entity is added and its buttons linked,
                // so navigation starts on an already-placed map.
                mMapEntity.creoLocation(pCreo);
                addActor(mMapEntity);
                mMapEntity.linkNavigationButtons();
            }
        });
    }

    /**
     * Enables the map's navigation group, focuses it and lets the entity pick its default button.
     * It does nothing while the group is null.
     */
    public void setupFocus() {
        if (mMapEntity != null && mMapEntity.getNavButtonGroup() != null) {
            mMapEntity.getNavButtonGroup().enable();
            mMapEntity.getNavButtonGroup().setKeyboardFocus();
            mMapEntity.setDefaultFocus();
        }
    }

    public void disableFocus() {
        if (mMapEntity != null && mMapEntity.getNavButtonGroup() != null) {
            mMapEntity.getNavButtonGroup().disable();
        }
    }
}
