package dratalor.evocreo.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * Wraps a GroupList in a ScrollPane and adds that pane to the given background group at the given
 * bounds.
 */
public class ScrollableList {
	protected static final String TAG = "ScrollableList";

	protected static final float TRANSITION_DURATION = .75f;
	/**LIBGDX containers and objects**/
	public ScrollPane scroll;
	protected boolean mAutoClearSelectHighlight;

	/**
     * List that will be added to the scroll.
     */
	private final GroupList mList;
	private boolean mAutoRemoveHighlight;


	public ScrollableList(int pX,int pY,int pWidth,int pHeight,int pColumns,int pPadX,int pPadY,GroupListItem[] pItems,Group pBackground,EvoCreoMain pMain){
		// Loads the items right away (pSetItems is true).
		this(pX, pY, pWidth, pHeight, pColumns,pPadX,pPadY, pItems, pBackground, true, pMain);
	}
	/**
	 * Constructor that adds the scroll pane to the given group at the given bounds
	 * @param pWidth the width of the viewing window
	 * @param pHeight the height of the viewing window
	 * @param pItems array of items that will be placed within this scrollpane list
	 * @param pBackground the group the scroll pane is added to
	 * @param pSetItems determines whether the items should be loaded right away.
     */
	public ScrollableList(int pX,int pY,int pWidth, int pHeight,int pColumns,int pPadX,int pPadY, GroupListItem[] pItems, Group pBackground, boolean pSetItems, EvoCreoMain pMain){
		mList = new GroupList(pItems,pSetItems,pWidth,pHeight,pColumns,pPadX,pPadY);

	    scroll = new ScrollPane(mList);
	    
	    pBackground.addActor(scroll);
		scroll.setBounds(pX,pY,pWidth,pHeight);
		// Vertical scrolling stays enabled even when the list fits; horizontal scrolling is not
		// forced.
		scroll.setForceScroll(false, true);
		
        scroll.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 // Stops the touch here so it does not reach the background or other ancestors of
				 // the pane.
				 event.stop();
				return super.touchDown(event, x, y, pointer, button);
			}
			
		});
	  }
	
	public ScrollableList(int pX,int pY,int pWidth,int pHeight,GroupListItem[] pItems,Group pBackground,EvoCreoMain pMain){
		// Single column with no padding.
		this(pX, pY, pWidth, pHeight,1,0,0, pItems, pBackground, pMain);
	}
	
	public void setRemoveHighlight(boolean pHighlight){
		mAutoRemoveHighlight = pHighlight;
	}
	
	public void setRemoveSelectHighlight(boolean pSelectHighlight){
		this.mAutoClearSelectHighlight = pSelectHighlight;
	}
	
	public void setListDisabled(boolean pDisabled){
		// A disabled list is one whose items cannot be selected.
		mList.setSelectable(!pDisabled);
	}
	
	/**
	 * Takes the pane off its parent first, then clears the pane and the list.
	 */
	public void detachList(){
		scroll.remove();
		scroll.clear();
		mList.clear();
		mList.remove();
	}
	public void update(GroupListItem[] pItems){
		mList.setItems(pItems);
	}
	
	public void clearHighlight(){
		mList.clearSelection();
	}
 
	public GroupList getList(){
		return mList;
	}

	public void setBounds(int pX, int pY, int pWidth, int pHeight){
		scroll.setBounds(pX,pY,pWidth,pHeight);
	}

	public void scrollToItem(GroupListItem pItem){
		// Does nothing for a null item.
		if(scroll != null && pItem != null) {
			// The target rectangle has the item's size, with its y raised by one item height.
			scroll.scrollTo(pItem.getX(), pItem.getY()+pItem.getHeight(), pItem.getWidth(), pItem.getHeight());
		}
	}
}
