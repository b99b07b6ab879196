/*
 * Builds a digital on-screen directional pad with an action button in its corner, and forwards
 * each pad change to the shared handlers in DigitalControlBase, which pass it on to
 * ContinuousControl. The constructor runs create() itself. enable() attaches the pad to the world
 * scene's main stage and shows it. disable() resets the pad, puts its knob back in place and hides
 * it. delete() frees the pad and the button and nulls every reference, so the object cannot be
 * used again.
 */
package dratalor.evocreo.UI.control;

import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.MyDigitalController;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;

public class DigitalControl extends DigitalControlBase implements IController {
  protected static final String TAG = "DigitalControl";

  // ===========================================================
  // Fields
  // ===========================================================
  private ChaseCamera                mCamera;
  private UIControl mUI;
  /**
   * The pad group: its base and knob, with the action button added as a child in create().
   */
  private MyDigitalController        mDigitalOnScreenControl;

  // ===========================================================
  // Methods
  // ===========================================================
  public DigitalControl(EvoCreoMain pMain, PlayerControl playerControl, ContinuousControl pContinuousControl, UIControl pUI, ChaseCamera pCamera) {
    super(pMain, playerControl, pContinuousControl);
    mCamera = pCamera;
    mUI = pUI;
    // create() reads mCamera and mUI, so it must run after both are assigned.
    create();
  }

  public void updateScale() {
  }

  public void create() {
    createOnScreenButton();

    // The listener forwards every pad change to the base class, which moves the player or marks
    // the knob neutral.
    mDigitalOnScreenControl = new MyDigitalController(0, 0, mCamera, mContext.mAssetManager.mUtilAssets.mUtilTexture.get("onscreen_control_base"), mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("onscreen_control_knob"), 0.01F, mContext, new MyBaseSceneController.IOnScreenControlListener() {
      public void onControlChange(final MyBaseSceneController pBaseOnScreenControl, final float pValueX, final float pValueY) {
        DigitalControl.this.onControlChange(pValueX, pValueY);
      }
    }) {
      // Runs the controller's own release handling first, then marks the knob neutral in the base
      // class.
      @Override
      protected void onHandleControlKnobReleased() {
        super.onHandleControlKnobReleased();
        DigitalControl.this.onHandleControlKnobReleased();
      }
    };

    // The group scales about its bottom-left corner by the viewport scale, while the base and knob
    // are halved inside it.
    mDigitalOnScreenControl.setOrigin(0, 0);
    mDigitalOnScreenControl.setScale(mContext.mViewportScale);
    final float lScale = 0.5f;
    mDigitalOnScreenControl.getControlBase().setScale(lScale);
    mDigitalOnScreenControl.getControlKnob().setScale(lScale);
    mDigitalOnScreenControl.getControlBase().setPosition(6, 5);
    mDigitalOnScreenControl.refreshControlKnobPosition();
    mDigitalOnScreenControl.invalidate();
    mUI.attachCommonUIElements(mDigitalOnScreenControl,mDigitalOnScreenControl.getControlBase());

    mOnScreenButton.setButtonScale(0.65f);
    // Centres the button on the local point (204, 36), using its width and height after the 0.65
    // scale has been applied.
    final int lButtonX = (int) (204 - mOnScreenButton.getWidth() / 2f);
    final int lButtonY = (int) (36 - mOnScreenButton.getHeight() / 2f);
    mOnScreenButton.setPosition(lButtonX, lButtonY);
    mOnScreenButton.setPosition(lButtonX,lButtonY);
    // As a child of the pad group, the button shares the group's scale and is shown or hidden with
    // it.
    mDigitalOnScreenControl.addActor(mOnScreenButton);
    mOnScreenButton.invalidate();
  }

  /**
   * Every field is nulled after release, so enable() or disable() would throw a
   * NullPointerException if called after this.
   */
  public void delete() {
    if (mOnScreenButton != null) {
      mOnScreenButton.remove();
      mOnScreenButton.delete();
    }

    if (mDigitalOnScreenControl != null) {
      mDigitalOnScreenControl.clear();
      mDigitalOnScreenControl.delete();
    }

mCamera = null;
mContext = null;
mDigitalOnScreenControl = null;
mOnScreenButton = null;
mUI = null;

  }

  public void enable() {
    // Attaches the pad to the stage again and clears pending actions before showing it.
    mContext.mSceneManager.mWorldScene.mSceneMainStage.addActor(mDigitalOnScreenControl);
    mDigitalOnScreenControl.clearActions();
    mDigitalOnScreenControl.setVisible(true);
  }

  public void disable() {
    mDigitalOnScreenControl.resetControl();
    // Unlike AnalogControl, the knob position is also refreshed here after the reset.
    mDigitalOnScreenControl.refreshControlKnobPosition();
    mIsKnobNeutral = true;
    mDigitalOnScreenControl.setVisible(false);

  }
}
