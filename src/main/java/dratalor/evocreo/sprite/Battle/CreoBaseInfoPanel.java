/*
 * Builds the battle display panel for one creature. It shows a console image with rank stars, a
 * health bar and an HP button, plus a name tag holding the name, level and HP labels, and badges
 * for the creature's active conditions and boons. The constructor builds one badge per condition
 * and boon value up front and keeps them in maps. The attach methods pick the badges matching the
 * creature, sort them by remaining turns and lay them out, while the remove methods hide and drop
 * the ones the creature has lost; updateCreoInfo runs remove and then attach so the badges follow
 * the creature's state. An invisible touch actor reveals both sides' panels on drag or release and
 * hides the info box when the pointer leaves it, and subclasses supply reveal, hide and location
 * behaviour. dispose nulls the fields, so methods that read them fail once it has run.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.Special.BoonButton;
import dratalor.evocreo.menu.Button.Special.ConditionButton;
import dratalor.evocreo.menu.Button.Special.ElementButton;
import dratalor.evocreo.menu.Button.Special.HPButton;
import dratalor.evocreo.menu.Button.Special.NameButton;
import dratalor.evocreo.util.Comparator.SortBoonsByRemainingTurns;
import dratalor.evocreo.util.Comparator.SortConditionsByRemainingTurns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Abstract base: subclasses decide where the panel and name tag sit when stored or revealed and
 * how hiding is timed, while this class owns the shared widgets and badge bookkeeping.
 */
public abstract class CreoBaseInfoPanel extends GroupImage {
    protected static final String TAG = CreoBaseInfoPanel.class.getSimpleName();
    protected static final float INFO_PANEL_SCALE = 0.75f;
    public static final float EXP_MAX_SCALE = 1.0f;
    protected static final float PANEL_MOVE_DURATION = 0.5f;
    protected static final float PANEL_HIDE_DELAY = 4.0f;
    protected static final float PANEL_DEFAULT_HIDE_DELAY = 0.5f;
    
    protected EvoCreoMain mContext;
    protected HealthBar mHPBar;
    protected ShiftLabel mMonNameText;
    protected ShiftLabel mMonLevelText;
    protected Creo mCreo;
    /**
     * Holds one badge for each condition value except NONE and ALL. Badges are built once in the
     * constructor and reused, and they appear on screen only while listed in
     * mConditionSpritesAttached.
     */
    private HashMap<EConditions, ConditionButton> mConditionSprites;
    /**
     * Lists the condition badges currently shown, in display order after sorting by remaining
     * turns. Each entry is the same object held in mConditionSprites.
     */
    private ArrayList<ConditionButton> mConditionSpritesAttached;
    /**
     * Holds one badge for each boon value except NONE, built once and reused like the condition
     * badges.
     */
    private HashMap<EBoons, BoonButton> mBoonSprites;
    /**
     * Lists the boon badges currently shown, sorted by remaining turns. Entries are shared with
     * mBoonSprites.
     */
    private ArrayList<BoonButton> mBoonSpritesAttached;
    /**
     * Invisible hit area that carries the panel's touch listener; hiding it through
     * setDisableTouch turns panel input off.
     */
    protected Actor mTouchEntity;
    /**
     * Collects the panel's buttons: every badge added in the constructor, the name tag and the HP
     * button. The attach and remove methods add and drop shown badges here.
     */
    public ArrayList<IMenuButton> mPanelButtons = new ArrayList<>();
    protected NameButton mNameButton;
    protected HPButton mHPButton;
    /**
     * Picks the left-side console and nametag textures and the mirrored star, badge and element
     * positions.
     */
    protected boolean mIsPlayer;
    protected ShiftLabel mCurrentHPText;
    protected ShiftLabel mTotalHPText;
    protected IUpdateHandler mHPUpdateHandler;
    public CreoInfoBox mCreoInfoBox;
    
