/*
 * A tome item that keeps its own ID rather than passing it to the base constructor; its name and
 * description derive from the ID's text, and its price depends only on whether the ID is one of
 * nine elite tomes.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

public class MoveItem extends Item {
	private static final long serialVersionUID = -8146629099946936433L;
    private static final int ELITE_TOME_COST = 10000;
    private static final int TOME_COST = 2500;
	
	private EItem_ID mTomeID;
	
	public MoveItem(EItem_ID pMoveID, EvoCreoMain pMain) {
		super(pMain);
		mTomeID = pMoveID;
		// The description is a language lookup keyed by the ID's reformatted name.
		mDescription = pMain.mLanguageManager.getString(WordUtil.IDNameCaps(mTomeID.toString(), false, false));
	}
	
	@Override
	public EItem_ID getItemID() {
		return mTomeID;
	}
	
	@Override
	public EItem_Type getItemType() {
		return EItem_Type.TOME;
	}

	@Override
	public String getName() {
		return WordUtil.IDNameCaps(mTomeID.toString());
	}
	
	@Override
	public int getCost() {
		// Elite tomes cost 10000, or 5000 with BARGAINER; every other ID falls to the 2500
		// default, or 1250 with BARGAINER.
		switch(mTomeID) {
    		case TOME_OF_GALE:
    		case TOME_OF_HELLFIRE:
    		case TOME_OF_THE_TSUNAMI:
    		case TOME_OF_THE_MOUNTAIN:
    		case TOME_OF_THE_JUNGLE:
    		case TOME_OF_THE_STORM:
    		case TOME_OF_THE_VOID:
    		case TOME_OF_DIVINITY:
    		case TOME_OF_THE_ORDINARY:
    			return (int) (ELITE_TOME_COST * ((mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BARGAINER)) ? .5f : 1) );

    		default:
    			return (int) (TOME_COST * ((mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BARGAINER)) ? .5f : 1) );
		}
	}
}
