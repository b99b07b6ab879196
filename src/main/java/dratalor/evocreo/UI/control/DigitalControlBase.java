/*
 * Shared base for the on-screen controls. It sends each joystick or pad change to
 * ContinuousControl and records in mIsKnobNeutral whether that change moved the player. It also
 * builds an action button: a press is accepted only when the tile in front of the player, or the
 * tile one step beyond it, is interactable. On release, the button restores its texture and asks
 * PlayerControl to interact. Subclasses must call createOnScreenButton() before they position or
 * attach mOnScreenButton.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class DigitalControlBase {
  protected EvoCreoMain mContext;
  protected static final String TAG = "DigitalControlBase";
  private final PlayerControl mPlayerControl;
  private final ContinuousControl mContinuousControl;
  protected MenuButton mOnScreenButton;
  /**
   * True after the knob is released, after the control is disabled, or when the last change was
   * inside the dead zone or failed.
   */
  public    boolean    mIsKnobNeutral;

  public DigitalControlBase(EvoCreoMain pMain, PlayerControl pPlayerControl, ContinuousControl pContinuousControl) {
    mContext = pMain;
    mPlayerControl = pPlayerControl;
    mContinuousControl = pContinuousControl;
  }

  /**
   * A change that ContinuousControl did not handle counts as a neutral knob.
   */
  protected void onControlChange(float pValueX, float pValueY) {
    boolean handled = mContinuousControl.handleContinuousMovement(pValueX, pValueY);
    mIsKnobNeutral = !handled;
  }

  protected void onHandleControlKnobReleased() {
    mIsKnobNeutral = true;
  }

  protected void createOnScreenButton() {

    // Frame 0 of "UI Button" is the button's normal look; frame 1 is shown while an interactable
    // tile is being pressed.
    Button.ButtonStyle buttonStyle = new Button.ButtonStyle(new TextureRegionDrawable(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("UI Button")[0]), null, null);
    mOnScreenButton = new MenuButton(buttonStyle, mContext) {
      // Does nothing; the button's behaviour comes from the input listener below.
      @Override
      public void onActivate() {

      }
    };

    buttonTexture = new TextureRegionDrawable[2];
    buttonTexture[0] = new TextureRegionDrawable(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("UI Button")[0]);
    buttonTexture[1] = new TextureRegionDrawable(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("UI Button")[1]);
    mOnScreenButton.addListener(new InputListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        try {
          boolean isInteractable = canInteractWithTileAtPlayerLocation();
          if (isInteractable) {
            mOnScreenButton.setOverridenDrawable(buttonTexture[1]);
          }
          return isInteractable;
        } catch (Exception e) {
          e.printStackTrace(System.err);
          mContext.mFacade.sendExceptionMessage("DigitalControlBase", "", e);
        }
        return false;

      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Restores the normal frame, then triggers the interaction.
        mOnScreenButton.setOverridenDrawable(buttonTexture[0]);
        mPlayerControl.handleInteraction();
      }
    });
  }

  /**
   * Shifts pMod one tile in the direction the player faces, changing it in place, so repeated
   * calls with the same array reach further: one tile on the first call, two on the second.
   * Example: a player at pixel (96, 40) facing UP with no mapped cell starts at tile (3, 2), so
   * the first call gives (3, 3) and the second (3, 4).
   */
  private TiledMapTileLayer.Cell getSelectedTile(int pMod[]) {
    PlayerWorldSprite lPlayerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
    TMXMapLoader lTMXmapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
    switch (lPlayerSprite.getDirection()) {
      case UP:
        pMod[1]++;
        break;
      case DOWN:
        pMod[1]--;
        break;
      case LEFT:
        pMod[0]--;
        break;
      case RIGHT:
        pMod[0]++;
    }

    TiledMapTileLayer groundLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();
    Vector2 location = lTMXmapLoader.mCellLocation.get(lPlayerSprite.getLocationTiles()[0]);
    // Falls back to the player's pixel position divided by the 32 by 20 tile size.
    if(location == null)
    {
      location = new Vector2(lPlayerSprite.getX()/32,lPlayerSprite.getY()/20);
    }
    return groundLayer.getCell((int) location.x + pMod[0], (int) location.y + pMod[1]);
  }

  /**
   * Normal and pressed drawables for the action button, filled in createOnScreenButton().
   */
  private TextureRegionDrawable[] buttonTexture;

  private boolean canInteractWithTileAtPlayerLocation() {
    PlayerWorldSprite lPlayerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
    int[] mod = new int[2];
    TiledMapTileLayer.Cell lSelectedTile = getSelectedTile(mod);
    boolean isInteractable = lPlayerSprite.getInteractHandler().IsTileInteractable(lSelectedTile);

    // Not interactable next to the player: check the tile one step further
    if (!isInteractable) {
      // Reuses the same mod array, so this second lookup reaches the tile two steps ahead.
      lSelectedTile = getSelectedTile(mod);
      isInteractable = lPlayerSprite.getInteractHandler().IsTileInteractable(lSelectedTile);
    }

    return isInteractable;
  }
}
