/*
 * Lays out a fixed array of GroupListItem actors in a grid and turns touches on them into a single
 * selection. setItems places the items row by row from the top and computes the preferred size.
 * The touch listener added in the constructor snapshots each item's highlight at touch-down and
 * previews highlights while dragging. At touch-up it restores the snapshot and then hands the
 * point to touchUp(x, y), which picks the hit item and calls its onActivate. setLock freezes
 * selection and visual changes while still letting hit items activate.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Cullable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.HashMap;

/**
 * Non-scrolling List
 */
public class GroupList extends Group implements Cullable {

    protected final static String TAG = "GroupList";

    /**
     * Null until the constructor or setItems supplies an array; the methods below read it without
     * a null check.
     */
    private GroupListItem[] items;
    private boolean selectable = true;
    public static final int INVALID = -1;
    /**
     * Index that was selected before the most recent touch selection; getLastSelection and revert
     * read it.
     */
    public int lastSelection;
    private int selectedIndex;
    private int columns = 1;
    private float itemWidth, itemHeight;
    public int minHeight;
    private int minWidth;
    private float prefWidth, prefHeight;
    private float hBuffer, vBuffer;
    private Rectangle cullingArea;
    private boolean Locked;

    public static class GroupListStyle{

        public GroupListStyle(){}

        public GroupListStyle(Drawable pUnselected, int pWidth, int pHeight){
            this.unselected = pUnselected;
            this.width = pWidth;
            this.height = pHeight;
        }
        public GroupListStyle(Drawable pSelected, Drawable pUnselected){
            this.selected = pSelected;
            this.unselected = pUnselected;
        }
        public GroupListStyle (BitmapFont pFont, Color pFontColorSelected, Color pFontColorUnselected, Drawable pSelected, Drawable pUnselected) {
            this.font = pFont;
            this.fontColorSelected.set(pFontColorSelected);
            this.fontColorUnselected.set(pFontColorUnselected);
            this.selected = pSelected;
            this.unselected = pUnselected;
        }

        public GroupListStyle (GroupListStyle pStyle) {
            this.font = pStyle.font;
            this.fontColorSelected.set(pStyle.fontColorSelected);
            this.fontColorUnselected.set(pStyle.fontColorUnselected);
            this.selected = pStyle.selected;
            this.unselected = pStyle.unselected;
            this.highlightColor = pStyle.highlightColor;
            this.width = pStyle.width;
            this.height = pStyle.height;
        }

        public BitmapFont font;
        public Color fontColorSelected = new Color(1,1,1,1);
        public Color fontColorUnselected = new Color(1,1,1,1);
        public Drawable selected;
        public Drawable unselected;
        public Color highlightColor;
        public int width;
        public int height;
    }

    public GroupList(GroupListItem[] pItems, int pWidth, int pHeight, int pCol, int pPadX, int pPadY){
        this(pItems, true, pWidth, pHeight, pCol, pPadX, pPadY);
    }

