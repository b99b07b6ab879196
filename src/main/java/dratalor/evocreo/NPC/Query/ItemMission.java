/*
 * Handles the player's yes or no reply to an NPC's trade offer. On yes, it finds the first wanted
 * item the player owns, takes one of it from the save data, gives a random reward from that item's
 * reward array and shows the result; on no, it shows the NPC's refusal text. Closing the result
 * dialog notifies the optional status listener, and then delete() releases all references, so each
 * instance serves one reply.
 */
package dratalor.evocreo.NPC.Query;

import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemMission extends OnTouchListener {
	protected static final String TAG = "ItemMission";
	/**
	 * Wanted items in priority order; isDesiredItemInBag returns the first one owned.
	 */
	private ArrayList<EItem_ID> mDesiredItems;
	private EvoCreoMain mContext;
	private NPC mNPC;
	private OnStatusUpdateListener mOnStatusUpdateListener;
	private EItem_Type mDesiredItemType;
	/**
	 * Reward choices per wanted item; an entry repeated in an array is more likely to be picked.
	 */
	private HashMap<EItem_ID, EItem_ID[]> mRewardItems;
	private EItem_ID mSelectedItem;	
	
	public ItemMission(NPC pNPC,ArrayList<EItem_ID> pDesiredItems, HashMap<EItem_ID,EItem_ID[]> pRewardItems,EvoCreoMain pMain,OnStatusUpdateListener pOnStatusUpdateListener) {
		mContext = pMain;
		mDesiredItems = pDesiredItems;
		mRewardItems = pRewardItems;
		mNPC = pNPC;
		mOnStatusUpdateListener = pOnStatusUpdateListener;
		// The type of the first wanted item picks the save-data list used for every lookup, so the
		// list must not be empty.
		mDesiredItemType = pDesiredItems.get(0).mItemType;
	}
	
	/**
	 * pI 0 means no and 1 means yes; any other value leaves the text null.
	 */
	@Override
	public void onTouchReleased(int pI) {
	    mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
		ArrayList<String> NPCText = null;
		Array<Integer> itemLocation = new Array<Integer>();
		// Slot 0 holds the dialogue lines, slot 1 is null and slot 2 holds the line indexes. Slot
		// 0 is set again below, because changing NPCText later does not change the array.
		Object[] itemText = {NPCText,null,itemLocation};
		switch (pI){
		//NO
		case 0:
			itemText[0] = WordUtil.dialogueString(mNPC.getWorldText("N"),mContext);
			break;
		//YES
		case 1:
			mSelectedItem = isDesiredItemInBag();
			if(mSelectedItem != null){
				EItem_ID rewardItem = tradeItem();
				NPCText = WordUtil.dialogueString(mNPC.getWorldText("Y"),mContext);
				// The trade line goes in front of the NPC's own lines, which is why index 0 is
				// recorded in itemLocation.
				NPCText.add(0,mContext.mLanguageManager.getString("You_traded")+
								WordUtil.IDNameCaps(mSelectedItem.toString())+
								mContext.mLanguageManager.getString("for_")+
								WordUtil.IDNameCaps(rewardItem.toString())+
								"!");
				itemText[0] = NPCText;
				itemLocation.add(0);
			}
			else{
				// The YE text is shown when the player owns none of the wanted items.
				itemText[0] = WordUtil.dialogueString(mNPC.getWorldText("YE"),mContext);
			}
			break;
		}
		mContext.mSceneManager.mNotificationScene.setWorldRewardText(itemText,new OnTouchListener(){
			@Override
			public void onTouchReleased() {
				if (mOnStatusUpdateListener != null) mOnStatusUpdateListener.onFinish();
				// Runs only after the result text is dismissed; delete clears the very map and
				// list that were given to the constructor.
				ItemMission.this.delete();
			}
		});
	}

	public void delete(){
		this.mRewardItems.clear();
		this.mRewardItems = null;
		this.mDesiredItems.clear();
		this.mDesiredItems = null;
		this.mDesiredItemType = null;
		this.mOnStatusUpdateListener = null;
		this.mNPC = null;
		this.mSelectedItem = null;
		this.mContext = null;
	}

	/**
	 * Returns the first wanted item found as a key in the save list, or null; it checks only that
	 * the key is present, not the count.
	 */
	private EItem_ID isDesiredItemInBag(){
		int length = mDesiredItems.size();
		for(int i = 0; i < length; i++){
			if(mContext.mSaveManager.getItemList(mDesiredItemType).containsKey(mDesiredItems.get(i))){
				return mDesiredItems.get(i);
			}
		}
		return null;
	}
	
	private EItem_ID tradeItem(){
		// Unboxing works here because isDesiredItemInBag has already found the key. A count of 3
		// becomes 2, and a count of 1 removes the entry.
		int tradedItmCount = mContext.mSaveManager.getItemList(mDesiredItemType).get(mSelectedItem);
		if(tradedItmCount > 1)
			mContext.mSaveManager.getItemList(mDesiredItemType).put(mSelectedItem, tradedItmCount-1);
		else
			mContext.mSaveManager.getItemList(mDesiredItemType).remove(mSelectedItem);
		EItem_ID[] rewardItems = mRewardItems.get(mSelectedItem);
		// A uniform pick over the array, so for OAK_LOG's 14 entries, LINK (listed 6 times) comes
		// out with a chance of 6/14.
		int rand = EvoCreoMain.mRandom.nextInt(rewardItems.length);
		mContext.mSaveManager.addItem(rewardItems[rand]);
		return rewardItems[rand];
	}
}
