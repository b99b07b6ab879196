/*
 * Keeps the shop, the saved purchase records and the player's inventory in step, and builds the
 * shop's buttons. Purchases are recorded as counts in PURCHASED_ITEMS and as Creo in
 * PURCHASED_CREO. updatePurchases compares these with the redeemed records and grants only the
 * difference, so calling it again adds nothing new. Summon purchases go through rewardCreo, which
 * rolls random Creo into PURCHASED_CREO and shows them one at a time through nextCreoToShow.
 * getShopButtons builds one button per listed shop entry, and its purchase callbacks finish by
 * calling updatePurchases and saving.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Queue;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoData;
import dratalor.evocreo.creo.CreoPullParser;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.multiplayer.IStorePurchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Stateless helpers; all state lives in the EvoCreoMain save manager and scenes passed to each
 * method.
 */
public class ShopUtil {
    public static final String TAG = ShopUtil.class.getSimpleName();
    /**
     * Base for rolled reward ranks: rolls add 1 to 5 to it, giving ranks 7 to 11.
     */
    private static final int MIN_CREO_REWARD_RANK = 6;


    /**
     * Adds pCount of an item to the saved map for its item type, creating the entry when absent.
     * For example, a HEALTH item already held 2 times with pCount 3 ends at 5. Types not listed in
     * the switch are ignored, and the count is added without any limit.
     */
    public static void addItemToList(EItem_ID pItem, int pCount, EvoCreoMain pMain) {
        // Each case does the same get-or-insert on a different TreeMap, so a new item type needs
        // its own case here.
        switch (pItem.mItemType) {
            case LINK:
                TreeMap<EItem_ID, Integer> localCaughtList = pMain.mSaveManager.CAUGHT_ITEMS;
                if (localCaughtList.get(pItem) != null) {
                    localCaughtList.put(pItem, localCaughtList.get(pItem) + pCount);
                } else {
                    localCaughtList.put(pItem, pCount);
                }
                break;
            case HEALTH:
                TreeMap<EItem_ID, Integer> localHealthList = pMain.mSaveManager.HEALTH_ITEMS;
                if (localHealthList.get(pItem) != null) {
                    localHealthList.put(pItem, localHealthList.get(pItem) + pCount);
                } else {
                    localHealthList.put(pItem, pCount);
                }
                break;
            case KEY:
                TreeMap<EItem_ID, Integer> localKeyList = pMain.mSaveManager.KEY_ITEMS;
                if (localKeyList.get(pItem) != null) {
                    localKeyList.put(pItem, localKeyList.get(pItem) + pCount);
                } else {
                    localKeyList.put(pItem, pCount);
                }
                break;
            case GENERAL:
                TreeMap<EItem_ID, Integer> localGeneralList = pMain.mSaveManager.GENERAL_ITEMS;
                if (localGeneralList.get(pItem) != null) {
                    localGeneralList.put(pItem, localGeneralList.get(pItem) + pCount);
                } else {
                    localGeneralList.put(pItem, pCount);
                }
                break;
            case TOME:
                TreeMap<EItem_ID, Integer> localMoveList = pMain.mSaveManager.MOVE_ITEMS;
                if (localMoveList.get(pItem) != null) {
                    localMoveList.put(pItem, localMoveList.get(pItem) + pCount);
                } else {
                    localMoveList.put(pItem, pCount);
                }
                break;
        }
    }

