/*
 * Turns a set of menu buttons into one navigable menu for both touch and keys. Touch input goes
 * through a listener that add attaches to each button: touch down marks the pressed button, drag
 * syncs each button's checked state with its over flag, and touch up activates whichever button is
 * over. Key input goes through mInputGroup, which setKeyboardFocus makes the stage's keyboard
 * focus. Arrow or WASD keys move the selection via keyInput, SPACE/ENTER activate it and ESCAPE
 * clears it. Both paths share the selected field, the mDisabled and enabled flags and the button
 * list.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;

public class MenuButtonGroup {
  protected static final String TAG = "MenuButtonGroup";
  /**
   * Buttons in insertion order; the touch handlers and every keyboard search walk this list, and
   * because all comparisons are strict, the earliest button wins any exact tie in score or
   * position.
   */
  private final Array<IMenuButton> mButtons;
  private EvoCreoMain mContext;
  private boolean mDisabled;
  private final Stage mStage;
  /**
   * Button currently highlighted by keyboard navigation, or null when none is; keyInput,
   * setDefaultSelection and clearHighlight keep its checked state in step with this field.
   */
  protected IMenuButton selected;
  /**
   * Actor that receives key events once setKeyboardFocus adds it to the stage and makes it the
   * keyboard focus.
   */
  public Group mInputGroup;
  private ButtonChangeListener mButtonChangeListener;
  private EdgeNavigationListener mEdgeListener;
  /**
   * Only gates SPACE/ENTER in the key listener; navigation keys and ESCAPE are handled regardless
   * of this flag.
   */
  private boolean useInternalKeyListener = true;
  /**
   * Set by enable and disable; unlike mDisabled it leaves button touchability and the touch
   * handlers alone and only blocks key handling and triggerConfirm.
   */
  private boolean enabled = true;

  public interface ButtonChangeListener {
    void onChange(IMenuButton selected, EDirections direction);
  }

  public interface EdgeNavigationListener {
    void onNavigationAttempt(EDirections direction);
  }

  public MenuButtonGroup(Stage pStage, EvoCreoMain pMain, ButtonChangeListener pChangeListener) {
    mButtons = new Array<IMenuButton>();
    mStage = pStage;
    mInputGroup = new Group();
    mContext = pMain;
    mButtonChangeListener = pChangeListener;
    // Keys act on keyUp, so a held key moves the selection once, on release, rather than
    // repeating.
    mInputGroup.addListener(new InputListener() {
      @Override
      public boolean keyUp(InputEvent event, int keycode) {
        // Returning false here lets the event propagate to other listeners instead of being
        // consumed.
        if (mDisabled || !enabled) return false;

        switch (keycode) {
          case Keys.SPACE:
          case Keys.ENTER:
            if (!useInternalKeyListener) return false; // Allow parent handlers to decide
            // The over flag is set only for the duration of onActivate and reset afterwards, so
            // the touch-up handler, which activates every button whose over flag is set, does not
            // pick this button up again later.
            if (selected != null && selected.isEnabled()) {
              selected.setOverButton(true);
              selected.onActivate();
              selected.setOverButton(false);
            }
            // SPACE/ENTER are consumed even when nothing is selected or the selection is disabled.
            return true;

          // Each direction has an arrow key and a WASD alias; keyInput returns the new selection,
          // which may be unchanged or null, and it replaces selected.
          case Keys.UP:
          case Keys.W:
            selected = keyInput(selected, EDirections.UP, mButtonChangeListener);
            return true;
          case Keys.DOWN:
          case Keys.S:
            selected = keyInput(selected, EDirections.DOWN, mButtonChangeListener);
            return true;
          case Keys.LEFT:
          case Keys.A:
            selected = keyInput(selected, EDirections.LEFT, mButtonChangeListener);
            return true;
          case Keys.RIGHT:
          case Keys.D:
            selected = keyInput(selected, EDirections.RIGHT, mButtonChangeListener);
            return true;
          case Keys.ESCAPE:
            // Escape clears the current highlight
            clearHighlight();
            return true;
        }

        return false;
      }
    });
  }

  public MenuButtonGroup(Stage pStage, EvoCreoMain pMain) {
    this(pStage, pMain, null);
  }

  public MenuButtonGroup(EvoCreoMain pMain) {
    this(null, pMain);
  }

  /**
   * Besides setting the group flag that blocks touch callbacks and key handling, this toggles each
   * current button's touchable state; buttons added afterwards are not touched, and the buttons'
   * own enabled flags stay as they are.
   */
  public void setButtonsDisabled(boolean pDisabled) {
    mDisabled = pDisabled;
    for (int i = 0; i < mButtons.size; i++) {
      IMenuButton iMenuButton = mButtons.get(i);
      if (pDisabled) {
        iMenuButton.setTouchable(Touchable.disabled);
      } else {
        iMenuButton.setTouchable(Touchable.enabled);
      }
    }
  }

  public IMenuButton getSelected() {
    return selected;
  }

  public void setButtonChangeListener(ButtonChangeListener pButtonChangeListener) {
    mButtonChangeListener = pButtonChangeListener;
  }

  /**
   * Registers a listener for edge navigation attempts (e.g., pressing UP at top row).
   * If registered, the listener is invoked instead of wrapping. When no listener is
   * registered, wrap-around navigation is used as a fallback.
   */
  public void setEdgeNavigationListener(EdgeNavigationListener listener) {
    mEdgeListener = listener;
  }

  /**
   * When true, this group handles SPACE/ENTER internally by
   * triggering activation on the selected button. When false, the listener
   * will not consume the event for these keys so parent widgets
   * can implement their own activation semantics.
   */
  public void setUseInternalKeyListener(boolean useInternalKeyListener) {
    this.useInternalKeyListener = useInternalKeyListener;
  }

  public void enable() {
    this.enabled = true;
  }

  public void disable() {
    this.enabled = false;
  }

  /**
   * Sets the default selected button without triggering the change listener.
   */
  public void setDefaultSelection(IMenuButton button) {
    // Clearing first unchecks any previous selection so at most one button shows as checked; a
    // null button or one not in the group leaves no selection at all.
    clearHighlight();
    // The identity check (true) means only the same instance counts as a member, not an equal one.
    if (button != null && mButtons.contains(button, true)) {
      selected = button;
      selected.setChecked(true);
    }
  }

  /**
   * Triggers activation on the currently selected button (if any),
   * mimicking how the internal listener handles space/enter.
   * The 'useInternalKeyListener' flag is not checked here.
   */
  public void triggerConfirm() {
    // Requires the enabled flag but, unlike the touch and key paths, does not look at mDisabled.
    if (selected != null && selected.isEnabled() && this.enabled) {
      selected.setOverButton(true);
      selected.onActivate();
      selected.setOverButton(false);
    }
  }

  public void dispose() {
    // clear detaches this group's listener from every button before emptying the list;
    // setKeyboardFocus reads mContext, so it cannot be used after dispose.
    clear();
    if (mInputGroup != null) {
      mInputGroup.clear();
    }
    mInputGroup = null;
    mContext = null;
  }

  public void addAll(ArrayList<IMenuButton> mPanelButtons) {
    for (IMenuButton iMenuButton : mPanelButtons) {
      add(iMenuButton);
    }
  }

  public void add(final IMenuButton pButton) {
    // Membership is checked with equals, so a button already in the list is not given a second
    // group listener.
    if (!mButtons.contains(pButton, false)) {
      mButtons.add(pButton);
      // The listener captures pButton, so each handler knows which button received the touch while
      // still updating the whole group.
      pButton.addMenuGroupListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
          // Stopping the event keeps parent actors' listeners from also handling this touch.
          event.stop();
          // All over flags are reset so only the pressed button starts as over; buttons such as
          // MenuImageButton then update their own flag from scene2d enter and exit events as the
          // pointer moves.
          for (int i = 0; i < mButtons.size; i++) {
            IMenuButton iButton = mButtons.get(i);
            iButton.setOverButton(false);
          }

          pButton.setOverButton(true);
          // The button is marked over even when disabled, but onTouch fires only if both the group
          // and the button are enabled.
          if (!mDisabled && pButton.isEnabled()) {
            pButton.onTouch();
          }
          if (pButton.getDebug())
            Gdx.app.log(TAG, "Touch Down: Is disabled: "
                + !pButton.isEnabled() + " , Group disabled: " + mDisabled);
          return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
          event.stop();
          if (pButton.getDebug())
            Gdx.app.log(TAG, "Touch Drag: Is disabled: "
                + !pButton.isEnabled() + " , Group disabled: " + mDisabled);
          if (!mDisabled && pButton.isEnabled()) {
            for (int i = 0; i < mButtons.size; i++) {
              IMenuButton iButton = mButtons.get(i);
              if (iButton.getDebug())
                Gdx.app.log(TAG, "Touch Drag: Over button: "
                    + iButton.isOverButton());
              if (iButton.isOverButton()) {
                // onHold fires on every drag event for each button under the pointer, whether or
                // not its checked state changed.
                iButton.onHold();
              }
              // Checked state follows the over flag only for visible buttons attached to a parent;
              // onEnter or onExit fires once per change, since this branch is skipped while the
              // two flags agree.
              if (iButton.isChecked() != iButton.isOverButton()
                  && iButton.isVisible() && iButton.hasParent()) {
                iButton.setChecked(iButton.isOverButton());
                if (iButton.isOverButton()) {
                  iButton.onEnter();
                } else {
                  iButton.onExit();
                }

                // x and y are local to the pressed button, so this tests whether the drag point
                // lies inside its bounds; onDragOutside fires for a button whose checked state
                // just changed while the point is outside.
                if ((x > 0) && (y > 0) && (x < pButton.getWidth()) && (y < pButton.getHeight())) {
                } else {
                  iButton.onDragOutside();
                }
              }
            }
            super.touchDragged(event, x, y, pointer);
          }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
          event.stop();
          if (pButton.getDebug())
            Gdx.app.log(TAG, "Touch Up: Is disabled: "
                + !pButton.isEnabled() + " , Group disabled: " + mDisabled);

          // Activation follows the over flags rather than pButton, so pressing one button and
          // releasing over another activates the one released over and sends onLiftOutside to the
          // rest, including the pressed one.
          if (!mDisabled && pButton.isEnabled()) {
            for (int i = 0; i < mButtons.size; i++) {
              IMenuButton iButton = mButtons.get(i);
              if (iButton.getDebug())
                Gdx.app.log(TAG, "Touch Up: Over button: " + iButton.isOverButton());
              if (iButton.isOverButton()) {
                iButton.onActivate();
              } else {
                iButton.onLiftOutside();
              }
              // Every button ends up unchecked after a release, whether or not it was activated.
              iButton.setChecked(false);
            }
            super.touchUp(event, x, y, pointer, button);
          }
        }
      });
    }
  }

  public void remove(IMenuButton pButton) {
    // Removal compares with equals; the button's group listener is detached even when it was not
    // in the list.
    mButtons.removeValue(pButton, false);
    if (pButton != null) {
      pButton.removeMenuGroupListener();
    }
  }

  public Array<IMenuButton> getButtons() {
    return mButtons;
  }

  public void clear() {
    for (int i = 0; i < mButtons.size; i++) {
      IMenuButton iButton = mButtons.get(i);
      iButton.removeMenuGroupListener();
    }
    mButtons.clear();
  }

  public boolean getKeyboardFocus() {
    // True only when the stage's keyboard focus is mInputGroup, which setKeyboardFocus arranges.
    return mStage.getKeyboardFocus() == mInputGroup;
  }

  public void setKeyboardFocus() {
    // For the ANALOG, TOUCH and DIGITAL interface options nothing happens; every other option
    // attaches mInputGroup to the stage and focuses it, and that path requires a stage.
    switch (mContext.mSaveManager.INTERFACE_OPTION) {
      case ANALOG:
      case TOUCH:
      case DIGITAL:
        break;
      default:
        if (mStage != null) {
          mStage.addActor(mInputGroup);
          mStage.setKeyboardFocus(mInputGroup);
          // Clearing the highlight makes the first key press start from the top-left button rather
          // than continue an old selection.
          clearHighlight();
        } else {
          throw new IllegalArgumentException("Stage cannot be null if using keyboard or gamepad!");
        }
    }
  }

  private void clearHighlight() {
    if (selected != null) {
      selected.setChecked(false);
    }
    selected = null;
  }

  /**
   * Returns the button to select after a move in pDirection, leaves it checked and fires
   * changeListener when it differs from pSelected; every candidate must be visible, attached to a
   * parent and enabled.
   */
  private IMenuButton keyInput(IMenuButton pSelected, EDirections pDirection, ButtonChangeListener changeListener) {
    // While the group is disabled the current selection is returned with no state change.
    if (mDisabled) return pSelected;

    // If nothing selected yet, start from the top-left button
    if (pSelected == null) {
      IMenuButton firstButton = null;
      for (int i = 0; i < mButtons.size; i++) {
        IMenuButton button = mButtons.get(i);
        if (button.isVisible() && button.hasParent() && button.isEnabled()) {
          // Highest Y wins because libGDX Y grows upward, and ties on Y go to the smaller X; this
          // first press only checks the button and does not notify changeListener.
          if (firstButton == null ||
              button.getY() > firstButton.getY() ||
              (button.getY() == firstButton.getY() && button.getX() < firstButton.getX())) {
            firstButton = button;
          }
        }
      }
      if (firstButton != null) {
        firstButton.setChecked(true);
        return firstButton;
      }
      // No eligible button leaves the selection null, so the next key press searches again.
      return null;
    }

    // Unchecked up front; whichever button ends up chosen, possibly this same one, is checked
    // again at the end.
    pSelected.setChecked(false);

    // Find the closest eligible button in the requested direction using
    // weighted distance with heavy penalty for lateral offset.
    IMenuButton bestCandidate = null;
    double bestScore = Double.MAX_VALUE;
    final double MISALIGNMENT_PENALTY = 10.0; // Heavy penalty for straying off the axis

    for (int i = 0; i < mButtons.size; i++) {
      IMenuButton candidate = mButtons.get(i);
      if (candidate == pSelected) continue;
      if (!candidate.isVisible() || !candidate.hasParent() || !candidate.isEnabled()) continue;

      float dx = candidate.getX() - pSelected.getX();
      float dy = candidate.getY() - pSelected.getY();

      switch (pDirection) {
        case RIGHT:
          if (dx <= 0) break; // must be to the right
          {
            // Example for RIGHT from (100,100): a button at (200,100) scores 100, one at (150,120)
            // scores 50 + 20×10 = 250, so the aligned but farther button wins.
            double score = dx + Math.abs(dy) * MISALIGNMENT_PENALTY;
            if (score < bestScore) {
              bestScore = score;
              bestCandidate = candidate;
            }
          }
          break;

        case LEFT:
          if (dx >= 0) break; // must be to the left
          {
            double score = (-dx) + Math.abs(dy) * MISALIGNMENT_PENALTY;
            if (score < bestScore) {
              bestScore = score;
              bestCandidate = candidate;
            }
          }
          break;

        case UP:
          // A button exactly level on the movement axis (dy == 0 here, dx == 0 for LEFT/RIGHT) is
          // never a candidate for that direction.
          if (dy <= 0) break; // must be above (Y is up in libGDX)
          {
            double score = dy + Math.abs(dx) * MISALIGNMENT_PENALTY;
            if (score < bestScore) {
              bestScore = score;
              bestCandidate = candidate;
            }
          }
          break;

        case DOWN:
          if (dy >= 0) break; // must be below
          {
            double score = (-dy) + Math.abs(dx) * MISALIGNMENT_PENALTY;
            if (score < bestScore) {
              bestScore = score;
              bestCandidate = candidate;
            }
          }
          break;
      }
    }

    // An explicit navigation target, if valid, overrides the geometric match
    DirectionalNavigation navigation = pSelected.getNavigation();
    if (navigation != null) {
      IMenuButton explicitCandidate = null;
      switch (pDirection) {
        case RIGHT:
          explicitCandidate = navigation.getRightButton();
          break;
        case LEFT:
          explicitCandidate = navigation.getLeftButton();
          break;
        case UP:
          explicitCandidate = navigation.getUpButton();
          break;
        case DOWN:
          explicitCandidate = navigation.getDownButton();
          break;
      }

      // The explicit target replaces the geometric result only if it is eligible, and it is not
      // checked for membership in mButtons; otherwise the geometric result stays, even when that
      // is null.
      if (explicitCandidate != null && explicitCandidate.isVisible() && explicitCandidate.hasParent() && explicitCandidate.isEnabled()) {
        bestCandidate = explicitCandidate;
      }
    }

    // If no valid candidate was found in the requested direction, either delegate to the
    // edge navigation listener (keeping the current selection) or wrap around.
    if (bestCandidate == null) {
      if (mEdgeListener != null) {
        // Notify parent so it can coordinate the edge navigation
        mEdgeListener.onNavigationAttempt(pDirection);
        // Keep current selection highlighted
        pSelected.setChecked(true);
        bestCandidate = pSelected;
      } else {
        // Wrap fallback: when no edge listener is registered, jump to the button
        // at the opposite extreme of the navigation axis.
        IMenuButton wrapCandidate = null;
        // Starting from an extreme float value lets the first eligible button win the first
        // comparison.
        float extremeCoord = 0;
        switch (pDirection) {
          case RIGHT:
          case UP:
            // RIGHT wraps to the smallest X, UP to the smallest Y, LEFT to the largest X and DOWN
            // to the largest Y; pressing RIGHT on the rightmost of buttons at x = 0, 50, 100 lands
            // on x = 0.
            extremeCoord = Float.MAX_VALUE;
            break;
          case LEFT:
          case DOWN:
            extremeCoord = -Float.MAX_VALUE;
            break;
        }
        for (int i = 0; i < mButtons.size; i++) {
          IMenuButton candidate = mButtons.get(i);
          if (candidate == pSelected) continue;
          if (!candidate.isVisible() || !candidate.hasParent() || !candidate.isEnabled()) continue;
          switch (pDirection) {
            case RIGHT:
              if (candidate.getX() < extremeCoord) {
                extremeCoord = candidate.getX();
                wrapCandidate = candidate;
              }
              break;
            case LEFT:
              if (candidate.getX() > extremeCoord) {
                extremeCoord = candidate.getX();
                wrapCandidate = candidate;
              }
              break;
            case UP:
              if (candidate.getY() < extremeCoord) {
                extremeCoord = candidate.getY();
                wrapCandidate = candidate;
              }
              break;
            case DOWN:
              if (candidate.getY() > extremeCoord) {
                extremeCoord = candidate.getY();
                wrapCandidate = candidate;
              }
              break;
          }
        }
        // Stays null when pSelected is the only eligible button, which keeps the current
        // selection.
        bestCandidate = wrapCandidate;
      }
    }

    // Falling back to pSelected checks the original button again, undoing the uncheck above.
    IMenuButton newSelected = (bestCandidate != null) ? bestCandidate : pSelected;
    newSelected.setChecked(true);

    // Notify listener only when selection actually changed
    if (changeListener != null && newSelected != pSelected) {
      changeListener.onChange(newSelected, pDirection);
    }
    return newSelected;
  }

  private boolean buttonAdjacent(IMenuButton pButton, EDirections pDirection) {
    float bX = pButton.getX();
    float bY = pButton.getY();
    boolean adjacent = false;
    for (int i = 0; i < mButtons.size; i++) {
      IMenuButton iButton = mButtons.get(i);
      switch (pDirection) {
        case UP:
          adjacent = ((iButton.getY() > bY) & (iButton.getX() == bX));
          break;

        case DOWN:
          adjacent = ((iButton.getY() < bY) & (iButton.getX() == bX));
          break;

        case LEFT:
          adjacent = ((iButton.getY() == bY) & (iButton.getX() < bX));
          break;

        case RIGHT:
          adjacent = ((iButton.getY() == bY) & (iButton.getX() > bX));
          break;
      }
    }
    return adjacent;
  }
}
