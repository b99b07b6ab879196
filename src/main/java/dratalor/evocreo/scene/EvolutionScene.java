/*
 * Holds the stage for creature evolution. create adds a text box hidden just below the visible
 * area and a centred evolution background, and delete removes both actors and clears their
 * references. Besides these two actors, the scene stores a current creature sprite through its
 * getter and setter, and it sends a tracking event each time it gains focus.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.SpriteBox;

import java.util.HashMap;

public class EvolutionScene extends MyScene {

    private static final int TEXT_Z_INDEX = 10;

    protected static final String TAG = EvolutionScene.class.getSimpleName();

    /**
     * Static and shared; each constructor puts the same single key, and inFocus sends it with the
     * scene event.
     */
    private static final HashMap<String, String> map = new HashMap<String, String>();
    private EvoCreoMain mContext;
    public SpriteBox mBaseText;
    private BattleBaseBackground mEvolutionFloor;

    private CreoBattleSprite mCurrentCreo;

    public EvolutionScene(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        map.put("Accessed", EvolutionScene.class.getSimpleName());
        mContext = pMain;

	    addTextureManager(mContext.mAssetManager.mBattleAssets);
    }

    @Override
    public MyScene create() {

        //Hidden text box placed just below the visible area
        TextureRegion boxTexture = mContext.mAssetManager.mGeneralAssets.mTexture.get("General Text Box");
        mBaseText = new SpriteBox(0.0f, 0.0f, boxTexture, this, mContext);
        // Centres the box on x 120, and a y of minus its height puts its top edge at 0, so a
        // 40-high box sits at y -40 just out of view.
        mBaseText.setPosition(120 - mBaseText.getWidth() / 2.0f, -mBaseText.getHeight());
        mBaseText.setZIndex(TEXT_Z_INDEX);
        mBaseText.setVisible(false);
        mSceneMainStage.addActor(mBaseText);

        //Background of the evolution scene
        mEvolutionFloor = new BattleBaseBackground(mContext.mAssetManager.mBattleAssets.mBattleTexture.get("evolution_background"), mContext);
        // Centres the floor on the point (120, 80) using its unscaled size.
        mEvolutionFloor.setPosition(120 - mEvolutionFloor.getWidth() / 2, 80 - mEvolutionFloor.getHeight() / 2);
        mSceneMainStage.addActor(mEvolutionFloor);

        return super.create();
    }

    @Override
    public void delete() {
        // Base teardown runs first, then both actors are removed and their references cleared.
        super.delete();
        mBaseText.remove();
        mBaseText = null;

        mEvolutionFloor.remove();
        mEvolutionFloor = null;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.trackEvent("Scene", map);
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
    }

    public void doEvolveAnimation(final CreoBattleSprite pCurrentCreoSprite, CreoBattleSprite pEvolveCreoSprite, OnStatusUpdateListener pOnStatusUpdateListener) { }

    public BattleBaseBackground getEvolutionFloor() {
        return mEvolutionFloor;
    }

    public CreoBattleSprite getCurrentCreo() {
        return mCurrentCreo;
    }

    public void setCurrentCreo(CreoBattleSprite pCurrentCreo) {
        mCurrentCreo = pCurrentCreo;
    }
}