    /**
     * Needs the battle scene and asset manager on pMain to be ready, because the name tag is added
     * straight to the battle scene's main stage rather than to this group.
     */
    public CreoBaseInfoPanel(Creo pCreo, final CreoInfoBox pCreoInfoBox, boolean pIsPlayer, final EvoCreoMain pMain){
        super(pIsPlayer ? pMain.mAssetManager.mBattleAssets.mBattleTexture.get("battle_console_left") : pMain.mAssetManager.mBattleAssets.mBattleTexture.get("battle_console_right"), pMain);
        mContext = pMain;
        mCreo = pCreo;
        mIsPlayer = pIsPlayer;
        mCreoInfoBox = pCreoInfoBox;

        TextureRegion nameTexture = (mIsPlayer) ?
                pMain.mAssetManager.mBattleAssets.mBattleTexture.get("creo_nametag_Left") :
                pMain.mAssetManager.mBattleAssets.mBattleTexture.get("creo_nametag_Right");
        
        mNameButton = new NameButton(nameTexture, this, pCreo, pMain);
        // The name tag starts offset by its own negative size and hidden.
        mNameButton.setPosition(-mNameButton.getWidth(), -mNameButton.getHeight());
        pMain.mSceneManager.mBattleScene.mSceneMainStage.addActor(mNameButton);
        mNameButton.setVisible(false);

        int rankY = 4;
        int rankSpace = 8;
        // Adds one animated star per rank, up to ten, stacked upward 8 units apart from y 4. For
        // example, rank 3 gives stars at y 4, 12 and 20. The first seven use the small star, so
        // only ranks 8 to 10 add large stars.
        for (int i = 0; i < 10; i++) {
            if (i+1 <= pCreo.getRank()) {
                TextureRegion[] texture = (i < 7) ?
                        mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("Rank star small") : 
                        mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("Rank star");
                AnimatedImage star = new AnimatedImage(texture);
                star.play(9);
                star.setY(rankY + (rankSpace * i));
                // Player stars sit at x 38 and opponent stars at the left edge.
                star.setX(pIsPlayer ? 38f : 0f);
                addActor(star);
            }
        }
        
        mHPButton = new HPButton(0, 0, this, pCreo, pMain);
        mTouchEntity = new Actor();
        // The hit area is 1.5 times the panel width and 5 units taller. Placed at y -5, it spans
        // from 5 below the panel up to the panel's top.
        mTouchEntity.setSize(getWidth()*1.5f, getHeight() + 5);
        mTouchEntity.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so this actor goes on to receive the drag and
                // touch-up events.
                return true;
            }
            
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Dragging reveals both the player and opponent panels, each looked up from the
                // battle scene and null-checked first.
                CreoPlayerInfoPanel playerInfo = pMain.mSceneManager.mBattleScene.getPlayerCreoInfoSprite();
                CreoOpponentInfoPanel opponentInfo = pMain.mSceneManager.mBattleScene.getOpponentCreoInfoSprite();
                if(playerInfo != null) {
                    playerInfo.revealPanel();
                }
                if(opponentInfo != null) {
                    opponentInfo.revealPanel();
                }
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                // Hides the info box only when the pointer leaves outside the hit area's bounds,
                // with the bottom 3 units counted as outside. Exits reported at points inside the
                // bounds, such as moves onto a child, leave the box open.
                if(x <= 0 || y <= 3 || x >= mTouchEntity.getWidth() || y  >= mTouchEntity.getHeight()){
                    hidePanelInfo();
                }
                super.exit(event, x, y, pointer, toActor);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Releasing the touch also reveals both panels, the same way as dragging.
                CreoPlayerInfoPanel playerInfo = pMain.mSceneManager.mBattleScene.getPlayerCreoInfoSprite();
                CreoOpponentInfoPanel opponentInfo = pMain.mSceneManager.mBattleScene.getOpponentCreoInfoSprite();
                if(playerInfo != null) {
                    playerInfo.revealPanel();
                }
                if(opponentInfo != null) {
                    opponentInfo.revealPanel();
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        mTouchEntity.setPosition(0, -5);
        addActor(mTouchEntity);
        
        TextureRegion[] texture = pMain.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_console_enegry");
        mHPBar = new HealthBar(0, 0, pCreo, texture, true, pMain);
        // The bar takes no input, so it never swallows touches meant for the hit area or buttons.
        mHPBar.setTouchable(Touchable.disabled);

        // Condition Badge
        mConditionSprites = new HashMap<>();
        // Builds a badge for every condition except NONE and ALL. Badges start without a parent
        // and join this group only when attached.
        int condLength = EConditions.values().length;
        for (int i = 0; i < condLength; i++) {
            EConditions iCondition = EConditions.values()[i];
            if (!iCondition.equals(EConditions.NONE) &&
                    !iCondition.equals(EConditions.ALL)) {
                ConditionButton lCondBadge = new ConditionButton(0, 0, iCondition.getIconTextureRegion(pMain), this, iCondition, mContext);
                lCondBadge.setOrigin(0, 0);
                mConditionSprites.put(iCondition, lCondBadge);
                mPanelButtons.add(lCondBadge);
            }
        }
        mConditionSpritesAttached = new ArrayList<>();
        
        // Boons Badge
        mBoonSprites = new HashMap<>();
        // Builds a badge for every boon except NONE. As with conditions, none is shown until
        // attached.
        int boonLength = EBoons.values().length;
        for (int i = 0; i < boonLength; i++) {
            EBoons iBoon = EBoons.values()[i];
            if (!iBoon.equals(EBoons.NONE)){
                BoonButton lBoonBadge = new BoonButton(0, 0, iBoon.getIconTextureRegion(pMain), this, iBoon, mContext);
                lBoonBadge.setOrigin(0, 0);
                mBoonSprites.put(iBoon, lBoonBadge);
                mPanelButtons.add(lBoonBadge);
            }
        }
        mBoonSpritesAttached = new ArrayList<>();

        int row = 10;
        mMonNameText = new ShiftLabel(pCreo.getName(), mContext.whiteLabelStyle, pMain);
        mMonLevelText = new ShiftLabel(Integer.toString(pCreo.mCurrentLevel), mContext.whiteLabelStyle, pMain);
        // Right-aligns the name to x 0 by shifting it left by its scaled width. The level starts
        // at x 0, and both sit on row 10 of the name tag.
        mMonNameText.setPosition(-mMonNameText.getWidth() * mMonNameText.getScaleX(), row);
        mMonLevelText.setPosition(0, row);
        mMonNameText.setOrigin(0, 0);
        mMonLevelText.setOrigin(0, 0);
        
        // Re-reads the creature's current HP every frame and rewrites the text only when it
        // differs, so HP changes made elsewhere show without an explicit refresh. The two trailing
        // spaces make the first frame always rewrite it, but the padded width at construction
        // still sets the position below.
        mCurrentHPText = new ShiftLabel(pCreo.mCurrentHP + "  ", mContext.blackLabelStyle, pMain) {
            @Override
            public void act(float delta) {
                super.act(delta);
                if (!mCurrentHPText.getText().toString().equals(Integer.toString(pCreo.mCurrentHP))) {
                    mCurrentHPText.setText(Integer.toString(pCreo.mCurrentHP));
                }
            }
        };
        // Tracks total HP each frame the same way, for example after a level change raises it.
        mTotalHPText = new ShiftLabel(pCreo.mTotalHP + "", mContext.blackLabelStyle, pMain) {
            @Override
            public void act(float delta) {
                super.act(delta);
                if (!mTotalHPText.getText().toString().equals(Integer.toString(pCreo.mTotalHP))) {
                    mTotalHPText.setText(Integer.toString(pCreo.mTotalHP));
                }
            }
        };
        // Right-aligns current HP to x 0 using its width at construction times the font scale.
        // Total HP starts at x 0, so the two numbers meet there.
        mCurrentHPText.setPosition(-mCurrentHPText.getWidth() * mCurrentHPText.getFontScaleX(), 1);
        mTotalHPText.setPosition(0, 1);
        mCurrentHPText.setOrigin(0,0);
        mTotalHPText.setOrigin(0,0);

        // The texts belong to the name tag, which lives on the scene stage, so they move with it
        // and not with this panel.
        mNameButton.addActor(mMonNameText);
        mNameButton.addActor(mMonLevelText);
        mNameButton.addActor(mCurrentHPText);
        mNameButton.addActor(mTotalHPText);
        addActor(mHPBar);
        addActor(mHPButton);
        
        mPanelButtons.add(mNameButton);
        mPanelButtons.add(mHPButton);
        
        // Shows badges for any conditions and boons the creature already has.
        attachConditionSprite(pCreo);
        attachBoonSprite(pCreo);
    }
    
