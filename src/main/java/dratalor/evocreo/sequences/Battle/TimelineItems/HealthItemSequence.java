/*
 * Runs the steps of using a health item on a creo as a queue of TimeLineItems on one
 * TimeLineHandler. The first constructor covers a player's item used from the item scene, and the
 * second covers an NPC's item used in battle. Each step shows text, animates a health bar or
 * changes the creo, then calls unpauseTimeline on a touch release, a finished animation or a timed
 * text, so the handler moves on only then. The player path takes the item out of the saved counts
 * first, picks a boon, condition or HP step from the item ID, and queues Return last. giveItemBack
 * puts the item back and deletes the timeline when the item would have no effect. The NPC path
 * records the item's heal type in flags that HealNPCProcedure sets and HealNPC reads, then removes
 * the item from the NPC and announces the heal.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

import java.util.HashMap;
import java.util.Set;

public class HealthItemSequence extends TimeLineItem {
    private static final String TAG = "HealthItemSequence";
    //====================================================
    // CONSTANTS
    //====================================================
    protected static final int BOON_DURATION = 5;
    //====================================================
    // VARIABLES
    //====================================================
    private final TimeLineHandler mTimeLineHandler;
    /**
     * Scene whose info text box shows the player-path messages; it stays null when the NPC
     * constructor is used.
     */
    private CreoScene ItemCreoScene;
    private final Creo mCreo;
    /**
     * Sprite animated by HealCreo and refreshed after boon or condition changes; set only by the
     * player constructor.
     */
    private CreoSceneSprite mCreoSceneSprite;

    /**
     * These three flags are set by HealNPCProcedure from the item's heal type and read by HealNPC
     * on the next step; a heal type other than 0, 1 or 2 sets none of them.
     */
    private boolean mHealHP = false;
    private boolean mHealStatus = false;
    private boolean mHealBoth = false;
    /**
     * Battle panel of the NPC's creo, used only by the NPC constructor's steps.
     */
    private CreoBaseInfoPanel mCreoInfoSprite;
    private final EvoCreoMain mContext;
    private final LanguagesManager mRes;
    /**
     * Chooses whether Return switches to the battle scene or the item scene, and whether the world
     * text box is cleared during the switch.
     */
    private boolean mIsBattleScene;

    /**
     * This will heal a creo on the scene and display appropriate dialogue.
     * @param pCreoSceneSprite Creo sprite that will be healed
     * @param pHealthItem Health item that will be used
     * @param pContext Reference to the game class
     */
    public HealthItemSequence(CreoSceneSprite pCreoSceneSprite,
                              final HealthItem pHealthItem,
                              final EvoCreoMain pContext,
                              final CreoScene pItemCreoScene,
                              boolean pIsBattleScene,
                              final OnStatusUpdateListener pOnStatusUpdateListener) {
        super();
        ItemCreoScene = pItemCreoScene;
        mCreoSceneSprite = pCreoSceneSprite;
        mCreo = pCreoSceneSprite.getCreo();
        mContext = pContext;
        mRes = mContext.mLanguageManager;
        // Menu buttons stay disabled while the sequence runs; only giveItemBack turns them back
        // on.
        ItemCreoScene.mMenuGroup.setButtonsDisabled(true);
        mIsBattleScene = pIsBattleScene;
        pItemCreoScene.disableBackButton();
        // When the whole timeline ends, the item scene is deleted, the caller is told, and the
        // back button locked just above is unlocked again.
        mTimeLineHandler = new TimeLineHandler(TAG, false, mContext) {
            @Override
            public void onFinish() {
                ItemCreoScene.delete();

                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                mTimeLineHandler.deleteTimeline();
                pItemCreoScene.enableBackButton();
            }
        };

        // Set when updating the saved item count throws; no effect step is then queued, but Return
        // still is, so the player is still sent back.
        boolean error = false;
        try {
            // The item is used up before any effect runs: a count of 3 becomes 2, while a count of
            // 1 or a missing entry removes the entry.
            Integer item = pContext.mSaveManager.HEALTH_ITEMS.get(pHealthItem.getItemID());
            if (item != null &&
                    item > 1) {
                pContext.mSaveManager.HEALTH_ITEMS.put(pHealthItem.getItemID(), item - 1);
            } else {
                pContext.mSaveManager.HEALTH_ITEMS.remove(pHealthItem.getItemID());
            }
        } catch (Exception e){
            error = true;
            e.printStackTrace(System.err);
            pContext.mFacade.sendExceptionMessage(TAG,"HEALTH_ITEMS: " + pContext.mSaveManager.HEALTH_ITEMS +
                    " pHealthItem " + (pHealthItem != null ? pHealthItem.getItemID() : "null"), e);
        }

        // Redraws the item list so it shows the count just reduced.
        pContext.mSceneManager.mItemScene.refreshList();

        if (!error) {
            // Atacar and Nimah items only grant boons, and Bota items act on conditions. Every
            // other ID is treated as an HP heal, with the full-health check queued before the
            // heal.
            switch (pHealthItem.getItemID()) {
                case ATACAR_DROP:
                case ATACAR_ORB:
                case ATACAR_VIAL:
                case ATACAR_STARK:
                case NIMAH_DROP:
                case NIMAH_ORB:
                case NIMAH_STARK:
                case NIMAH_VIAL:
                    this.mTimeLineHandler.add(boonCreo(pHealthItem));
                    break;
                case BOTA_DROP:
                case BOTA_ORB:
                case BOTA_VIAL:
                case BOTA_STARK:
                    this.mTimeLineHandler.add(healCondition(pHealthItem, pOnStatusUpdateListener));
                    break;
                default:
                    this.mTimeLineHandler.add(HealProcedure(pHealthItem, pOnStatusUpdateListener));
                    this.mTimeLineHandler.add(HealCreo(pHealthItem));
                    break;
            }
        }

        // Queued after the effect steps, so it runs only once they have unpaused the timeline.
        this.mTimeLineHandler.add(Return());
    }

    /**
     * This will heal an NPC Creo in battle and display appropriate dialogue.
     * @param pHealthItem Health item that will be used
     * @param pContext Reference to the game class
     */
    public HealthItemSequence(CreoBaseInfoPanel pCreoInfoSprite,
                              HealthItem pHealthItem,
                              final EvoCreoMain pContext,
                              final OnStatusUpdateListener pOnStatusUpdateListener) {
        super();
        mCreoInfoSprite = pCreoInfoSprite;
        mCreo = pCreoInfoSprite.getCreo();
        mContext = pContext;
        mRes = mContext.mLanguageManager;
        // The NPC path has no item scene or back button to restore, so its end only tells the
        // listener.
        mTimeLineHandler = new TimeLineHandler(mContext) {
            @Override
            public void onFinish() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        };
        // Order matters: the use is announced, then HP or conditions change, then the item leaves
        // the NPC's inventory and the result is shown.
        this.mTimeLineHandler.add(HealNPCProcedure(pHealthItem));
        this.mTimeLineHandler.add(HealNPC(pHealthItem));
        this.mTimeLineHandler.add(HealNPCText(pHealthItem));
    }

    //====================================================
    // CORE METHODS
    //====================================================
    @Override
    public void procedure() {
        // Starts the steps queued by the constructor, in the order they were added.
        this.mTimeLineHandler.start();
    }

    //====================================================
    // PRIVATE METHODS
    //====================================================
    private TimeLineItem HealProcedure(final HealthItem pHealthItem, final OnStatusUpdateListener pOnStatusUpdateListener) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Below full HP the next step (HealCreo) runs at once. At full HP, giveItemBack
                // returns the item and ends the sequence without unpausing.
                if (mCreo.mCurrentHP < mCreo.mTotalHP) {
                    mTimeLineHandler.unpauseTimeline();
                } else {
                    // Already at full health: give the item back and stop the sequence
                    giveItemBack(pHealthItem, "full_health", pOnStatusUpdateListener);
                }
            }
        };
    }
    private TimeLineItem HealCreo(final HealthItem pHealthItem) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // HPGain is the target HP, not the amount gained, and may go past mTotalHP; for
                // example 40 current HP plus a heal amount of 25 gives 65.
                final int HPGain = Math.round(pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP);
                // Taken before setHealth runs, so it holds the HP that was missing at the start;
                // for example 100 total and 90 current give 10.
                final int HPDifference = mCreo.mTotalHP - mCreo.mCurrentHP;

                final EBoons boon1 = pHealthItem.mData.getBoon(1);
                final EBoons boon2 = pHealthItem.mData.getBoon(2);

                // Boons are written straight into the creo's own map with BOON_DURATION (5),
                // replacing any duration already there. A non-null boon1 is stored even if it is
                // NONE, while boon2 is skipped when NONE.
                HashMap<EBoons, Integer> boonMap = mCreo.mBoons;
                if (boon1 != null) {
                    boonMap.put(boon1, BOON_DURATION);
                }
                if (boon2 != null && !boon2.equals(EBoons.NONE)) {
                    boonMap.put(boon2, BOON_DURATION);
                }

                // The sprite animates toward HPGain, and the message is built only after that
                // animation reports it is done.
                mCreoSceneSprite.setHealth(HPGain, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        int HPRecovered;
                        // If the target stays below the total, the item's amount is reported, cast
                        // to int so it is truncated, not rounded like the target. Otherwise only
                        // the missing HP counts: with 90 of 100 HP and a heal of 25, HPGain is
                        // 115, so 10 is reported.
                        if (HPGain < mCreo.mTotalHP) {
                            HPRecovered = (int) pHealthItem.getHealAmount(mCreo);
                        } else {
                            HPRecovered = HPDifference;
                        }

                        mCreoSceneSprite.updateCreoSpriteInfo();

                        String healthString = mCreo.getName() + mRes.getString("recovered_by") +
                                HPRecovered + mRes.getString("hp");

                        // The timeline waits here until the player releases a touch on the text,
                        // so Return cannot start before the message is read.
                        ItemCreoScene.changeInfoText(healthString, new OnTouchListener() {
                            @Override
                            public void onTouchReleased() {
                                mTimeLineHandler.unpauseTimeline();
                            }
                        });
                    }
                });
            }
        };
    }

    private TimeLineItem healCondition(final HealthItem pHealthItem, final OnStatusUpdateListener pOnStatusUpdateListener) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // keySet is a live view of the condition map, so the removals below also shrink
                // conditionArray and change its isEmpty and size results.
                Set<EConditions> conditionArray = mCreo.mConditions.keySet();
                if (!conditionArray.isEmpty()) {
                    String condCureText;
                    // The item's modifier picks the strength. At 0.25 or less every duration is
                    // capped at 2; at 0.5 or less one condition is removed; at 0.75 or less up to
                    // two are removed; above that all are cleared.
                    if (pHealthItem.mData.getModifier() <= .25F){
                        for (EConditions iConditions : conditionArray) {
                            int defaultDuration = 2;
                            // Durations above 2 drop to 2 and smaller ones are kept, so 5 becomes
                            // 2 and 1 stays 1. Replacing the value of a key already present does
                            // not change the HashMap's structure, so the loop over its keys can
                            // continue.
                            int conditionDuration = mCreo.mConditions.get(iConditions) < defaultDuration ? mCreo.mConditions.get(iConditions) : defaultDuration;
                            mCreo.mConditions.put(iConditions, conditionDuration);
                        }
                        condCureText = mRes.getString("dur_reduced_cond");
                    } else if (pHealthItem.mData.getModifier() <= .5F){
                        if (!conditionArray.isEmpty()) {
                            // Removes whichever key the map's iterator yields first, which for a
                            // HashMap follows hashing, not the order the conditions were added.
                            mCreo.mConditions.remove(mCreo.mConditions.keySet().iterator().hasNext() ? mCreo.mConditions.keySet().iterator().next() : EConditions.NONE);
                        }
                        condCureText = mRes.getString("cured_of_one_cond");
                    } else if (pHealthItem.mData.getModifier() <= .75F){
                        // With two or more conditions both removals run; with exactly one, only
                        // the second does, because conditionArray is live. Three conditions end
                        // with one left, and one ends with none.
                        if (conditionArray.size() > 1) {
                            mCreo.mConditions.remove(mCreo.mConditions.keySet().iterator().hasNext() ? mCreo.mConditions.keySet().iterator().next() : EConditions.NONE);
                        }
                        if (!conditionArray.isEmpty()) {
                            mCreo.mConditions.remove(mCreo.mConditions.keySet().iterator().hasNext() ? mCreo.mConditions.keySet().iterator().next() : EConditions.NONE);
                        }
                        condCureText = mRes.getString("cured_of_two_cond");
                    } else {
                        mCreo.mConditions.clear();
                        condCureText = mRes.getString("cured_of_all_cond");
                    }

                    // Boons are granted as in HealCreo, but only when the creo had at least one
                    // condition to treat.
                    final EBoons boon1 = pHealthItem.mData.getBoon(1);
                    final EBoons boon2 = pHealthItem.mData.getBoon(2);

                    HashMap<EBoons, Integer> boonMap = mCreo.mBoons;
                    if (boon1 != null) {
                        boonMap.put(boon1, BOON_DURATION);
                    }
                    if (boon2 != null && !boon2.equals(EBoons.NONE)) {
                        boonMap.put(boon2, BOON_DURATION);
                    }

                    mCreoSceneSprite.updateCreoSpriteInfo();

                    // The message waits for a touch release before Return can run.
                    ItemCreoScene.changeInfoText(mCreo.getName() + condCureText, new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            mTimeLineHandler.unpauseTimeline();
                        }
                    });
                } else {
                    // With no conditions, the back button is unlocked, the item is given back and
                    // the sequence stops, as at full health.
                    ItemCreoScene.enableBackButton();
                    giveItemBack(pHealthItem, "has_no_cond", pOnStatusUpdateListener);
                }
            }
        };
    }

    /**
     * Gives an unused item back, shows pTextKey after the creo's name and stops the sequence.
     */
    private void giveItemBack(final HealthItem pHealthItem, final String pTextKey, final OnStatusUpdateListener pOnStatusUpdateListener) {
        // A count missing from the map, for example after the constructor removed the last one, is
        // read as 0, so the item comes back with a count of 1.
        Integer amount = mContext.mSaveManager.HEALTH_ITEMS.get(pHealthItem.getItemID());
        if (amount == null){
            amount = 0;
        }
        mContext.mSaveManager.HEALTH_ITEMS.put(pHealthItem.getItemID(), amount + 1);
        mContext.mSceneManager.mItemScene.refreshList();
        // This text has no touch listener, and the calling step never unpauses, so nothing in the
        // timeline follows it.
        ItemCreoScene.changeInfoText(mCreo.getName() + mRes.getString(pTextKey));
        // Re-enables the menu buttons that the constructor disabled, since the sequence ends here
        // without running Return.
        ItemCreoScene.mMenuGroup.setButtonsDisabled(false);
        mTimeLineHandler.deleteTimeline();

        if (pOnStatusUpdateListener != null) {
            // onAltProcedure is called instead of onFinish, which tells the caller that the item
            // had no effect.
            pOnStatusUpdateListener.onAltProcedure();
        }
    }

    private TimeLineItem boonCreo(final HealthItem pHealthItem) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final EBoons boon1 = pHealthItem.mData.getBoon(1);
                final EBoons boon2 = pHealthItem.mData.getBoon(2);

                // The first boon is always added, with a duration argument of 4, and its name
                // always opens the message.
                CreoMethodsEffects.addBoon(mCreo, boon1, 4);
                String boonString = boon1.getName();

                // The second boon is added, and named in the text, only when it is present, is not
                // NONE and is not already full on the creo.
                if (boon2 != null && !boon2.equals(EBoons.NONE) && !CreoMethodsEffects.isBoonFull(mCreo, boon2)) {
                    CreoMethodsEffects.addBoon(mCreo, boon2, 4);
                    boonString += mRes.getString("and_doubleSpace") + boon2.getName();
                }

                String itemString = mCreo.getName() + mRes.getString("gained") + boonString + "!";

                // The timeline resumes only on touch release, so the sprite update on the next
                // line happens before Return starts.
                ItemCreoScene.changeInfoText(itemString, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mTimeLineHandler.unpauseTimeline();
                    }
                });

                mCreoSceneSprite.updateCreoSpriteInfo();
            }
        };
    }

    private TimeLineItem Return() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Every player panel in the battle scene is refreshed so that new HP, conditions
                // or boons show there; null entries are skipped.
                int arrayLength = mContext.mSceneManager.mBattleScene.mPlayerBattleInfo.size();
                CreoBaseInfoPanel[] array = mContext.mSceneManager.mBattleScene.mPlayerBattleInfo.values().toArray(new CreoBaseInfoPanel[0]);
                for (int i = 0; i < arrayLength; i++) {
                    CreoBaseInfoPanel iMonSprite = array[i];
                    if (iMonSprite != null) {
                        iMonSprite.updateCreoInfo();
                    }
                }
                MyScene lSwitchScene;
                // Sends the player back to the battle when the item was used there, otherwise to
                // the item scene.
                if (mIsBattleScene){
                    lSwitchScene = mContext.mSceneManager.mBattleScene;
                }else{
                    lSwitchScene = mContext.mSceneManager.mItemScene;
                }
                // The switch sequence is created only for its callbacks; the object itself is not
                // kept.
                new SceneSwitchLoadSequence(lSwitchScene, mContext) {
                    @Override
                    public void onSequenceStarted() {
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // Lets the scene switch's own timeline continue, which is separate from
                        // this sequence's mTimeLineHandler.
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                        if (mIsBattleScene){
                            mContext.mSceneManager.mNotificationScene.clearWorldTextBox();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        // Once the switch is done, this sequence's timeline is unpaused so the
                        // handler can move past its last step and run onFinish.
                        mTimeLineHandler.unpauseTimeline();
                    }
                };

            }
        };
    }

    private TimeLineItem HealNPCProcedure(final HealthItem pHealthItem) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Heal type 0 cures conditions only, 1 restores HP only and 2 does both.
                switch (pHealthItem.getHealType(mCreo)) {
                    case 0:
                        mHealStatus = true;
                        break;
                    case 1:
                        mHealHP = true;
                        break;
                    case 2:
                        mHealBoth = true;
                        break;
                }
                String lMonString;
                // The creo is named with a wild or foe prefix, depending on whether the battle is
                // against an NPC.
                if (!mContext.mSceneManager.mBattleScene.isNPCBattle()) {
                    lMonString = mRes.getString("wild_mid") + mCreo.getName();
                } else {
                    lMonString = mRes.getString("foe_mid") + mCreo.getName();
                }
                String healString = mContext.mSceneManager.mBattleScene.getNPC().getName() + mRes.getString("used") + pHealthItem.getName() + mRes.getString("on") +
                        lMonString + "!";

                // The message stays up for a delay of 2.0f, and its listener then moves on to
                // HealNPC.
                mContext.mSceneManager.mBattleScene.showBaseDelayText(healString, 2.0f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mTimeLineHandler.unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem HealNPC(final HealthItem pHealthItem) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                HashMap<EConditions, Integer> lConditionMap = mCreo.mConditions;
                // The health bar animates to the rounded target, and the timeline resumes when it
                // finishes. The creo's HP is set on the next line, truncated instead of rounded,
                // while the animation is still running.
                if (mHealHP) {
                    int HPGain = Math.round(pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP);
                    mCreoInfoSprite.setHealthBarLength(HPGain, true, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mTimeLineHandler.unpauseTimeline();
                        }
                    });
                    CreoMethodsHP.setCurrentHP(mCreo, (int) (pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP));
                } else if (mHealStatus) {

                    //Status Effects are removed
                    if (pHealthItem.getConditionRecovery().equals(EConditions.ALL)) {
                        lConditionMap.clear();
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.BURNED) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_BURNED)) {
                        lConditionMap.remove(EConditions.BURNED);
                        lConditionMap.remove(EConditions.BADLY_BURNED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.CONFUSED)) {
                        lConditionMap.remove(EConditions.CONFUSED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.CHILLED)) {
                        lConditionMap.remove(EConditions.CHILLED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.FRIGHTENED)) {
                        lConditionMap.remove(EConditions.FRIGHTENED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.POISONED) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_POISONED)) {
                        lConditionMap.remove(EConditions.POISONED);
                        lConditionMap.remove(EConditions.BADLY_POISONED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.PARALYZED)) {
                        lConditionMap.remove(EConditions.PARALYZED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.SLEEP)) {
                        lConditionMap.remove(EConditions.SLEEP);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.BLEEDING) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_BLEEDING)) {
                        lConditionMap.remove(EConditions.BLEEDING);
                        lConditionMap.remove(EConditions.BADLY_BLEEDING);
                    }
                    mCreoInfoSprite.updateCreoInfo();
                    // Both branches unpause right away, since condition removal has no animation
                    // to wait for.
                    if (pHealthItem.getConditionRecovery().equals(EConditions.ALL)) {
                        mTimeLineHandler.unpauseTimeline();
                    } else {
                        mTimeLineHandler.unpauseTimeline();
                    }
                } else if (mHealBoth) {
                    // HP is handled as in the HP-only branch, and the timeline resumes from the
                    // health bar's listener. The conditions below are removed meanwhile, with no
                    // separate unpause.
                    int finalHealth = Math.round(pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP);
                    mCreoInfoSprite.setHealthBarLength(finalHealth, true, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mTimeLineHandler.unpauseTimeline();
                        }
                    });
                    CreoMethodsHP.setCurrentHP(mCreo, (int) (pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP));

                    if (pHealthItem.getConditionRecovery().equals(EConditions.ALL)) {
                        lConditionMap.clear();
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.BURNED) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_BURNED)) {
                        lConditionMap.remove(EConditions.BURNED);
                        lConditionMap.remove(EConditions.BADLY_BURNED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.CONFUSED)) {
                        lConditionMap.remove(EConditions.CONFUSED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.CHILLED)) {
                        lConditionMap.remove(EConditions.CHILLED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.FRIGHTENED)) {
                        lConditionMap.remove(EConditions.FRIGHTENED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.POISONED) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_POISONED)) {
                        lConditionMap.remove(EConditions.POISONED);
                        lConditionMap.remove(EConditions.BADLY_POISONED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.PARALYZED)) {
                        lConditionMap.remove(EConditions.PARALYZED);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.SLEEP)) {
                        lConditionMap.remove(EConditions.SLEEP);
                    } else if (pHealthItem.getConditionRecovery().equals(EConditions.BLEEDING) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_BLEEDING)) {
                        lConditionMap.remove(EConditions.BLEEDING);
                        lConditionMap.remove(EConditions.BADLY_BLEEDING);
                    }
                    mCreoInfoSprite.updateCreoInfo();
                }
            }
        };
    }

    private TimeLineItem HealNPCText(final HealthItem pHealthItem) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The item leaves the NPC only in this last step, after the heal has been applied.
                mContext.mSceneManager.mBattleScene.getNPC().removeItem(pHealthItem);
                String lMonString;
                if (!mContext.mSceneManager.mBattleScene.isNPCBattle()) {
                    // Uses the keys "Wild" and "Foe" here, which differ from the "wild_mid" and
                    // "foe_mid" keys in the first announcement.
                    lMonString = mRes.getString("Wild") + mCreo.getName();
                } else {
                    lMonString = mRes.getString("Foe") + mCreo.getName();
                }
                String HealString = lMonString + mRes.getString("was_healed");
                mContext.mSceneManager.mBattleScene.showBaseDelayText(HealString, 2.0f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mTimeLineHandler.unpauseTimeline();
                    }
                });
            }
        };
    }
}