    /**
     * pCol must be at least 1, since setItems takes i % columns. With pSetItems false, the array
     * is kept as given without layout or new children, so the preferred size, and with it this
     * group's size, stays at zero.
     */
    public GroupList(final GroupListItem[] pItems, boolean pSetItems, int pWidth, int pHeight, int pCol, int pPadX, int pPadY) {
        minHeight = pHeight;
        minWidth = pWidth;
        hBuffer = pPadX;
        vBuffer = pPadY;
        columns = pCol;

        // A null array leaves items null and adds no touch listener.
        if (pItems != null) {
            if(pSetItems){
                this.setItems(pItems);
            }else{
                this.items = pItems;
            }
            this.setWidth(getPrefWidth());
            this.setHeight(getPrefHeight());

            // Holds each item's highlight state as it was at touch-down. Drags only change items
            // that were not highlighted then, and touch-up puts every item back to this state
            // before selecting.
            final HashMap<GroupListItem, Boolean> isHighlighted = new HashMap<>();
            for(GroupListItem iItem: pItems){
                isHighlighted.put(iItem, false);
            }
            addListener(new InputListener() {

                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    //only grab mouse button
                    if (pointer == 0 && button != 0) return false;
                    if (!isSelectable()) return false;

                    // The snapshot covers every current item, so items swapped in later by
                    // setItems get entries too.
                    for(GroupListItem iItem: items){
                        isHighlighted.put(iItem, iItem.isHighlight());
                    }
                    for(GroupListItem iItem: items){
                        if(iItem.isOver(x,y)){
                            // Returning true only for a hit on an item makes scene2d route the
                            // following drag and up events for this pointer to this listener.
                            return true;
                        }
                    }
                    return false;
                }
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    for (int i = 0; i < items.length; i++) {
                        GroupListItem iItem = items[i];
                        boolean isItemHighlighted = isHighlighted.getOrDefault(iItem, false);
                        if(!isItemHighlighted){
                            if(iItem.isOver(x,y)){
                                triggerHighlight(i, iItem);
                            }else{
                                clearHighlight(i, iItem);
                            }
                        }
                    }
                }

                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    boolean touch = false;
                    for(GroupListItem iItem: items){
                        // An entry exists here because touchDown filled one for every current item
                        // before this up event could arrive.
                        boolean buttonHighlight = isHighlighted.get(iItem);
                        if(buttonHighlight){
                            iItem.highlight();
                        }else{
                            iItem.clearHighlight();
                        }
                        if(iItem.isOver(x,y)) touch = true;
                    }
                    // Only a release over some item selects. Releasing over a gap leaves the
                    // selection unchanged and the highlights as restored above.
                    if(touch) GroupList.this.touchUp(x,y);

                }
            });
        }
    }

    /**
     * Resets every item to its unselected look but leaves selectedIndex and lastSelection
     * unchanged.
     */
    public void clearSelection(){
        for(int i = 0; i < items.length; i++){
            GroupListItem iItem = items[i];
            Drawable unselected = iItem.style.unselected;
            iItem.clearHighlight();
            iItem.mImage.setDrawable(unselected);
        }
    }

    private void triggerHighlight(int i, GroupListItem pItem){
        if(!Locked){
            Drawable selectedDrawable = items[i].style.selected;
            boolean isSelectedDrawable = pItem.mImage.getDrawable().equals(selectedDrawable);
            boolean isHighlighted = pItem.isHighlight();
            // Skips the change only when the item already shows its selected drawable and reports
            // itself highlighted. A null selected drawable falls back to the item's own highlight.
            if(!isSelectedDrawable || !isHighlighted){
                if (selectedDrawable != null) {
                    pItem.mImage.setDrawable(selectedDrawable);
                }else {
                    pItem.highlight();
                }
            }
        }
    }

    private void clearHighlight(int i, GroupListItem pItem){
        if(!Locked){
            Drawable unselectedDrawable = items[i].style.unselected;
            boolean isUnselectedDrawable = pItem.mImage.getDrawable().equals(unselectedDrawable);
            boolean isHighlighted = pItem.isHighlight();
            // Clears when the item shows some other drawable or still reports a highlight.
            if(!isUnselectedDrawable || isHighlighted){
                pItem.clearHighlight();
            }
        }
    }

    public void setSelectable(boolean pSelectable){
        this.selectable = pSelectable;
    }

    public boolean isSelectable(){
        return selectable;
    }

    /**
     * Visits every item. Each item under the point becomes selectedIndex in turn, so with
     * overlapping items the last hit wins, and all other items are reset to unselected. While
     * locked, the index and visuals stay frozen, but onActivate still runs for a hit.
     */
    void touchUp(float x, float y){
        for(int i = 0; i < items.length; i++){
            GroupListItem iItem = items[i];
            if(iItem.isOver(x,y)){
                if(!Locked){
                /* Get the index from selected Actor */
                    lastSelection = selectedIndex;
                    selectedIndex = i;
                    Drawable selectedDrawable = items[selectedIndex].style.selected;

                    if(selectedIndex != INVALID){
                        boolean isDrawable = iItem.mImage.getDrawable().equals(selectedDrawable);
                        boolean isHighlighted = iItem.isHighlight();
                        // Already shown as selected and highlighted, so nothing needs to change.
                        if(isDrawable && isHighlighted){
                        }else if (selectedDrawable != null) {
                            iItem.mImage.setDrawable(selectedDrawable);
                        }else {
                            iItem.highlight();
                        }
                    }
                }
                iItem.onActivate();
            }else{
                if(!Locked){
                    //revert back to unselected
                    Drawable unselectedDrawable = iItem.style.unselected;
                    iItem.clearHighlight();
                    iItem.mImage.setDrawable(unselectedDrawable);
                }
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Tints the batch with this group's colour times the parent alpha before the children
        // draw.
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        super.draw(batch, parentAlpha);
    }

    public int getSelectedIndex () {
        return selectedIndex;
    }

    public void setSelectedIndex (int index) {
        // -1 (INVALID) is accepted to mean no selection.
        if (index < -1 || index >= items.length)
            throw new GdxRuntimeException("index must be >= -1 and < " + items.length + ": " + index);
        selectedIndex = index;
    }

    public GroupListItem getSelection () {
        if (items.length == 0 || selectedIndex == INVALID) return null;
        return items[selectedIndex];
    }

    public GroupListItem getLastSelection(){
        if (items.length == 0 || lastSelection == INVALID) return null;
        return items[lastSelection];
    }

    public int setSelection (String item) {
        // Starts at INVALID so that a search matching nothing returns -1.
        selectedIndex = INVALID;
        int n = items.length;
        for (int i = 0; i < n; i++) {
            if (items[i].equals(item)) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }


    public void revert(){
        // Only the index goes back; item drawables and highlights stay as they are.
        selectedIndex = lastSelection;
    }


    public void setItems (GroupListItem[] objects) {
        if (objects == null) throw new IllegalArgumentException("items cannot be null.");

        // Removes every current child before the new items are added. The list's own listeners
        // stay, so the new items still take touches.
        clearChildren();	//clear group
        this.items = objects;	//set GroupListItem array to displays

        // An empty array leaves selectedIndex, item size and preferred size at their previous
        // values and adds no children.
        if (objects.length > 0) {
            selectedIndex = 0;
            //After setting GroupListItem Array, setup the height and width
            Drawable unselectedDrawable = items[0].style.unselected;
            // Cell size comes from the first item's style, falling back to its unselected
            // drawable's minimum size when the style gives 0. Every row is then spaced by this
            // height.
            itemHeight = items[0].style.height != 0 ? items[0].style.height : unselectedDrawable.getMinHeight();
            itemWidth = items[0].style.width != 0 ? items[0].style.width : unselectedDrawable.getMinWidth();

            float tempWidth = columns * itemWidth + hBuffer * (columns-1);
            prefWidth = Math.max(minWidth, tempWidth);

            // Example: 5 items in 2 columns with itemHeight 20 and vBuffer 4 give ceil(5/2) = 3
            // rows, so 3*20 + 4*2 = 68.
            prefHeight = (int)Math.ceil((float)items.length / (float)columns) * itemHeight + vBuffer * ((int)Math.ceil((float)items.length/columns) - 1);
            // The extra vBuffer leaves half a gap above the first row and half below the last,
            // giving 72 in the example unless minHeight is larger.
            prefHeight += vBuffer;
            prefHeight = Math.max(minHeight, prefHeight);

            // Top row's y: with the numbers above, 72 - (20 + 2) = 50; the later rows sit at 26
            // and 2.
            int itemY = (int)(prefHeight - (itemHeight + vBuffer/2));
            // Centres the grid horizontally when minWidth is wider. Example: itemWidth 50, hBuffer
            // 10 and 2 columns give tempWidth 110, and minWidth 150 gives a shift of 75 - 55 = 20.
            int shiftFactor = (int)(prefWidth / 2 - tempWidth / 2);
            for(int i = 0; i < objects.length; i++){
                GroupListItem iItem = objects[i];
                // Steps down one row whenever index i starts a new row.
                if(i % columns == 0 && i != 0){
                    itemY -= itemHeight + vBuffer;
                }

                // x uses each item's own width, not itemWidth; in the example the second column
                // sits at 20 + 10 + 50 = 80.
                float posX = hBuffer * (i % columns) + iItem.getWidth() * (i % columns);
                iItem.setPosition(shiftFactor + posX, itemY);
                addActor(iItem);
            }
        }
    }

    public GroupListItem[] getItems(){
        return this.items;
    }


    public float getItemHeight () {
        return itemHeight;
    }

    public float getPrefWidth () {
        return prefWidth;
    }

    public float getPrefHeight () {
        return prefHeight;
    }

    @Override
    public void setCullingArea(Rectangle cullingArea) {
        this.cullingArea = cullingArea;
    }

    public void setLock(boolean pLock) {
        Locked = pLock;
    }
}
