package dratalor.evocreo.language;

/**
 * Every field here is a public static final String whose value is its own identifier, character
 * for character, case and underscores included. The value, not the field name, is what callers
 * receive, so renaming a field in an IDE leaves the value alone and changing a value leaves the
 * field name behind. To keep them in step, edit both together. Because each is a compile-time
 * constant, javac copies the literal into every class that uses it. A changed value reaches
 * callers only when they are recompiled too. The same property lets these names serve as switch
 * case labels.
 */
public class LanguageResources {

	/**
	 * Declaration order carries no meaning for constants. P2 above P1 here, and the scattered
	 * SyncLoad, ExportError and TutorQuery numbering below, change nothing. Sorting or regrouping
	 * the fields is free.
	 */
	public final static String CreoPortalReleaseCreoSuccessP2 = "CreoPortalReleaseCreoSuccessP2";
	public final static String DepositLabel = "DepositLabel";
	public final static String CreoPortalReleaseCreoSuccessP1 = "CreoPortalReleaseCreoSuccessP1";
	public final static String ATTRACT_NORMAL_des = "ATTRACT_NORMAL_des";
	public final static String SettingsGuideLabel = "SettingsGuideLabel";
	public final static String CreoInfoMoveSwitchError = "CreoInfoMoveSwitchError";
	public final static String LabelUnlock = "LabelUnlock";
	public final static String SonicWardEnabled = "SonicWardEnabled";
	public final static String LabelLeaderBoard = "LabelLeaderBoard";
	public final static String LabelReset = "LabelReset";
	public final static String LocalLabel = "LocalLabel";
	public final static String DELUGE_des = "DELUGE_des";
	/**
	 * The suffixes split one base name into separate keys. "_des" marks a description,
	 * "_single_des" and "_multi_des" are two more variants, and a bare upper-case name such as
	 * BADLY_BLEEDING below has none. Each variant is its own string, so adding one means declaring
	 * a new constant.
	 */
	public final static String BARGAINER_single_des = "BARGAINER_single_des";
	public final static String CreoNameConfirm = "CreoNameConfirm";
	public final static String ATTRACT_NATURE_des = "ATTRACT_NATURE_des";
	public final static String LabelAchievement = "LabelAchievement";
	public final static String LabelZenithKey = "LabelZenithKey";
	public final static String VendorSceneSell = "VendorSceneSell";
	public final static String SwitchLabel = "SwitchLabel";
	public final static String LabelCredit = "LabelCredit";
	public final static String LabelDeleteAccount = "LabelDeleteAccount";
	public final static String AutoSaveNotice = "AutoSaveNotice";
	public final static String VendorScenePurchase = "VendorScenePurchase";
	public final static String JUICED_des = "JUICED_des";
	public final static String STURDY_des = "STURDY_des";
	public final static String LabelSave = "LabelSave";
	public final static String REPEL_FIRE_des = "REPEL_FIRE_des";
	public final static String CreoSceneFlyLabel = "CreoSceneFlyLabel";
	/**
	 * Upper-case names without a suffix (BADLY_BLEEDING, VULNERABLE, SLEEP, BURNED and the like)
	 * are keys in their own right. They are not shorthand for a "_des" entry.
	 */
	public final static String BADLY_BLEEDING = "BADLY_BLEEDING";
	public final static String HARD_HEAD_des = "HARD_HEAD_des";
	public final static String PlayerLeavingReturn2 = "PlayerLeavingReturn2";
	public final static String WikiCreoUnSeenCreo = "WikiCreoUnSeenCreo";
	public final static String INDUCTOR_des = "INDUCTOR_des";
	public final static String CreoInfoTraitSwitchError = "CreoInfoTraitSwitchError";
	public final static String REPEL_WATER_des = "REPEL_WATER_des";
	public final static String AcceptLabel = "AcceptLabel";
	public final static String LabelPlayerBio = "LabelPlayerBio";
	public final static String MultiplayerBattleIntro = "MultiplayerBattleIntro";
	public final static String LabelPoints = "LabelPoints";
	public final static String NewGameNameRequired = "NewGameNameRequired";
	public final static String UserNameConfirm = "UserNameConfirm";
	public final static String BackupQuery = "BackupQuery";
	public final static String CreoSceneChooseCreo = "CreoSceneChooseCreo";
	public final static String CreoSceneSwitched = "CreoSceneSwitched";
	public final static String NewGameConfirmAvatarGirl = "NewGameConfirmAvatarGirl";
	public final static String LabelLocation = "LabelLocation";
	public final static String IMMUNITY_des = "IMMUNITY_des";
	public final static String ATTRACT_AIR_des = "ATTRACT_AIR_des";
	public final static String ShopPrepare = "ShopPrepare";
	public final static String LabelCreo = "LabelCreo";
	public final static String BioAbilityDepError = "BioAbilityDepError";
	public final static String SLEEP_WALK_des = "SLEEP_WALK_des";
	public final static String NewGameStory1 = "NewGameStory1";
	public final static String REFINED_des = "REFINED_des";
	public final static String NewGameStory2 = "NewGameStory2";
	public final static String GMprep = "GMprep";
	public final static String VULNERABLE = "VULNERABLE";
	public final static String PlayerLeavingReturn = "PlayerLeavingReturn";
	public final static String INNER_PEACE_des = "INNER_PEACE_des";
	public final static String CORE_des = "CORE_des";
	public final static String BioAbilityReset = "BioAbilityReset";
	public final static String TradeLabel = "TradeLabel";
	public final static String MultiplayerImportAdded = "MultiplayerImportAdded";
	public final static String HANDLER_single_des = "HANDLER_single_des";
	public final static String CreoSceneSendOutLabel = "CreoSceneSendOutLabel";
	public final static String RECOUP_des = "RECOUP_des";
	public final static String Choose_Creo = "Choose_Creo";
	public final static String TURBINE_des = "TURBINE_des";
	/**
	 * The value keeps the identifier's exact spelling, "TookToLong" included. Respelling only one
	 * side breaks the identity rule stated on the class.
	 */
	public final static String MultiplayerTradeTookToLong = "MultiplayerTradeTookToLong";
	/**
	 * "Sibbling" is spelled the same way in the base key and in the Male and Female variants
	 * below. The three values are distinct strings that share that spelling.
	 */
	public final static String NewGameSibblingName = "NewGameSibblingName";
	public final static String LabelHP = "LabelHP";
	public final static String HIGH_AGILITY = "HIGH_AGILITY";
	public final static String HIGH_METABOLISM_des = "HIGH_METABOLISM_des";
	public final static String PROTECT_des = "PROTECT_des";
	public final static String HydroReturn = "HydroReturn";
	public final static String GEO_POWER_des = "GEO_POWER_des";
	public final static String NewGameConfirmAvatarBoy = "NewGameConfirmAvatarBoy";
	public final static String CreoSceneTrapped = "CreoSceneTrapped";
	public final static String PurchaseCreoSuccess = "PurchaseCreoSuccess";
	/**
	 * LabelMap and LabelMapColon are two separate keys. Neither value is built from the other at
	 * run time.
	 */
	public final static String LabelMapColon = "LabelMapColon";
	public final static String LabelMoney = "LabelMoney";
	public final static String UserNameInvalid = "UserNameInvalid";
	/**
	 * SyncLoad1 to SyncLoad4 are four independent constants. Nothing here ties their numbers to an
	 * order of use.
	 */
	public final static String SyncLoad3 = "SyncLoad3";
	public final static String SyncLoad4 = "SyncLoad4";
	public final static String SyncLoad1 = "SyncLoad1";
	public final static String CreoInfoMoveSwitchEventError = "CreoInfoMoveSwitchEventError";
	public final static String SyncLoad2 = "SyncLoad2";
	/**
	 * Like every field here, this holds only the literal name "twitter_app_authorize", not any
	 * value stored under it. The same goes for twitter_app_request, twitter_app_secret and
	 * twitter_app_key.
	 */
	public final static String twitter_app_authorize = "twitter_app_authorize";
	public final static String FRIGHTENED = "FRIGHTENED";
	public final static String CreoInfoAbilityTraitDefault = "CreoInfoAbilityTraitDefault";
	public final static String ATTRACT_DARK_des = "ATTRACT_DARK_des";
	public final static String CreoSceneRideLabel = "CreoSceneRideLabel";
	public final static String PurchaseProcessing = "PurchaseProcessing";
	public final static String PurchasePending = "PurchasePending";
	public final static String CreditLabelKSBacker = "CreditLabelKSBacker";
	public final static String WISP_des = "WISP_des";
	public final static String GMerror = "GMerror";
	public final static String SettingsUILabel = "SettingsUILabel";
	public final static String MultiplayerBattleError = "MultiplayerBattleError";
	public final static String LabelClass = "LabelClass";
	public final static String MultiplayerNoUserFound = "MultiplayerNoUserFound";
	/**
	 * InvitesLabel and InviteLabel differ by one letter and are separate keys. A typo that swaps
	 * them still compiles.
	 */
	public final static String InvitesLabel = "InvitesLabel";
	public final static String InviteLabel = "InviteLabel";
	public final static String FREEZER_des = "FREEZER_des";
	public final static String MultiplayerImporting = "MultiplayerImporting";
	public final static String BattleSceneHighRankCreoRun = "BattleSceneHighRankCreoRun";
	public final static String SLEEP = "SLEEP";
	public final static String PRESSURE_des = "PRESSURE_des";
	public final static String REPEL_EARTH_des = "REPEL_EARTH_des";
	public final static String TutorialUpdate = "TutorialUpdate";
	public final static String LabelMultiplayer = "LabelMultiplayer";
	public final static String SaveFail = "SaveFail";
	public final static String TUNNEL_des = "TUNNEL_des";
	public final static String HONE_des = "HONE_des";
	public final static String CreditsThankYou = "CreditsThankYou";
	/**
	 * The value is the word "facebook_app_id" itself. No identifier or credential appears in this
	 * class.
	 */
	public final static String facebook_app_id = "facebook_app_id";
	public final static String IgnoreLabel = "IgnoreLabel";
	public final static String PurchaseCurrencyComplete = "PurchaseCurrencyComplete";
	public final static String SWARM_des = "SWARM_des";
	public final static String VendorNotForSale = "VendorNotForSale";
	public final static String PurchaseError = "PurchaseError";
	public final static String CreoSceneSwitchLabel = "CreoSceneSwitchLabel";
	public final static String ItemSceneDefault = "ItemSceneDefault";
	public final static String twitter_app_request = "twitter_app_request";
	public final static String WorldTraverseErrorHP = "WorldTraverseErrorHP";
	public final static String GMsuccess = "GMsuccess";
	public final static String CreditLabelCreoDesigner = "CreditLabelCreoDesigner";
	public final static String CLAMOR_des = "CLAMOR_des";
	public final static String CreditLabelConceptArtist = "CreditLabelConceptArtist";
	public final static String MainBackPrompt = "MainBackPrompt";
	public final static String PurchaseComplete = "PurchaseComplete";
	public final static String EVOKER_single_des = "EVOKER_single_des";
	public final static String PurchaseCurrencyCompleteError = "PurchaseCurrencyCompleteError";
	public final static String MultiplayerError = "MultiplayerError";
	public final static String SMOKE_SCREEN_des = "SMOKE_SCREEN_des";
	public final static String MASTER_EVOKER_single_des = "MASTER_EVOKER_single_des";
	public final static String MultiplayerSearchingForPlayers = "MultiplayerSearchingForPlayers";
	public final static String NewGameSibblingNameMale = "NewGameSibblingNameMale";
	/**
	 * The "_s" suffix makes a key distinct from MultiplayerImportAdded. MultiplayerImportUpdated_s
	 * further down has no unsuffixed partner declared here.
	 */
	public final static String MultiplayerImportAdded_s = "MultiplayerImportAdded_s";
	public final static String SEARCH_des = "SEARCH_des";
	public final static String CreoSceneTunnelLabel = "CreoSceneTunnelLabel";
	public final static String ACUTE_des = "ACUTE_des";
	public final static String WithdrawLabel = "WithdrawLabel";
	public final static String RESPITE_des = "RESPITE_des";
	public final static String TOXIC_des = "TOXIC_des";
	public final static String RECYCLE_des = "RECYCLE_des";
	public final static String HARMONIZE_des = "HARMONIZE_des";
	public final static String LanosCutsceneMessage = "LanosCutsceneMessage";
	public final static String LabelLevel = "LabelLevel";
	public final static String HiveKeyError = "HiveKeyError";
	public final static String NoLabel = "NoLabel";
	public final static String BattleSceneNPCRun = "BattleSceneNPCRun";
	public final static String BackupComplete = "BackupComplete";
	public final static String BADLY_BURNED = "BADLY_BURNED";
	public final static String MultiplayerTradeDecline = "MultiplayerTradeDecline";
	public final static String CreoPortalReleaseCreoQuery = "CreoPortalReleaseCreoQuery";
	public final static String LabelNewGame = "LabelNewGame";
	public final static String LabelQuit = "LabelQuit";
	public final static String SignInQuery = "SignInQuery";
	public final static String ARCANE_des = "ARCANE_des";
	public final static String AutoBattle = "AutoBattle";
	public final static String LabelFreeXP = "LabelFreeXP";
	public final static String Button_sell = "Button_sell";
	public final static String MultiplayerLoggingIn = "MultiplayerLoggingIn";
	public final static String PromoCodeUnknownError = "PromoCodeUnknownError";
	public final static String LabelAbility = "LabelAbility";
	public final static String MultiplayerUserAcceptedBattle = "MultiplayerUserAcceptedBattle";
	public final static String RestoreError = "RestoreError";
	public final static String PromoCodeSuccess = "PromoCodeSuccess";
	public final static String SHELL = "SHELL";
	public final static String REPEL_NATURE_des = "REPEL_NATURE_des";
	/**
	 * ExportError2 and ExportError1 are separate keys. Neither falls back to the other here.
	 */
	public final static String ExportError2 = "ExportError2";
	public final static String ExportError1 = "ExportError1";
	public final static String CreoSceneTeleportLabel = "CreoSceneTeleportLabel";
	public final static String TRAINED_des = "TRAINED_des";
	public final static String TELEPORT_des = "TELEPORT_des";
	public final static String New_Game = "New_Game";
	public final static String MultiplayerTradeSaveFile = "MultiplayerTradeSaveFile";
	public final static String ChangeLabel = "ChangeLabel";
	public final static String LabelCaught = "LabelCaught";
	public final static String LabelWinLoss = "LabelWinLoss";
	public final static String PurchaseCurrencyConsumptionError = "PurchaseCurrencyConsumptionError";
	public final static String LETHARGY_des = "LETHARGY_des";
	public final static String ReturnToMenuMessage = "ReturnToMenuMessage";
	public final static String INSTRUCTOR_single_des = "INSTRUCTOR_single_des";
	public final static String LogOutLabel = "LogOutLabel";
	public final static String MultiplayerTradeWaiting = "MultiplayerTradeWaiting";
	public final static String PrestigeSuccess = "PrestigeSuccess";
	public final static String FreeXPQuery = "FreeXPQuery";
	public final static String MultiplayerBattleNoOpponent = "MultiplayerBattleNoOpponent";
	public final static String REPEL_NORMAL_des = "REPEL_NORMAL_des";
	public final static String RESOURCEFUL_single_des = "RESOURCEFUL_single_des";
	public final static String SMOKE_des = "SMOKE_des";
	public final static String AGILE_des = "AGILE_des";
	public final static String CreoSceneTerrainError = "CreoSceneTerrainError";
	/**
	 * The value is the five-letter word "Empty", not the empty string. A check such as isEmpty()
	 * on this constant returns false.
	 */
	public final static String Empty = "Empty";
	public final static String REGEN_single_des = "REGEN_single_des";
	public final static String MultiplayerTradeSuccess = "MultiplayerTradeSuccess";
	public final static String LabelOptimization = "LabelOptimization";
	public final static String ItemSceneItemChooseItem = "ItemSceneItemChooseItem";
	public final static String CreoNameInvalid = "CreoNameInvalid";
	/**
	 * This is the only value here that starts with a lower-case letter. Java String equality and
	 * hashing are case-sensitive, so "Hours" would be a different key.
	 */
	public final static String hours = "hours";
	public final static String AFTER_SHOCK_des = "AFTER_SHOCK_des";
	public final static String MultiplayerTradeAccept = "MultiplayerTradeAccept";
	public final static String GROUNDED_des = "GROUNDED_des";
	public final static String BUSINESSMAN_single_des = "BUSINESSMAN_single_des";
	public final static String LabelLoad = "LabelLoad";
	public final static String SaveSuccess = "SaveSuccess";
	public final static String BackUpPurchaseLabel = "BackUpPurchaseLabel";
	public final static String ItemSceneUseError = "ItemSceneUseError";
	public final static String CLONE_des = "CLONE_des";
	public final static String REPEL_DARK_des = "REPEL_DARK_des";
	public final static String twitter_app_secret = "twitter_app_secret";
	public final static String CreoAddedToParty = "CreoAddedToParty";
	public final static String TutorQueryP2 = "TutorQueryP2";
	public final static String LabelMap = "LabelMap";
	public final static String GeneralError = "GeneralError";
	public final static String SettingsMusicLabel = "SettingsMusicLabel";
	public final static String SettingsDisplayLabel = "SettingsDisplayLabel";
	public final static String CreoReviveError = "CreoReviveError";
	public final static String TutorQueryP1 = "TutorQueryP1";
	public final static String LabelLoading = "LabelLoading";
	public final static String SUPER_POWER = "SUPER_POWER";
	public final static String STUPEFY_des = "STUPEFY_des";
	public final static String ColiseumEnterReturn = "ColiseumEnterReturn";
	public final static String LogIn = "LogIn";
	public final static String POISONED = "POISONED";
	public final static String POTENTIAL_des = "POTENTIAL_des";
	public final static String LabelType = "LabelType";
	/**
	 * Holds the literal name "kinvey_app_key" and nothing more, like the other app key and id
	 * names in this class.
	 */
	public final static String kinvey_app_key = "kinvey_app_key";
	public final static String VendorScenePrePurchase = "VendorScenePrePurchase";
	public final static String LoginQuery = "LoginQuery";
	public final static String ExitGameMessage = "ExitGameMessage";
	public final static String GLIDE_des = "GLIDE_des";
	public final static String LabelCond = "LabelCond";
	public final static String SCALE_SKIN_des = "SCALE_SKIN_des";
	public final static String CloudLabel = "CloudLabel";
	public final static String DIRE_EVOKER_single_des = "DIRE_EVOKER_single_des";
	public final static String NewGameSibblingNameFemale = "NewGameSibblingNameFemale";
	public final static String CreditLabelProgrammer = "CreditLabelProgrammer";
	public final static String CreoSceneDismountLabel = "CreoSceneDismountLabel";
	public final static String BUG_TEXT = "BUG_TEXT";
	public final static String LabelDuration = "LabelDuration";
	public final static String TutorCostError = "TutorCostError";
	public final static String SHARPENING_des = "SHARPENING_des";
	public final static String CreditLabelQATester = "CreditLabelQATester";
	public final static String FriendBattleLabel = "FriendBattleLabel";
	public final static String SHOCKER_des = "SHOCKER_des";
	public final static String ProfileLabel = "ProfileLabel";
	public final static String PARAMEDIC_single_des = "PARAMEDIC_single_des";
	public final static String LabelCreopedia = "LabelCreopedia";
	public final static String FOCUS = "FOCUS";
	public final static String LabelLevelUP = "LabelLevelUP";
	public final static String CreditLabelTeamMembers = "CreditLabelTeamMembers";
	public final static String ATTRACT_LIGHT_des = "ATTRACT_LIGHT_des";
	public final static String PGError = "PGError";
	public final static String SettingsAutoSaveLabel = "SettingsAutoSaveLabel";
	public final static String FreeLabel = "FreeLabel";
	public final static String REPEL_ELECTRIC_des = "REPEL_ELECTRIC_des";
	public final static String CreditLabelComposer = "CreditLabelComposer";
	public final static String twitter_app_key = "twitter_app_key";
	public final static String VOLCANIC_SKIN_des = "VOLCANIC_SKIN_des";
	public final static String RedeemLabel = "RedeemLabel";
	public final static String CreoAddedToStorage = "CreoAddedToStorage";
	public final static String NewGameInitialText = "NewGameInitialText";
	public final static String PrestigeQuery = "PrestigeQuery";
	public final static String PrestigeErrorGemma = "PrestigeErrorGemma";
	public final static String SyncError = "SyncError";
	public final static String NewGameEnd = "NewGameEnd";
	public final static String InternetError = "InternetError";
	public final static String BattleSceneWildIntro = "BattleSceneWildIntro";
	public final static String TeleportQuery = "TeleportQuery";
	public final static String PARALYZED = "PARALYZED";
	public final static String ATTRACT_FIRE_des = "ATTRACT_FIRE_des";
	public final static String RIDE_des = "RIDE_des";
	public final static String DUTIFUL_des = "DUTIFUL_des";
	public final static String LabelBag = "LabelBag";
	/**
	 * Holds the literal name "bugsense_app_id", following the same name-equals-value rule.
	 */
	public final static String bugsense_app_id = "bugsense_app_id";
	public final static String LOCK_ON = "LOCK_ON";
	public final static String TeleportLocationError = "TeleportLocationError";
	/**
	 * TEST_multi_des is an ordinary constant like the rest. Nothing in this class excludes it from
	 * any set of keys.
	 */
	public final static String TEST_multi_des = "TEST_multi_des";
	public final static String BioAbilitySuccess = "BioAbilitySuccess";
	public final static String FLY_des = "FLY_des";
	public final static String WorldTraverseQuery = "WorldTraverseQuery";
	public final static String MultiplayerUserDeclinedBattle = "MultiplayerUserDeclinedBattle";
	public final static String BLINDED = "BLINDED";
	public final static String CreoSceneInfoLabel = "CreoSceneInfoLabel";
	public final static String LIFE_des = "LIFE_des";
	public final static String SHRIEK_des = "SHRIEK_des";
	public final static String LabelTutorial = "LabelTutorial";
	public final static String LabelFriendList = "LabelFriendList";
	public final static String FORTUNE_single_des = "FORTUNE_single_des";
	public final static String BioAbilityPtsError = "BioAbilityPtsError";
	public final static String MainMenuOverwriteGame = "MainMenuOverwriteGame";
	public final static String WorldHealConclusion = "WorldHealConclusion";
	public final static String LabelReward = "LabelReward";
	public final static String LabelXP = "LabelXP";
	public final static String DISTRACT_des = "DISTRACT_des";
	public final static String RankBattleLabel = "RankBattleLabel";
	public final static String WorldHealEvoCreoCenter = "WorldHealEvoCreoCenter";
	public final static String LabelLvl = "LabelLvl";
	public final static String REPEL_LIGHT_des = "REPEL_LIGHT_des";
	public final static String MultiplayerBattleUserLeft = "MultiplayerBattleUserLeft";
	/**
	 * Google_app_key starts with a capital letter, unlike the other app key and id names. The
	 * value keeps that case exactly, so it never matches "google_app_key".
	 */
	public final static String Google_app_key = "Google_app_key";
	public final static String CreditLabelLead = "CreditLabelLead";
	public final static String MultiplayerTradeError = "MultiplayerTradeError";
	public final static String VOID_des = "VOID_des";
	public final static String ImportLabel = "ImportLabel";
	/**
	 * CreoSceneSwitch, CreoSceneSwitchLabel, CreoSceneSwitched, SwitchLabel and the two numbered
	 * CreoSceneSwitchError keys are all distinct strings. Choosing the wrong one still compiles
	 * and only shows up as different text.
	 */
	public final static String CreoSceneSwitch = "CreoSceneSwitch";
	public final static String CreoSceneSwitchError1 = "CreoSceneSwitchError1";
	public final static String CreoSceneSwitchError2 = "CreoSceneSwitchError2";
	public final static String SettingsScaleLabel = "SettingsScaleLabel";
	public final static String FullGameQuery = "FullGameQuery";
	public final static String TeleportLocationError2 = "TeleportLocationError2";
	public final static String PurchaseQuery = "PurchaseQuery";
	public final static String TutorFail = "TutorFail";
	public final static String BattleSceneNPCIntro = "BattleSceneNPCIntro";
	public final static String BURNED = "BURNED";
	public final static String TRAVELER_single_des = "TRAVELER_single_des";
	public final static String BackLabel = "BackLabel";
	public final static String HUNTER_single_des = "HUNTER_single_des";
	public final static String AGILITY = "AGILITY";
	public final static String NewGameName = "NewGameName";
	public final static String ATTRACT_des = "ATTRACT_des";
	public final static String CHILLED = "CHILLED";
	public final static String MultiplayerImportUpdated_s = "MultiplayerImportUpdated_s";
	public final static String PurchaseCreoSummon = "PurchaseCreoSummon";
	public final static String TeleportError = "TeleportError";
	public final static String FOCUSED_EVOKER_single_des = "FOCUSED_EVOKER_single_des";
	public final static String AddLabel = "AddLabel";
	public final static String LabelCost = "LabelCost";
	public final static String MultiplayerLoginFailed = "MultiplayerLoginFailed";
	public final static String CreoSceneWith = "CreoSceneWith";
	public final static String TutorSuccess = "TutorSuccess";
	public final static String LabelRecharge = "LabelRecharge";
	/**
	 * The three DeleteAccount keys are separate constants for the warning, success and error
	 * cases. Each must be declared on its own.
	 */
	public final static String DeleteAccountWarning = "DeleteAccountWarning";
	public final static String DeleteAccountSuccess = "DeleteAccountSuccess";
	public final static String DeleteAccountError = "DeleteAccountError";
	/**
	 * The No*Warning keys follow one naming pattern but are independent literals. A new warning
	 * needs its own field with matching name and value.
	 */
	public final static String NoShopItemsWarning = "NoShopItemsWarning";
	public final static String NoPlayerItemsWarning = "NoPlayerItemsWarning";
	public final static String NoCreoMoveWarning = "NoCreoMoveWarning";
	public final static String NoCreoAbilityWarning = "NoCreoAbilityWarning";
	public final static String NoCreoTraitWarning = "NoCreoTraitWarning";
	public final static String NoCreoStorageWarning = "NoCreoStorageWarning";
}
