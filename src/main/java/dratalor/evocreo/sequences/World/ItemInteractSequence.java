/*
 * Runs the pickup of an overworld item that the player has touched. The constructor disables world
 * control, reads the item ID for the tile, and queues three timeline steps in order: stop the
 * player, grant the item, then show a "You found" dialogue. When the timeline finishes, control
 * comes back and the prime gemma count is refreshed. The steps share mItemID, which the grant step
 * may change before the dialogue step reads it.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ItemInteractSequence
{
    /**********************************
     * Fields
     **********************************/
    protected static final String TAG = "ItemInteractSequence";

    /**
     * The amount passed to addCurrency when a prime gemma is picked up.
     */
    protected static final int PRIME_GEMMA_COUNT = 100;

    private TimeLineHandler mItemEventSequence;

    EvoCreoMain mContext;
    TiledMapTileLayer.Cell mTile;
    /**
     * Set from the tile at construction. acquireItem may replace it with a combined rough gemma
     * stage, and the dialogue names the value it holds at that point.
     */
    private EItem_ID mItemID;

    public ItemInteractSequence(final OverWorldSprite pPlayerSprite, final TiledMapTileLayer.Cell pTile, final EvoCreoMain pMain)
    {
        // Declaration & Assignment
        mContext = pMain;
        mTile = pTile;
        // Control stays off for the whole sequence and is turned back on only in onFinish.
        pMain.mSceneManager.mWorldScene.disableControl();
        mItemID = pMain.mSceneManager.mWorldScene.getTMXMapLoader().getItem(pTile);

        // Timeline Initialization
        mItemEventSequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish()
            {
                mContext.updatePrimeGemmaCount();
                pMain.mSceneManager.mWorldScene.enableControl();
                mItemEventSequence.unpauseTimeline();
                mItemEventSequence.deleteTimeline();
            }
        };
        // The order matters: acquireDialogue must run after acquireItem so that it shows any
        // upgraded rough gemma ID.
        mItemEventSequence.add(InitiateEvent(pPlayerSprite));
        mItemEventSequence.add(acquireItem());
        mItemEventSequence.add(acquireDialogue());
        mItemEventSequence.start();
    }

    private TimeLineItem InitiateEvent(final OverWorldSprite pPlayerSprite)
    {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure()
            {
                pPlayerSprite.clearActions();
                pPlayerSprite.stopAnimation(EDirections.getSpriteDirection(pPlayerSprite));
                // Each step resumes the timeline itself once its work is done.
                mItemEventSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem acquireItem()
    {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure()
            {
                switch (mItemID)
                {
                    // A prime gemma is neither added to the save nor removed from the map here.
                    // Its tile is disabled while the gemmas are added, and the listener removes it
                    // or enables it again.
                    case PRIME_GEMMA:
                        ItemMapLoader iLoader = mContext.mSceneManager.mWorldScene.getItemMapLoader();
                        iLoader.disableItem(mTile);
                        // The listener gets the map index at pickup time, so it can later tell
                        // whether the player has changed maps.
                        mContext.mFacade.addCurrency(PRIME_GEMMA_COUNT, new PrimeGemmaUpdateListener(ItemInteractSequence.this, mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), iLoader));
                        break;
                    case ROUH_GEMMA_PIECE:
                        // Collected pieces combine into the next stage of the gemma
                        if (mContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_GEMMA_PIECE))
                        {
                            // For example, if the save already holds a piece, this pickup becomes
                            // ROUH_GEMMA_PARTIAL and the piece is removed. If only a partial is
                            // held, it becomes ROUH_LINK. If neither is held, the piece itself is
                            // added. The piece is checked first, so a save holding both is
                            // upgraded to partial.
                            mItemID = EItem_ID.ROUH_GEMMA_PARTIAL;
                            mContext.mSaveManager.KEY_ITEMS.remove(EItem_ID.ROUH_GEMMA_PIECE);
                        }
                        else if (mContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_GEMMA_PARTIAL))
                        {
                            mItemID = EItem_ID.ROUH_LINK;
                            mContext.mSaveManager.KEY_ITEMS.remove(EItem_ID.ROUH_GEMMA_PARTIAL);
                        }

                        mContext.mSaveManager.addItem(mItemID);
                        mContext.mSceneManager.mWorldScene.getItemMapLoader().removeItem(mTile);
                        break;
                    default:
                        mContext.mSaveManager.addItem(mItemID);
                        mContext.mSceneManager.mWorldScene.getItemMapLoader().removeItem(mTile);
                        break;
                }

                // This is reached for every item ID. For a prime gemma, the save and map outcome
                // is handled separately by the listener.
                mItemEventSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem acquireDialogue()
    {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure()
            {
                // "!" is appended to the enum name before IDNameCaps formats it, and the result
                // follows the localized prefix.
                String itemString = mContext.mLanguageManager.getString("You_found") + WordUtil.IDNameCaps(mItemID.toString()+"!");
                ArrayList<String> stringArray = new ArrayList<>();
                stringArray.add(itemString);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(stringArray, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        // The timeline moves on only when the player releases a touch on the
                        // dialogue.
                        mItemEventSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }
}
