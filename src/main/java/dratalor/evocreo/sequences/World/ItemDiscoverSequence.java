/*
 * Gives the player an item found in the world and tells them about it. The constructor disables
 * world control, builds an Item of the subclass that matches the item's type, and runs one step.
 * That step adds the item to the save and shows a found-item message that waits for a touch
 * release. When it finishes, the handler deletes the timeline and turns world control back on.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;

public class ItemDiscoverSequence {

    //TAGS
    protected static final String TAG = "ItemDiscoverSequence";

    //OBJECTS
    private TimeLineHandler mItemEventSequence;
    private EvoCreoMain mContext;

    public ItemDiscoverSequence(EItem_ID pItem, EvoCreoMain pMain) {
        this.mContext = pMain;

        mContext.mSceneManager.mWorldScene.disableControl();

        final Item discoverItem;
        // LINK becomes LinkItem, HEALTH becomes HealthItem, and any other type becomes a plain
        // Item, so getName comes from the matching subclass.
        switch (pItem.mItemType) {
            case LINK:
                discoverItem = new LinkItem(pItem, mContext);
                break;
            case HEALTH:
                discoverItem = new HealthItem(pItem, mContext);
                break;
            default:
                discoverItem = new Item(pItem, mContext);
                break;
        }

        this.mItemEventSequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                mItemEventSequence.unpauseTimeline();
                mItemEventSequence.deleteTimeline();
                // Control is turned back on only after the message has been dismissed.
                mContext.mSceneManager.mWorldScene.enableControl();
            }
        };
        mItemEventSequence.add(showText(discoverItem));
        mItemEventSequence.start();
    }

    private TimeLineItem showText(final Item pDiscoveredItem) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The item is saved when the step starts, before the player dismisses the text.
                mContext.mSaveManager.addItem(pDiscoveredItem.getItemID());
                // The localized prefix is joined to the name with no space added, so any spacing
                // must come from the prefix string.
                String discoveredItemText = mContext.mLanguageManager.getString("You_found") + pDiscoveredItem.getName() + "!";

                mContext.mSceneManager.mNotificationScene.setBaseWorldText(discoveredItemText, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mItemEventSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }
}
