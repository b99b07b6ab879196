/*
 * Picks the reply handler for an NPC that asks the player a question, chosen by NPC id. Two ids
 * get an ItemMission with their own wanted items and reward tables, one id gets an infoQuery, and
 * any other id gets null, so callers must check the result. The tables are built fresh on every
 * call, which matters because ItemMission.delete clears them.
 */
package dratalor.evocreo.NPC.Query;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class QueryDistributor {
	public static OnTouchListener NPCQueryResponse(NPC pNPC, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener){
		switch(pNPC.getNPC_ID()){
			case PAUL_BUNYAN:
				// List order sets priority: a player who holds both logs trades OAK_LOG first.
				ArrayList<EItem_ID> desiredItemFull = new ArrayList<EItem_ID>();
				desiredItemFull.add(EItem_ID.OAK_LOG);
				desiredItemFull.add(EItem_ID.MAHOGANY_LOG);
				
				HashMap<EItem_ID,EItem_ID[]> rewardItems = new HashMap<EItem_ID,EItem_ID[]>();
				// 14 entries: LINK 6/14, SHEFFA_DROP 3/14, PHOENIX_DROP and ATACAR_DROP 2/14 each,
				// and FLUX_LINK 1/14.
				rewardItems.put(EItem_ID.OAK_LOG, new EItem_ID[]{
						EItem_ID.SHEFFA_DROP,EItem_ID.SHEFFA_DROP,EItem_ID.SHEFFA_DROP,
						EItem_ID.PHOENIX_DROP,EItem_ID.PHOENIX_DROP,
						EItem_ID.ATACAR_DROP,EItem_ID.ATACAR_DROP,
						EItem_ID.LINK,EItem_ID.LINK,EItem_ID.LINK,EItem_ID.LINK,EItem_ID.LINK,EItem_ID.LINK,
						EItem_ID.FLUX_LINK});
				// 25 entries: each tome has a chance of 1/25, ASCENSIO_STONE 3/25, and
				// PLANTAE_LINK and SHEFFA_STARK 5/25 each.
				rewardItems.put(EItem_ID.MAHOGANY_LOG, new EItem_ID[]{
						EItem_ID.PLANTAE_LINK,EItem_ID.PLANTAE_LINK,EItem_ID.PLANTAE_LINK,EItem_ID.PLANTAE_LINK,EItem_ID.PLANTAE_LINK,
						EItem_ID.SHEFFA_STARK,EItem_ID.SHEFFA_STARK,EItem_ID.SHEFFA_STARK,EItem_ID.SHEFFA_STARK,EItem_ID.SHEFFA_STARK,
						EItem_ID.PHOENIX_STARK,EItem_ID.PHOENIX_STARK,EItem_ID.PHOENIX_STARK,EItem_ID.PHOENIX_STARK,
						EItem_ID.ATACAR_STARK,EItem_ID.ATACAR_STARK,EItem_ID.ATACAR_STARK,EItem_ID.ATACAR_STARK,EItem_ID.ATACAR_STARK,
						EItem_ID.ASCENSIO_STONE,EItem_ID.ASCENSIO_STONE,EItem_ID.ASCENSIO_STONE,
						EItem_ID.TOME_OF_THE_JUNGLE,EItem_ID.TOME_OF_DIVINITY,EItem_ID.TOME_OF_THE_STORM});
				
				return new ItemMission(pNPC, desiredItemFull, rewardItems, pMain, pOnStatusUpdateListener);
			case PER_KRISTIAN_BRASTAD:
				ArrayList<EItem_ID> desiredItemMid = new ArrayList<EItem_ID>();
				// LUMINOUS_ROCK is listed first, so it is traded before SHINY_ROCK when both are
				// held.
				desiredItemMid.add(EItem_ID.LUMINOUS_ROCK);
				desiredItemMid.add(EItem_ID.SHINY_ROCK);
				
				// Reuses the map variable declared in the first case; a new map is assigned here
				// before any use.
				rewardItems = new HashMap<EItem_ID,EItem_ID[]>();
				// 14 entries weighted like the oak table: LINK 6/14 and PORT_LINK 1/14.
				rewardItems.put(EItem_ID.SHINY_ROCK, new EItem_ID[]{
						EItem_ID.SHEFFA_VIAL,EItem_ID.SHEFFA_VIAL,EItem_ID.SHEFFA_VIAL,
						EItem_ID.PHOENIX_VIAL,EItem_ID.PHOENIX_VIAL,
						EItem_ID.BOTA_VIAL,EItem_ID.BOTA_VIAL,
						EItem_ID.LINK,EItem_ID.LINK,EItem_ID.LINK,EItem_ID.LINK,EItem_ID.LINK,EItem_ID.LINK,
						EItem_ID.PORT_LINK});
				// 25 entries: each tome 1/25, ASCENSIO_STONE 3/25, and TERRA_LINK and NIMAH_STARK
				// 5/25 each.
				rewardItems.put(EItem_ID.LUMINOUS_ROCK, new EItem_ID[]{
						EItem_ID.TERRA_LINK,EItem_ID.TERRA_LINK,EItem_ID.TERRA_LINK,EItem_ID.TERRA_LINK,EItem_ID.TERRA_LINK,
						EItem_ID.SHEFFA_STARK,EItem_ID.SHEFFA_STARK,EItem_ID.SHEFFA_STARK,EItem_ID.SHEFFA_STARK,EItem_ID.SHEFFA_STARK,
						EItem_ID.PHOENIX_STARK,EItem_ID.PHOENIX_STARK,EItem_ID.PHOENIX_STARK,EItem_ID.PHOENIX_STARK,
						EItem_ID.NIMAH_STARK,EItem_ID.NIMAH_STARK,EItem_ID.NIMAH_STARK,EItem_ID.NIMAH_STARK,EItem_ID.NIMAH_STARK,
						EItem_ID.ASCENSIO_STONE,EItem_ID.ASCENSIO_STONE,EItem_ID.ASCENSIO_STONE,
						EItem_ID.TOME_OF_THE_MOUNTAIN,EItem_ID.TOME_OF_THE_VOID,EItem_ID.TOME_OF_HELLFIRE});
				return new ItemMission(pNPC, desiredItemMid, rewardItems, pMain, pOnStatusUpdateListener);
			case ADDRIANNA_LONGHEART:
				return new infoQuery(pNPC, pMain, pOnStatusUpdateListener);
		}
		return null;
	}
	
	/**
	 * Passes no status listener; both handler classes check for null before notifying one.
	 */
	public static OnTouchListener NPCQueryResponse(NPC pNPC, EvoCreoMain pMain){
		return NPCQueryResponse(pNPC, pMain, null);
	}
}
