/*
 * Lays out actors as a scrollable grid of 240 by 160 cells and moves the whole group so that one
 * cell at a time fills that area. Each key added with addKey starts a row at column 0, and its
 * items fill the columns after it. create() builds the rows, sizes the group and brings the spawn
 * row into view. Moves come either from manualDirection, which slides one cell with an eased
 * action, or from touch drags in onAreaTouched, which lock onto one axis, clamp to the grid edges
 * and snap to a cell on release. Position setters and each draw refresh which keys and items are
 * visible, and the current row and column are read back from the group's x and y.
 */
package dratalor.evocreo.menu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.RoundTo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class MenuStructure extends Group {
	private static final float TRANSITION_DURATION = 0.35f;
	/**
	 * Fraction of a cell the group must be past alignment, in the drag's direction, for a release
	 * to snap on to the neighbouring cell instead of back.
	 */
	private static final float THRESHOLD = .15f;
	private static final String TAG = "MenuStructure";
	/**
	 * Holds one entry per drag move event, RIGHT or LEFT for horizontal steps and DOWN or UP for
	 * vertical ones; getDirection takes the majority on release and clears it.
	 */
	private final ArrayList<EDirections> mDirectionAggregate;
	/**
	 * When set, horizontal drags may run one extra 240 wide cell past either end of the current
	 * row.
	 */
	private final boolean mHasBufferX;
	private final Interpolation mEase;
	private final ArrayList<Actor> mMenuKey;
	/**
	 * Maps each key to its items in column order; addKey gives every key its own list, so addItem
	 * needs its key to be added first.
	 */
	private final HashMap<Actor, ArrayList<Actor>> mMenuItems;
	private final MyScene mScene;
	private final Vector2 origin;
	/**
	 * Row that create() brings into view; when null, create() shows the first key's row instead.
	 */
	private Actor mSpawnKey;
	/**
	 * Lets manualDirection skip its edge checks, so it can slide past the first or last cell.
	 */
	private boolean mUnbounded;
	private boolean mIsTouchable;
	/**
	 * True while an animated manualDirection slide runs; its completion action sets it back to
	 * false.
	 */
	private boolean mIsManualMoving;
	private OnTouchListener mOnTouchListener;
	private Vector2 rectCoord;
	/**
	 * mTouchX and mTouchY hold the stage point of the last applied drag step, while mInitX and
	 * mInitY keep the touch-down point for the dead zone test.
	 */
	private float mTouchX;
	private float mInitX;
	private float mTouchY;
	private float mInitY;
	private EDirections mDirection;
	/**
	 * While true, ACTION_MOVE has not chosen an axis yet and ignores movement inside the dead
	 * zone.
	 */
	private boolean mNeedDeadZone;
	
	private boolean mCanMoveHorizontal;
	
	private boolean mCanMoveVertical;
	/**
	 * The group starts at the camera viewport size, and create() later replaces that with the grid
	 * size. pTouch chooses between dragging the grid and only forwarding touches to
	 * mOnTouchListener.
	 */
	public MenuStructure(final MyScene pScene, final EvoCreoMain pMain, boolean pTouch, final boolean pHasBufferX, final Interpolation pEase) {
		this.setWidth(pScene.getCamera().viewportWidth);
		this.setHeight(pScene.getCamera().viewportHeight);
		
		mMenuKey = new ArrayList<Actor>();
		mMenuItems = new HashMap<Actor, ArrayList<Actor>>();
		mScene = pScene;
		mHasBufferX = pHasBufferX;
		origin = new Vector2(0, 0);
		rectCoord = new Vector2();
		mEase = pEase;
		mDirection = EDirections.NONE;
		mDirectionAggregate = new ArrayList<EDirections>();
		mIsTouchable = pTouch;
		
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Stopping the event keeps this touch from reaching other listeners along its
				// path.
				event.stop();
				if(mIsTouchable) {
					// Returning true from touchDown is what makes this listener receive the later
					// touchDragged and touchUp calls for the touch.
					return onAreaTouched(ETouchEvent.ACTION_DOWN, event, x, y);
				}
				else if(mOnTouchListener != null) {
					mOnTouchListener.onTouchDown();
					return true;
				}
				// With neither dragging nor a listener, the base listener returns false, so the
				// drag and release of this touch are not delivered here.
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				super.touchDragged(event,x,y,pointer);
				if(mIsTouchable) {
					onAreaTouched(ETouchEvent.ACTION_MOVE, event, x, y);
				}
				else if(mOnTouchListener != null) {
					mOnTouchListener.onTouchMoveInside();
				}
				event.stop();
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event,x,y,pointer,button);
				if(mIsTouchable) {
					onAreaTouched(ETouchEvent.ACTION_UP, event, x, y);
				}
				else if(mOnTouchListener != null) {
					mOnTouchListener.onTouchReleased();
				}
				event.stop();
			}
		});
		
	}
	
	/**
	 * The shorter constructors fill in pow3Out easing, no horizontal buffer and, where not given,
	 * touch dragging on.
	 */
	public MenuStructure(final MyScene pScene, final EvoCreoMain pMain, boolean pTouch, final boolean pHasBufferX) {
		this(pScene, pMain, pTouch, pHasBufferX, Interpolation.pow3Out);
	}
	
	public MenuStructure(final MyScene pScene, final EvoCreoMain pMain, boolean pTouch) {
		this(pScene, pMain, pTouch, false, Interpolation.pow3Out);
	}
	
	public MenuStructure(final MyScene pScene, final EvoCreoMain pMain) {
		this(pScene, pMain, true, false, Interpolation.pow3Out);
	}
	
	/**
	 * Call this after all keys and items are added. Row i sits at y = 160 * (n - i - 1), so the
	 * first key is on top; with 3 keys the rows are at 320, 160 and 0. A row's items sit at x =
	 * 240, 480 and so on after their key.
	 */
	public MenuStructure create() {
		mScene.mSceneMainStage.addActor(this);
		int keyArrayLength = mMenuKey.size();
		for(int i = 0; i < keyArrayLength; i++) {
			Actor iKeySprite = mMenuKey.get(i);
			iKeySprite.setPosition(0, 0);
			iKeySprite.setOrigin(0, 0);
			int LocY = (int)(160.0f * (keyArrayLength - (i + 1)));
			Group NodeRow = new Group();
			NodeRow.setSize(240.0f, 160.0f);
			NodeRow.setPosition(0, LocY);
			NodeRow.setOrigin(0, 0);
			addActor(NodeRow);
			NodeRow.addActor(iKeySprite);
			int arrayLength = mMenuItems.get(iKeySprite).size();
			for(int j = 0; j < arrayLength; j++) {
				Actor iItemSprite = mMenuItems.get(iKeySprite).get(j);
				iItemSprite.setOrigin(0, 0);
				iItemSprite.setPosition(240.0f * (j + 1), 0);
				NodeRow.addActor(iItemSprite);
			}
		}
		// The group is as wide as its longest row: a key with 2 items and another with 4 give (4 +
		// 1) * 240 = 1200.
		int ArraySize = 0;
		for(ArrayList<Actor> iArray : mMenuItems.values()) {
			if(iArray.size() > ArraySize) {
				ArraySize = iArray.size();
			}
		}
		ArraySize += 1;
		float height = mMenuKey.size() * 160.0f;
		float width = ArraySize * 240.0f;
		setWidth(width);
		setHeight(height);
		// Moving the group down by the spawn row's own y puts that row at stage y 0; with 3 keys
		// and the spawn key at index 1, y becomes -160.
		if (mSpawnKey != null) {
			int index = mMenuKey.indexOf(mSpawnKey);
			setPosition(0, (-1) * 160.0f * (mMenuKey.size() - (index + 1)));
		}
		else {
			setPosition(0, (-1) * 160.0f * (mMenuKey.size() - 1));
		}
		return this;
	}

	public boolean isMoving() {
		return mIsManualMoving;
	}

	/**
	 * Visibility is refreshed from the position before the move. The new coordinates are rounded
	 * with RoundTo.RoundToNearest to a step of one over Nearest.CameraPixel for the scene's
	 * camera.
	 */
	@Override
	public void setPosition(float pX, float pY) {
		updateVisibility();
		float factor = 1 / Nearest.CameraPixel(mScene.getCamera());
		rectCoord = this.localToStageCoordinates(origin);
		super.setPosition(RoundTo.RoundToNearest(pX, factor), RoundTo.RoundToNearest(pY, factor));
	}
	
	/**
	 * Same refresh and rounding as setPosition, for one axis only.
	 */
	@Override
	public void setX(float pX) {
		updateVisibility();
		float factor = 1 / Nearest.CameraPixel(mScene.getCamera());
		rectCoord = this.localToStageCoordinates(origin);
		super.setX(RoundTo.RoundToNearest(pX, factor));
	}
	
	@Override
	public void setY(float pY) {
		updateVisibility();
		float factor = 1 / Nearest.CameraPixel(mScene.getCamera());
		rectCoord = this.localToStageCoordinates(origin);
		super.setY(RoundTo.RoundToNearest(pY, factor));
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateVisibility();
		super.draw(batch, parentAlpha);
	}

	/**
	 * Here the deltas are rounded rather than the resulting position. Animated moveBy actions pass
	 * each frame's delta through this method, so each step is rounded on its own.
	 */
	@Override
	public void moveBy(float pX, float pY) {
		updateVisibility();
		float factor = 1 / Nearest.CameraPixel(mScene.getCamera());
		rectCoord = this.localToStageCoordinates(origin);
		super.moveBy(RoundTo.RoundToNearest(pX, factor), RoundTo.RoundToNearest(pY, factor));
	}
	
	public void setUnbounded(boolean pUnbounded) {
		mUnbounded = pUnbounded;
	}
	
	// Only the keys and items that overlap the visible 240x160 area are drawn
	private void updateVisibility() {
		for(Actor iKey : mMenuKey) {
			// Keys sit at 0,0 in their row, so this gives the row's stage origin. Item positions
			// are derived from it in steps of 240 and not read from the items themselves.
			rectCoord.set(iKey.getX(), iKey.getY());
			Vector2 iKeyCoord = iKey.localToStageCoordinates(rectCoord);
			float iKeyX = Math.round(iKeyCoord.x);
			float iKeyY = Math.round(iKeyCoord.y);
			// A key counts as in view when its bottom or its top edge falls inside 0..160, and
			// likewise 0..240 across. A 160 tall key at y = -160 has its top at 0, which fails the
			// strict > 0 test, so that row is hidden.
			if(iKeyY < 160.0f && iKeyY >= 0.0f || 
					(iKeyY + iKey.getHeight() * iKey.getScaleY() <= 160.0f && iKeyY + iKey.getHeight() * iKey.getScaleY() > 0.0f)){
				if (iKeyX < 240.0f && iKeyX >= 0.0f ||
						(iKeyX + iKey.getWidth() * iKey.getScaleX() <= 240.0f  && iKeyX + iKey.getWidth() * iKey.getScaleX() >= 0.0f)) {
					iKey.setVisible(true);
				}
				else {
					iKey.setVisible(false);
				}
				// Items of a row in the band are tested across only. With the key at x = -240 the
				// first item lands at 0 and shows, while the second starts at 240, past the right
				// edge, and is hidden for any positive width.
				for (int i =  0; i < mMenuItems.get(iKey).size(); i++) {
					Actor iItem = mMenuItems.get(iKey).get(i);
					float iItemX = iKeyX + (i + 1) * 240.0f;
					if (iItemX < 240.0f && iItemX >= 0.0f ||
							(iItemX + iItem.getWidth() * iItem.getScaleX() <= 240.0f  && iItemX + iItem.getWidth() * iItem.getScaleX() >= 0.0f)) {
						iItem.setVisible(true);
					}
					else {
						iItem.setVisible(false);
					}
				}
			}
			else {
				// Rows outside the vertical band hide their key and all of its items.
				iKey.setVisible(false);
				for (int i =  0; i < mMenuItems.get(iKey).size(); i++) {
					mMenuItems.get(iKey).get(i).setVisible(false);
				}
			}
		}
	}
	
	public void dispose() {
		// Empties the grid and the drag samples and turns off dragging.
		mMenuItems.clear();
		mMenuKey.clear();
		mDirectionAggregate.clear();
		mIsTouchable = false;
		
		Field[] variables = MenuStructure.class.getDeclaredFields();
		int variableLength = variables.length;
		for(int i = 0; i < variableLength; i++) {
			variables[i] = null;
		}
	}

	/**
	 * Each key starts a new row below the others with an empty item list; marking it as the spawn
	 * key also moves the group to show it.
	 */
	public void addKey(Actor pSceneSprite, boolean pSpawnKey) {
		mMenuKey.add(pSceneSprite);
		mMenuItems.put(pSceneSprite, new ArrayList<Actor>());
		if(pSpawnKey) {
			setSpawnKey(pSceneSprite);
		}
	}
	
	public void addKey(Actor pSceneSprite) {
		mMenuKey.add(pSceneSprite);
		mMenuItems.put(pSceneSprite, new ArrayList<Actor>());
	}
	
	/**
	 * Replaces the key at pPos, which must be an existing index or ArrayList.set throws; the new
	 * key gets a fresh, empty item list.
	 */
	public void addKey(Actor pSceneSprite, int pPos) {
		mMenuKey.set(pPos, pSceneSprite);
		mMenuItems.put(pSceneSprite, new ArrayList<Actor>());
	}
	
	public void addItem(Actor pKeySprite, Actor pSceneSprite) {
		mMenuItems.get(pKeySprite).add(pSceneSprite);
	}
	
	/**
	 * Replaces the item at pPos in the key's row; that index must already exist.
	 */
	public void addItem(Actor pKeySprite, Actor pSceneSprite, int pPos) {
		mMenuItems.get(pKeySprite).set(pPos, pSceneSprite);
	}
	
	public void setSpawnKey(Actor pKey) {
		mSpawnKey = pKey;
		// A key that is not in the list gives -1, and setCurrentRow then moves the group to y =
		// -160 * size, where no row covers the visible band.
		int index = mMenuKey.indexOf(pKey);
		setCurrentRow(index);
	}
	
	/**
	 * Rows count from the top: with 4 keys, row 1 gives y = -160 * (4 - 2) = -320.
	 */
	public void setCurrentRow(int pRow) {
		setY((-1) * 160.0f * (mMenuKey.size() - (pRow + 1)));
	}
	
	/**
	 * Inverts the row placement: with 4 keys (height 640) and y = -320, |4 + (-2)| - 1 = 1. This
	 * holds only after create() has set the height to the row count times 160.
	 */
	public Actor getCurrentKeyMenu() {
		return mMenuKey.get(Math.abs(Math.round(getHeight()/ 160.0f) + Math.round(getY() / 160.0f)) - 1);
	}
	
	public Actor getCurrentItem() {
		Actor key = getCurrentKeyMenu();
		// Column 0 is the key and column c >= 1 is item c - 1. At x = -480, round(2) - 1 = 1 gives
		// the row's second item; a column past the end of a shorter row throws inside get and
		// falls back to the key.
		int childId = Math.round(Math.abs(getX()) / 240.0f ) - 1;
		try {
			return (childId <= -1 ? key : mMenuItems.get(key).get(childId));
		} catch (Exception e) {
			e.printStackTrace(System.err);
			return key;
		}
	}
	
	/**
	 * Column number counted from 1, where 1 is the key: x = 0 gives 1 and x = -480 gives 3.
	 */
	public int getCurrentItemID() {
		return -1 * Math.round((getX() / 240.0f )) + 1;
	}
	
	public boolean isLastItem() {
		// True when the last item of the current row is in view; a row with 2 items ends at column
		// 3.
		return getCurrentItemID() == mMenuItems.get(getCurrentKeyMenu()).size() + 1;
	}
	
	/**
	 * Width of the current row including its key cell, unlike getWidth(), which is the longest
	 * row's width.
	 */
	public int getRowWidth() {
		return (int) ((mMenuItems.get(getCurrentKeyMenu()).size() + 1) * 240.0f );
	}
	
	public int getNumberOfItems() {
		return mMenuItems.get(getCurrentKeyMenu()).size() + 1; 
	}

	public void setOnTouchListener(OnTouchListener pOnTouchListener) {
		mOnTouchListener = pOnTouchListener;
	}
	
	/**
	 * LEFT and RIGHT name the neighbour brought into view. LEFT shifts the group right by one
	 * scaled cell and RIGHT shifts it left, while DOWN raises the group to show the next row and
	 * UP lowers it to show the previous one. With pImmediate the group jumps at once; otherwise an
	 * eased moveBy runs for pDuration and ends in the completion action.
	 */
	public void manualDirection(final EDirections pDirection, final float pScale, final float pDuration, final boolean pDisableTouch, final boolean pImmediate, final OnStatusUpdateListener pListener) {
		RunnableAction completedAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				// Snaps the end position to the 240 by 160 grid whatever pScale was, then restores
				// touch and reports completion.
				setPosition(RoundTo.RoundToNearest(getX(), 240.0f), RoundTo.RoundToNearest(getY(), 160.0f));
				if (pDisableTouch) {
					mScene.enableTouch();
				}
				if (pListener != null) {
					pListener.onFinish();
				}
				mIsManualMoving = false;
			}
		});
		// Cancels any slide or snap still running so that the step starts from the current
		// position.
		clearActions();
		// pScale multiplies the cell size for both the step and the edge checks.
		float cameraHeight = 160.0f * pScale;
		float cameraWidth = 240.0f  * pScale;
		if (pDirection.equals(EDirections.LEFT)) {
			if (pDisableTouch) {
				mScene.disableTouch();
			}
			// Allowed only while a cell lies to the left: at x = -240 with scale 1 the target
			// rounds to 0 and passes, while at x = 0 it would be 240 and the move is refused.
			if(mUnbounded || RoundTo.RoundToNearest(getX() + cameraWidth, cameraWidth) <= 0) {
				if(pImmediate) {
					setPosition(RoundTo.RoundToNearest(getX() + cameraWidth, cameraWidth), RoundTo.RoundToNearest(getY(), cameraHeight));
					if (pDisableTouch) {
						mScene.enableTouch();
					}
				}
				else {
					addAction(Actions.sequence(Actions.moveBy(cameraWidth, 0, pDuration, mEase), completedAction));
					mIsManualMoving = true;
				}
			} else {
				mScene.enableTouch();
			}
		} else if (pDirection.equals(EDirections.RIGHT)) {
			if (pDisableTouch) {
				mScene.disableTouch();
			}
			// Checked against the group width, which is the longest row's width. With width 720, x
			// = -240 leads to -480 + 720 = 240 > 0 and passes, while x = -480 leads to 0 and
			// fails.
			if(mUnbounded || RoundTo.RoundToNearest(getX() - cameraWidth, cameraWidth) + getWidth() > 0) {
				if(pImmediate) {
					setPosition(RoundTo.RoundToNearest(getX() - cameraWidth, cameraWidth), RoundTo.RoundToNearest(getY(), cameraHeight));
					if (pDisableTouch) {
						mScene.enableTouch();
					}
				}
				else {
					addAction(Actions.sequence(Actions.moveBy(-1*cameraWidth, 0, pDuration, mEase), completedAction));
					mIsManualMoving = true;
				}
			} else {
				mScene.enableTouch();
			}
		} else if (pDirection.equals(EDirections.DOWN)) {
			if (pDisableTouch) {
				mScene.disableTouch();
			}
			// The same test runs vertically: at y = -160 the target rounds to 0 and passes, while
			// at y = 0 the last row is already in view.
			if(mUnbounded || RoundTo.RoundToNearest(getY() + cameraHeight, cameraHeight) <= 0) {
				if(pImmediate) {
					setPosition(RoundTo.RoundToNearest(getX(), cameraWidth), RoundTo.RoundToNearest(getY() + cameraHeight, cameraHeight));
					if (pDisableTouch) {
						mScene.enableTouch();
					}
				}
				else {
					addAction(Actions.sequence(Actions.moveBy(0, cameraHeight, pDuration, mEase), completedAction));
					mIsManualMoving = true;
				}
			} else {
				mScene.enableTouch();
			}
		} else if (pDirection.equals(EDirections.UP)) {
			if (pDisableTouch) {
				mScene.disableTouch();
			}
			// With 3 rows (height 480), y = -160 leads to -320 + 480 = 160 > 0 and passes; at y =
			// -320 the first row is in view and the move is refused.
			if(mUnbounded || RoundTo.RoundToNearest(getY() - cameraHeight, cameraHeight) + getHeight() > 0) {
				if(pImmediate) {
					setPosition(RoundTo.RoundToNearest(getX(), cameraWidth), RoundTo.RoundToNearest(getY() - cameraHeight, cameraHeight));
					if (pDisableTouch) {
						mScene.enableTouch();
					}
				}
				else {
					addAction(Actions.sequence(Actions.moveBy(0, -1*cameraHeight, pDuration, mEase), completedAction));
					mIsManualMoving = true;
				}
			} else {
				mScene.enableTouch();
			}
		}
	}
	
	public void manualDirection(final EDirections pDirection, final float pScale, final float pDuration, final boolean pDisableTouch, final boolean pImmediate) {
		manualDirection(pDirection, pScale, pDuration, pDisableTouch, pImmediate, null);
	}
	
	public void manualDirection(final EDirections pDirection, final float pScale, final float pDuration, final boolean pDisableTouch, final OnStatusUpdateListener pListener) {
		manualDirection(pDirection, pScale, pDuration, pDisableTouch, false, pListener);
	}
	
	public void manualDirection(final EDirections pDirection, final float pScale, final float pDuration, final boolean pDisableTouch) {
		manualDirection(pDirection, pScale, pDuration, pDisableTouch, false);
	}
	
	public void manualDirection(final EDirections pDirection, final float pScale, final boolean pDisableTouch, final boolean pImmediate) {
		manualDirection(pDirection, pScale, TRANSITION_DURATION, pDisableTouch, pImmediate);
	}
	
	public void manualDirection(final EDirections pDirection, final float pScale, final boolean pDisableTouch) {
		manualDirection(pDirection, pScale, TRANSITION_DURATION, pDisableTouch, false);
	}
	
	public void manualDirection(final EDirections pDirection, final float pScale) {
		manualDirection(pDirection, pScale, true, false);
	}
	
	public void manualDirection(final EDirections pDirection, final boolean pDisableTouch, final boolean pImmediate) {
		manualDirection(pDirection, 1.0f, TRANSITION_DURATION, pDisableTouch, pImmediate);
	}
	
	public void manualDirection(final EDirections pDirection, final boolean pDisableTouch, final OnStatusUpdateListener pListener) {
		manualDirection(pDirection, 1.0f, TRANSITION_DURATION, pDisableTouch, pListener);
	}
	
	public void manualDirection(final EDirections pDirection, final boolean pDisableTouch) {
		manualDirection(pDirection, 1.0f, TRANSITION_DURATION, pDisableTouch, false);
	}
	
	public void manualDirection(final EDirections pDirection, final OnStatusUpdateListener pListener) {
		manualDirection(pDirection, 1.0f, TRANSITION_DURATION, true, pListener);
	}
	
	public void manualDirection(final EDirections pDirection) {
		manualDirection(pDirection, 1.0f, true, false);
	}

	/**
	 * ACTION_DOWN records the start point, ACTION_MOVE picks an axis and moves the group inside
	 * the grid's bounds, and ACTION_UP, CANCEL or OUTSIDE choose a cell and slide to it. Only
	 * ACTION_DOWN returns true.
	 */
	public boolean onAreaTouched(ETouchEvent pSceneTouchEvent, final InputEvent pEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		float UpperBound = 160.0f;
		float LowerBound = 0.0f;
		float LeftBound = 0.0f;
		float RightBound = 240.0f; 
		switch(pSceneTouchEvent){
			case ACTION_DOWN:
				if(mOnTouchListener!= null) {
					mOnTouchListener.onTouchDown();
				}
				// Stops any slide in progress so the finger takes over from the current position.
				clearActions();
				mTouchX = pEvent.getStageX();
				mInitX = pEvent.getStageX();
				mTouchY = pEvent.getStageY();
				mInitY = pEvent.getStageY();
				mNeedDeadZone = true;
				// If the touch lands while the group sits between columns, the drag stays
				// horizontal with no dead zone: with width 720 and x = -100, 620 % 240 = 140, not
				// 0. The same holds for rows on the vertical axis.
				if((getX() + getWidth()) % 240.0f / 240.0f != 0) {
					mCanMoveVertical = false;
					mCanMoveHorizontal = true;
					mNeedDeadZone = false;
				}
				else if((getY() + getHeight()) % 160.0f / 160.0f!= 0) {
					mCanMoveVertical = true;
					mCanMoveHorizontal = false;
					mNeedDeadZone = false;
				}
				return true;
				
			case ACTION_MOVE:
				// The scroll axis is chosen once the touch leaves a small dead zone
				if(mNeedDeadZone) {
					final float LIMIT = 5.0f;
					// Horizontal is tested first, so a move past 5 units on both axes scrolls
					// horizontally.
					if(mInitX - pEvent.getStageX() > LIMIT || mInitX - pEvent.getStageX() < -LIMIT){
						mCanMoveHorizontal = true;
						mCanMoveVertical = false;
						mNeedDeadZone = false;
					}
					else if (mInitY - pEvent.getStageY() > LIMIT || mInitY - pEvent.getStageY() < -LIMIT) {
						mCanMoveVertical = true;
						mCanMoveHorizontal = false;
						mNeedDeadZone = false;
					}
					else {
						mCanMoveVertical = false;
						mCanMoveHorizontal = false;
					}
					// Away from the key column, at |x| >= 240, vertical scrolling is refused and
					// the dead zone stays on, so rows only change while a key is shown.
					if (Math.round(Math.abs(getX())) >= 240.0f){
						mCanMoveVertical = false;
						mNeedDeadZone = true;
					}
				}
				if(mCanMoveHorizontal) {
					if(mOnTouchListener != null) {
						mOnTouchListener.onTouchMoveInside();
					}
					float newX = pEvent.getStageX();
					float mTouchOffsetX = newX - mTouchX;
					// A finger moving right records RIGHT; the release uses these samples to
					// choose where to snap.
					if (mTouchOffsetX > 0) {
						mDirectionAggregate.add(EDirections.RIGHT);
					} else {
						mDirectionAggregate.add(EDirections.LEFT);
					}
					// Bounds use the current row's width, so each row scrolls only as far as its
					// own last cell.
					int width =  getRowWidth();
					int bufferX = mHasBufferX ? 240 : 0;
					float newScrollX = getX() + mTouchOffsetX;
					// Movement is free while x stays within [240 - width - buffer, buffer]; for a
					// 720 wide row with no buffer, that is -480 up to 0.
					if(newScrollX - bufferX <= LeftBound && newScrollX + width + bufferX >= RightBound) {
						this.setX(newScrollX);
						mTouchX = newX;
					}
					else if (newScrollX > LeftBound && getX() < LeftBound) {
						this.setX(LeftBound);
						mTouchX += Math.abs(LeftBound - getX()) ;
					}
					else if (newScrollX + width + bufferX < RightBound && getX() + width + bufferX > RightBound && getX() != LeftBound) {
						this.setX(RightBound - width - bufferX);
						mTouchX -= Math.abs(RightBound - (getX() + width + bufferX));
					}
				}
				else if(mCanMoveVertical) {
					if(mOnTouchListener !=null) {
						mOnTouchListener.onTouchMoveInside();
					}
					float newY = pEvent.getStageY();
					float mTouchOffsetY = newY - mTouchY;
					if (mTouchOffsetY > 0) {
						// A finger moving up records DOWN, matching manualDirection, where DOWN
						// raises the group.
						mDirectionAggregate.add(EDirections.DOWN);
					} else {
						mDirectionAggregate.add(EDirections.UP);
					}
					float newScrollY = getY() + mTouchOffsetY;
					// y is kept within [160 - height, 0]; with 3 rows that is -320 to 0, and steps
					// beyond it clamp to the nearer end.
					if(newScrollY + getHeight() >= UpperBound && newScrollY <= LowerBound) {
						this.setY(newScrollY);
					}
					else if (newScrollY + getHeight() < UpperBound){
						this.setY(UpperBound - getHeight());
					}
					else if (newScrollY > LowerBound) {
						this.setY(LowerBound);
					}
					mTouchY = newY;
				}
				break;
			case ACTION_CANCEL:
			case ACTION_OUTSIDE:
			case ACTION_UP:
				RunnableAction completedAction = Actions.run(new Runnable() {
					@Override
					public void run() {
						setPosition(RoundTo.RoundToNearest(getX(), 240.0f), RoundTo.RoundToNearest(getY(), 160.0f));
					}
				});
				if(mOnTouchListener != null) {
					mOnTouchListener.onTouchReleased();
				}
				// getDirection empties the samples, so each drag starts a fresh count.
				mDirection = getDirection();
				// Snap to the next cell once the drag passes the threshold, otherwise back to the current one
				float XFraction = (getX() + getWidth()) % 240.0f / 240.0f;
				float YFraction = (getY() + getHeight()) % 160.0f / 160.0f;
				// With width 720 and x = -300 after a rightward drag, (420 % 240) / 240 = 0.75 >
				// 0.15, so the end is round(-300 + 240 - 180) = -240. The same spot after a
				// leftward drag gives 0.75 < 0.85 and ends at -300 - 180 = -480.
				if(XFraction > THRESHOLD && mDirection.equals(EDirections.RIGHT)) {
					int endLocation = Math.round(getX() + 240.0f - (getX() + getWidth()) % 240.0f);
					addAction(Actions.sequence(Actions.moveBy(endLocation - getX(), 0, TRANSITION_DURATION, mEase), completedAction));
				} else if (XFraction < (1.0f - THRESHOLD) && mDirection.equals(EDirections.LEFT)) {
					int endLocation = Math.round(getX() - (getX() + getWidth()) % 240.0f);
					addAction(Actions.sequence(Actions.moveBy(endLocation - getX(), 0, TRANSITION_DURATION, mEase), completedAction));
				} else if (YFraction > THRESHOLD && mDirection.equals(EDirections.DOWN)) {
					int endLocation = Math.round(getY() + 160.0f - (getY() + getHeight()) % 160.0f);
					addAction(Actions.sequence(Actions.moveBy(0, endLocation - getY(), TRANSITION_DURATION, mEase), completedAction));
				} else if (YFraction < (1.0f - THRESHOLD) && mDirection.equals(EDirections.UP)) {
					int endLocation = Math.round(getY() - (getY() + getHeight()) % 160.0f);
					addAction(Actions.sequence(Actions.moveBy(0, endLocation - getY(), TRANSITION_DURATION, mEase), completedAction));
				} else {
					// Without a clear direction or enough travel, the group slides back to the
					// nearest grid line on this drag's axis; this slide has no completion snap.
					if (mCanMoveHorizontal) {
						addAction(Actions.moveBy((int)RoundTo.RoundToNearest(getX(), 240.0f) - getX(), 0, TRANSITION_DURATION, mEase));
					} else {
						addAction(Actions.moveBy(0, (int)RoundTo.RoundToNearest(getY(), 160.0f) - getY(), TRANSITION_DURATION, mEase));
					}
				}
				mCanMoveHorizontal = false;
				mCanMoveVertical = false;
				return false;
			default:
				break;
		}
		return false;
	}
	
	/**
	 * Counts each sample and returns the most frequent direction. Only a strictly larger count
	 * replaces the leader, so ties go to the earlier of UP, DOWN, RIGHT, LEFT; five RIGHT and five
	 * DOWN samples give DOWN. An empty list gives NONE.
	 */
	private EDirections getDirection() {
		int LEFT, RIGHT, DOWN, UP;
		if (!mDirectionAggregate.isEmpty()) {
			int arrayLength = mDirectionAggregate.size();
			UP = 0;
			DOWN = 1;
			RIGHT = 2;
			LEFT = 3;
			int[] tempDirection = { 0, 0, 0, 0 };
			for (int i = 0; i < arrayLength; i++) {
				EDirections  iDirection = mDirectionAggregate.get(i);
				switch (iDirection) {
					case UP:
						tempDirection[UP]++;
						break;
					case RIGHT:
						tempDirection[RIGHT]++;
						break;
					case LEFT:
						tempDirection[LEFT]++;
						break;
					case DOWN:
						tempDirection[DOWN]++;
						break;
					case NONE:
						break;
				}
			}
			int maxIndex = 0;
			int maxValue = tempDirection[maxIndex];
			for (int i = 0; i < tempDirection.length - 1; i++) {
				if (maxValue < tempDirection[i + 1]) {
					maxIndex = i + 1;
					maxValue = tempDirection[i + 1];
				}
			}
			mDirectionAggregate.clear();
			switch (maxIndex) {
				case 0:
					return EDirections.UP;
				case 1:
					return EDirections.DOWN;
				case 2:
					return EDirections.RIGHT;
				case 3:
					return EDirections.LEFT;
			}
		}
		return EDirections.NONE;
	}
	
	/**
	 * Touch phases handled by onAreaTouched; the input listener in the constructor sends only
	 * DOWN, MOVE and UP.
	 */
	enum ETouchEvent {
		ACTION_DOWN,
		ACTION_OUTSIDE,
		ACTION_CANCEL,
		ACTION_MOVE,
		ACTION_UP
	}
}