    /**
     * Logs each vertical scale change, then applies it unchanged.
     */
    @Override
    public void setScaleY(float scaleY) {
        EvoCreoMain.trace("setScaleY");
        super.setScaleY(scaleY);
    }
    
    /**
     * Logs each scale change, then applies it unchanged.
     */
    @Override
    public void setScale(float scaleX, float scaleY) {
        EvoCreoMain.trace("setScale");
        super.setScale(scaleX, scaleY);
    }
    
    /**
     * Logs each height change, then applies it unchanged.
     */
    @Override
    public void setHeight(float height) {
        EvoCreoMain.trace("setHeight");
        super.setHeight(height);
    }

    public Creo getCreo() {
        return mCreo;
    }
    
    public HealthBar getHealthBar(){
        return mHPBar;
    }
    
    public NameButton getNameTagSprite(){
        return mNameButton;
    }
    
    /**
     * Clamps negative HP to 0, so -12 becomes 0. With pDisplay the bar animates to the new value
     * and receives the listener; without it the listener, if any, is called at once. In both cases
     * the creature's HP is then stored as the clamped value once the bar call returns.
     */
    public void setHealthBarLength(int pHPAfterChange, boolean pDisplay, final OnStatusUpdateListener pOnStatusUpdateListener){
        if (pHPAfterChange < 0){
            pHPAfterChange = 0;
        }

        if (pDisplay) {
            mHPBar.setHealth(pHPAfterChange, pOnStatusUpdateListener);
        }else{
            if(pOnStatusUpdateListener != null){
                pOnStatusUpdateListener.onFinish();
            }
        }
        
        CreoMethodsHP.setCurrentHP(mCreo, pHPAfterChange);
    }
    
