/*
 * Drives the player's overworld sprite and the per-step rules tied to its movement. Each waypoint
 * start counts a step, adjusts Creo loyalty and applies REGEN healing. Each waypoint finish
 * re-aims the guide arrow, counts down to a SEARCH item roll, checks every NPC's sight line and
 * rolls for a wild encounter, then calls the parent. Encounters are gated by the
 * free-for-encounter flag, which the first successful trigger clears. The sprite also owns a
 * floating XP label and a guide arrow as child actors.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sequences.World.ItemDiscoverSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.Handler.InteractHandler;
import dratalor.evocreo.util.RandomCollection;

import java.util.ArrayList;

public class PlayerWorldSprite extends TrailingWorldSprite {

    protected final static String TAG = PlayerWorldSprite.class.getSimpleName();
    private static final int PLAYER_Z_INDEX = 2;
    private static final int ABILITY_TRIGGER = 10;

    private InteractHandler mInteractHandler;
    private RandomCollection<EItem_ID> mDiscoverItemList;
    /**
     * Waypoint finishes left before the next discovery roll. It starts at 5, so the first roll
     * comes on the sixth finish (5, 4, 3, 2, 1, then 0 triggers).
     */
    private int mStepsToTriggerAbility;
    private final ShiftLabel mXPLabel;
    /**
     * Steps taken by this sprite; REGEN heals when the count is a multiple of 10.
     */
    private int mSteps = 0;
    private final AnimatedImage mGuideArrow;
    private boolean mGuideArrowVisible;
    /**
     * While true, setGuideArrowEnabled ignores its calls.
     */
    private boolean enablingBlocked;
    /**
     * Set by updateGuideArrow from the next hint and read by hasDestination.
     */
    private Vector2 destinationLocation;

    public PlayerWorldSprite(final float pX,
                             final float pY,
                             final TextureRegion[] pTextureRegion,
                             final EvoCreoMain pMain) {
        super(pX,
                pY,
                pTextureRegion,
                pMain);

        mDiscoverItemList = setupDiscoveredItem();
        mStepsToTriggerAbility = 5;

        final Label.LabelStyle style = new Label.LabelStyle();
        style.font = pMain.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_XP_BLUE;
        mXPLabel = new ShiftLabel("",
                style,
                pMain);
        mXPLabel.setFontScale(1f);
        addActor(mXPLabel);
        mXPLabel.setPosition((int) (getWidth() / 2f - mXPLabel.getWidth() / 2f),
                mAnimatedImage.getHeight() * .85f);
        // The label takes no touches and is drawn behind the sprite's other children.
        mXPLabel.setTouchable(Touchable.disabled);
        mXPLabel.toBack();

        mGuideArrow = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        mGuideArrow.play(5);
        // mGuideArrowVisible is still false here, so the arrow starts hidden until
        // setGuideArrowEnabled below applies the saved option.
        mGuideArrow.setVisible(mGuideArrowVisible);
        addActor(mGuideArrow);

        updateGuideArrow();
        Gdx.app.log(TAG, "mContext.mSaveManager.GUIDE_OPTION "+mContext.mSaveManager.GUIDE_OPTION);
        setGuideArrowEnabled(mContext.mSaveManager.GUIDE_OPTION.equals(SettingsMenuSprite.ESwitch.ON));
    }

    @Override
    public void delete() {
        if (mDiscoverItemList != null) {
            mDiscoverItemList.clear();
        }
        mDiscoverItemList = null;
        mInteractHandler = null;
        super.delete();
    }

    @Override
    public void onPathWaypointStarted(final EvoCreoMain pMain,
                                      final int pWaypointIndex) {
        // The step is counted before updateAbility runs, so the first REGEN heal lands on step 10.
        mSteps++;
        super.onPathWaypointStarted(pMain,
                pWaypointIndex);
        updateLoyalty();
        updateAbility();
    }

    @Override
    public void onPathWaypointFinished(final EvoCreoMain pMain,
                                       final int pWaypointIndex) {
        if (mContext.mSaveManager.GUIDE_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            updateGuideArrow();
        }

        // At 0 the countdown is reset to 100-199 and a discovery roll is made. Each party Creo
        // with SEARCH active adds 150 against a roll of 0-99, so with one SEARCH member every roll
        // succeeds.
        if (mStepsToTriggerAbility == 0) {
            resetStepCounter();
            final Creo[] partyArray = mContext.mSaveManager.PLAYER_CREO_PARTY;
            int itemDiscoverChance = 0;
            final int partyLength = partyArray.length;
            for (int i = 0; i < partyLength; i++) {
                if (partyArray[i] != null &&
                        partyArray[i].mAbilityActive.equals(ECreo_Abilities.SEARCH)) {
                    itemDiscoverChance += 150;
                }
            }
            if (itemDiscoverChance > 0) {
                final int roll = EvoCreoMain.mRandom.nextInt(100);
                if (roll < itemDiscoverChance) {
                    new ItemDiscoverSequence(mDiscoverItemList.next(),
                            mContext);
                }
            }
        } else {
            mStepsToTriggerAbility--;
        }

        // The size is read once. Every NPC is checked, but the first match clears the player's
        // free flag, so the later NPCs and the wild roll fail their checks.
        final int NPCSize = mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().size();
        for (int i = 0; i < NPCSize; i++) {
            final NPCWorldSprite iNPCSprite = mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().get(i);
            if (iNPCSprite.isNPCEncounter(this)) {
                new EncounterSequence(this,
                        iNPCSprite,
                        mContext.mSceneManager.mWorldScene.getNPCMapLoader(),
                        mTMXMapLoader.getTMXMap(),
                        mContext);
            }
        }
        // Wild encounters are skipped while SONIC_WARD_ENABLED is set and only happen on maps
        // listed in VISITED_MAPS.
        if (!mContext.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED) {
            if (mContext.mSaveManager.VISITED_MAPS.contains(mTMXMapLoader.getMapIndex())) {
                wildEncounter(mTMXMapLoader);
            }
        }
        // The parent runs last, after every encounter check for this waypoint.
        super.onPathWaypointFinished(pMain,
                pWaypointIndex);
    }

    @Override
    public void onPathFinished(final EvoCreoMain pMain) {
        super.onPathFinished(pMain);
    }

    @Override
    public int getZIndex() {
        return super.getZIndex() + PLAYER_Z_INDEX;
    }

    @Override
    public boolean getIsPlayer() {
        return true;
    }

    public void setGuideArrowEnabled(final boolean pEnable) {
        // A blocked call changes neither the stored flag nor the actor.
        if (enablingBlocked) { return; }
        mGuideArrowVisible = pEnable;
        mGuideArrow.setVisible(pEnable);
    }

    private void wildEncounter(final TMXMapLoader pTMXMapLoader) {
        final ArrayList<TiledMapTileLayer.Cell> lWildEncounterTiles = pTMXMapLoader.getWildEncounterTiles();
        // Uses the third location tile, like the NPC sight scan, and needs the player centered and
        // not claimed.
        if (lWildEncounterTiles.contains(getLocationTiles()[2]) &&
                isCentered() &&
                isFreeForEncounter()) {

            final int zone = mContext.mSceneManager.mWorldScene.getZone();

            // The rate is per thousand: a rate of 50 succeeds on rolls 0-49 out of 0-999, a 5%
            // chance per qualifying step.
            final int lChance = EvoCreoMain.mRandom.nextInt(1000);
            final int lWildEncounterRate = mContext.mWildEncounterManager.getWildEncounterChance(pTMXMapLoader.getMapIndex(),
                    zone);
            if (lChance < lWildEncounterRate) {
                // Claims the player before the sequence starts, so NPC checks on later steps do
                // not overlap it.
                setIsFreeForEncounter(false);
                new EncounterSequence(this,
                        mContext.mWildEncounterManager.getWildEncounterCreoList(pTMXMapLoader.getMapIndex(),
                                zone).next(),
                        pTMXMapLoader,
                        mContext);
            }
        }
    }

    /**
     * Built once per sprite and used for every discovery; each item is added with an integer, from
     * 50 down to 1, that next() uses when picking.
     */
    private RandomCollection<EItem_ID> setupDiscoveredItem(){
        final RandomCollection<EItem_ID> discoverItem = new RandomCollection<EItem_ID>();
        discoverItem.add(EItem_ID.SHEFFA_DROP,50);
        discoverItem.add(EItem_ID.SHEFFA_VIAL,40);
        discoverItem.add(EItem_ID.SHEFFA_ORB,30);
        discoverItem.add(EItem_ID.SHEFFA_STARK,20);
        discoverItem.add(EItem_ID.PHOENIX_DROP,10);
        discoverItem.add(EItem_ID.PHOENIX_VIAL,5);
        discoverItem.add(EItem_ID.PHOENIX_ORB,1);
        discoverItem.add(EItem_ID.BOTA_VIAL,50);
        discoverItem.add(EItem_ID.BOTA_ORB,45);
        discoverItem.add(EItem_ID.BOTA_STARK,40);
        discoverItem.add(EItem_ID.ATACAR_STARK,20);
        discoverItem.add(EItem_ID.NIMAH_STARK,20);
        discoverItem.add(EItem_ID.LINK,50);
        discoverItem.add(EItem_ID.FLUX_LINK,30);
        discoverItem.add(EItem_ID.PORT_LINK,30);
        discoverItem.add(EItem_ID.DOMINUS_LINK,1);
        discoverItem.add(EItem_ID.TOME_OF_FIRE,10);
        discoverItem.add(EItem_ID.TOME_OF_WATER,10);
        discoverItem.add(EItem_ID.TOME_OF_EARTH,10);
        discoverItem.add(EItem_ID.TOME_OF_AIR,10);
        discoverItem.add(EItem_ID.TOME_OF_ELECTRICITY,10);
        discoverItem.add(EItem_ID.TOME_OF_NATURE,10);
        discoverItem.add(EItem_ID.TOME_OF_LIGHT,10);
        discoverItem.add(EItem_ID.TOME_OF_DARKNESS,10);
        discoverItem.add(EItem_ID.TOME_OF_NORMALITY,10);
        discoverItem.add(EItem_ID.TOME_OF_HELLFIRE,1);
        discoverItem.add(EItem_ID.TOME_OF_DIVINITY,1);
        discoverItem.add(EItem_ID.TOME_OF_GALE,1);
        discoverItem.add(EItem_ID.TOME_OF_THE_JUNGLE,1);
        discoverItem.add(EItem_ID.TOME_OF_THE_MOUNTAIN,1);
        discoverItem.add(EItem_ID.TOME_OF_THE_ORDINARY,1);
        discoverItem.add(EItem_ID.TOME_OF_THE_STORM,1);
        discoverItem.add(EItem_ID.TOME_OF_THE_TSUNAMI,1);
        discoverItem.add(EItem_ID.TOME_OF_THE_VOID,1);

        return discoverItem;
    }

    private void resetStepCounter(){
        final int stepBase = 100;
        // Gives 100 to 199 waypoint finishes before the next roll.
        final int stepRandom = EvoCreoMain.mRandom.nextInt(100);
        mStepsToTriggerAbility = stepBase + stepRandom;
    }

    /**
     * Runs on every step: each party Creo gets setLoyalty with 1, and each stored Creo gets it
     * with -1. Null entries are skipped.
     */
    private void updateLoyalty(){
        final Creo[] partyArray = mContext.mSaveManager.PLAYER_CREO_PARTY;
        final ArrayList<Creo> storageArray = mContext.mSaveManager.PLAYER_CREO_STORAGE;
        final int partyLength = partyArray.length;
        for (int i = 0 ; i < partyLength ; i++){
            if (partyArray[i] != null) {
                CreoMethodsEffects.setLoyalty(partyArray[i],
                        1);
            }
        }
        final int storageLength = storageArray.size();
        for (int i = 0 ; i < storageLength ; i++){
            if (storageArray.get(i) != null) {
                CreoMethodsEffects.setLoyalty(storageArray.get(i),
                        -1);
            }
        }
    }

    private void updateAbility(){
        final Creo[] partyArray = mContext.mSaveManager.PLAYER_CREO_PARTY;
        final int partyLength = partyArray.length;
        for (int i = 0 ; i < partyLength ; i++){
            if (partyArray[i] != null && mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.REGEN)) {
                // Fainted Creo (0 HP) are not healed; the others gain 1 HP on steps 10, 20, 30 and
                // so on. The pre-increment writes mCurrentHP before setCurrentHP receives the new
                // value.
                if (partyArray[i].mCurrentHP > 0 &&
                        mSteps % 10 == 0) {
                    CreoMethodsHP.setCurrentHP(partyArray[i],
                            ++partyArray[i].mCurrentHP);
                }
            }
        }
    }

    private void updateGuideArrow(){
        final boolean onTargetMap = EHint.onTargetMap(EHint.getNextHintID(mContext),
                mContext);

        // A failure while reading the destination is printed and ignored, so the arrow is still
        // aimed below.
        try{
            destinationLocation = EHint.getNextHintID(mContext).getDestinationLocation();
            if (mContext.mSceneManager.mWorldScene.getTMXMapLoader() != null && destinationLocation != null) {
                destinationLocation.equals(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
            }
        }catch (Exception e){
            e.printStackTrace(System.err);
        }

        // The third argument is true when the player is off the target map.
        final EDirections pathDir = EHint.getDirectionToNextTask(EHint.getNextHintID(mContext),
                this,
                !onTargetMap,
                mContext);

        // Offsets are local to the sprite. UP places the arrow at (8, 30), DOWN at (8, -10), LEFT
        // at (-5, 9) and RIGHT at (21, 9), rotated 180, 0, 270 and 90 degrees respectively. Any
        // other direction leaves the arrow as it was.
        final int top = 30;
        final int bottom = -10;
        final int left = -5;
        final int right = 16;
        switch (pathDir){
            case UP:
                mGuideArrow.setPosition(right * .5f,
                        top);
                mGuideArrow.setRotation(180);
                break;
            case DOWN:
                mGuideArrow.setPosition(right * .5f,
                        bottom);
                mGuideArrow.setRotation(0);
                break;
            case LEFT:
                mGuideArrow.setPosition(left,
                        top * .3f);
                mGuideArrow.setRotation(270);
                break;
            case RIGHT:
                mGuideArrow.setPosition(right + 5,
                        top * .3f);
                mGuideArrow.setRotation(90);
                break;
        }
    }

    public void setInteractHandler(final NPCMapLoader pNPCLoader,
                                   final TMXMapLoader pTMXMapLoader) {
        // Replaces any earlier handler; getInteractHandler returns null until this has run.
        mInteractHandler = new InteractHandler(this,
                pNPCLoader,
                pTMXMapLoader,
                mContext);
    }

    public InteractHandler getInteractHandler() {
        return mInteractHandler;
    }

    public void setTMXMapLoader(final TMXMapLoader pTMXMapLoader) {
        // Changes the loader used for later wild-encounter tiles and the visited-map check.
        mTMXMapLoader = pTMXMapLoader;
    }

    public void applyExploreXP(final EMap_ID pExploredMap) {
        // PlayerMethods.applyExploreXP's return value is shown as the amount gained.
        showEXPGained(PlayerMethods.applyExploreXP(pExploredMap,
                mContext));
    }

    public void showEXPGained(final int pAddedEXP) {
        mXPLabel.setText("+" + pAddedEXP);
        mXPLabel.setVisible(true);
        // Re-centered with getPrefWidth, which follows the new text, and started at half the
        // animation's height.
        mXPLabel.setPosition((int) (getWidth() / 2f - mXPLabel.getPrefWidth() / 2f),
                mAnimatedImage.getHeight() * .5f);
        // Rises by 60% of the animation height over 1.75 seconds with exp5Out easing, then hides
        // itself.
        mXPLabel.addAction(Actions.sequence(Actions.moveBy(0,
                        mAnimatedImage.getHeight() * .6f,
                        1.75f,
                        Interpolation.exp5Out),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mXPLabel.setVisible(false);
                    }
                })));
    }

    public boolean hasDestination() {
        // False until updateGuideArrow stores a non-null destination.
        return destinationLocation != null;
    }

    public void setEnablingBlocked(boolean enablingBlocked) {
        this.enablingBlocked = enablingBlocked;
    }
}
