/*
 * Builds one list cell from a base Image with a full-size RectangleActor overlay. It shows a
 * highlight either by swapping the image to the style's selected drawable or by colouring the
 * overlay. GroupList reads its style and image directly and calls highlight, clearHighlight,
 * isHighlight and isOver. onActivate forwards a selection to the registered OnTouchListener. The
 * IMenuButton hooks for touch, enter, exit, hold and drag do nothing here.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.DirectionalNavigation;
import dratalor.evocreo.menu.Button.IMenuButton;

/**
 *
 * The list item that wraps around the label and image to be used in list
 *
 */


public class GroupListItem extends Group implements IMenuButton {

	protected final static String TAG = "GroupListItem";

	public Image mImage;
	private final RectangleActor mHighlightRect;
	public GroupList.GroupListStyle style;
	public String label;
	private OnTouchListener mTouchListener;
	private boolean mIsOver;
    private static final Color HIGHLIGHT_COLOR = GameConstants.COLOR_TOUCH_RECT_RED;
	private EventListener menuGroupListener;
	private final DirectionalNavigation navigation;

	public GroupListItem(GroupList.GroupListStyle pStyle, EvoCreoMain pContext){
		this(null, pStyle, pContext);
	} 
	
	public GroupListItem(String pLabel, GroupList.GroupListStyle pStyle, EvoCreoMain pContext){
		// The unselected drawable is required: it gives the item its size and is what
		// clearHighlight restores.
		if (pStyle.unselected == null) throw new IllegalArgumentException("The unselected drawable cannot be null!");
		mImage = new Image(pStyle.unselected);
		// This runs before mHighlightRect is assigned, which is why setSize checks it for null.
		this.setSize(mImage.getWidth(), mImage.getHeight()); 
		addActor(mImage);
		this.setStyle(pStyle);
		label = pLabel;

		mHighlightRect = new RectangleActor(0,0, getWidth(), getHeight(),pContext);
		// The overlay starts invisible; its colour is one of the things isHighlight compares.
		mHighlightRect.setColor(GameConstants.COLOR_INVISIBLE);
		addActor(mHighlightRect);

		navigation = new DirectionalNavigation();
	}
	
	  public void setStyle (GroupList.GroupListStyle pStyle) {
      this.style = pStyle;
	   }


	 @Override
	 public void draw(Batch batch, float parentAlpha) {
	   	super.draw(batch, parentAlpha);
     }
	 
	 @Override
	    public boolean isOverButton () {
	        return mIsOver;
	    }
	 
	    public void setOverButton (boolean b) {
	    	mIsOver = b;
	    }
	    
	    public void onActivate () {
			if (mTouchListener != null) {
				mTouchListener.onTouchReleased();
			}
		}

		@Override
		public void onTouch() {}

		@Override
		public void onExit() {}

		@Override
		public void onEnter() {}

		@Override
		public void onHold() {}

		@Override
		public void onLiftOutside() {}

		@Override
		public void onDragOutside() {}

		@Override
		public boolean isChecked() {
			return isHighlight();
		}

		@Override
		public void setChecked(boolean pChecked) {
			if(pChecked){
				highlight();
			}else{
				clearHighlight();
			}
		}

		@Override
		public boolean addMenuGroupListener(EventListener pListener) {
			// Only the latest listener is remembered, so removeMenuGroupListener removes just that
			// one and earlier ones stay attached.
			menuGroupListener = pListener;
			return super.addListener(pListener);
		}

		@Override
		public boolean removeMenuGroupListener() {
			if(menuGroupListener != null){
				return super.removeListener(menuGroupListener);
			}
			return false;
		}

		@Override
		public ClickListener getClickListener() {
			return null;
		}

		@Override
		public void disableButton() {
			this.setTouchable(Touchable.disabled);
		}

		@Override
		public void enableButton() {
			this.setTouchable(Touchable.enabled);
		}

		@Override
		public boolean isEnabled() {
			return this.getTouchable() == Touchable.enabled;
		}

		@Override
		public void delete() {
			// Detaches this item from its parent group.
			remove();
		}

		@Override
		public void setSize(float width, float height) {
			// Keeps the image and overlay the same size as the item, so the highlight always
			// covers the whole cell.
			super.setSize(width, height);
			if(mImage != null) mImage.setSize(width, height);
			if(mHighlightRect != null) mHighlightRect.setSize(width, height);
		}

		@Override
		public DirectionalNavigation getNavigation() {
			return navigation;
		}

		public boolean isOver(float x, float y){
			// Bounds are inclusive and in the parent's coordinates, which is the space GroupList's
			// listener passes in.
			return this.getX() <= x && x <= this.getX() + this.getWidth() &&
				   this.getY() <= y && y <= this.getY() + this.getHeight();
		}

		public void highlight(){
			// Priority: the selected drawable, then the style's highlightColor on the overlay,
			// then HIGHLIGHT_COLOR on the overlay.
			if(style.selected != null){
				mImage.setDrawable(style.selected);
			}else if(style.highlightColor != null){
				mHighlightRect.setColor(style.highlightColor);
			}else{
				mHighlightRect.setColor(HIGHLIGHT_COLOR);
			}
		}

		public void clearHighlight(){
			mHighlightRect.setColor(GameConstants.COLOR_INVISIBLE);
			// Both highlight forms are undone, so this works whichever one highlight used.
			if(style.unselected != null){
				mImage.setDrawable(style.unselected);
			}
		}

		public boolean isHighlight() {
			boolean rectAndColorNotNull = mHighlightRect != null && mHighlightRect.getColor() != null;
			// True when the overlay carries either highlight colour or the image shows the
			// selected drawable. With no selected drawable, that last test compares against null
			// and fails.
			return	( rectAndColorNotNull && mHighlightRect.getColor().equals(HIGHLIGHT_COLOR)) ||
					  mImage !=null && mImage.getDrawable().equals(style.selected) ||
					  rectAndColorNotNull && mHighlightRect.getColor().equals(style.highlightColor);
		}

		public void setTouchListener(OnTouchListener pListener){
			this.mTouchListener = pListener;
		}
}