    /**
     * Invisible children are skipped by hit tests, so passing true stops the panel from receiving
     * touches.
     */
    public void setDisableTouch(boolean pDisableTouch){
        mTouchEntity.setVisible(!pDisableTouch);
    }
    
    /**
     * Deletes every prebuilt and shown badge, removes the bar and name texts from their parents,
     * empties the collections and turns touch off before nulling references. setDisableTouch has
     * to run before mTouchEntity is set to null.
     */
    public void dispose(){
        for(BoonButton iButton : mBoonSprites.values().toArray(new BoonButton[0])){
            iButton.delete();
        }
        for(BoonButton iSprite : mBoonSpritesAttached){
            iSprite.delete();
        }
        for(ConditionButton iButton : mConditionSprites.values().toArray(new ConditionButton[0])){
            iButton.delete();
        }
        for(ConditionButton iSprite : mConditionSpritesAttached){
            iSprite.delete();
        }
        if (mHPBar != null){
            mHPBar.remove();
        }

        if (mMonNameText != null){
            mMonNameText.remove();
        }
        if (mMonLevelText != null){
            mMonLevelText.remove();
        }

        if (mBoonSprites != null){
            mBoonSprites.clear();
        }
        if (mBoonSpritesAttached != null){
            mBoonSpritesAttached.clear();
        }
        if (mConditionSprites != null){
            mConditionSprites.clear();
        }
        if (mConditionSpritesAttached != null){
            mConditionSpritesAttached.clear();
        }
        setDisableTouch(true);
        
        mPanelButtons = null;
        mTouchEntity = null;
        mContext = null;
        mHPBar = null;
        mMonNameText = null;
        mMonLevelText = null;
        mCreo = null;
        mConditionSprites = null;
        mConditionSpritesAttached = null;
        mBoonSprites = null;
        mBoonSpritesAttached = null;
    }
    