    /**
     * Prepares the redeemed map before updatePurchases reads it, and grants avatar NPCs for every
     * redeemed NPC entry.
     */
    private static void syncRedeemed(EvoCreoMain pMain) {
        // A missing map is replaced with an empty one and the method stops there. Nothing has been
        // redeemed yet, so there are no avatars to restore.
        if (pMain.mSaveManager.PURCHASED_ITEMS_REDEEMED == null) {
            pMain.mSaveManager.PURCHASED_ITEMS_REDEEMED = new HashMap<EShopItems, Integer>();
            return;
        }

        // Null keys are dropped from both maps so the loops below and in updatePurchases only see
        // real shop entries.
        pMain.mSaveManager.PURCHASED_ITEMS_REDEEMED.remove(null);
        pMain.mSaveManager.PURCHASED_ITEMS.remove(null);

        // Iterates over a copy of the key set, so changes to the map during the loop cannot
        // disturb the iteration.
        ArrayList<EShopItems> redeemedItems = new ArrayList<EShopItems>(pMain.mSaveManager.PURCHASED_ITEMS_REDEEMED.keySet());
        for (int i = 0; i < redeemedItems.size(); i++) {
            EShopItems iItem = redeemedItems.get(i);

            if (iItem == null) {
                continue;
            }

            // Re-adds any redeemed NPC avatar missing from AVATAR_AVAILABLE, skipping ones already
            // present so the list holds no duplicates.
            if (iItem.isNPC()) {
                ENPC_Type npc = iItem.getNPC();
                if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(npc)) {
                    pMain.mSaveManager.AVATAR_AVAILABLE.add(npc);
                }
            }
        }
    }


    /**
     * Grants whatever has been bought but not yet redeemed, then marks it redeemed. Shop items are
     * handled first, then purchased Creo, and last the multiplayer save runs when signed in.
     */
    public static void updatePurchases(EvoCreoMain pMain) {
        // Must run first: it guarantees PURCHASED_ITEMS_REDEEMED is not null before it is read
        // below as addedItems.
        syncRedeemed(pMain);
        if (pMain.mSaveManager.PURCHASED_ITEMS != null) {
            // Copy of the keys, since the map is read while the redeemed map is written in the
            // same loop.
            ArrayList<EShopItems> newItems = new ArrayList<EShopItems>(pMain.mSaveManager.PURCHASED_ITEMS.keySet());
            HashMap<EShopItems, Integer> addedItems = pMain.mSaveManager.PURCHASED_ITEMS_REDEEMED;

            for (int i = 0; i < newItems.size(); i++) {
                EShopItems iItem = newItems.get(i);

                if (iItem == null) {
                    continue;
                }

                // Total bought so far for this entry; the redeemed count below is what has already
                // been granted.
                int currentN = pMain.mSaveManager.PURCHASED_ITEMS.get(iItem);
                int addN = 0;
                // An entry never redeemed counts as 0 redeemed, so its whole purchase count is
                // granted.
                if (addedItems.get(iItem) != null) {
                    addN = addedItems.get(iItem);
                }

                // Only a rise in the purchase count grants anything. For example, 3 bought and 1
                // redeemed grants 2 more, then stores 3 as redeemed.
                if (addN < currentN) {
                    if (iItem.isItem()) {
                        EItem_ID item = iItem.getItem();
                        // Each purchase gives one unit, except ASCENSIO_STONE, which gives 10: two
                        // unredeemed stone purchases add 20 stones.
                        int qty = 1;
                        if (item.equals(EItem_ID.ASCENSIO_STONE)) {
                            qty = 10;
                        }
                        // EXP_CUBE, SUPPORT_CUBE and CREO_DEVOLVER are key items held once, so
                        // repeat purchases do not raise their count above 1.
                        switch (item) {
                            case EXP_CUBE:
                            case SUPPORT_CUBE:
                            case CREO_DEVOLVER:
                                if (!pMain.mSaveManager.KEY_ITEMS.containsKey(item)) {
                                    pMain.mSaveManager.KEY_ITEMS.put(item, 1);
                                }
                                break;
                            default:
                                // Grants quantity times the number of new purchases, routed to the
                                // right inventory map by item type.
                                addItemToList(item, qty * (currentN - addN), pMain);
                            break;
                        }
                    } else if (iItem.isNPC()) {
                        ENPC_Type npc = iItem.getNPC();
                        if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(npc)) {
                            pMain.mSaveManager.AVATAR_AVAILABLE.add(npc);
                        }
                    } else if (iItem.getType().contentEquals("STORY")) {
                        switch (iItem) {
                            case ASSAULT_SH_BASE:
                                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.ASSAULT_SH_BASE_ENABLED)) {
                                    pMain.mSaveManager.CUTSCENE.add(ECutscene.ASSAULT_SH_BASE_ENABLED);
                                }
                                break;
                            case ALPHITE_EMERGENCE:
                                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.ALPHITE_RESURGENCE_ENABLED)) {
                                    pMain.mSaveManager.CUTSCENE.add(ECutscene.ALPHITE_RESURGENCE_ENABLED);
                                }
                                break;
                        }
                    } else if (iItem.getType().contentEquals("PACKAGE")) {
                        switch (iItem) {
                            case HUNTER_PACKAGE:
                                // The HUNTER_PACKAGE links are added only without a premium
                                // subscription, while its avatar is always granted.
                                if(!pMain.mFacade.isPremiumSubscription()) {
                                    pMain.mSaveManager.addCaughtItems(EItem_ID.DOMINUS_LINK, 10);
                                }
                                if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.SAFARI_HUNTER)) {
                                    pMain.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SAFARI_HUNTER);
                                }
                                break;
                            case STARTER_PACKAGE:
                                if (!pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.SONIC_WARD)) {
                                    pMain.mSaveManager.KEY_ITEMS.put(EItem_ID.SONIC_WARD, 1);
                                }
                                break;
                            case MASTER_PACKAGE:
                                if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MASTER_F)) {
                                    pMain.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MASTER_F);
                                }
                                if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MASTER_M)) {
                                    pMain.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MASTER_M);
                                }
                                break;
                        }
                    }

                    // Records the full purchase count as redeemed, so a later call finds addN
                    // equal to currentN and skips this entry.
                    pMain.mSaveManager.PURCHASED_ITEMS_REDEEMED.put(iItem, currentN);
                }
            }
        }

        // Purchased Creo are redeemed by matching against the redeemed list with equalTo rather
        // than by count.
        if (pMain.mSaveManager.PURCHASED_CREO != null) {
            ArrayList<Creo> newCreo = pMain.mSaveManager.PURCHASED_CREO;
            ArrayList<Creo> redeemedCreo = pMain.mSaveManager.PURCHASED_CREO_REDEEMED;
            for (int i = 0; i < newCreo.size(); i++) {
                Creo iCreo = newCreo.get(i);
                boolean add = true;
                boolean recover = false;
                // Linear scan for each purchased Creo, so the cost grows with both list sizes.
                for (int j = 0; j < redeemedCreo.size(); j++) {
                    Creo iRedeemedCreo = redeemedCreo.get(j);
                    // An exception while comparing is printed and treated as no match, so that
                    // Creo may still be added below.
                    try {
                        if (iRedeemedCreo.equalTo(iCreo)) {
                            add = false;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A Creo with no match is given to the player and then recorded as redeemed, so
                // the next call skips it.
                if (add) {
                    CreoMethodsEffects.addCreo(iCreo, pMain);
                    redeemedCreo.add(iCreo);
                }
            }
        }

        // Pushes the updated save to the multiplayer save only when the facade reports a signed-in
        // account.
        if (pMain.mFacade.getGoogleSignedIn()) {
            pMain.mSaveManager.multiplayerSave(null);
        }
    }

    /**
     * Grants avatar NPCs for every purchased NPC entry without reading or changing redeemed
     * counts, items or Creo.
     */
    public static void updatePurchasesMultiplayer(EvoCreoMain pMain) {
        ArrayList<EShopItems> newItems = new ArrayList<EShopItems>(pMain.mSaveManager.PURCHASED_ITEMS.keySet());

        for (int i = 0; i < newItems.size(); i++) {
            EShopItems iItem = newItems.get(i);

            if (iItem == null) {
                continue;
            }

            if (iItem.isNPC()) {
                ENPC_Type npc = iItem.getNPC();
                if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(npc)) {
                    pMain.mSaveManager.AVATAR_AVAILABLE.add(npc);
                }
            }
        }
    }

    /**
     * Picks a Creo id by rarity: every included id is added to a RandomCollection with its
     * rarity's number as weight, and next() draws one.
     */
    private static ECreo_ID getRandomCreo(final EvoCreoMain pMain) {
        ECreo_ID[] cl = ECreo_ID.values();

        RandomCollection<ECreo_ID> randC = new RandomCollection<ECreo_ID>();

        // The BETTER_RARRITY_CREO push code raises the rare, ascendent and prime weights; common
        // and uncommon stay the same.
        boolean boost = pMain.pushCode != null && pMain.pushCode.equals(EPromo_Reward.BETTER_RARRITY_CREO.toString());

        // Weights before any boost are 100, 75, 50, 25 and 1. With the boost the last three become
        // 65, 35 and 6.
        int c = 100;
        int uc = 75;
        int r = 50 + (boost?15:0);
        int a = 25 + (boost?10:0);
        int p = 1 + (boost?5:0);

        for (int i = 0; i < cl.length; i++) {
            // Ids whose isIncluded() is false never enter the draw.
            if (!cl[i].isIncluded()) {
                continue;
            }

            // Rarity comes from the loaded Creo data; a rarity not matched below leaves that id
            // out of the draw.
            CreoData cd = pMain.getCreoList(cl[i]);
            CreoPullParser.ERarity rarity = cd.getRarity();

            switch (rarity) {
                case COMMON:
                    randC.add(cl[i], c);
                    break;
                case UNCOMMON:
                    randC.add(cl[i], uc);
                    break;
                case RARE:
                    randC.add(cl[i], r);
                    break;
                case ASCENDENT:
                    randC.add(cl[i], a);
                    break;
                case PRIME:
                    randC.add(cl[i], p);
                    break;
            }
        }

        // Assumes at least one id was added; the draw comes from RandomCollection.next().
        return randC.next();
    }

    /**
     * Shorthand for one summon with no forced rank, showing the reward screen.
     */
    public static void rewardCreo(EShopItems pItem, final EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {
        rewardCreo(pItem,pMain,1,false,true,pOnStatusUpdateListener);
    }

    /**
     * Rolls pQuantity Creo with random ranks and species and stores them as purchases. It saves,
     * then either shows each reward in turn or calls the listener at once.
     */
    public static void rewardCreo(EShopItems pItem, final EvoCreoMain pMain, int pQuantity, boolean rankTenOverride, boolean showSummon, final OnStatusUpdateListener pOnStatusUpdateListener) {
        BattleSpriteAssetManager.EAltColor altColor = BattleSpriteAssetManager.EAltColor.NONE;

        int rank;

        // Only ALT_CREO_SUMMON gives the ALT color; any other item keeps NONE.
        switch( pItem) {
            case CREO_SUMMON:
                altColor = BattleSpriteAssetManager.EAltColor.NONE;
                break;
            case ALT_CREO_SUMMON:
                altColor = BattleSpriteAssetManager.EAltColor.ALT;
                break;
        }

        // The rank rolls are offsets above MIN_CREO_REWARD_RANK, ranks 7 to 11, each with its own
        // weight.
        RandomCollection<Integer> randRank = new RandomCollection<Integer>();

        // The BETTER_RANK_CREO push code moves weight from ranks 7 and 8 to ranks 9 to 11. The
        // weights total 100 either way: 50+34+12+3+1 or 45+32+20+8+3.
        boolean boost = pMain.pushCode != null && pMain.pushCode.equals(EPromo_Reward.BETTER_RANK_CREO.toString());

        // Rank 7 weight.
        int i1 = 50 -(boost?5:0);
        randRank.add(MIN_CREO_REWARD_RANK + 1, i1);
        int i2= 34 -(boost?2:0);
        randRank.add(MIN_CREO_REWARD_RANK + 2, i2);
        int i3= 12 +(boost?8:0);
        randRank.add(MIN_CREO_REWARD_RANK + 3, i3);
        int i4= 3 +(boost?5:0);
        randRank.add(MIN_CREO_REWARD_RANK + 4, i4);
        int i5= 1 +(boost?2:0);
        randRank.add(MIN_CREO_REWARD_RANK + 5, i5);

        Queue<Creo> creoToShow = new Queue<Creo>();

        // Each Creo gets its own rank roll and its own species draw.
        for(int i = 0; i < pQuantity ;i++) {
            rank = randRank.next();

            // With rankTenOverride only the first Creo is forced to rank 10. That is 6 + 4, so it
            // never takes the rank 11 path below.
            if(rankTenOverride && i == 0){
                rank = MIN_CREO_REWARD_RANK + 4;
            }

            // A roll of 11 gives a rank 10 Hive variant
            BattleSpriteAssetManager.EAltColor creoAltColor = altColor;
            // Rank 11 is the top roll (6 + 5): it is stored as rank 10 with the HIVE color instead
            // of the summon's color.
            if(rank==11) {
                rank = 10;
                creoAltColor = BattleSpriteAssetManager.EAltColor.HIVE;
            }

            // The species comes from the rarity draw, while the rank comes from the roll above.
            Creo creo = new Creo(getRandomCreo(pMain), 5, rank, true, true, null, pMain);
            creo.mAltColor = creoAltColor;

            // Each Creo goes to PURCHASED_CREO to be redeemed later by updatePurchases, and also
            // to the multiplayer list as a VirtualCreo.
            pMain.mSaveManager.PURCHASED_CREO.add(creo);
            pMain.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(creo,pMain));

            creoToShow.addLast(creo);
        }

        // Saves once after all Creo are added, before any reward screen is shown.
        pMain.mSaveManager.OptionSave();

        // Without the summon screen the listener is notified here, and only if it is not null.
        if(showSummon) {
            nextCreoToShow(creoToShow,pOnStatusUpdateListener,pMain);
        } else if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onFinish();
        }
    }

    /**
     * Shows queued Creo one at a time. Each reward screen's onFinish calls this again with the
     * same queue, and the listener is notified once the queue is empty.
     */
    public static void nextCreoToShow(final Queue<Creo> creoToShow,final OnStatusUpdateListener pOnStatusUpdateListener,final EvoCreoMain pMain){
        // An empty queue ends the chain, including a queue that was empty from the start.
        if(creoToShow.size==0) {
            if (pOnStatusUpdateListener != null) {
                pOnStatusUpdateListener.onFinish();
            }
            return;
        }

        // Removing the head before showing it means each Creo is shown exactly once.
        Creo creo = creoToShow.removeFirst();

        // The next call happens only when this screen finishes, so screens never overlap.
        pMain.mSceneManager.mNotificationScene.showCreoReward(creo,pMain,new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                nextCreoToShow(creoToShow, pOnStatusUpdateListener, pMain);
            }
        });
    }

    /**
     * Builds the buttons for the shop page pState, skipping hidden or already-owned entries. Each
     * button carries the full purchase flow for its item.
     */
    public static ArrayList<GroupListItem> getShopButtons(final int pState, final EvoCreoMain pMain) {
        ArrayList<GroupListItem> shopItem = new ArrayList<GroupListItem>();

        // Re-enables the shop panel's menu; used when a message box is dismissed after a purchase.
        OnTouchListener enableShopStatus = new OnTouchListener() {
            @Override
            public void onTouchReleased(int pI) {
                pMain.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
            }
        };

        // Final copies so the nested anonymous classes below can capture these listeners.
        final OnTouchListener enableShopStatus2 = enableShopStatus;

        // Same re-enable action as enableShopStatus, shaped as a status listener for
        // hideWorldTextBox.
        OnStatusUpdateListener enableShopStatus3 = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                pMain.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
            }
        };

        final OnStatusUpdateListener enableShopStatus4 = enableShopStatus3;

        // Entries for this shop page, listed in the order the buttons are created.
        final EShopItems[] items = EShopItems.getItemList(pState);

        for (int i = 0; i < items.length; i++) {
            GroupList.GroupListStyle groupStyle;
            final EShopItems iItem = items[i];

            // Free entries (cost 0) are hidden from users under 13.
            if (EvoCreoMain.context.mFacade.isUserUnder13() && iItem.getCost() == 0) {
                continue;
            }

            // ASCENSIO_STONES never gets a button.
            switch (iItem) {
                case ASCENSIO_STONES:
                    continue;
            }

            // An entry already bought is hidden unless it can be bought again.
            if (pMain.mSaveManager.PURCHASED_ITEMS.containsKey(iItem) && !iItem.isRepeatable()) {
                continue;
            }

            groupStyle = new GroupList.GroupListStyle();

            boolean isBase = false;

            // These entries draw their own texture as the whole button background, and they get no
            // separate centered item image further down.
            switch (iItem) {
                case ASSAULT_SH_BASE:
                case ALPHITE_EMERGENCE:
                case HUNTER_PACKAGE:
                case STARTER_PACKAGE:
                case MASTER_PACKAGE:
                case ONE_GEMMA:
                case FIFTY_GEMMA:
                case FIVE_GEMMA:
                case FREE_GEMMA:
                case ONE_HUNDERED_GEMMA:
                case TWELVE_GEMMA:
                case TWENTY_FOUR_GEMMA:
                case EXP_CUBE:
                case SUPPORT_CUBE:
                case CREO_DEVOLVER:
                    isBase = true;
                    TextureRegion t = iItem.getTexture(pMain);
                    groupStyle.unselected = new TextureRegionDrawable(t);

                    // Half-transparent black is drawn over the button when it is highlighted.
                    groupStyle.highlightColor = new Color(0, 0, 0, 0.5f);
                    break;
                default:
                    // Other entries use the two frames of the "Selection item" tile: frame 0 when
                    // unselected and frame 1 when selected.
                    groupStyle.unselected = new TextureRegionDrawable(pMain.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[0]);
                    groupStyle.selected = new TextureRegionDrawable(pMain.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[1]);

                    break;
            }

            // Final alias captured by the purchase callbacks.
            final EShopItems purchasedItem = iItem;

            // Activating a button disables the shop menu and shows the item description. Touching
            // that text starts the purchase.
            GroupListItem shopButton = new GroupListItem(groupStyle, pMain) {

                @Override
                public void onActivate() {
                    final GroupListItem selectedButton = this;
                    // The menu stays disabled until a dismiss path calls enableMenu through
                    // enableShopStatus2 or enableShopStatus4.
                    pMain.mSceneManager.mNotificationScene.getShopPanel().disableMenu();
                    pMain.mSceneManager.mNotificationScene.setBaseWorldText(purchasedItem.getDescription(pMain), false,
                            false, false, false,
                            new OnTouchListener() {
                                @Override
                                public void onTouchReleased() {
                                    // Entries not paid in gems go straight to a currency purchase
                                    // by SKU; the rest ask for confirmation and spend gems through
                                    // storePurchase.
                                    if(!purchasedItem.isGemEnabled()){
                                        if (selectedButton!=null){
                                            selectedButton.clearHighlight();
                                        }
                                        // A null listener is passed, so nothing in this method
                                        // reacts when this purchase completes.
                                        pMain.mFacade.currencyPurchase(purchasedItem.getSKU(), null);
                                    }else {

                                        // Confirmation for a gem purchase; the answer index pI
                                        // picks the branch below.
                                        String query = pMain.mLanguageManager.getString("PurchaseQuery");
                                        pMain.mSceneManager.mNotificationScene.setQueryText(query, false, new OnTouchListener() {
                                            @Override
                                            public void onTouchReleased(final int pI) {
                                                pMain.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                                    @Override
                                                    public void onFinish() {
                                                        selectedButton.clearHighlight();
                                                        // Answer 0 declines and hides the text box, which
                                                        // re-enables the menu. Answer 1 confirms and starts
                                                        // the gem purchase.
                                                        switch (pI) {
                                                            case 0:
                                                                pMain.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, enableShopStatus4);
                                                                break;
                                                            case 1:

                                                                // A hold message stays up while storePurchase runs;
                                                                // success or error replaces it.
                                                                pMain.mSceneManager.mNotificationScene.setHoldText(pMain.mLanguageManager.getString("PurchaseProcessing"));

                                                                // Cost is the gem amount passed to the store.
                                                                pMain.mFacade.storePurchase(purchasedItem.getCost(), new IStorePurchase() {
                                                                    @Override
                                                                    public void purchaseSuccess() {
                                                                        // Records the cost of each successful gem purchase
                                                                        // as a "Shop" event.
                                                                        HashMap<String, String> purchaseMap = new HashMap<String, String>();
                                                                        purchaseMap.put("Cost", String.valueOf(purchasedItem.getCost()));
                                                                        pMain.mFacade.trackEvent("Shop", purchaseMap);
                                                                        OnTouchListener listener = enableShopStatus2;
                                                                        String msg = "PurchaseComplete";
                                                                        // Summon purchases are not counted in
                                                                        // PURCHASED_ITEMS. The Creo are rolled only once the
                                                                        // player dismisses the success message, then
                                                                        // updatePurchases redeems them into the collection.
                                                                        if (purchasedItem.getType().contentEquals("SUMMON")) {
                                                                            listener = new OnTouchListener() {
                                                                                @Override
                                                                                public void onTouchReleased(int pI) {
                                                                                    // updatePurchases runs after the last reward screen
                                                                                    // closes, so it sees every Creo that rewardCreo
                                                                                    // added.
                                                                                    ShopUtil.rewardCreo(purchasedItem, pMain, new OnStatusUpdateListener() {
                                                                                        @Override
                                                                                        public void onFinish() {
                                                                                            ShopUtil.updatePurchases(pMain);
                                                                                        }
                                                                                    });
                                                                                    // Re-enables the shop menu straight after the summon
                                                                                    // starts, without waiting for the reward screens.
                                                                                    enableShopStatus2.onTouchReleased(pI);
                                                                                }
                                                                            };
                                                                        } else {
                                                                            // Other purchases add 1 to the item's count. A
                                                                            // missing entry starts at 1, and updatePurchases
                                                                            // then grants the difference from the redeemed
                                                                            // count.
                                                                            Integer num = pMain.mSaveManager.PURCHASED_ITEMS.get(purchasedItem);
                                                                            if (purchasedItem != null) {
                                                                                pMain.mSaveManager.PURCHASED_ITEMS.put(purchasedItem, (num != null) ? (num + 1) : 1);
                                                                            }

                                                                            // Redeems the new count at once, before the message
                                                                            // is shown.
                                                                            ShopUtil.updatePurchases(pMain);
                                                                        }

                                                                        // Saves after the counts change, then refreshes this
                                                                        // page so a non-repeatable entry just bought
                                                                        // disappears.
                                                                        pMain.mSaveManager.OptionSave();
                                                                        pMain.mSceneManager.mNotificationScene.updateShopSelection(pState);
                                                                        final String message = pMain.mLanguageManager.getString(msg);
                                                                        final OnTouchListener fL = listener;

                                                                        // The message box is set in a runnable posted with
                                                                        // Gdx.app.postRunnable, so it runs on the render
                                                                        // thread even if the store reports success from
                                                                        // another thread.
                                                                        Gdx.app.postRunnable(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                pMain.mSceneManager.mNotificationScene.setBaseWorldText(message, false, true, false, false, false, true, fL);
                                                                            }
                                                                        });
                                                                    }

                                                                    @Override
                                                                    public void purchaseError() {
                                                                        // On failure the player is asked whether to go
                                                                        // elsewhere; either answer hides the text box and
                                                                        // re-enables the menu.
                                                                        String query = pMain.mLanguageManager.getString("PurchaseErrorRedirect");
                                                                        pMain.mSceneManager.mNotificationScene.setQueryText(query, false, new OnTouchListener() {
                                                                            @Override
                                                                            public void onTouchReleased(int pI) {
                                                                                pMain.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        pMain.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, enableShopStatus4);
                                                                                        switch (pI) {
                                                                                            case 0:
                                                                                                break;
                                                                                            case 1:
                                                                                                // Answer 1 switches the shop to selection 4 as well
                                                                                                // as closing the dialog.
                                                                                                pMain.mSceneManager.mNotificationScene.updateShopSelection(4);
                                                                                                break;
                                                                                        }
                                                                                    }
                                                                                });
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                                break;
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            });
                }
            };

            // Label text, style and scale are picked by entry kind; the item-specific layout
            // switch below may move or replace them.
            String label = "";
            Image gemmaImage = null;
            ShiftLabel quantity = null;

            Label.LabelStyle style = null;

            boolean scale = false;

            // Gem-priced entries show their name with a gem icon in the top-left corner and an "x"
            // plus cost count beside it. The name font is scaled to 0.8.
            if(iItem.isGemEnabled()) {
                label = WordUtil.IDNameCaps(iItem.toString());
                gemmaImage = new Image(pMain.mAssetManager.mUtilAssets.mUtilTexture.get("ICON_PRIME_GEMMA"));
                // The icon's y is two below the button's height, placing it along the top edge.
                gemmaImage.setPosition(1,shopButton.getHeight()-2);
                shopButton.addActor(gemmaImage);
                scale = true;

                // The count follows the icon: 1 to the right of its width and 2 below its y.
                quantity = new ShiftLabel("x"+iItem.getCost(),  pMain.whiteLabelNarrowStyle, pMain);
                quantity.setOrigin(0,0);
                quantity.setPosition(gemmaImage.getX()+gemmaImage.getWidth()+1, gemmaImage.getY()-2);
                shopButton.addActor(quantity);
            }else if (iItem.getType().contentEquals("STORY") || iItem.getType().contentEquals("PACKAGE")||iItem.getType().contentEquals("ITEM") || iItem.getBonusGems() > 0) {
                label = WordUtil.IDNameCaps(iItem.toString());

                // The shown price is cost minus 0.01; a cost of 5 shows as "$4.99".
                quantity = new ShiftLabel("$" + (iItem.getCost() - .01f), pMain.whiteLabelNarrowStyle, pMain);

                quantity.setOrigin(0,0);

                quantity.setPosition(1, shopButton.getHeight() - 6);

                shopButton.addActor(quantity);
            } else {

                // Remaining entries show only the price as the label, in the narrow style.
                style = pMain.whiteLabelNarrowStyle;
                label = "$" + (iItem.getCost() - .01f);

                // A cost of 0 shows the localized free label with "!" in place of a price.
                if (iItem.getCost() == 0) {
                    label = pMain.mLanguageManager.getString("FreeLabel") + "!";
                }

            }
            // Non-base entries draw their item texture centered horizontally, 3 above the bottom.
            if(!isBase) {
                Image itemImage = new Image(iItem.getTexture(pMain));
                // Centering uses half the button width minus half the image width.
                itemImage.setPosition(shopButton.getWidth() * .5f - itemImage.getWidth() * .5f, 3);
                shopButton.addActor(itemImage);
            }

            shopItem.add(shopButton);

            // The narrow style is used only when it was chosen above; otherwise the white label
            // style.
            ShiftLabel tempText = new ShiftLabel(label, (style == null) ? pMain.whiteLabelStyle : style, pMain);
            tempText.setOrigin(0,0);
            tempText.setAlignment(Align.center);
            if(scale) {
                tempText.setFontScale(.8f);
            }
            // The width is divided by the font scale so the scaled text spans the button. At scale
            // 0.8 a 60-wide button gives 75, which draws as 60.
            tempText.setWidth(shopButton.getWidth() * (1f/tempText.getFontScaleY()));
            tempText.setWrap(true);

            Table table = new Table();
            // The left pad is half the button width minus half the label width, which centers the
            // label.
            table.left().top().padLeft(shopButton.getWidth() / 2 - tempText.getWidth() / 2).padTop(0);
            table.add(tempText).width((shopButton.getWidth() * (1 / tempText.getFontScaleY()))+5);
            shopButton.addActor(table);

            // Per-item layouts resize the button and reposition or replace the labels built above.
            switch (iItem) {
                case ASSAULT_SH_BASE:
                case ALPHITE_EMERGENCE:
                    // Story entries are 100 by 100; their price is centered under the button at
                    // 1.2 scale and the name label is removed.
                    shopButton.setSize(100, 100);

                    if(quantity!=null){
                        // 48 sets the price's center on the button; -14 sits below the button's
                        // bottom edge.
                        quantity.setPosition(48-quantity.getWidth()/2,-14);
                        quantity.setFontScale(1.2f);
                    }

                    // The wrapped name label is taken out of the button, since story entries show
                    // only the price.
                    if(table!=null){
                        table.remove();
                        tempText.remove();
                    }

                    break;
                case HUNTER_PACKAGE:
                case STARTER_PACKAGE:
                case MASTER_PACKAGE:
                    // Package entries are 70 by 70, with the price centered under the button.
                    shopButton.setSize(70, 70);

                    if(quantity!=null){
                        quantity.setPosition(35-quantity.getWidth()/2,-14);
                        quantity.setFontScale(1f);
                    }

                    if(table!=null){
                        table.remove();
                        tempText.remove();
                        // The centered name label is replaced by a black label at 0.9 scale near
                        // the top, at y 56.
                        ShiftLabel nameText = new ShiftLabel(label, pMain.blackLabelStyle, pMain);
                        nameText.setFontScale(.9f);
                        nameText.setPosition(39-nameText.getWidth()/2, 56);
                        shopButton.addActor(nameText);
                    }
                    break;
                case ONE_GEMMA:
                case FIFTY_GEMMA:
                case FIVE_GEMMA:
                case ONE_HUNDERED_GEMMA:
                case TWELVE_GEMMA:
                case TWENTY_FOUR_GEMMA:

                    // Gem bundle amounts default to "100" and are replaced per entry below;
                    // ONE_GEMMA keeps the default.
                    String qty = "100";

                    if(iItem == EShopItems.FIVE_GEMMA){
                        qty = "500";
                    }

                    if(iItem == EShopItems.TWELVE_GEMMA){
                        qty = "1200";
                    }

                    if(iItem == EShopItems.TWENTY_FOUR_GEMMA){
                        qty = "2400";

                        // TWENTY_FOUR_GEMMA also gets a "popular" tag placed 2 in from the right
                        // edge, 20 up.
                        GroupImage tag = new GroupImage(pMain.mAssetManager.mIconAssets.mTexture.get("shop_label_popular"), pMain);
                        ShiftLabel gemmaLabel = new ShiftLabel(pMain.mLanguageManager.getString("popular_label"),pMain.whiteLabelStyle, pMain);

                        // In Russian the tag text is narrowed to 0.75 horizontally; in English it
                        // is rebuilt in the narrow style.
                        if(pMain.mLanguageManager.getLanguage() == SettingsMenuSprite.ELanguage.RUSSIAN){
                            gemmaLabel.setFontScale(.75f, 1);
                        } else if(pMain.mLanguageManager.getLanguage() == SettingsMenuSprite.ELanguage.ENGLISH){
                            gemmaLabel = new ShiftLabel(pMain.mLanguageManager.getString("popular_label"),pMain.whiteLabelNarrowStyle, pMain);
                        }

                        gemmaLabel.setPosition(7,3);

                        tag.addActor(gemmaLabel);
                        // The tag's position uses its own width, so wider tag art shifts it left.
                        tag.setPosition(shopButton.getWidth() - tag.getWidth()-2,20);

                        shopButton.addActor(tag);
                    }

                    if(iItem == EShopItems.FIFTY_GEMMA){
                        qty = "5000";
                    }

                    // ONE_HUNDERED_GEMMA shows "10,000" and gets a "best value" tag, rebuilt in
                    // the narrow style for English.
                    if(iItem == EShopItems.ONE_HUNDERED_GEMMA){
                        qty = "10,000";

                        GroupImage tag = new GroupImage(pMain.mAssetManager.mIconAssets.mTexture.get("shop_label_value"), pMain);
                        ShiftLabel gemmaLabel = new ShiftLabel(pMain.mLanguageManager.getString("best_value_label"),pMain.whiteLabelStyle, pMain);

                        if(pMain.mLanguageManager.getLanguage() == SettingsMenuSprite.ELanguage.ENGLISH){
                            gemmaLabel = new ShiftLabel(pMain.mLanguageManager.getString("best_value_label"),pMain.whiteLabelNarrowStyle, pMain);
                        }

                        gemmaLabel.setPosition(5,3);

                        tag.addActor(gemmaLabel);
                        tag.setPosition(shopButton.getWidth() - tag.getWidth()-2,20);

                        shopButton.addActor(tag);
                    }

                    // Each bundle shows a gem icon with its amount beside it, in black text.
                    Image gemmaIcon = new Image(pMain.mAssetManager.mUtilAssets.mUtilTexture.get("ICON_PRIME_GEMMA"));
                    ShiftLabel primeGemmaLabel = new ShiftLabel(qty, pMain.blackLabelStyle, pMain);

                    gemmaIcon.setPosition(4, 38);

                    // The icon is scaled 1.25, while the label's x below uses the unscaled width
                    // plus 4.
                    gemmaIcon.setScale(1.25f);

                    primeGemmaLabel.setPosition(gemmaIcon.getX()+gemmaIcon.getWidth()+4,gemmaIcon.getY()-1);

                    // "10,000" stays at scale 1; the other amounts use 1.25.
                    if(iItem == EShopItems.ONE_HUNDERED_GEMMA){
                        primeGemmaLabel.setFontScale(1);
                    } else {
                        primeGemmaLabel.setFontScale(1.25f);
                    }

                    shopButton.addActor(primeGemmaLabel);
                    shopButton.addActor(gemmaIcon);

                    break;
                case EXP_CUBE:
                case SUPPORT_CUBE:
                case CREO_DEVOLVER:
                    // Cube and devolver entries become a 200 by 38 row, and the style's size is
                    // set to match.
                    shopButton.setSize(200, 38);
                    groupStyle.height = 38;
                    groupStyle.width = 200;

                    // The price goes on the right side. When a gem icon exists it is placed at x
                    // 160 and the count at 170; otherwise the price is at 165.
                    if(quantity!=null){
                        if(gemmaImage != null) {
                            gemmaImage.setPosition(160, 14);
                            quantity.setPosition(170, 12);
                        } else {
                            quantity.setPosition(165, 12);
                        }
                    }

                    // The centered name label is replaced by a black label at 1.1 scale, centered
                    // near x 112.
                    if(table!=null){
                        table.remove();
                        tempText.remove();

                        ShiftLabel nameText = new ShiftLabel(label, pMain.blackLabelStyle, pMain);
                        nameText.setFontScale(1.1f);
                        nameText.setPosition(112-nameText.getWidth()/2, 11);
                        nameText.setColor(Color.BLACK);
                        shopButton.addActor(nameText);
                    }
                    quantity.setColor(Color.BLACK);
                    break;
            }

            // Brings the finished button to the front of its parent's draw order.
            shopButton.toFront();
        }

        // Buttons are returned in the order of EShopItems.getItemList(pState), minus the entries
        // skipped above.
        return shopItem;
    }
}
