/*
 * Builds an analog on-screen joystick with an action button in its corner, and forwards each knob
 * change to the shared handlers in DigitalControlBase, which pass it on to ContinuousControl. The
 * constructor runs create() itself, so a new instance is ready to use at once. enable() adds the
 * joystick to the world scene's main stage and shows it. disable() resets the knob and hides the
 * joystick. delete() frees the joystick and the button and nulls every reference, so the object
 * cannot be used again afterwards.
 */
package dratalor.evocreo.UI.control;

import dratalor.evocreo.UI.MyAnalogOnScreenController;
import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;

public class AnalogControl extends DigitalControlBase implements IController {
  protected static final String TAG = "AnalogControl";

  // ===========================================================
  // Fields
  // ===========================================================
  private ChaseCamera                mCamera;
  /**
   * The joystick group: its base and knob, with the action button added as a child in create().
   */
  private MyAnalogOnScreenController mAnalogOnScreenControl;
  private UIControl mUI;

  /**
   * create() runs last because it reads mCamera and mUI, which must already be assigned.
   */
  public AnalogControl(EvoCreoMain pMain, PlayerControl playerControl, ContinuousControl pContinuousControl, UIControl pUI, ChaseCamera pCamera) {
    super(pMain, playerControl, pContinuousControl);
    mCamera = pCamera;
    mUI = pUI;
    create();
  }

  public void updateScale() {
  }

  public void create() {
    createOnScreenButton();

    // The listener forwards every knob change to the base class, which moves the player or marks
    // the knob neutral.
    mAnalogOnScreenControl = new MyAnalogOnScreenController(0, 0, mCamera, mContext.mAssetManager.mUtilAssets.mUtilTexture.get("onscreen_control_base_v2"), mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("onscreen_control_knob_v2"), 0.01f, mContext, new MyBaseSceneController.IOnScreenControlListener() {
      public void onControlChange(final MyBaseSceneController pBaseOnScreenControl, final float pValueX, final float pValueY) {
        AnalogControl.this.onControlChange(pValueX, pValueY);
      }
    }
                                                                          ) {
                                                                          // Runs the controller's own release handling first,
                                                                          // then marks the knob neutral in the base class.
                                                                          @Override
                                                                            protected void onHandleControlKnobReleased() {
                                                                            super.onHandleControlKnobReleased();
                                                                            AnalogControl.this.onHandleControlKnobReleased();
                                                                          }
                                                                          };
    // The group scales about its bottom-left corner by the viewport scale, and the base and knob
    // are scaled again to half size inside it.
    mAnalogOnScreenControl.setOrigin(0, 0);
    mAnalogOnScreenControl.setScale(mContext.mViewportScale);
    final float lScale = 0.5f;
    mAnalogOnScreenControl.getControlBase().setScale(lScale);
    mAnalogOnScreenControl.getControlKnob().setScale(lScale);
    mAnalogOnScreenControl.getControlBase().setPosition(6.f, 5.f);
    // The knob position is refreshed after the base has been scaled and moved, so that the knob
    // follows those changes.
    mAnalogOnScreenControl.refreshControlKnobPosition();
    mAnalogOnScreenControl.invalidate();
    mUI.attachCommonUIElements(mAnalogOnScreenControl,mAnalogOnScreenControl.getControlBase());

    mOnScreenButton.setButtonScale(0.65f);
    // Centres the button on the local point (204, 36); for example, a width of 40 gives x = 204 -
    // 20 = 184.
    final int lButtonX = (int) (204 - mOnScreenButton.getWidth() / 2f);
    final int lButtonY = (int) (36 - mOnScreenButton.getHeight() / 2f);
    mOnScreenButton.setPosition(lButtonX, lButtonY);
    mOnScreenButton.setPosition(lButtonX,lButtonY);
    // As a child of the joystick group, the button shares the group's scale and is shown or hidden
    // with it.
    mAnalogOnScreenControl.addActor(mOnScreenButton);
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

    if (mAnalogOnScreenControl != null) {
      mAnalogOnScreenControl.clear();
      mAnalogOnScreenControl.delete();
    }

  mCamera = null;
  mContext = null;
  mAnalogOnScreenControl = null;
  mOnScreenButton = null;
  mUI = null;

  }

  public void enable() {
    // The joystick is added to the stage again on every enable, and pending actions are cleared
    // before it is shown.
    mContext.mSceneManager.mWorldScene.mSceneMainStage.addActor(mAnalogOnScreenControl);
    mAnalogOnScreenControl.clearActions();
    mAnalogOnScreenControl.setVisible(true);
  }

  public void disable() {
    // Marking the knob neutral here lets code that reads mIsKnobNeutral treat a hidden joystick as
    // idle.
    mAnalogOnScreenControl.resetControl();
    mIsKnobNeutral = true;
    mAnalogOnScreenControl.setVisible(false);
  }



}
