/*
 * Holds the current UserEntity and offers key-based put calls. Groups of multiplayer keys are
 * cleared by writing null to each one, and clearAllMultiplayerData clears the target, host,
 * options, ranked and notification keys before clearActionData clears the four action keys.
 */
package dratalor.evocreo.multiplayer;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.saveManager.UserEntity;

public class UserMethods {
	protected static final String TAG = "UserMethods";
	
	public static final String FILE_NAME = "_EvoCreo.json";
	private static final String USER_EVENT = "USER_EVENT:";
	public static final String USER_DATA = "UserData";
	private static final String KINVEY_ID = "_id";
	private static final String KINVEY_ACL = "_acl";
	private static final String KINVEY_CREATOR = "creator";
	private static final String KINVEY_GLOBAL_READ = "gr";
	private static final String KINVEY_GLOBAL_WRITE = "gw";
	
	private EvoCreoMain mContext;
	
	private UserEntity mUserEntity;
	
	private boolean mOpponent;

	public void put(String pKey, String pValue) {
	}

	public void save() {
	}
	
	public void saveNormal() {
		if(mOpponent)
			return;
	}
	
	/**
	 * Replaces the current user entity.
	 */
	public void updateUserData(UserEntity pEntity){
		mUserEntity = pEntity;
	}
	
	public void updateUserData(){
	}
	
	public void clearCommand(){
		put("UserActionCommand", null);
	}
	
	public void clearAllMultiplayerData(){
		put("MultiplayerUserTarget", null);
		put("UserHost", null);
		put("BattleOptions", null);
		put("RankedMatch", null);
		put("notification", null);
		clearActionData();
	}
	
	public void clearActionData(){
		put("UserActionGeneral", null);
		put("UserActionBattle", null);
		put("UserActionTrade", null);
		put("UserActionMidGame", null);
	}
	
	/**
	 * Returns the entity last passed to updateUserData(UserEntity), or null if none was ever set.
	 */
	public UserEntity getUserEntity(){
		return mUserEntity;
	}
}
