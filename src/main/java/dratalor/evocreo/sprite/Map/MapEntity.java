/*
 * Shows the world map as an interactive panel where the player picks a location by touch or by
 * keyboard and gamepad navigation. The constructor starts loading the world map asynchronously,
 * and only its finish callback builds the map actors, the tile lookup tables and one invisible
 * button per location tile. Touch and button focus both go through updateText, which sets the
 * label and the shared mSelectedMap. On a teleport map, choosing a location opens a yes/no query
 * whose answer checks the region and visited maps before running a scene switch and teleport.
 * Callers should wait for the status callback before linking navigation, setting focus or placing
 * sprites.
 */
package dratalor.evocreo.sprite.Map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.TMXMap;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuButtonGroup.ButtonChangeListener;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.AbilityTeleportSequence;
import dratalor.evocreo.sprite.Misc.CulledBox;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TMXUtil;

import java.util.HashMap;

/**
 * Root actor of the map panel; the background and the loaded map are its children, and everything
 * else is added to the map.
 */
public class MapEntity extends Group {

	/**************************************************************************
	 **
	 ** FIELDS
	 **
	 *************************************************************************/
	
	@SuppressWarnings("unused")
	public static final String TAG = MapEntity.class.getSimpleName();
	
	/**
	 * x and y of the map name label inside the overlay.
	 */
	private static final int[] MAIN_TEXT_LOCATION = {10, 6};
	/**
	 * x of the query text and the y where its top edge should sit; queryText subtracts the text
	 * height from the second value.
	 */
	private static final int[] TEXT_LOCATION = {35, 54};
	
	/**
	 * Keys passed to the loader to pick which tile objects become city, point-of-view and trail
	 * tables.
	 */
	private static final String CITY = "CITY";
	private static final String POV = "POV";
	private static final String TRAIL = "TRAIL";
	/**
	 * Label text shown at first and whenever the back button gains focus.
	 */
	private static final String DEFAULT_TEXT = "Zenith Map";

