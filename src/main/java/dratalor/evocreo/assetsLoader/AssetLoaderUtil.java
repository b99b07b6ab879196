package dratalor.evocreo.assetsLoader;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import dratalor.evocreo.assetsLoader.Managers.BattleSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.assetsLoader.Managers.CreoInfoSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.CreoSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.CreopediaAssetManager;
import dratalor.evocreo.assetsLoader.Managers.CreoportalAssetManager;
import dratalor.evocreo.assetsLoader.Managers.GeneralAssetManager;
import dratalor.evocreo.assetsLoader.Managers.IconsAssetManager;
import dratalor.evocreo.assetsLoader.Managers.ItemSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.KeyboardAssetManager;
import dratalor.evocreo.assetsLoader.Managers.MainMenuAssetManager;
import dratalor.evocreo.assetsLoader.Managers.MapAssetManager;
import dratalor.evocreo.assetsLoader.Managers.OverWorldAssetManager;
import dratalor.evocreo.assetsLoader.Managers.PlayerInfoSceneAssetManager;
import dratalor.evocreo.assetsLoader.Managers.TMXAssetManager;
import dratalor.evocreo.assetsLoader.Managers.TutorialAssetManager;
import dratalor.evocreo.assetsLoader.Managers.UtilAssetManager;
import dratalor.evocreo.assetsLoader.Managers.VendorAssetManager;
import dratalor.evocreo.assetsLoader.Managers.WorldAssetManager;

/**
 * The game's one asset manager. Every individual asset manager queues its files here, and a
 * failed file is reported through AssetLoaderErrorListener instead of stopping the game. It also
 * holds the font all labels are drawn with.
 */
public class AssetLoaderUtil extends AssetManager implements IAssetLoaderUtil {
    protected static final String TAG = "AssetLoaderUtil";

    /**
     * The font's own scale, so one line is about 9 units high in the 240x160 world.
     */
    private static final float FONT_SCALE = 0.5f;

    public final BitmapFont mFont;

    public final GeneralAssetManager mGeneralAssets;
    public final UtilAssetManager mUtilAssets;
    public final IconsAssetManager mIconAssets;
    public final MainMenuAssetManager mMainMenuAssets;
    public final VendorAssetManager mVendorAssets;
    public final OverWorldAssetManager mOverWorldAssets;
    public final WorldAssetManager mWorldAssets;
    public final TMXAssetManager mTMXAssets;
    public final BattleSceneAssetManager mBattleAssets;
    public final BattleSpriteAssetManager mBattleSpriteAssets;
    public final CreoSceneAssetManager mCreoSceneAssets;
    public final CreoInfoSceneAssetManager mCreoInfoSceneAssets;
    public final CreopediaAssetManager mCreoPediaAssets;
    public final CreoportalAssetManager mCreoPortalAssets;
    public final ItemSceneAssetManager mItemAssets;
    public final KeyboardAssetManager mKeyboardAssets;
    public final MapAssetManager mMapAssets;
    public final PlayerInfoSceneAssetManager mPlayerInfoSceneAssets;
    public final TutorialAssetManager mTutorialAssets;

    /**
     * Needs the GL context, so it is built in create() or later.
     */
    public AssetLoaderUtil() {
        super();
        setErrorListener(new AssetLoaderErrorListener());

        // libGDX's own font, packed in the gdx jar.
        mFont = new BitmapFont();
        mFont.getData().setScale(FONT_SCALE);
        // Glyphs at whole stage units would sit on a 4 px grid in the 240x160 scenes; labels copy this.
        mFont.setUseIntegerPositions(false);

        mGeneralAssets = new GeneralAssetManager(this);
        mUtilAssets = new UtilAssetManager(this);
        mIconAssets = new IconsAssetManager(this);
        mMainMenuAssets = new MainMenuAssetManager(this);
        mVendorAssets = new VendorAssetManager(this);
        mOverWorldAssets = new OverWorldAssetManager(this);
        mWorldAssets = new WorldAssetManager(this);
        mTMXAssets = new TMXAssetManager(this);
        mBattleAssets = new BattleSceneAssetManager(this);
        mBattleSpriteAssets = new BattleSpriteAssetManager(this);
        mCreoSceneAssets = new CreoSceneAssetManager(this);
        mCreoInfoSceneAssets = new CreoInfoSceneAssetManager(this);
        mCreoPediaAssets = new CreopediaAssetManager(this);
        mCreoPortalAssets = new CreoportalAssetManager(this);
        mItemAssets = new ItemSceneAssetManager(this);
        mKeyboardAssets = new KeyboardAssetManager(this);
        mMapAssets = new MapAssetManager(this);
        mPlayerInfoSceneAssets = new PlayerInfoSceneAssetManager(this);
        mTutorialAssets = new TutorialAssetManager(this);
    }

    /**
     * Releases every loaded file and the font.
     */
    @Override
    public synchronized void dispose() {
        super.dispose();
        mFont.dispose();
    }
}
