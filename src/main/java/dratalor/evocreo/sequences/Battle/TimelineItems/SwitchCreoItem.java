package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class SwitchCreoItem extends TimeLineItem {

    private static final String TAG = "SwitchCreoItem";
    protected EvoCreoMain mContext;
    private CreoBattleSprite mOpposingCreo;
    private final BattleScene mScene;
    private TimeLineHandler mCreoSwitchTimeline;
    private final OnStatusUpdateListener mOnStatusUpdateHandler;
    private final LanguagesManager mRes;
    private final boolean mIsDisplay;

    /**
     * The constructor for the timeline to run through the creo switch animation
     * @param pSummonState integer for the summoning state
     * @param pCurrentCreo The current creo that left the battle
     * @param pNextCreo The next creo that will be summoned
     * @param pIsPlayer Returns boolean if the player or the npc summoned
     * @param pIsDisplay whether the switch is shown on screen
     * @param pMain Game's main context
     * @param pOnStatusUpdateListener OnStatusUpdateListener object
     */
    public SwitchCreoItem(int pSummonState,
                          final Creo pCurrentCreo,
                          final Creo pNextCreo,
                          boolean pIsPlayer,
                          boolean pIsDisplay,
                          EvoCreoMain pMain,
                          final OnStatusUpdateListener pOnStatusUpdateListener){

        //initialize variables
        this.mContext = pMain;
        this.mScene = mContext.mSceneManager.mBattleScene;
        this.mRes = pMain.mLanguageManager;
        this.mOnStatusUpdateHandler = pOnStatusUpdateListener;
        this.mIsDisplay = pIsDisplay;


        //if the player is switching, disable touch
        if(pIsPlayer) {
            // Only the player's switch blocks input; onFinish re-enables it in both cases.
            this.mScene.disableTouch();
        }

        // The menu is hidden at construction time, before the timeline starts, whichever side is
        // switching.
        this.mScene.mMenuBox.hideBoxImediate();

        //get opposing creo sprite
        if(!this.mScene.getPlayerCreoSprite().getCreo().equals(pCurrentCreo)) {
            this.mOpposingCreo = this.mScene.getPlayerCreoSprite();
        } else if (!this.mScene.getOpponentCreoInfoSprite().getCreo().equals(pCurrentCreo)) {
            this.mOpposingCreo = this.mScene.getOpponentCreoSprite();
        }

        // pSummonState must be 1 (recall then summon) or 2 (summon only). Any other value leaves
        // mCreoSwitchTimeline null, and both the trait step below and procedure() then use it.
        switch(pSummonState){
            case 1: //switch out the current creo
                // Re-enables touch on finish for both sides, even though touch was only disabled
                // for the player. The listener is called before the timeline is deleted.
                this.mCreoSwitchTimeline = new TimeLineHandler("SwitchCreoItem", false, !pIsDisplay, pMain){

                    @Override
                    public void onFinish() {
                        if(pOnStatusUpdateListener != null)
                            pOnStatusUpdateListener.onFinish();

                        SwitchCreoItem.this.mScene.enableTouch();
                        SwitchCreoItem.this.mCreoSwitchTimeline.deleteTimeline();
                    }
                };

                //1.) Recall message
                this.mCreoSwitchTimeline.add(returnText(pCurrentCreo, pIsPlayer));
                //2.) Recall current Creo
                this.mCreoSwitchTimeline.add(returnAnimation(pIsPlayer));
                //3.) Next summon message
                this.mCreoSwitchTimeline.add(summonText(pNextCreo, pIsPlayer));
                //4.) Summon next Creo
                this.mCreoSwitchTimeline.add(summonCreo(pNextCreo, pIsPlayer));

                break;
            // Summon without recall: no return text or recall animation comes first.
            case 2: //summon only, no recall
                this.mCreoSwitchTimeline = new TimeLineHandler("SwitchCreoItem", false, !pIsDisplay, pMain){

                    @Override
                    public void onFinish() {
                        if(pOnStatusUpdateListener != null)
                            pOnStatusUpdateListener.onFinish();

                        SwitchCreoItem.this.mScene.enableTouch();
                        SwitchCreoItem.this.mCreoSwitchTimeline.deleteTimeline();
                    }
                };
                //1.) Next summon message
                this.mCreoSwitchTimeline.add(summonText(pNextCreo, pIsPlayer));
                //2.) Summon next Creo
                this.mCreoSwitchTimeline.add(summonCreo(pNextCreo, pIsPlayer));
                break;
        }
        //Trait check()
        if(summonTraitBoon(pNextCreo) && pNextCreo.mCurrentHP > 0) {
            if(applyTraitBoon(pNextCreo)){
                EBoons boon = getTraitBoon(pNextCreo.mTraitActive);
                BattlePhase3.BCStatus boonUpgraded;
                // The boon turn count comes from the battle result for the summoned creo's side.
                // The returned status lets the text item tell a new boon from an upgraded one.
                boonUpgraded = CreoMethodsEffects.addBoon(pNextCreo, boon, mScene.getBattleResult().getBoonTurnCount(pNextCreo.mIsPlayer, boon));
                //Trait boon Animation()
                this.mCreoSwitchTimeline.add(traitBoonAnimation(pNextCreo, boon));
                //Trait boon Text()
                this.mCreoSwitchTimeline.add(traitBoonText(pNextCreo,boon,boonUpgraded));
            }
        } else if(summonTraitCondition(pNextCreo) && mOpposingCreo.getCreo().mCurrentHP > 0) {
            if(applyTraitCondition(pNextCreo)){
                EConditions condition = getTraitCondition(pNextCreo.mTraitActive);
                // The condition goes on the opposing creo, with a turn count taken from the battle
                // result for that creo's side.
                BattlePhase3.BCStatus conditionUpgraded;
                //Trait condition effect()
                conditionUpgraded = CreoMethodsEffects.addCondition(mOpposingCreo.getCreo(), condition,mScene.getBattleResult().getConditionTurnCount(mOpposingCreo.getCreo().mIsPlayer, condition));
                //Trait condition Animation()
                this.mCreoSwitchTimeline.add(traitConditionAnimation(pNextCreo, condition));
                //Trait condition Text()
                this.mCreoSwitchTimeline.add(traitConditionText(pNextCreo, condition, conditionUpgraded));
            }
        }
    }

    @Override
    public void procedure() {
        // Nothing is shown or moved until this runs; construction only queues items, apart from
        // the trait effect applied in the constructor.
        mCreoSwitchTimeline.start();
    }

    //region Switch Creo Methods
    /**
     * Adds the text for when a creo is called back
     * @param pCurrentCreo The creo being called back
     */
    private TimeLineItem returnText(final Creo pCurrentCreo, final boolean pIsPlayer){
        return new TimeLineItem() {

            @Override
            public void procedure() {


                // Every item ends by unpausing mCreoSwitchTimeline. When the switch is not
                // displayed, it unpauses at once and skips the text.
                if (!mIsDisplay) {
                    SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                float DELAY = 0.5f;
                // The unpause is scheduled with a delay before the text is shown, so the message
                // stays up for 0.5s before the next step.
                SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline(DELAY);
                String ReturnString;
                // Only the caller's name differs: the opponent user in multiplayer, the NPC
                // otherwise. The player's line is the same in both cases.
                if(SwitchCreoItem.this.mScene.isMultiplayer()){
                    if(pIsPlayer){
                        ReturnString = SwitchCreoItem.this.mRes.getString("Return") + pCurrentCreo.getName() + "!";
                    }else {
                        ReturnString = SwitchCreoItem.this.mScene.mOpponentUser.getName() + SwitchCreoItem.this.mRes.getString("called") + pCurrentCreo.getName() + SwitchCreoItem.this.mRes.getString("back");

                    }
                }else {
                    if(pIsPlayer){
                        ReturnString = SwitchCreoItem.this.mRes.getString("Return") + pCurrentCreo.getName() + "!";
                    }else {
                        ReturnString = SwitchCreoItem.this.mScene.getNPC().getName() + SwitchCreoItem.this.mRes.getString("called") + pCurrentCreo.getName() + SwitchCreoItem.this.mRes.getString("back");

                    }
                }
                SwitchCreoItem.this.mScene.showBaseHoldText(ReturnString);
            }
        };
    }

    /**
     * Adds recall animation and removal of sprites for creo replacement
     * @return The timeline item for calling back the current creo
     */
    private TimeLineItem returnAnimation(final boolean pIsPlayer){
        return new TimeLineItem() {

            @Override
            public void procedure() {

                if (!mIsDisplay) {
                    SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                CreoBattleSprite CurrentCreoSprite;
                final CreoBaseInfoPanel CurrentCreoInfo;
                if(pIsPlayer){
                    CurrentCreoSprite = SwitchCreoItem.this.mScene.getPlayerCreoSprite();
                    CurrentCreoInfo = SwitchCreoItem.this.mScene.getPlayerCreoInfoSprite();
                }else {
                    CurrentCreoSprite = SwitchCreoItem.this.mScene.getOpponentCreoSprite();
                    CurrentCreoInfo = SwitchCreoItem.this.mScene.getOpponentCreoInfoSprite();
                }

                SummonAnimation.ReturnAnimation(SwitchCreoItem.this.mContext, CurrentCreoSprite, SwitchCreoItem.this.mScene.mBattleBackground, new IBattleAnimationListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationFinish() {
                        // The old creo's info panel is removed only after the recall animation
                        // ends, and the next step waits a further 0.15s.
                        float DELAY = 0.15f;
                        SummonAnimation.RemoveCreoInfo(CurrentCreoInfo);
                        SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline(DELAY);
                    }
                });
            }
        };
    }

    /**
     * Adds the summoning text for the creo.
     * @param pNextCreo The creo the new sprite is being generated from.
     * @param pIsPlayer Returns the boolean if player is summoning new creo
     * @return HandlerTimeline item to display the correct text for summoning a new creo to replace another.
     */
    private TimeLineItem summonText(final Creo pNextCreo, final boolean pIsPlayer){
        return new TimeLineItem() {

            @Override
            public void procedure() {

                if (!mIsDisplay) {
                    SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                float DELAY = 0.5f;
                SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline(DELAY);

                String SummonText;

                if(SwitchCreoItem.this.mScene.isMultiplayer()){
                    if(pIsPlayer){
                        Creo opponentCreo = SwitchCreoItem.this.mContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
                        SummonText = SwitchCreoItem.this.mRes.getString("Go") + pNextCreo.getName() + "!";
                        // The casts force float division; integer division would give 0 for any HP
                        // below the total. Example: 20/100 = 0.2 shows Foe_is_weak, 40/100 = 0.4
                        // shows Give_your_all, and 60/100 keeps Go. A total of 0 gives NaN or
                        // infinity, which fails both tests, so Go stays.
                        if (((float)opponentCreo.mCurrentHP/ (float)opponentCreo.mTotalHP) < 0.25f)
                            SummonText = SwitchCreoItem.this.mRes.getString("Foe_is_weak") + pNextCreo.getName() + "!";
                        else if (((float)opponentCreo.mCurrentHP/ (float)opponentCreo.mTotalHP) < 0.50f)
                            SummonText = SwitchCreoItem.this.mRes.getString("Give_your_all") + pNextCreo.getName() + "!";
                    }else {
                        SummonText = SwitchCreoItem.this.mScene.mOpponentUser.getName() + SwitchCreoItem.this.mRes.getString("summoned") + pNextCreo.getName() + SwitchCreoItem.this.mRes.getString("to_fight");
                    }
                }else {
                    if(pIsPlayer){
                        Creo opponentCreo = SwitchCreoItem.this.mContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
                        SummonText = SwitchCreoItem.this.mRes.getString("Go") + pNextCreo.getName() + "!";
                        if (((float)opponentCreo.mCurrentHP/ (float)opponentCreo.mTotalHP) < 0.25f)
                            SummonText = SwitchCreoItem.this.mRes.getString("Foe_is_weak") + pNextCreo.getName() + "!";
                        else if (((float)opponentCreo.mCurrentHP/ (float)opponentCreo.mTotalHP) < 0.50f)
                            SummonText = SwitchCreoItem.this.mRes.getString("Give_your_all") + pNextCreo.getName() + "!";
                    }else {
                        SummonText = SwitchCreoItem.this.mScene.getNPC().getName() + SwitchCreoItem.this.mRes.getString("summoned") + pNextCreo.getName() + SwitchCreoItem.this.mRes.getString("to_fight");
                    }
                }
                SwitchCreoItem.this.mScene.showBaseHoldText(SummonText);
            }
        };
    }

    //region Summon Creo
    /**
     * Summons the creo sprite animation, Creo info animation and reset of basic
     * creo info
     * @param pCreo The creo that is to be summoned in this procedure.
     */
    private TimeLineItem summonCreo(final Creo pCreo, final boolean pIsPlayer){
        return new TimeLineItem() {

            @Override
            public void procedure() {

                // Fires before the sprite lookup and before the display check, so the listener
                // hears about the summon even when it is not shown.
                if(mOnStatusUpdateHandler != null)
                    mOnStatusUpdateHandler.onAltProcedure();

                CreoBattleSprite NextCreoSprite;
                final CreoBaseInfoPanel NextCreoInfo;
                int[] spritePosition;

                if(pIsPlayer){
                    CreoBattleSprite lCreoSprite = null;

                    // The sprite is looked up in three passes: same ID, then same key, then the
                    // first living creo. In the last pass the summoned sprite may belong to a
                    // different creo than pCreo, and the info panel follows that sprite's creo.
                    CreoBattleSprite[] partyCreoSprites = SwitchCreoItem.this.mScene.mPlayerBattleSprites;

                    for(CreoBattleSprite iSprite : partyCreoSprites){
                        if(iSprite != null && iSprite.getCreo().getID().equals(pCreo.getID())){
                            lCreoSprite = iSprite;
                            break;
                        }
                    }
                    if(lCreoSprite == null)
                    {
                        for(CreoBattleSprite iSprite : partyCreoSprites){
                            if(iSprite != null && iSprite.getCreo().getKey().contentEquals(pCreo.getKey())){
                                lCreoSprite = iSprite;
                                break;
                            }
                        }
                    }
                    if(lCreoSprite == null)
                    {
                        //fail safe
                        Gdx.app.log(TAG, "WARNING: Failed to find Creo by ID or Key. Resorting to first living Creo failsafe");
                        for(CreoBattleSprite iSprite : partyCreoSprites){
                            if(iSprite != null && iSprite.getCreo().mCurrentHP > 0){
                                lCreoSprite = iSprite;
                                break;
                            }
                        }
                    }

                    SwitchCreoItem.this.mScene.setPlayerCreoSprite(lCreoSprite);
                    SwitchCreoItem.this.mScene.setPlayerInfoSprite(SwitchCreoItem.this.mScene.mPlayerBattleInfo.get(lCreoSprite.getCreo()));

                    NextCreoSprite = lCreoSprite;
                    NextCreoInfo = SwitchCreoItem.this.mScene.mPlayerBattleInfo.get(lCreoSprite.getCreo());

                    spritePosition = BattleScene.PLAYER_POSITION;
                }else {
                    CreoBattleSprite lCreoSprite = null;
                    CreoBattleSprite[] oppCreoSprites = SwitchCreoItem.this.mScene.mOppBattleSprites;
                    // There is no break, so when several sprites are equalTo pCreo, the last one
                    // wins.
                    for(CreoBattleSprite iSprite : oppCreoSprites){
                        if(iSprite != null && iSprite.getCreo().equalTo(pCreo))
                            lCreoSprite = iSprite;
                    }

                    SwitchCreoItem.this.mScene.setOpponentCreoSprite(lCreoSprite);
                    // On failure, this branch logs the five opponent slots and the lookup inputs,
                    // then searches again by ID. It reads oppCreoSprites[0..4], so the array needs
                    // at least five entries.
                    try {
                        SwitchCreoItem.this.mScene.setOpponentInfoSprite(SwitchCreoItem.this.mScene.mOppBattleInfo.get(lCreoSprite.getCreo()));

                    } catch (Exception e) {
                        //CrashLog
                        String [] opp = {null,null,null,null,null};
                        String [] oppKey = new String[5];
                        String [] oppID = new String[5];

                        int oppNull = 0;
                        for(int i = 0;i < oppID.length;i++){
                            CreoBattleSprite iSprite = oppCreoSprites[i];
                            if(iSprite != null) {
                                oppNull++;
                                opp[i] = iSprite.getCreo().toString();
                                oppID[i] = iSprite.getCreo().getName();
                                oppKey[i] = iSprite.getCreo().getKey();
                            }
                        }

                        SwitchCreoItem.this.mContext.mFacade.logMessage(TAG, "Map ID: "+SwitchCreoItem.this.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex()+" is NPC battle: " + SwitchCreoItem.this.mScene.isNPCBattle() + " NPC ID: " + ((SwitchCreoItem.this.mScene.getNPC() != null) ? SwitchCreoItem.this.mScene.getNPC().getNPC_ID(): ""));
                        SwitchCreoItem.this.mContext.mFacade.logMessage(TAG, " opp1 ID: " + oppID[0] + " key: " + oppKey[0] + " opp: " + opp[0]);
                        SwitchCreoItem.this.mContext.mFacade.logMessage(TAG, " opp2 ID: " + oppID[1] + " key: " + oppKey[1] + " opp: " + opp[1]);
                        SwitchCreoItem.this.mContext.mFacade.logMessage(TAG, " opp3 ID: " + oppID[2] + " key: " + oppKey[2] + " opp: " + opp[2]);
                        SwitchCreoItem.this.mContext.mFacade.logMessage(TAG, " opp4 ID: " + oppID[3] + " key: " + oppKey[3] + " opp: " + opp[3]);
                        SwitchCreoItem.this.mContext.mFacade.logMessage(TAG, " opp5 ID: " + oppID[4] + " key: " + oppKey[4] + " opp: " + opp[4]);
                        SwitchCreoItem.this.mContext.mFacade.sendExceptionMessage(TAG, "Opp info: " + SwitchCreoItem.this.mScene.mOppBattleInfo + " lCreoSprite: "+lCreoSprite+" opp sprites that are not null: " + oppNull + " pNextCreo " + pCreo + " pNextCreo.getKey() " + pCreo.getKey() + " pNextCreo.getID: " + pCreo.getID(), e);
                        //try again
                        for(CreoBattleSprite iSprite : oppCreoSprites){
                            if(iSprite != null && iSprite.getCreo().getID().equals(pCreo.getID())) {
                                lCreoSprite = iSprite;
                                break;
                            }
                        }
                        SwitchCreoItem.this.mScene.setOpponentCreoSprite(lCreoSprite);
                        SwitchCreoItem.this.mScene.setOpponentInfoSprite(SwitchCreoItem.this.mScene.mOppBattleInfo.get(lCreoSprite.getCreo()));
                    }

                    NextCreoSprite = lCreoSprite;
                    NextCreoInfo = SwitchCreoItem.this.mScene.mOppBattleInfo.get(lCreoSprite.getCreo());

                    spritePosition = BattleScene.OPPONENT_POSITION;
                    // Runs for every opponent summon, including switches that are not displayed.
                    SwitchCreoItem.this.mContext.mSaveManager.addCreoData(NextCreoSprite.getCreo().getID(),false);
                }

                // The sprite, panel selection and info refresh come before the display check, so
                // the scene state is correct even for hidden switches.
                NextCreoInfo.updateCreoInfo();

                if (!mIsDisplay) {
                    SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                // No listener here; the timeline moves on only when the info panel intro finishes.
                SummonAnimation.IntroSummon(SwitchCreoItem.this.mContext, SwitchCreoItem.this.mContext.mSceneManager.mBattleScene.mMidground, NextCreoSprite, spritePosition, SwitchCreoItem.this.mScene.mBattleBackground ,null);

                SummonAnimation.IntroCreoInfo(SwitchCreoItem.this.mContext,NextCreoInfo, pIsPlayer, new IBattleAnimationListener() {
                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationFinish() {
                        // The panel is hidden once its intro finishes, then the next item follows
                        // after 0.5s.
                        NextCreoInfo.hidePanel();

                        float DELAY = 0.5f;
                        SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline(DELAY);
                    }
                });
            }
        };
    }
    //endregion
    //endregion

    //region Condition Trait
    /**
     * Condition trait animation for switch creo procedure for condition traits.
     *
     * @param pCondition the condition of the trait
     * @param pNextCreo  the creo with the condition trait
     * @return Switch creo procedure when condition trait is triggered
     */
    private TimeLineItem traitConditionAnimation(final Creo pNextCreo, final EConditions pCondition) {
        return new TimeLineItem() {

            @Override
            public void procedure() {

                if (!mIsDisplay) {
                    SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                //default to the opponent's info panel
                CreoBaseInfoPanel opposingCreoInfo = SwitchCreoItem.this.mScene.getOpponentCreoInfoSprite();

                //use the player's info panel if the summoned creo is not the player's
                if(!SwitchCreoItem.this.mScene.getPlayerCreoSprite().getCreo().equals(pNextCreo)) {
                    opposingCreoInfo = SwitchCreoItem.this.mScene.getPlayerCreoInfoSprite();
                }

                opposingCreoInfo.updateCreoInfo();

                // The condition animation plays on mOpposingCreo, the side picked in the
                // constructor.
                pCondition.doAnimation(SwitchCreoItem.this.mOpposingCreo, SwitchCreoItem.this.mContext);

                float DELAY = 0.5f;
                SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline(DELAY);
            }
        };
    }


    /**
     * Condition trait text for switch creo procedure for condition traits.
     *
     * @param pOpposingCreo      the creo with the condition trait
     * @param pCondition         the condition of the trait
     * @param pConditionUpgraded the status of the added condition
     * @return Switch creo procedure when condition trait is triggered
     */
    private TimeLineItem traitConditionText(final Creo pOpposingCreo, final EConditions pCondition, final BattlePhase3.BCStatus pConditionUpgraded) {
        // pNextCreo is passed as ConditionTextItem's creo. Its finish callback resumes this
        // timeline, so the text item must call onFinish for the switch to continue.
        return new ConditionTextItem(pOpposingCreo, pCondition, pConditionUpgraded, mIsDisplay, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline();
            }
        });
    }
    //endregion

    //region Boon trait
    /**
     * Summon boon trait Animation for switch creo procedure
     *
     * @param pNextCreo the creo with the boon trait
     * @param pBoons    the boon of the trait
     * @return Timeline item for trait boon animation
     */
    private TimeLineItem traitBoonAnimation(final Creo pNextCreo, final EBoons pBoons) {
        return new TimeLineItem() {

            @Override
            public void procedure() {

                if (!mIsDisplay) {
                    SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                // Starts from the player's sprite and panel, and switches to the opponent's when
                // the summoned creo is not the player's current one. summonCreo has already set
                // the current sprites.
                CreoBaseInfoPanel summonedCreoInfo = SwitchCreoItem.this.mScene.getPlayerCreoInfoSprite();
                CreoBattleSprite summonedCreo = SwitchCreoItem.this.mScene.getPlayerCreoSprite();

                //use the opponent's sprite and panel if the summoned creo is not the player's
                if (!SwitchCreoItem.this.mScene.getPlayerCreoSprite().getCreo().equals(pNextCreo)) {
                    summonedCreoInfo = SwitchCreoItem.this.mScene.getOpponentCreoInfoSprite();
                    summonedCreo = SwitchCreoItem.this.mScene.getOpponentCreoSprite();
                }

                summonedCreoInfo.updateCreoInfo();

                pBoons.doAnimation(summonedCreo, SwitchCreoItem.this.mContext);

                float DELAY = 0.5f;
                SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline(DELAY);
            }
        };
    }

    /**
     * Summon boon trait text for switch creo procedure.
     *
     * @param pNextCreo      the creo with the boon trait
     * @param pBoons         the boon of the trait
     * @param pBoonUpgraded   the status of the added boon
     * @return Timeline item for trait boon text
     */
    private TimeLineItem traitBoonText(final Creo pNextCreo, final EBoons pBoons, final BattlePhase3.BCStatus pBoonUpgraded) {
        // The finish callback resumes this timeline, so BoonTextItem must call onFinish for the
        // switch to end.
        return new BoonTextItem(pNextCreo, pBoons, pBoonUpgraded, mIsDisplay, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                SwitchCreoItem.this.mCreoSwitchTimeline.unpauseTimeline();
            }
        });
    }
    //endregion

    //region Trait Checks
    /**
     * returns whether creo has summon traits that cause conditions
     *
     * @param pCreo creo to check for summon traits that cause conditions
     * @return true if creo has summon traits that cause conditions
     */
    private boolean summonTraitCondition(Creo pCreo) {
        // This list must match applyTraitCondition and getTraitCondition. A trait added here but
        // not in getTraitCondition would pass a null condition to addCondition.
        switch (pCreo.mTraitActive) {
            case SMOKE_SCREEN:
            case HEATWAVE:
            case CALTROPS:
            case FREEZER:
            case REND:
            case CLAMOR:
            case DISTRACT:
            case STUPEFY:
                return true;
        }
        return false;
    }

    private boolean applyTraitCondition(Creo pCreo){
        int conditionChance;
        switch (pCreo.mTraitActive) {
            case SMOKE_SCREEN:
            case HEATWAVE:
            case CALTROPS:
            case FREEZER:
            case REND:
            case CLAMOR:
            case DISTRACT:
            case STUPEFY:
                conditionChance = 100;
                break;
            default:
                conditionChance = 0;
                break;
        }
        // Every listed trait has a chance of 100, so it triggers whenever the stored roll is below
        // 100. Unlisted traits get 0 and never trigger. The roll is read from the battle result,
        // not rolled here.
        int roll = mScene.getBattleResult().getSummonTraitConditionTriggered(pCreo.mIsPlayer, pCreo.mTraitActive);
        return roll < conditionChance;
    }

    /**
     * returns whether creo has trait that causes boons
     *
     * @param pCreo creo to check for summon traits that cause boons
     * @return true if creo has summot traits that cause boons
     */
    private boolean summonTraitBoon(Creo pCreo) {
        // This list must match applyTraitBoon and getTraitBoon. A trait missing from getTraitBoon
        // would yield a null boon.
        switch (pCreo.mTraitActive) {
            case DETER:
            case POTENTIAL:
            case ACUTE:
            case CORE:
                return true;
        }
        return false;
    }

    private boolean applyTraitBoon(Creo pCreo){
        int boonChance;
        switch (pCreo.mTraitActive) {
            case DETER:
            case POTENTIAL:
            case ACUTE:
            case CORE:
                boonChance = 100;
                break;
            default:
                boonChance = 0;
                break;
        }
        // Same rule as applyTraitCondition: listed traits trigger when the stored roll is below
        // 100.
        int roll = mScene.getBattleResult().getSummonTraitBoonTriggered(pCreo.mIsPlayer, pCreo.mTraitActive);
        return roll < boonChance;
    }

    /**
     * returns the condition the trait causes when triggered
     *
     * @param pTrait the trait of the creo
     * @return the condition caused by the summon trait
     */
    private EConditions getTraitCondition(ECreo_Traits pTrait) {
        switch (pTrait) {
            case SMOKE_SCREEN:
                return EConditions.BLINDED;
            case HEATWAVE:
                return EConditions.BURNED;
            case CALTROPS:
                return EConditions.BLEEDING;
            case FREEZER:
                return EConditions.CHILLED;
            case REND:
                return EConditions.VULNERABLE;
            case CLAMOR:
                return EConditions.FRIGHTENED;
            case DISTRACT:
                return EConditions.CONFUSED;
            case STUPEFY:
                return EConditions.PARALYZED;
        }
        // Only reached for traits outside the summon-condition list, which the constructor never
        // passes in.
        return null;
    }

    private EBoons getTraitBoon(ECreo_Traits pTrait) {
        switch (pTrait) {
            case DETER:
                return EBoons.SHELL;
            case POTENTIAL:
                return EBoons.POWER;
            case ACUTE:
                return EBoons.AGILITY;
            case CORE:
                return EBoons.FOCUS;
        }
        // Only reached for traits outside the summon-boon list, which the constructor never passes
        // in.
        return null;
    }
    //endregion
}