    /**
     * Refreshes the name and level, then drops badges for effects the creature has lost and
     * attaches ones it has gained. Each remove method calls its listener at its end, so conditions
     * are fully removed and re-attached before boons are processed.
     */
    public void updateCreoInfo(boolean pUpdateEXP) {
        mMonNameText.setText(mCreo.getName());
        mMonLevelText.setText(Integer.toString(mCreo.mCurrentLevel));
        mMonNameText.setOrigin(0, 0);
        mMonLevelText.setOrigin(0, 0);
            
        removeConditionSprites(new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                attachConditionSprite(mCreo);
            }
        });
        removeBoonSprites(new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                attachBoonSprite(mCreo);
            }
        });
    }
    public void updateCreoInfo() {
        updateCreoInfo(false);
    }
    
    /**
     * Refreshes name and level after a level change and rescales current HP to the new total using
     * the bar's current scale. For example, a scale of 0.5 with a new total of 81 gives
     * round(40.5) = 41 HP.
     */
    public void LevelUPCreoInfo(){
        mMonNameText.setText(mCreo.getName());
        mMonLevelText.setText(Integer.toString(mCreo.mCurrentLevel));
        mMonNameText.setOrigin(0, 0);
        mMonLevelText.setOrigin(0, 0);
        
        CreoMethodsHP.setCurrentHP(mCreo, Math.round(mHPBar.getBarScale() * mCreo.mTotalHP));
    }
    
    /**
     * Sets the info box text, sizes it to its preferred height and places its top at 95% of the
     * box height. For example, a box 100 tall with text 20 tall puts the text at y 75.
     */
    public void setPanelText(String pText){
        mCreoInfoBox.mPanelInfoText.setText(pText);
        mCreoInfoBox.mPanelInfoText.setHeight(mCreoInfoBox.mPanelInfoText.getPrefHeight());
        mCreoInfoBox.mPanelInfoText.setY((mCreoInfoBox.getHeight() * 0.95f) - mCreoInfoBox.mPanelInfoText.getHeight());
    }
    /**
     * Adds badges for creature conditions not yet shown, skipping NONE, then sorts all shown
     * badges by remaining turns and lays them out from row 14.
     */
    private void attachConditionSprite(Creo pCreo) {
        int lRow;
        int lColumn;
        int lColumn2;
        int lSpacing = 6;
        // Player and opponent use mirrored columns: the first column holds most badges and the
        // second holds index 1 only.
        if (mIsPlayer) {
            lRow = 14;
            lColumn = 11;
            lColumn2 = 1;
        }else{
            lRow = 14;
            lColumn = 18;
            lColumn2 = 29;
        }
        
        for (int i = 0; i < pCreo.mConditions.keySet().size(); i++){
            ArrayList<EConditions> iCreoConditions = new ArrayList<>(pCreo.mConditions.keySet());
            if(!iCreoConditions.get(i).equals(EConditions.NONE) && !mConditionSpritesAttached.contains(mConditionSprites.get(iCreoConditions.get(i)))){
                mConditionSpritesAttached.add(mConditionSprites.get(iCreoConditions.get(i)));
            }
        }
        Collections.sort(mConditionSpritesAttached, new SortConditionsByRemainingTurns(pCreo.mConditions));
        
        // Badges step down 6 units per index. Index 1 alone goes to the second column with the
        // opposite facing. For the player, index 0 sits at (11,14), index 1 at (1,8) and index 2
        // at (11,2).
        for (int i = 0; i < mConditionSpritesAttached.size(); i++){            
            if(i!=1){
                mConditionSpritesAttached.get(i).setDirection(!mIsPlayer);
                mConditionSpritesAttached.get(i).setPosition(lColumn, lRow - (lSpacing * i));
            }else{
                mConditionSpritesAttached.get(i).setDirection(mIsPlayer);
                mConditionSpritesAttached.get(i).setPosition(lColumn2, lRow - (lSpacing * i));
            }
        }
        
        if (mConditionSpritesAttached.size() > 0){
            for (ConditionButton iButton : mConditionSpritesAttached) {
                iButton.setVisible(true);
                
                // Badges that already have a parent were attached before, so only newly shown ones
                // are added to the group and button list.
                if (!iButton.hasParent()) {
                    addActor(iButton);
                    mPanelButtons.add(iButton);
                }
            }
        }
    }
    /**
     * Hides and drops shown badges whose condition the creature no longer has, then calls the
     * listener. Badges are collected first, so the list is not shrunk while it is being indexed.
     * They stay parented and in mConditionSprites, so a later attach only makes them visible
     * again.
     */
    private void removeConditionSprites(OnStatusUpdateListener pOnStatusUpdateListener){
        ArrayList<ConditionButton> lTempArray = new ArrayList<>();
        ArrayList<EConditions> iCreoConditions = new ArrayList<>(mCreo.mConditions.keySet());
        for (int i = 0; i < mConditionSpritesAttached.size(); i++){
            if (!iCreoConditions.contains(mConditionSpritesAttached.get(i).getConditions())) {
                mConditionSpritesAttached.get(i).setVisible(false);
                lTempArray.add(mConditionSpritesAttached.get(i));
                mPanelButtons.remove(mConditionSpritesAttached.get(i));
            }
        }
        
        for (ConditionButton iConditionsBadge : lTempArray) {
            mConditionSpritesAttached.remove(iConditionsBadge);
        }
        pOnStatusUpdateListener.onFinish();
    }
    
    /**
     * Same selection, sorting and layout as the condition badges but starting at row 38, so boon
     * badges sit above them. For the player, index 0 sits at (11,38) and index 1 at (1,32).
     */
    private void attachBoonSprite(Creo pCreo){
        int lRow;
        int lColumn;
        int lColumn2;
        int lSpacing = 6;
        if(mIsPlayer){
            lRow = 38;
            lColumn = 11;
            lColumn2 = 1;
        }
        else{    
            lRow = 38;
            lColumn = 18;
            lColumn2 = 29;
        }        
        
        for (int i = 0; i < pCreo.mBoons.keySet().size(); i++) {
            ArrayList<EBoons> iCreoBoons = new ArrayList<>(pCreo.mBoons.keySet());
            if (!iCreoBoons.get(i).equals(EBoons.NONE)
                    && !mBoonSpritesAttached.contains(mBoonSprites.get(iCreoBoons.get(i)))) {
                mBoonSpritesAttached.add(mBoonSprites.get(iCreoBoons.get(i)));
            }
        }
        Collections.sort(mBoonSpritesAttached, new SortBoonsByRemainingTurns(pCreo.mBoons));

        for (int i = 0; i < mBoonSpritesAttached.size(); i++) {            
            if(i!=1){
                mBoonSpritesAttached.get(i).setDirection(!mIsPlayer);
                mBoonSpritesAttached.get(i).setPosition(lColumn, lRow - (lSpacing * i));
            } else {
                mBoonSpritesAttached.get(i).setDirection(mIsPlayer);
                mBoonSpritesAttached.get(i).setPosition(lColumn2, lRow - (lSpacing * i));
            }
        }

        if (mBoonSpritesAttached.size() > 0){
            for (BoonButton iButton : mBoonSpritesAttached) {
                iButton.setVisible(true);
                
                if (!iButton.hasParent()) {
                    addActor(iButton);
                    mPanelButtons.add(iButton);
                }
            }
        }
    }
    /**
     * Hides and drops shown boon badges the creature no longer has, in the same
     * collect-then-remove order as conditions, then calls the listener.
     */
    private void removeBoonSprites(OnStatusUpdateListener pOnStatusUpdateListener){
        ArrayList<BoonButton> lTempArray = new ArrayList<>();
        ArrayList<EBoons> iMonBoon = new ArrayList<>(mCreo.mBoons.keySet());
        for (int i = 0; i < mBoonSpritesAttached.size(); i++){
            if (!iMonBoon.contains(mBoonSpritesAttached.get(i).getBoons())) {
                mBoonSpritesAttached.get(i).setVisible(false);
                lTempArray.add(mBoonSpritesAttached.get(i));
                mPanelButtons.remove(mBoonSpritesAttached.get(i));
            }
        }
        
        for (BoonButton iBoonBadge : lTempArray) {
            mBoonSpritesAttached.remove(iBoonBadge);
        }
        pOnStatusUpdateListener.onFinish();
    }
    /**
     * Builds two element badges at x pX: the first element at pY and a second one 12 units lower.
     * An element with no case in the switch leaves its entry null.
     */
    protected ElementButton[] getElementBadge(int pX, int pY){
        int badgeRightY = pY - 12;
        
        ElementButton lElementBadgeTop = null;
        switch(mCreo.getElement(mContext)[0]){
            case WATER:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"), this, mCreo.getElement(mContext)[0], mContext);
                break;
            case AIR:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"), this, mCreo.getElement(mContext)[0], mContext);

                break;
            case NORMAL:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"), this, mCreo.getElement(mContext)[0], mContext);

                break;
            case LIGHT:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"), this, mCreo.getElement(mContext)[0], mContext);

                break;
            case DARK:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"), this, mCreo.getElement(mContext)[0], mContext);

                break;
            case ELECTRIC:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"), this, mCreo.getElement(mContext)[0], mContext);

                break;
            case NATURE:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"), this, mCreo.getElement(mContext)[0], mContext);

                break;
            case EARTH:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"), this, mCreo.getElement(mContext)[0], mContext);

                break;
            case FIRE:
                lElementBadgeTop = new ElementButton(pX, pY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"), this, mCreo.getElement(mContext)[0], mContext);

                break;
        }

        // Falls back to index 0 when the second element is NONE, so a single-element creature gets
        // the same icon in both badges.
        int bottomIndex = (mCreo.getElement(mContext)[1].equals(EElements.NONE)) ? 0 : 1;
        ElementButton lElementBadgeBottom = null;
        switch (mCreo.getElement(mContext)[bottomIndex]) {
            case WATER:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"), this, mCreo.getElement(mContext)[bottomIndex], mContext);
                break;
            case AIR:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"), this, mCreo.getElement(mContext)[bottomIndex], mContext);

                break;
            case NORMAL:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"), this, mCreo.getElement(mContext)[bottomIndex], mContext);

                break;
            case LIGHT:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"), this, mCreo.getElement(mContext)[bottomIndex], mContext);

                break;
            case DARK:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"), this, mCreo.getElement(mContext)[bottomIndex], mContext);

                break;
            case ELECTRIC:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"), this, mCreo.getElement(mContext)[bottomIndex], mContext);

                break;
            case NATURE:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"), this, mCreo.getElement(mContext)[bottomIndex], mContext);

                break;
            case EARTH:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"), this, mCreo.getElement(mContext)[bottomIndex], mContext);

                break;
            case FIRE:
                lElementBadgeBottom = new ElementButton(pX, badgeRightY, mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"), this, mCreo.getElement(mContext)[bottomIndex], mContext);

                break;
        }
        
        return new ElementButton[] {lElementBadgeTop, lElementBadgeBottom};
    }
    
    /**
     * Abstract hooks: subclasses implement showing, hiding now or after a delay, resetting the
     * hide timer, reporting whether the panel is hidden, and the stored and revealed coordinates
     * of the panel and name tag.
     */
    public abstract void revealPanel();
    public abstract void hidePanel();
    public abstract void hidePanel(float pDelay);
    
    /**
     * Delegates to the shared info box; it is also called when the pointer leaves the hit area.
     */
    public void hidePanelInfo(){
        mCreoInfoBox.hideBox();
    }
    
    public void showPanelInfo(){
        mCreoInfoBox.showBox();
    }
    
    public abstract void resetHideDuration();
    
    /**
     * Adds the info box as a child drawn behind the panel's other children, and hides it
     * immediately while leaving it visible.
     */
    public void attachCreoInfoBox() {
        addActor(mCreoInfoBox);
        mCreoInfoBox.setVisible(true);
        mCreoInfoBox.hideBoxImediate();
        mCreoInfoBox.toBack();
    }
    public abstract boolean isHidden();
    
    public abstract float[] GetPanelStoredLocation();
    public abstract float[] GetPanelRevealedLocation();
    
    public abstract float[] GetNamePanelStoredLocation();
    public abstract float[] GetNamePanelRevealedLocation();
}
