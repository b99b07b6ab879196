/*
 * Shows one creo as a clickable holder tile: a background button whose art switches between alive
 * and fainted pairs, an animated icon, name and level labels, HP and EXP bars, and columns of
 * condition and boon badges. A constructor builds the button style from the holder textures and,
 * for a non-null creo, runs attachBasicInfo, which builds the bars and badge pools and adds the
 * actors in drawing order. Callers later refresh the tile through updateCreoSpriteInfo,
 * updateCreoSpriteInfoFull, setHealth and updateProjection. delete detaches and drops everything
 * and must come last, since the other methods then meet null fields.
 */
package dratalor.evocreo.sprite.Creo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.BattleBadgeSprite;
import dratalor.evocreo.sprite.Battle.HealthBar;
import dratalor.evocreo.sprite.DisplayBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreoSceneSprite extends Group
{
    protected final static String TAG = "CreoSceneSprite";
    private final static float COND_BOON_BADGE_SCALE = .5f;
    /**
     * The two icon frames played in a loop by playIcon, both with the same duration.
     */
    private final static int[] ICON_FRAMES = {0,1,};
    private final static int CREO_ALIVE = 0;
    private final static int CREO_FAINTED = 2;
    /**
     * Fraction of the holder height above which the icon sits; with a height of 60 the icon's y is
     * 60 * 0.15 + 3 = 12.
     */
    private final static float HOLDER_BOTTOM = 0.15f;
    private EvoCreoMain mContext;
    private Creo mCreo;

    private DisplayBar mEXPBar;
    private HealthBar mHealthBar;

    private final boolean mIsPlayer;

    private ShiftLabel mCreoNameText;
    private ShiftLabel mCreoLevelText;

    /**
     * Holds the alive up/down pair at indices 0 and 1 and the fainted up/down pair at 2 and 3; the
     * texture array passed in may hold at most four regions, and all four are needed once
     * updateProjection picks the fainted pair.
     */
    private final TextureRegionDrawable[] creoHolderDrawable = new TextureRegionDrawable[4];
    //Creo
    private Item mItem;

    //Button
    private final Button.ButtonStyle mButtonStyle = new Button.ButtonStyle();
    private MenuButton mBackgroundButton;
    private AnimatedImage mIcon;

    //Badges
    private HashMap<EConditions, BattleBadgeSprite> mConditionSprites;
    /**
     * Conditions now shown, in display order; the first entry is drawn at the top of the column.
     */
    protected List<BattleBadgeSprite> mConditionSpritesAttached;
    private HashMap<EBoons, BattleBadgeSprite> mBoonSprites;
    protected List<BattleBadgeSprite> mBoonSpritesAttached;
    
    //Listener
    private OnTouchListener mOnTouchListener;
    private boolean isItemMonScene;
    private final MyScene mScene;

    /**
     * pCreo must be non-null, since mIsPlayer is read from it before the null check guarding
     * attachBasicInfo.
     */
    public CreoSceneSprite(TextureRegion[] pTexture, Creo pCreo, MyScene pScene, EvoCreoMain pMain, OnTouchListener pOnTouchListener) {
        setSize(pTexture[0].getRegionWidth(), pTexture[0].getRegionHeight());
        mCreo = pCreo;
        mContext = pMain;
        
        mIsPlayer = pCreo.mIsPlayer;
        mBoonSpritesAttached = new ArrayList<>();
        mConditionSpritesAttached = new ArrayList<>();
        mScene = pScene;
        mOnTouchListener = pOnTouchListener;

        isItemMonScene = false;

        //buttonHandler
        for(int i = 0 ; i < pTexture.length ; i++){
            creoHolderDrawable[i] = new TextureRegionDrawable(pTexture[i]);
        }

        mButtonStyle.up = creoHolderDrawable[0];
        mButtonStyle.down = creoHolderDrawable[1];
        // The checked-over drawable is fetched only after up and down are set, and checked reuses
        // it, so checked and checked-over look the same.
        mButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(mButtonStyle,mContext);
        mButtonStyle.checked = mButtonStyle.checkedOver;

        if(mCreo != null){
            attachBasicInfo(mCreo,mContext);
        }
    }

    /**
     * Item variant: lays out the tile the same way, then reuses the name label to show whether the
     * party can use the item's move.
     */
    public CreoSceneSprite(Item pItem, TextureRegion[] pTexture, Creo pCreo, MyScene pScene, EvoCreoMain pMain, OnTouchListener pOnTouchListener) {
        setSize(pTexture[0].getRegionWidth(), pTexture[0].getRegionHeight());
        mContext = pMain;
        mCreo = pCreo;
        mIsPlayer = pCreo.mIsPlayer;
        mBoonSpritesAttached = new ArrayList<>();
        mScene = pScene;
        mOnTouchListener = pOnTouchListener;
        mItem = pItem;
        isItemMonScene = true;
        
        //buttonHandler
        for(int i = 0 ; i < pTexture.length ; i++){
            creoHolderDrawable[i] = new TextureRegionDrawable(pTexture[i]);
        }
        
        mButtonStyle.up = creoHolderDrawable[0];
        mButtonStyle.down = creoHolderDrawable[1];
        mButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(mButtonStyle,mContext);
        mButtonStyle.checked = mButtonStyle.checkedOver;
        if (mCreo != null){
            attachBasicInfo(mCreo, mContext);
            attachItemMonSceneSprite(mCreo, mItem, mScene, mContext, mOnTouchListener);
        }
    }
    /**
     * Each pooled badge and each attached badge is removed from its parent and cleared; attached
     * badges are also in the pools, so they are handled twice, which is harmless. Only the pools,
     * lists, HP bar and labels are then nulled; the icon, EXP bar and button stay in the group.
     */
    public void delete(){
        if(mBoonSprites != null){
            BattleBadgeSprite[] boonArray = mBoonSprites.values().toArray(new BattleBadgeSprite[0]);
            int boonLength = boonArray.length;
            for(int i = 0 ; i < boonLength ; i++){
                BattleBadgeSprite iSprite = boonArray[i];
                iSprite.remove();
                iSprite.clear();
            }
        }
        if(mBoonSpritesAttached != null){
            int boonSpriteLength = mBoonSpritesAttached.size();
            for(int i = 0 ; i < boonSpriteLength ; i++){
                BattleBadgeSprite iSprite = mBoonSpritesAttached.get(i);
                iSprite.remove();
                iSprite.clear();
            }
        }
        if(mConditionSprites != null){
            BattleBadgeSprite[] condArray = mConditionSprites.values().toArray(new BattleBadgeSprite[0]);
            int condLength = condArray.length;
            for(int i = 0 ; i < condLength ; i++){
                BattleBadgeSprite iSprite = condArray[i];
                iSprite.remove();
                iSprite.clear();
            }
        }
        if(mConditionSpritesAttached != null){
            int condSpriteLength = mConditionSpritesAttached.size();
            for(int i = 0 ; i < condSpriteLength ; i++){
                BattleBadgeSprite iSprite = mConditionSpritesAttached.get(i);
                iSprite.clear();
                iSprite.remove();
            }
        }
        
        if(mHealthBar != null){
            mHealthBar.clear();
            mHealthBar.remove();
        }
        
        if(mCreoNameText != null){
            mCreoNameText.clear();
            mCreoNameText.remove();
        }
        if(mCreoLevelText != null){
            mCreoLevelText.clear();
            mCreoLevelText.remove();
        }

        if(mBoonSpritesAttached != null){ mBoonSpritesAttached.clear(); }
        if(mConditionSpritesAttached != null){ mConditionSpritesAttached.clear(); }
        if(mConditionSprites != null){ mConditionSprites.clear(); }
        if(mBoonSprites != null){ mBoonSprites.clear(); }
        mContext = null;
        mCreo = null;
        mConditionSprites = null;
        mConditionSpritesAttached = null;
        mBoonSprites = null;
        mBoonSpritesAttached = null;
        mHealthBar = null;
        mCreoNameText = null;
        mCreoLevelText = null;
    }

    public void setTouchHandler(OnTouchListener pTouchHandler){
        mOnTouchListener = pTouchHandler;
    }

    /**
     * Needs attachBasicInfo to have run, since it touches the labels, icon and bars; the HP bar is
     * rescaled only for the player's creo. Each remove call invokes its callback synchronously at
     * its end, so stale badges are dropped first and the creo's current conditions and boons are
     * then attached and laid out again.
     */
    public void updateCreoSpriteInfo(){
        mCreoNameText.setText(mCreo.getName());
        mCreoLevelText.setText(Integer.toString(mCreo.mCurrentLevel));
        mIcon.stop();
        playIcon(mIcon);
        if (mIsPlayer) { mHealthBar.setBarScale((float) mCreo.mCurrentHP / mCreo.mTotalHP); }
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

    /**
     * Swaps in another creo and its world texture before the common refresh, so the icon shows the
     * new species and color variant.
     */
    public void updateCreoSpriteInfoFull(Creo pCreo){
        mCreo = pCreo;
        mIcon.update(pCreo.getID().getWorldTexture(mContext, pCreo.mAltColor));
        updateCreoSpriteInfo();
    }

    /**
     * Chooses the alive pair when HP is above zero and the fainted pair at zero or below; the
     * style object is the button's, so the change takes effect without rebuilding the button.
     */
    public void updateProjection(){
        if(mCreo.mCurrentHP > 0){
            mButtonStyle.up = creoHolderDrawable[0];
            mButtonStyle.down = creoHolderDrawable[1];
            mButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(mButtonStyle,mContext);
            mButtonStyle.checked = mButtonStyle.checkedOver;
        }else{
            mButtonStyle.up = creoHolderDrawable[2];
            mButtonStyle.down = creoHolderDrawable[3];
            mButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(mButtonStyle,mContext);
            mButtonStyle.checked = mButtonStyle.checkedOver;
        }
    }

    /**
     * Centers the label on the tile: with a width of 80 and a scaled text width of 30, x = 40 - 15
     * = 25.
     */
    public void updateName(){
        int NameX = (int)(getWidth() * .5f);
        int NameY = 43;
        mCreoNameText.setText(mCreo.getName());
        mCreoNameText.setPosition(NameX - (int)((mCreoNameText.getPrefWidth() * mCreoNameText.getFontScaleX()) / 2),NameY);
    }

    // The icon animates faster the more health the creo has left
    private void playIcon(AnimatedImage pIcon){
        // 10 * HP / total HP is truncated, then 1 is added and the result capped at 10: 0 HP gives
        // 1, 50 of 100 gives 6, full HP gives 11, which becomes 10.
        int frameDuration = (int)(10f * mCreo.mCurrentHP / mCreo.mTotalHP) + 1;
        frameDuration = frameDuration > 10 ? 10 : frameDuration;
        float[] IconDuration = {frameDuration,frameDuration};
        pIcon.play(IconDuration,ICON_FRAMES);
    }


    /**
     * Actors are added back to front: button, then bars and badges, then icon and labels. The
     * overlays ignore touch, so a tap anywhere on the tile reaches the button.
     */
    private void attachBasicInfo(Creo pCreo,EvoCreoMain pMain){
        int IconX = (int) (getWidth() * 0.5f);
        int IconY = (int) (getHeight() * HOLDER_BOTTOM + 3);
        int NameX = (int) (getWidth() * 0.5f);
        float NameY = 43.5f;
        int LevelX = 35;
        float LevelY = -3.5f;
        // On activation both onTouchReleased overloads are called, the second with index 0; a
        // listener set later through setTouchHandler is picked up because the field is read at
        // call time.
        mBackgroundButton = new MenuButton(mButtonStyle,pMain){
            @Override
            public void onActivate(){
                super.onActivate();
                if(mOnTouchListener!=null){
                    mOnTouchListener.onTouchReleased();
                    mOnTouchListener.onTouchReleased(0);
                }
            }
        };
        mIcon = new AnimatedImage(pCreo.getID().getWorldTexture(pMain,pCreo.mAltColor));
        mIcon.setTouchable(Touchable.disabled);
        playIcon(mIcon);
        mIcon.setOrigin(0, 0);
        // Subtracting half the scaled icon width centers the icon horizontally, given the origin
        // at 0,0.
        mIcon.setPosition(IconX - mIcon.getWidth()*mIcon.getScaleX()/2, IconY);

        mCreoNameText = new ShiftLabel(pCreo.getName(),new Label.LabelStyle(mContext.mAssetManager.mFont,GameConstants.COLOR_BLACK_TEXT),pMain);
        mCreoNameText.setTouchable(Touchable.disabled);

        mCreoLevelText = new ShiftLabel(Integer.toString(pCreo.mCurrentLevel),new Label.LabelStyle(mContext.mAssetManager.mFont,new Color(GameConstants.COLOR_WHITE_TEXT)),pMain);
        // Centered like updateName, but using the label's current width instead of its preferred
        // width, and at y 43.5 rather than 43.
        mCreoNameText.setPosition(NameX - (int)((mCreoNameText.getWidth() * mCreoNameText.getFontScaleX()) / 2),NameY);
        mCreoLevelText.setPosition(LevelX,LevelY);
        
        mCreoLevelText.setTouchable(Touchable.disabled);

        addActor(mBackgroundButton);
        attachNormalMonSceneSprite(pCreo, mScene, pMain, mOnTouchListener);
        addActor(mIcon);
        addActor(mCreoNameText);
        addActor(mCreoLevelText);
    }

    /**
     * The badge pools must exist before the badges are attached, so initBadges runs first; it also
     * replaces the attached-condition list with a new empty one.
     */
    private void attachNormalMonSceneSprite(Creo pCreo, MyScene pScene, EvoCreoMain pMain, OnTouchListener pOnTouchListener){

        initBadges();

        int HPBarX = 4;
        int XPBarX = 35;
        int BarY = 57;

        // The float casts keep the division from truncating; 30 of 120 HP gives a bar scale of
        // 0.25.
        float initialScale = (float)pCreo.mCurrentHP/(float)pCreo.mTotalHP;
        mHealthBar = new HealthBar(HPBarX,BarY,initialScale,pCreo,pMain.mAssetManager.mCreoSceneAssets.mTiledTexture.get("creo_storage_HP"),false,false,pMain);
        addActor(mHealthBar);
        mHealthBar.setTouchable(Touchable.disabled);
        
        // EXP bar scale is experience earned inside the current level over experience still needed
        // for the next one.
        initialScale = pCreo.mEXPGainedFromCurrentLevel / CreoMethodsExperience.getExperienceToNextLevel(pCreo, pMain);
        mEXPBar = new DisplayBar(XPBarX,BarY,initialScale,mContext.mAssetManager.mCreoSceneAssets.mTexture.get("creo_storage_xp"),false,false,mContext);
        mEXPBar.setOrigin(0, 0);
        addActor(mEXPBar);
        mEXPBar.setTouchable(Touchable.disabled);


        attachConditionSprite(pCreo);
        attachBoonSprite(pCreo);
    }

    private void attachItemMonSceneSprite (Creo pCreo, Item pItem,MyScene pScene,EvoCreoMain pMain,OnTouchListener pOnTouchListener){
        String AbleText;
        // Each non-null party slot overwrites the name label, so the text and the 0.65 scale come
        // from the last non-null slot checked. The item's ID is looked up as a move by its name
        // string, and valueOf throws if no move has that name.
        for(int i = 0; i<mContext.mSceneManager.mWorldScene.getPlayerParty().length; i++) {
            if (mContext.mSceneManager.mWorldScene.getPlayerParty()[i] != null) {
                if (mContext.mSceneManager.mWorldScene.getPlayerParty()[i].getMovesCompatible(pMain).equals(EMove_ID.valueOf(pItem.getItemID().toString()))) {
                    AbleText = "ABLE";
                } else {
                    AbleText = "NOT ABLE";
                }
                mCreoNameText.setText(AbleText);
                mCreoNameText.setOrigin(0,0);
                mCreoNameText.setScale(0.65f);
            }
        }
    }
    
    /**
     * Adds the pooled badge for each condition key other than NONE that isn't already attached,
     * then lays out the whole attached list in a column at x 52 going down from y 24 in steps of
     * 11: three badges sit at 24, 13 and 2. Frame 0 is the condition look.
     */
    private void attachConditionSprite(Creo pCreo){

        int lRow = 24;
        int lColumn = 52;
        int lSpacing = 11;
        for(int i = 0 ; i<pCreo.mConditions.keySet().size() ; i++){

            // The key set is copied into a list on each pass so it can be read by index.
            ArrayList<EConditions> iCreoConditions = new ArrayList<>(pCreo.mConditions.keySet());
            if(!iCreoConditions.get(i).equals(EConditions.NONE) && !mConditionSpritesAttached.contains(mConditionSprites.get(iCreoConditions.get(i)))) {
                mConditionSpritesAttached.add(mConditionSprites.get(iCreoConditions.get(i)));

            }
        }
        int conditionLength = mConditionSpritesAttached.size();
        for(int j = 0 ; j < conditionLength ; j++){
            BattleBadgeSprite iSprite = mConditionSpritesAttached.get(j);
            iSprite.setPosition(lColumn,lRow-(j * lSpacing));
            iSprite.setOrigin(0,0);
            iSprite.setVisible(true);
            // Badges kept from an earlier layout are already children, so they are only moved,
            // never added twice.
            if(!iSprite.hasParent()) {
                addActor(iSprite);
            }
            iSprite.setTouchable(Touchable.disabled);
            iSprite.setCurrentFrame(0);
        }
    }

    /**
     * Badges whose condition the creo no longer has are hidden and gathered first, then removed
     * after the scan, so removal never shifts the indices the loop is still reading. They stay in
     * the pool and can be shown again later.
     */
    private void removeConditionSprites(OnStatusUpdateListener pOnStatusUpdateListener){
        ArrayList<BattleBadgeSprite> lTempArray = new ArrayList<>();
        ArrayList<EConditions> iCreoConditions = new ArrayList<>(mCreo.mConditions.keySet());

        for (int i = 0; i < mConditionSpritesAttached.size(); i++) {

            if (!iCreoConditions.contains(mConditionSpritesAttached.get(i).getConditions())) {
                mConditionSpritesAttached.get(i).setVisible(false);
                lTempArray.add(mConditionSpritesAttached.get(i));
            }
        }

        for(BattleBadgeSprite iConditionsBadge : lTempArray){
            mConditionSpritesAttached.remove(iConditionsBadge);
        }
        pOnStatusUpdateListener.onFinish();

    }
    
    /**
     * Same scheme as attachConditionSprite, with a column at x 2 and frame 1 for the boon look.
     */
    private void attachBoonSprite(Creo pCreo){

        int lRow = 24;
        int lColumn = 2;
        int lSpacing = 11;

        for(int i = 0 ; i < pCreo.mBoons.keySet().size() ; i++){

            ArrayList<EBoons> iCreoBoons = new ArrayList<>(pCreo.mBoons.keySet());
            if(!iCreoBoons.get(i).equals(EBoons.NONE) && !mBoonSpritesAttached.contains(mBoonSprites.get(iCreoBoons.get(i)))) {
                mBoonSpritesAttached.add(mBoonSprites.get(iCreoBoons.get(i)));
            }
        }
        int boonLength = mBoonSpritesAttached.size();

        for(int j = 0 ; j < boonLength ; j++){
            BattleBadgeSprite iSprite = mBoonSpritesAttached.get(j);
            iSprite.setPosition(lColumn,lRow-(lSpacing * j));
            iSprite.setVisible(true);
            if(!iSprite.hasParent()) {
                addActor(iSprite);
            }
            iSprite.setTouchable(Touchable.disabled);
            iSprite.setCurrentFrame(1);
        }
    }
    
    /**
     * Mirrors removeConditionSprites for boons; the size is read before the scan, which holds
     * because nothing is removed until the second loop.
     */
    private void removeBoonSprites(OnStatusUpdateListener pOnStatusUpdateListener){

        ArrayList<BattleBadgeSprite> BoonBadgeArray = new ArrayList<>();
        ArrayList<EBoons> iMonBoon = new ArrayList<>(mCreo.mBoons.keySet());

        int boonLength = mBoonSpritesAttached.size();
        for (int i = 0; i < boonLength; i++) {

            if (!iMonBoon.contains(mBoonSpritesAttached.get(i).getBoons())) {
                mBoonSpritesAttached.get(i).setVisible(false);
                BoonBadgeArray.add(mBoonSpritesAttached.get(i));
            }
        }
        int arrayLength = BoonBadgeArray.size();
        for (int i = 0; i <arrayLength; i++) {
            mBoonSpritesAttached.remove(BoonBadgeArray.get(i));
        }
        pOnStatusUpdateListener.onFinish();
    }

    /**
     * One badge is built per condition value except NONE and ALL, and per boon value except NONE,
     * so attaching only looks badges up and never creates them.
     */
    private void initBadges(){
        
        mConditionSprites = new HashMap<>();
        
        EConditions[] conditionArray = EConditions.values();
        int conditionLength = conditionArray.length;
        for(int i = 0 ; i < conditionLength ; i++){
            EConditions iCondition = conditionArray[i];
            if(!iCondition.equals(EConditions.NONE) && !iCondition.equals(EConditions.ALL)) {
                BattleBadgeSprite condBadge = new BattleBadgeSprite(iCondition, mContext);
                condBadge.setOrigin(0,0);
                mConditionSprites.put(iCondition, condBadge);
            }
        }
        mConditionSpritesAttached = new ArrayList<>();

        mBoonSprites = new HashMap<>();

        EBoons[] boonArray = EBoons.values();
        int boonLength = boonArray.length;
        for(int i = 0 ; i < boonLength ; i++){
            EBoons iBoon = boonArray[i];
            if(!iBoon.equals(EBoons.NONE)){
                BattleBadgeSprite lBoonBadge = new BattleBadgeSprite(iBoon,mContext);
                lBoonBadge.setOrigin(0,0);
                mBoonSprites.put(iBoon,lBoonBadge);
            }
        }
    }

    /**
     * Sets the creo's HP and moves the bar with no callback, so the holder art is not switched to
     * alive or fainted here.
     */
    public void setHealth(int pHP){
        CreoMethodsHP.setCurrentHP(mCreo, pHP);
        mHealthBar.setHealth(pHP,null);
    }

    /**
     * Once the HP bar reports it has finished, updateProjection picks the holder art for the new
     * HP, and only then is the caller's listener, if any, told.
     */
    public void setHealth(int pHP, final OnStatusUpdateListener pOnStatusUpdateListener){
        CreoMethodsHP.setCurrentHP(mCreo, pHP);
        mHealthBar.setHealth(pHP,new OnStatusUpdateListener(){
            @Override
            public void onFinish(){
                updateProjection();
                if(pOnStatusUpdateListener!=null){
                    pOnStatusUpdateListener.onFinish();
                }
            }
        });
    }
    
    /**
     * Takes a scale rather than experience points, so the caller computes the fraction, as
     * attachNormalMonSceneSprite does for the first value.
     */
    public void setEXPBarLength(float pBarScale) {
        mEXPBar.setBarScale(pBarScale);
    }
    
    public Creo getCreo(){
        return mCreo;
    }
    
    public String getTag() {
        return TAG;
    }
    
    public IMenuButton getButton(){
        return mBackgroundButton;
    }
}