	/**
	 * Static, yet recomputed in the constructor, so the most recently built map sets the scale
	 * that playerLocation uses.
	 */
	private static float SPRITE_SCALE = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);
	private static final float ANIM_DURATION = 30f;
	
	private final EvoCreoMain mContext;
	/**
	 * Created in attachMap and set to null in onDetached; updateTile checks it so late touches do
	 * nothing.
	 */
	private TMXMapLoader MapTMXLoader;
	
	//map stuff
	private TMXMap mMap;
	/**
	 * Cell under the last touch, which is null when that position has no cell.
	 */
	private Cell mSelectedTile;
	/**
	 * Forward table from a location cell to its map id name; updateText and createLocationButtons
	 * read the three forward tables.
	 */
	private HashMap<Cell, String> mCityTiles;
	private HashMap<Cell, String> mPOVTiles;
	private HashMap<Cell, String> mTrailTiles;
	/**
	 * Reverse table from a map id name to its cell; playerLocation and creoLocation use the
	 * reverse tables to find where to draw a sprite.
	 */
	private HashMap<String, Cell> mCityTilesReverse;
	private HashMap<String, Cell> mPOVTilesReverse;
	private HashMap<String, Cell> mTrailTilesReverse;
	private ShiftLabel mMapLabel;
	
	
	/**
	 * Created in createGeneralMapEntity but only added to the map by the first playerLocation
	 * call.
	 */
	private AnimatedImage mPlayerSprite;
	/**
	 * Size of one map cell in local units. Touch coordinates are divided by these values to get
	 * cell indexes, and cell indexes are multiplied by them to get actor positions.
	 */
	private static final float TILE_WIDTH = 15f;
	private static final float TILE_HEIGHT= 10f;
	
	private MyScene mScene;
	private SpriteBox mTextBox;
	/**
	 * Holds the yes/no buttons and sits inside mTextBox, so both slide together.
	 */
	private CulledBox mQueryBox;
	private ShiftLabel mQueryText;
	private MenuTextButton mYesButton;
	private MenuTextButton mNoButton;
	
	/**
	 * False while a query is open; only touchDown checks it, so it blocks starting a new tap
	 * selection.
	 */
	private boolean mTouchEnabled;
	/**
	 * Set true at the end of queryText and false in cleanupQueryState; reported by isShowingQuery.
	 */
	private boolean mShowingQuery;
	/**
	 * When true, the player sprite is placed and the player's location gets default focus.
	 */
	private final boolean mPlayerLocation;
	/**
	 * When true, selecting a location by touch release or button activation opens the teleport
	 * query.
	 */
	private final boolean mTeleportMap;
	

	/**
	 * Map id of the selected location tile, or null when the selected cell is not a location;
	 * handleTeleportQuery reads it.
	 */
	private EMap_ID mSelectedMap;
	
	/**
	 * Navigation over the location buttons and, once set, the back button; its change listener
	 * moves the label and highlight.
	 */
	private final MenuButtonGroup mNavButtonGroup;
	/**
	 * Holds only the current yes and no buttons, because queryText clears and refills it each
	 * time.
	 */
	private final MenuButtonGroup mQueryButtonGroup;
	/**
	 * One button per map id; if two cells carried the same id, the later cell's button would
	 * replace the earlier entry.
	 */
	private final HashMap<EMap_ID, MenuButton> mLocationButtons;
	private MenuButton mBackButton;
	/**
	 * Lets a focused button find its cell so the label can be updated.
	 */
	private final HashMap<IMenuButton, TiledMapTileLayer.Cell> mButtonToCellMap;
	
	/**
	 * Translucent yellow square that follows the focused button; null until the map has loaded.
	 */
	private Image mHighlightSquare;
	/**
	 * this is the button that was last selected and thus will be focused when
	 * using keyboard/gamepad navigation
	 */
	private IMenuButton selectedLocationButton;
	
	/**
	 * Set by handleTeleportQuery and called by hideMapQueryText with 1 for yes or 0 for no, once
	 * the query box has hidden.
	 */
	private OnTouchListener mCurrentQueryListener;
	
	/**************************************************************************
	 **
	 ** CONSTRUCTORS
	 **
	 *************************************************************************/

	public MapEntity(MyScene pScene, boolean pTeleportMap, boolean pPlayerLocation, EvoCreoMain pMain, final OnStatusUpdateListener status) {
		// Only the fields set before loadMapFile exist after the constructor returns. The map,
		// tile tables, buttons and boxes are built in the load callback, so most methods need that
		// callback to have run.
		setSize(240, 160);
		SPRITE_SCALE = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);
		mContext = pMain;
		this.mScene = pScene;
		this.mPlayerLocation = pPlayerLocation;
		this.mTeleportMap = pTeleportMap;
		
		// For a location button the label shows its cell's name, and the button is remembered so
		// cleanupQueryState can return focus to it after a query.
		mNavButtonGroup = new MenuButtonGroup(pScene.getStage(), pMain, new ButtonChangeListener() {
			
			@Override
			public void onChange(IMenuButton newButton, EDirections direction) {
				if(newButton == mBackButton) {
					mMapLabel.setText(DEFAULT_TEXT);
				} else {
					Cell cell =  mButtonToCellMap.get(newButton);
					if(cell != null) updateText(cell);
					selectedLocationButton = newButton;
				}
				
				// The check covers focus changes that arrive before createGeneralMapEntity has
				// built the square.
				if (mHighlightSquare != null) {
					mHighlightSquare.setVisible(true);
					mHighlightSquare.setPosition(newButton.getX(), newButton.getY());
					mHighlightSquare.setSize(newButton.getWidth(), newButton.getHeight());
				}
			}
		});
		mQueryButtonGroup = new MenuButtonGroup(pScene.getStage(), pMain);
		mLocationButtons = new HashMap<EMap_ID, MenuButton>();
		mButtonToCellMap = new HashMap<IMenuButton, Cell>();
		
		// Runs the build inside the finish callback because the map file must be loaded before
		// TMXMapLoader can read it.
		EMap_ID.WORLD_MAP.loadMapFile(mContext, new OnStatusUpdateListener() {
			
			@Override
			public void onFinish() {
				mTouchEnabled = true;
				createGeneralMapEntity();
				// Touches outside local y 32 to 136 are ignored, so the strips at the top and
				// bottom of the 160-high panel do not select cells.
				mMap.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						// Returning true claims the touch, which is what makes Scene2D deliver the
						// later touchDragged and touchUp calls to this listener.
						if (mTouchEnabled && y > 32 && y < 136) {
							updateTile(x, y);
							return true;
						}
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						// Uses whatever updateTile last selected, so releasing a drag over a
						// location opens the query for that location.
						if((mTeleportMap && mSelectedMap != null)) {
							handleTeleportQuery();
						}
						super.touchUp(event, x, y, pointer, button);
					}

					@Override
					public void touchDragged(InputEvent event, float x, float y,	int pointer) {
						// Dragging keeps updating the selection, so the label follows the finger.
						if (y > 32 && y < 136) {
							updateTile(x, y);
						}
					}
				});
				// The caller is told only now, when buttons and tables exist.
				if(status != null) status.onFinish();
			}
		});
	
		
	}

	
	/**
	 * Clears the tile tables built in attachMap, so it expects the map to have loaded. After it
	 * runs, the nulled fields make the other methods unusable.
	 */
	public void onDetached(){
		EMap_ID.WORLD_MAP.unloadMap(mContext);
		
		MapTMXLoader = null;
		mMap = null;
		mSelectedTile = null;
		mCityTiles.clear();
		mPOVTiles.clear();
		mTrailTiles.clear();
		mCityTiles = null;
		mPOVTiles = null;
		mTrailTiles = null;
		mCityTilesReverse.clear();
		mPOVTilesReverse.clear();
		mTrailTilesReverse.clear();
		mCityTilesReverse = null;
		mPOVTilesReverse = null;
		mTrailTilesReverse = null;
		mMapLabel = null;
		mPlayerSprite = null;
		mScene = null;
		mTextBox = null;
		mQueryBox = null;
		mQueryText = null;
		mYesButton = null;
		mNoButton = null;
	}

	/**
	 * Converts an interior or sub-area id to its world location with getPlayerLocation, then looks
	 * for the cell in the city, trail and POV tables in that order. The sprite is centred
	 * horizontally on the cell and set on the cell's bottom edge. For cell (4, 7) with a sprite 16
	 * wide at scale 1, x = 60 + 7.5 - 8 = 59.5, cast to 59, and y = 70.
	 */
	public void playerLocation(EMap_ID pMap_ID) { //put player texture at current location
		// Adding only once lets repeated calls move the sprite instead of stacking copies.
		if (!mPlayerSprite.hasParent()) {
			mMap.addActor(mPlayerSprite);
			mPlayerSprite.setScale(SPRITE_SCALE);
		}
		Cell cell = mCityTilesReverse.get(getPlayerLocation(pMap_ID).toString());
		if (cell == null) {cell = mTrailTilesReverse.get(getPlayerLocation(pMap_ID).toString());}
		if (cell == null) {cell = mPOVTilesReverse.get(getPlayerLocation(pMap_ID).toString());}
		Vector2 location = MapTMXLoader.mCellLocation.get(cell);
		int centerX = (int) (location.x*TILE_WIDTH + TILE_WIDTH/2f - mPlayerSprite.getWidth()*mPlayerSprite.getScaleX()/2f);
		int centerY = (int) (location.y*TILE_HEIGHT);
		mPlayerSprite.setPosition(centerX, centerY);
		//start animation
		int animDurFrame = 7;
		// Four frames, tiles 1, 0, 1, 2, each with duration 7, played with -1 as the loop
		// argument.
		float[] animDur = {animDurFrame, animDurFrame, animDurFrame, animDurFrame};
		int [] DownAnimTiles = {1,0,1,2};
		mPlayerSprite.play(animDur, DownAnimTiles, -1);
		// Disabled so the sprite does not take taps meant for the map listener.
		mPlayerSprite.setTouchable(Touchable.disabled);
	}
	
	/**
	 * For every map id where the encounter manager reports this creo, adds a new animated sprite
	 * on that location's cell. The tables are checked city, POV, trail, and a later match
	 * overwrites an earlier one, so trail has the highest priority here, unlike playerLocation.
	 */
	public void creoLocation(CreoBase pCreoBase){
		for (EMap_ID e: EMap_ID.values()){
			if(mContext.mWildEncounterManager.getWildLocationData(e, pCreoBase.getID())){
				AnimatedImage creoSprite = new AnimatedImage(pCreoBase.getID().getWorldTexture(mContext, pCreoBase.mAltColor));
				Cell creoTile = null;
				if(mCityTilesReverse.get(e.toString()) != null) {creoTile = mCityTilesReverse.get(e.toString());}
				if(mPOVTilesReverse.get(e.toString()) != null) {creoTile = mPOVTilesReverse.get(e.toString());}
				if(mTrailTilesReverse.get(e.toString()) != null) {creoTile = mTrailTilesReverse.get(e.toString());}
				Vector2 location = MapTMXLoader.mCellLocation.get(creoTile);
				// Map ids without a world map cell get no sprite.
				if (creoTile != null) {
					creoSprite.setOrigin(0, 0);
					mMap.addActor(creoSprite);
					int centerX = (int) (location.x*TILE_WIDTH + TILE_WIDTH/2f - creoSprite.getWidth()*creoSprite.getScaleX()/2f);
					int centerY = (int) (location.y*TILE_HEIGHT);
					creoSprite.setPosition(centerX, centerY);
					//start animation
					int animDurFrame = 7;
					// Two frames, tiles 0 then 1, duration 7 each.
					float[] animDur = {animDurFrame, animDurFrame};
					int [] DownAnimTiles = {0,1};
					creoSprite.play(animDur, DownAnimTiles, -1);
					creoSprite.setTouchable(Touchable.disabled);
				}
			}
		}
	}
	
	/**
	 * Switches into query mode by blocking map touch and navigation and hiding the highlight. It
	 * removes the previous yes/no buttons from both the scene menu group and the box, builds new
	 * ones with fresh styles, then slides the boxes in.
	 */
	private void queryText(String pQuery) {
		mQueryButtonGroup.enable();
		mTouchEnabled = false;
		mNavButtonGroup.disable();
		mHighlightSquare.setVisible(false);
		mScene.mMenuGroup.remove(mNoButton);
		mScene.mMenuGroup.remove(mYesButton);
		mQueryBox.removeActor(mNoButton);
		mQueryBox.removeActor(mYesButton);
		mQueryText.setText(pQuery);
		mQueryText.setWrap(true);
		// The text wraps inside three quarters of the text box width, scaled by the label's scale.
		mQueryText.setWidth(mTextBox.getWidth() * mQueryText.getScaleX() * 0.75f);
		//keeps the top of the text at TEXT_LOCATION
		mQueryText.setY(TEXT_LOCATION[1] - mQueryText.getPrefHeight());
		TextButtonStyle style = new TextButtonStyle();
		// The array's first region is the up image and its second the pressed image.
		TextureRegion[] buttonTexture = mContext.mAssetManager.mMapAssets.mTiledTexture.get("map_button_left");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
		// Checked reuses the checked-over drawable, so a focused button looks the same whether or
		// not it is hovered.
		style.checked = style.checkedOver;
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
		mYesButton = new MenuTextButton(mContext.mLanguageManager.getString("YesLabel"), style, mContext){

			@Override
			public void onActivate() {
				super.onActivate();
				// Yes reports 1 and No reports 0 through hideMapQueryText to
				// mCurrentQueryListener.
				hideMapQueryText(1);
			}
			
		};
		
		style = new TextButtonStyle();
		
		buttonTexture= mContext.mAssetManager.mMapAssets.mTiledTexture.get("map_button_right");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
		style.checked = style.checkedOver;
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
		mNoButton = new MenuTextButton(mContext.mLanguageManager.getString("NoLabel"), style, mContext) {

			@Override
			public void onActivate() {
				super.onActivate();
				hideMapQueryText(0);
			}
			
		};
		mYesButton.setPosition(0, 0);
		// No sits directly to the right of Yes along the query box's bottom edge.
		mNoButton.setPosition(mYesButton.getWidth(), 0);
		mQueryBox.addActor(mYesButton);
		mQueryBox.addActor(mNoButton);
		// Clearing first keeps the group limited to the pair just built.
		mQueryButtonGroup.clear();
		mQueryButtonGroup.add(mNoButton);
		mQueryButtonGroup.add(mYesButton);
		// Left and right navigation move between the two buttons.
		mYesButton.getNavigation().setRightButton(mNoButton);
		mNoButton.getNavigation().setLeftButton(mYesButton);
		mQueryButtonGroup.setKeyboardFocus();
		// Yes is focused first.
		mQueryButtonGroup.setDefaultSelection(mYesButton);
		mQueryBox.showBoxY();
		mTextBox.showBoxY();
		EvoCreoMain.trace();
		mTextBox.toFront();
		mShowingQuery = true;
	}
	
	/**
	 * Undoes queryText's blocking and returns focus to selectedLocationButton, the last button
	 * reached by navigation. That field stays null if navigation never moved.
	 */
	private void cleanupQueryState() {
		mTouchEnabled = true;
		mNavButtonGroup.enable();
		mNavButtonGroup.setKeyboardFocus();
		mNavButtonGroup.setDefaultSelection(selectedLocationButton);
		mHighlightSquare.setVisible(true);
		mShowingQuery = false;
	}
	
	/**
	 * Children draw in the order they are added. The highlight goes under the overlay, the
	 * location buttons are added after it, and the text box comes last so it draws over
	 * everything. The player sprite is only created here; playerLocation adds it.
	 */
	private void createGeneralMapEntity() {
		attachMap();

		mHighlightSquare = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square"));
		// Yellow at 40% opacity.
		mHighlightSquare.setColor(1, 1, 0, 0.4f);
		mHighlightSquare.setVisible(false);
		mHighlightSquare.setTouchable(Touchable.disabled);
		mMap.addActor(mHighlightSquare);
		
		GroupImage mapCover = new GroupImage(mContext.mAssetManager.mMapAssets.mTexture.get("map_overlay"), mContext);
		mMap.addActor(mapCover);
		mMapLabel = new ShiftLabel(DEFAULT_TEXT, mContext.blackLabelStyle, mContext);
		mMapLabel.setPosition(MAIN_TEXT_LOCATION[0], MAIN_TEXT_LOCATION[1]);
		mMapLabel.setOrigin(0, 0);
		mapCover.addActor(mMapLabel);
		
		mPlayerSprite = new AnimatedImage(mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(mContext));
		mPlayerSprite.setTouchable(Touchable.disabled);
		mPlayerSprite.setOrigin(0, 0);
		
		createLocationButtons(mCityTiles);
		createLocationButtons(mPOVTiles);
		createLocationButtons(mTrailTiles);
		
		// The text box starts below the panel's bottom edge (y equals minus its height) and
		// right-aligned within the 240 width, so showBoxY can slide it into view.
		mTextBox = new SpriteBox(0, 0, mContext.mAssetManager.mMapAssets.mTexture.get("map_overlay_select"), mScene, mContext);
		mQueryBox = new CulledBox(0, (int) mTextBox.getHeight(), mTextBox, mContext.mAssetManager.mMapAssets.mTexture.get("map_button_left"), mScene, mContext);
		mMap.addActor(mTextBox);
		mTextBox.setPosition((int)(240 - mTextBox.getWidth()), -mTextBox.getHeight());
		// Moves the query box so its top-right corner lines up with the text box's top-right
		// corner, replacing the position given to its constructor.
		mQueryBox.setPosition((int)(mTextBox.getWidth() - mQueryBox.getWidth()), mTextBox.getHeight() - mQueryBox.getHeight());
		
		mQueryText = new ShiftLabel("", mContext.blackLabelStyle, mContext);
		mQueryText.setPosition(TEXT_LOCATION[0], TEXT_LOCATION[1]);
		mQueryText.setColor(GameConstants.COLOR_WHITE_TEXT);
		mTextBox.addActor(mQueryBox);
		mTextBox.addActor(mQueryText);
		// Any exception while placing the player is printed and dropped, so the rest of the map
		// still finishes building.
		try {
			if (mPlayerLocation) playerLocation(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
		} catch (Exception e) {e.printStackTrace(System.err);}
	}
	
	/**
	 * Adds the background before the map so the map draws above it. Then builds the forward and
	 * reverse tables for the three location kinds, using the cell size to relate object positions
	 * to cells.
	 */
	private void attachMap(){
		Image mBackground = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Worldmap Background"));

		MapTMXLoader = new TMXMapLoader(EMap_ID.WORLD_MAP, EvoCreoMain.mMainCamera, mContext);
		mMap = MapTMXLoader.mTMXMap;
		addActor(mBackground);
		addActor(mMap);
		mCityTiles = MapTMXLoader.getObjectPropertyMap(CITY, TILE_WIDTH, TILE_HEIGHT);
		mPOVTiles = MapTMXLoader.getObjectPropertyMap(POV, TILE_WIDTH, TILE_HEIGHT);
		mTrailTiles = MapTMXLoader.getObjectPropertyMap(TRAIL, TILE_WIDTH, TILE_HEIGHT);
		mCityTilesReverse = MapTMXLoader.getObjectPropertyMapReversed(CITY, TILE_WIDTH, TILE_HEIGHT);
		mPOVTilesReverse = MapTMXLoader.getObjectPropertyMapReversed(POV, TILE_WIDTH, TILE_HEIGHT);
		mTrailTilesReverse = MapTMXLoader.getObjectPropertyMapReversed(TRAIL, TILE_WIDTH, TILE_HEIGHT);
		// A map without any city tile is rejected here, inside the load callback.
		if (mCityTilesReverse.isEmpty()) {throw new IllegalArgumentException("There must be at least one city tile!");}
	}
	
    /**
     * Converts a touch point to a cell of the first layer and refreshes the label; it does nothing
     * once onDetached has cleared the loader.
     */
    private void updateTile(float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (MapTMXLoader != null){
	    	// For example, local point (47, 58) selects cell (3, 5). An empty position yields a
	    	// null cell.
	    	mSelectedTile = MapTMXLoader.getTMXMapLayer(0).getCell((int) (pTouchAreaLocalX / TILE_WIDTH), (int) (pTouchAreaLocalY / TILE_HEIGHT));
	    	updateText(mSelectedTile);
		}
    }
    
    /**
     * Clears mSelectedMap first, so a cell that is not a location leaves no selection while the
     * label keeps its previous text. Cities win over POVs, and POVs over trails. A null cell
     * matches no HashMap entry, so it only clears the selection. EMap_ID.valueOf throws if a
     * tile's name is not an enum constant.
     */
    private void updateText(Cell pSelectedTile){
    	mSelectedMap = null;
    	if (mCityTiles.get(pSelectedTile) != null) {
        	mSelectedMap = EMap_ID.valueOf(mCityTiles.get(pSelectedTile));
        	mMapLabel.setText(WordUtil.IDMap(mCityTiles.get(pSelectedTile)));
        }
        else if (mPOVTiles.get(pSelectedTile) != null) {
        	mSelectedMap = EMap_ID.valueOf(mPOVTiles.get(pSelectedTile));
        	mMapLabel.setText(WordUtil.IDMap(mPOVTiles.get(pSelectedTile)));
        }
        else if (mTrailTiles.get(pSelectedTile) != null) {
        	mSelectedMap = EMap_ID.valueOf(mTrailTiles.get(pSelectedTile));
        	mMapLabel.setText(WordUtil.IDMap(mTrailTiles.get(pSelectedTile)));
        }
        mMapLabel.setOrigin(0, 0);
    }
    
    /**
     * Disables the query buttons at once, before the box starts hiding, then forwards the choice
     * to mCurrentQueryListener when the hide animation reports finish.
     */
    public void hideMapQueryText(final int pI){
    	mQueryButtonGroup.disable();
    	OnStatusUpdateListener listener = new OnStatusUpdateListener() {
			
			@Override
			public void onFinish() {
				if (mCurrentQueryListener != null) {
					mCurrentQueryListener.onTouchReleased(pI);
				}
			}
		};
		mQueryBox.hideBoxY(false, true, listener);
    }
	
	/**
	 * Maps interior and sub-area ids to the world location whose tile should be used; unlisted ids
	 * return themselves. For example, MY_BEDROOM gives ODLA_TOWN, CAVE_OF_WONDERS_5 gives
	 * CAVE_OF_WONDERS_1, and the SKY and TUNNEL ids also give CAVE_OF_WONDERS_1. playerLocation
	 * and setDefaultFocus both depend on it.
	 */
	private EMap_ID getPlayerLocation(EMap_ID pMap) {
		switch(pMap) {
			case ODLA_CLIFF:
				return EMap_ID.ODLA_CLIFF;
				
			case HOME2:
			case MY_HOME:
			case MY_BEDROOM:
			case ODLA_SECRET:
				return EMap_ID.ODLA_TOWN;
				
			case HOME1:
			case REGINA_OFFICE:
			case PLANTAE_EVOCO:
			case PLANTAE_ARENA:
			case ODLARE_FARM:
				return EMap_ID.PLANTAE_VILLAGE;
				
			case GOLGO_FARM:
			case LANOS_OFFICE:
			case SILICON_SECRET:
			case LANOS_RECEPTION:
				return EMap_ID.SILICON_VALLEY;
				
			case FIFTY_ACRE_WOODS_SECRET:
				return EMap_ID.FIFTY_ACRE_WOODS;
				
			case CARBON_ARENA:
			case CARBON_EVOCO:
			case CARBON_LAB:
			case CARBON_SECRET:
			case CARBON_TOME_SHOP:
			case NAJA_FARM:
			case HOME4:
			case HOME3:
				return EMap_ID.CARBON_CITY;
				
			case ZENITH_SCHOOL:
			case ZENITH_MUSEUM:
			case HALLA_OFFICE:
			case ELECTRON_ARENA:
			case ELECTRON_EVOCO:
			case ELECTRON_TOME_SHOP:
			case HOME6:
			case HOME5:
			case CLASSROOM_1:
			case CLASSROOM_2:
			case CLASSROOM_3:
			case HOME23:
				return EMap_ID.ELECTRON_METRO;
				
			case HYDRO_TOME_SHOP:
				return EMap_ID.TRAIL_14;
				
			case HOME8:
			case HOME7:
			case HYDRO_LAB:
			case HYDRO_ARENA:
			case HYDRO_EVOCO:
			case SEADRAKE_FARM:
				return EMap_ID.HYDRO_CITY;
			
			case HOME15:
				return EMap_ID.MUERTE_TOWN;
				
			case HOME10:
			case HOME9:
			case MANTLE_ARENA:
			case MANTLE_EVOCO:
			case MANTLE_TOME_SHOP:
				return EMap_ID.MANTLE_BOROUGH;
				
			case HOME16:
			case HOME17:	
			case HOME11:
			case HOME12:
			case ATMOS_ARENA:
			case ATMOS_EVOCO:
			case ATMOS_LAB:
			case ATMOS_TOME_SHOP:
				return EMap_ID.ATMOS_CITY;
			
			case HOME18:
			case HOME19:
			case HOME22:
				return EMap_ID.MAGNA_TOWN;
				
			case HOME21:
			case HOME20:
			case HOME13:	
			case HOME14:
			case COLISEUM:
			case FORTUNA_EVOCO:
			case FORTUNA_TOME_SHOP:
			case FORTUNA_SECRET_1:
			case FORTUNA_SECRET_2:
				return EMap_ID.FORTUNA_CITY;
				
			
			case ROUH_SECRET_1:
			case ROUH_SECRET_2:
				return EMap_ID.ROUH_CEMETERY;
				
			case KOPPLA_CAVE_5:
			case KOPPLA_CAVE_2:
			case KOPPLA_CAVE_3:
			case KOPPLA_CAVE_4:
				return EMap_ID.KOPPLA_CAVE_1;

			case ZENITH_PARK_2:
			case ZENITH_PARK_3:
			case ZENITH_PARK_4:
			case PARK_SECRET_1:
			case PARK_SECRET_2:
				return EMap_ID.ZENITH_PARK_1;
				
			case SUM_TUNNEL_2:
			case SUM_TUNNEL_3:
			case SUM_TUNNEL_4:
				return EMap_ID.SUM_TUNNEL_1;
				
			case CAVE_OF_WONDERS_2:
			case CAVE_OF_WONDERS_3:
			case CAVE_OF_WONDERS_4:
			case CAVE_OF_WONDERS_5:
			case CAVE_OF_WONDERS_6:
			case CAVE_OF_WONDERS_7:
			case CAVE_OF_WONDERS_8:
				return EMap_ID.CAVE_OF_WONDERS_1;
				
			case CAVE_OF_THE_WINDS_2:
				return EMap_ID.CAVE_OF_THE_WINDS_1;
				
			case FARLIG_VOLCANO_2:
			case FARLIG_VOLCANO_3:
			case FARLIG_VOLCANO_4:
			case FARLIG_SECRET_1:
			case FARLIG_SECRET_2:
				return EMap_ID.FARLIG_VOLCANO_1;
				
			case ALPHITE_TOWER1:
			case ALPHITE_TOWER2:
			case ALPHITE_TOWER3:
			case ALPHITE_TOWER4:
			case ALPHITE_TOWER5:
				return EMap_ID.ALPHITE_TOWER;
				
			case TREASURE_ISLAND_2:
			case TREASURE_ISLAND_3:
			case TREASURE_ISLAND_4:
			case TREASURE_ISLAND_5:
			case TREASURE_ISLAND_6:
			case TREASURE_ISLAND_7:
			case TREASURE_ISLAND_8:
			case TREASURE_ISLAND_SECRET:
				return EMap_ID.TREASURE_ISLAND_1;
				
			case SKY_1:
			case SKY_2:
			case SKY_3:
			case SKY_4:
			case SKY_5:
			case SKY_6:
			case TUNNEL_1:
			case TUNNEL_2:
			case TUNNEL_3:
			case TUNNEL_4:
			case TUNNEL_5:
			case TUNNEL_6:
			case TUNNEL_7:
				return EMap_ID.CAVE_OF_WONDERS_1;
				
			default:
				return pMap;
		}
	}
    
	/**
	 * Creates one tile-sized button on each location cell and registers it in the nav group and
	 * both lookup tables. Activating a button selects its cell exactly like a touch and opens the
	 * teleport query on a teleport map.
	 */
	private void createLocationButtons(HashMap<Cell, String> locationData) {
		for (final TiledMapTileLayer.Cell cell : locationData.keySet()) {
			String locationName = locationData.get(cell);
			// Throws if the tile's name is not an EMap_ID constant.
			EMap_ID locationID = EMap_ID.valueOf(locationName);
			Vector2 pos = MapTMXLoader.mCellLocation.get(cell);
			
			MenuButton locationButton = new MenuButton(new TextButtonStyle(), mContext) {
				@Override
				public void onActivate() {
					super.onActivate();
					updateText(cell);
					if (mTeleportMap && mSelectedMap != null) {
			    		handleTeleportQuery();
			    	}
				}
			};
			locationButton.setSize(TILE_WIDTH, TILE_HEIGHT);
			locationButton.setPosition(pos.x * TILE_WIDTH, pos.y * TILE_HEIGHT);
			// Touch is disabled, so taps reach the map listener; the buttons serve only keyboard
			// and gamepad navigation.
			locationButton.setTouchable(Touchable.disabled);
			mMap.addActor(locationButton);
			
			mNavButtonGroup.add(locationButton);
			mLocationButtons.put(locationID, locationButton);
			mButtonToCellMap.put(locationButton, cell);
		}
	}
	
	/**
	 * Wires a fixed up, down, left and right graph between the location buttons. It does nothing
	 * while no buttons exist. Otherwise it calls getNavigation on each fetched button, so every id
	 * listed here needs a tile on the map.
	 */
	public void linkNavigationButtons() {
		if (mLocationButtons.isEmpty()) {
			return;
		}
		
		MenuButton odlaTown = getLocationButton(EMap_ID.ODLA_TOWN);
		MenuButton fiftyAcreWoods = getLocationButton(EMap_ID.FIFTY_ACRE_WOODS);
		MenuButton siliconValley = getLocationButton(EMap_ID.SILICON_VALLEY);
		MenuButton kopplaCave = getLocationButton(EMap_ID.KOPPLA_CAVE_1);
		MenuButton fortunaCity = getLocationButton(EMap_ID.FORTUNA_CITY);
		MenuButton magnaTown = getLocationButton(EMap_ID.MAGNA_TOWN);
		MenuButton hideout = getLocationButton(EMap_ID.HIDEOUT);
		MenuButton plantaeVillage = getLocationButton(EMap_ID.PLANTAE_VILLAGE);
		MenuButton carbonCity = getLocationButton(EMap_ID.CARBON_CITY);
		MenuButton electronMetro = getLocationButton(EMap_ID.ELECTRON_METRO);
		MenuButton sumTunnel = getLocationButton(EMap_ID.SUM_TUNNEL_1);
		MenuButton trail14 = getLocationButton(EMap_ID.TRAIL_14);
		MenuButton caveOfWonders = getLocationButton(EMap_ID.CAVE_OF_WONDERS_1);
		MenuButton hydroCity = getLocationButton(EMap_ID.HYDRO_CITY);
		MenuButton muerteTown = getLocationButton(EMap_ID.MUERTE_TOWN);
		MenuButton roughCemetery = getLocationButton(EMap_ID.ROUH_CEMETERY);
		MenuButton treasureIsland = getLocationButton(EMap_ID.TREASURE_ISLAND_1);
		MenuButton caveOfTheWinds = getLocationButton(EMap_ID.CAVE_OF_THE_WINDS_1);
		MenuButton atmosCity = getLocationButton(EMap_ID.ATMOS_CITY);
		MenuButton alphiteTower = getLocationButton(EMap_ID.ALPHITE_TOWER);
		MenuButton mantleBorough = getLocationButton(EMap_ID.MANTLE_BOROUGH);
		MenuButton zenithPark = getLocationButton(EMap_ID.ZENITH_PARK_1);
		MenuButton farligVolcano = getLocationButton(EMap_ID.FARLIG_VOLCANO_1);
		
		// Up from the top row goes to the back button when one is set, otherwise it wraps to a
		// location at the other edge.
		odlaTown.getNavigation().setUpButton(mBackButton != null ? mBackButton : hideout);
		odlaTown.getNavigation().setDownButton(siliconValley);
		odlaTown.getNavigation().setLeftButton(sumTunnel);
		odlaTown.getNavigation().setRightButton(fiftyAcreWoods);
		
		siliconValley.getNavigation().setUpButton(odlaTown);
		siliconValley.getNavigation().setDownButton(kopplaCave);
		siliconValley.getNavigation().setRightButton(fiftyAcreWoods);
		siliconValley.getNavigation().setLeftButton(odlaTown);
		
		fiftyAcreWoods.getNavigation().setUpButton(mBackButton != null ? mBackButton : hideout);
		fiftyAcreWoods.getNavigation().setDownButton(siliconValley);
		fiftyAcreWoods.getNavigation().setLeftButton(odlaTown);
		fiftyAcreWoods.getNavigation().setRightButton(plantaeVillage);
		
		plantaeVillage.getNavigation().setUpButton(mBackButton != null ? mBackButton : carbonCity);
		plantaeVillage.getNavigation().setDownButton(caveOfWonders);
		plantaeVillage.getNavigation().setLeftButton(fiftyAcreWoods);
		plantaeVillage.getNavigation().setRightButton(carbonCity);
		
		kopplaCave.getNavigation().setUpButton(siliconValley);
		kopplaCave.getNavigation().setDownButton(hideout);
		kopplaCave.getNavigation().setLeftButton(farligVolcano);
		kopplaCave.getNavigation().setRightButton(fortunaCity);
		
		fortunaCity.getNavigation().setUpButton(fiftyAcreWoods);
		fortunaCity.getNavigation().setLeftButton(kopplaCave);
		fortunaCity.getNavigation().setDownButton(magnaTown);
		fortunaCity.getNavigation().setRightButton(caveOfWonders);
		
		magnaTown.getNavigation().setUpButton(fortunaCity);
		magnaTown.getNavigation().setLeftButton(hideout);
		magnaTown.getNavigation().setRightButton(treasureIsland);
		magnaTown.getNavigation().setDownButton(hideout);
		
		hideout.getNavigation().setUpButton(magnaTown);
		hideout.getNavigation().setDownButton(mBackButton != null ? mBackButton : odlaTown);
		hideout.getNavigation().setLeftButton(farligVolcano);
		hideout.getNavigation().setRightButton(magnaTown);
		
		treasureIsland.getNavigation().setUpButton(caveOfWonders);
		treasureIsland.getNavigation().setLeftButton(magnaTown);
		treasureIsland.getNavigation().setRightButton(caveOfTheWinds);
		treasureIsland.getNavigation().setDownButton(atmosCity);
		
		caveOfTheWinds.getNavigation().setUpButton(hydroCity);
		caveOfTheWinds.getNavigation().setDownButton(atmosCity);
		caveOfTheWinds.getNavigation().setLeftButton(treasureIsland);
		caveOfTheWinds.getNavigation().setRightButton(alphiteTower);
		
		atmosCity.getNavigation().setUpButton(caveOfTheWinds);
		atmosCity.getNavigation().setDownButton(carbonCity);
		atmosCity.getNavigation().setLeftButton(treasureIsland);
		atmosCity.getNavigation().setRightButton(alphiteTower);
		
		alphiteTower.getNavigation().setUpButton(caveOfTheWinds);
		alphiteTower.getNavigation().setDownButton(zenithPark);
		alphiteTower.getNavigation().setLeftButton(atmosCity);
		alphiteTower.getNavigation().setRightButton(mantleBorough);
		
		mantleBorough.getNavigation().setUpButton(muerteTown);
		mantleBorough.getNavigation().setDownButton(zenithPark);
		mantleBorough.getNavigation().setLeftButton(alphiteTower);
		mantleBorough.getNavigation().setRightButton(farligVolcano);
		
		zenithPark.getNavigation().setUpButton(mantleBorough);
		zenithPark.getNavigation().setDownButton(electronMetro);
		zenithPark.getNavigation().setLeftButton(alphiteTower);
		zenithPark.getNavigation().setRightButton(farligVolcano);
		
		farligVolcano.getNavigation().setUpButton(roughCemetery);
		farligVolcano.getNavigation().setDownButton(sumTunnel);
		farligVolcano.getNavigation().setLeftButton(mantleBorough);
		farligVolcano.getNavigation().setRightButton(hideout);
		
		caveOfWonders.getNavigation().setUpButton(trail14);
		caveOfWonders.getNavigation().setDownButton(treasureIsland);
		caveOfWonders.getNavigation().setLeftButton(plantaeVillage);
		caveOfWonders.getNavigation().setRightButton(trail14);
		
		trail14.getNavigation().setUpButton(carbonCity);
		trail14.getNavigation().setDownButton(caveOfWonders);
		trail14.getNavigation().setLeftButton(caveOfWonders);
		trail14.getNavigation().setRightButton(hydroCity);
		
		hydroCity.getNavigation().setUpButton(carbonCity);
		hydroCity.getNavigation().setDownButton(caveOfTheWinds);
		hydroCity.getNavigation().setLeftButton(trail14);
		hydroCity.getNavigation().setRightButton(muerteTown);
		
		carbonCity.getNavigation().setUpButton(atmosCity);
		carbonCity.getNavigation().setDownButton(hydroCity);
		carbonCity.getNavigation().setLeftButton(plantaeVillage);
		carbonCity.getNavigation().setRightButton(electronMetro);
		
		electronMetro.getNavigation().setUpButton(zenithPark);
		electronMetro.getNavigation().setDownButton(muerteTown);
		electronMetro.getNavigation().setLeftButton(carbonCity);
		electronMetro.getNavigation().setRightButton(sumTunnel);
		
		sumTunnel.getNavigation().setUpButton(farligVolcano);
		sumTunnel.getNavigation().setDownButton(roughCemetery);
		sumTunnel.getNavigation().setLeftButton(electronMetro);
		sumTunnel.getNavigation().setRightButton(odlaTown);
		
		muerteTown.getNavigation().setUpButton(electronMetro);
		muerteTown.getNavigation().setDownButton(mantleBorough);
		muerteTown.getNavigation().setLeftButton(hydroCity);
		muerteTown.getNavigation().setRightButton(roughCemetery);
		
		roughCemetery.getNavigation().setUpButton(sumTunnel);
		roughCemetery.getNavigation().setDownButton(farligVolcano);
		roughCemetery.getNavigation().setLeftButton(muerteTown);
		roughCemetery.getNavigation().setRightButton(odlaTown);
		
		// The back button's links are set only when setBackButton has supplied one.
		if (mBackButton == null) {
			return;
		}
		
		mBackButton.getNavigation().setUpButton(hideout);
		mBackButton.getNavigation().setDownButton(odlaTown);
		mBackButton.getNavigation().setLeftButton(sumTunnel);
		mBackButton.getNavigation().setRightButton(fiftyAcreWoods);
	}
	
	private MenuButton getLocationButton(EMap_ID pMapID) {
		return this.mLocationButtons.get(pMapID);
	}
	
    /**
     * Builds the listener for the answer before showing the question "TeleportSelection" + region
     * name + "?". Callers check mSelectedMap first, because the region lookup needs a non-null id.
     */
    private void handleTeleportQuery() {
		String teleportString = mContext.mLanguageManager.getString("TeleportSelection");
		final String selectedMapName = WordUtil.IDNameCaps(TMXUtil.getRegion(mSelectedMap).toString());
    	mCurrentQueryListener = new OnTouchListener() {
			
			@Override
			public void onTouchReleased(int pI) {
				// Runs after the text box finishes hiding and returns the panel to navigation
				// mode.
				final OnStatusUpdateListener cleanupListener = new OnStatusUpdateListener() {
					
					@Override
					public void onFinish() {
						cleanupQueryState();
					}
				};
				
				switch(pI) {
				case 1:
					final WorldScene worldScene = mContext.mSceneManager.mWorldScene;
					final EMap_ID selectedRegion = TMXUtil.getRegion(mSelectedMap);
					// Teleport is allowed only if the save's visited maps contain the region's
					// destination map.
					boolean visited = mContext.mSaveManager.VISITED_MAPS.contains(TMXUtil.getDestinationMap(selectedRegion));
					// If the player is already in the chosen region, the error shows for 2 seconds
					// before the box hides and the query state is cleaned up.
					if (TMXUtil.getRegion(worldScene.getTMXMapLoader().getMapIndex()).equals(selectedRegion)) {
						mQueryText.setText(mContext.mLanguageManager.getString("TeleportLocationError2") + selectedMapName + "!");
						mQueryText.addAction(Actions.delay(2, Actions.run(new Runnable() {
							@Override
							public void run() {
								mTextBox.hideBoxY(false, true, cleanupListener);
							}
						})));
					}
					else if (visited) {
						//Calls a teleport sequence.
						mScene.onBackButtonPressed();
			    		// After closing the current scene, switches to the world scene. Its
			    		// background step slides the option menu off, clears the overlay and
			    		// resumes the timeline, and the teleport sequence starts when the switch
			    		// finishes. The text box hides without cleanupListener on this path.
			    		new SceneSwitchLoadSequence(worldScene, mContext, false, false) {
							@Override
							public void onSequenceStarted() {
								
							}
							
							@Override
							public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
								mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
								worldScene.setOverlayScreen(null, true);
								
								pTimeLineHandler.unpauseTimeline();
								
							}
							
							@Override
							public void onSequenceFinished() {
								new AbilityTeleportSequence(selectedRegion, mContext);
								
							}
						};
						
						mTextBox.hideBoxY();
					}
					else {
						// Unvisited destinations show the error text for 2 seconds, then hide and
						// clean up.
						mQueryText.setText(mContext.mLanguageManager.getString("TeleportLocationError"));
						mQueryText.addAction(Actions.delay(2, Actions.run(new Runnable() {
							@Override
							public void run() {
								mTextBox.hideBoxY(false, true, cleanupListener);
							}
						})));
					}
					break;
				case 0:
					// No hides the text box and restores navigation without any other change.
					mTextBox.hideBoxY(false, true, cleanupListener);
					break;
				}
			}
		};
		queryText(teleportString + selectedMapName + "?");
	}


	/**
	 * Picks the focus button by falling back from the player's location, to ODLA_TOWN, to the back
	 * button. It then updates the label and highlight as the nav group's change listener does, but
	 * leaves selectedLocationButton unchanged.
	 */
	public void setDefaultFocus() {
		IMenuButton defaultButton = null;
		
		if (this.mPlayerLocation) {
			EMap_ID playerMap = getPlayerLocation(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
			defaultButton = mLocationButtons.get(playerMap);
		}
		
		if (defaultButton == null) {
			defaultButton = mLocationButtons.get(EMap_ID.ODLA_TOWN);
		}
		
		if (defaultButton == null) {
			defaultButton = this.mBackButton;
		}
		
		this.mNavButtonGroup.setDefaultSelection(defaultButton);
		if (defaultButton != null) {
			
			Cell cell =  mButtonToCellMap.get(defaultButton);
			if(cell != null) updateText(cell);
			
			if (mHighlightSquare != null) {
				mHighlightSquare.setVisible(true);
				mHighlightSquare.setPosition(defaultButton.getX(), defaultButton.getY());
				mHighlightSquare.setSize(defaultButton.getWidth(), defaultButton.getHeight());
			}
		}
	}
	
	/**
	 * Adds the button to the nav group and rewires the graph. Before the map has loaded,
	 * linkNavigationButtons returns early, so the back button is left without links.
	 */
	public void setBackButton(MenuButton backButton) {
		this.mBackButton = backButton;
		mNavButtonGroup.add(mBackButton);
		linkNavigationButtons();
	}
	
	public MenuButtonGroup getNavButtonGroup() {
		return this.mNavButtonGroup;
	}
	
	/**
	 * True from the moment queryText finishes until cleanupQueryState runs.
	 */
	public boolean isShowingQuery() {
		return this.mShowingQuery;
	}
}
