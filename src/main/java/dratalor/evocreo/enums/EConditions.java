/*
 * Lists battle conditions with their trigger chance and their behaviour: end-of-turn damage,
 * placing and playing the condition's effect on a battle sprite, textures, and turn-count changes.
 * Textures are looked up by ordinal, so the order of the constants must match the asset lists. ALL
 * and NONE have no texture and throw when one is requested. doAnimation places the effect, adds it
 * to the sprite, signals start, then plays it or holds it before removing it, and finally signals
 * finish.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Equations.DamageEquation;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.Strings.WordUtil;

public enum EConditions {
    BURNED,
    BADLY_BURNED,
    POISONED,
    BADLY_POISONED,
    BLEEDING,
    BADLY_BLEEDING,
    CONFUSED(.2f),
    CHILLED(.8f),
    PARALYZED(.25f),
    SLEEP(1f),
    FRIGHTENED(.35f),
    BLINDED,
    VULNERABLE,
    ALL,
    NONE;

    /**
     * Defaults to 1 for constants built without a chance. CONFUSED, CHILLED, PARALYZED, SLEEP and
     * FRIGHTENED set their own.
     */
    private float mChance = 1f;

    EConditions(){
    }

    EConditions(float pChance){
        mChance = pChance;
    }

    public float getChance() {
        return mChance;
    }


    public float getConditionDamage(Creo pAfflictedCreo, EvoCreoMain pMain) {
        // Every condition starts from a random 1 to 3. Only the cases below add to it, so CHILLED
        // or SLEEP, for example, deal just that base.
        float DamageDone = EvoCreoMain.mRandom.nextInt(3) + 1;
        switch (this) {
            case BURNED:
                // Burn adds a twelfth of total HP, at least 1, so 120 total HP gives a result of
                // 11 to 13.
                DamageDone += Math.max(pAfflictedCreo.mTotalHP / 12f,1);
                break;
            case BADLY_BURNED:
                DamageDone += Math.max(pAfflictedCreo.mTotalHP/ 6f,1);
                break;
            case BLEEDING:
                // nextInt(11) makes the divisor 8 to 18, so bleeding takes between an eighteenth
                // and an eighth of total HP. The badly form below uses a divisor of 4 to 9.
                int lBleedingMod = EvoCreoMain.mRandom.nextInt(11);
                DamageDone += Math.max(pAfflictedCreo.mTotalHP / (8f + lBleedingMod),1);
                break;
            case BADLY_BLEEDING:
                lBleedingMod = EvoCreoMain.mRandom.nextInt(6);
                DamageDone += Math.max(pAfflictedCreo.mTotalHP / (4f + lBleedingMod),1);
                break;
            case POISONED:
                // Poison scales with current HP as well as total HP: 80 current and 100 total add
                // 10 + 10 = 20 on top of the base.
                DamageDone += Math.max((pAfflictedCreo.mCurrentHP / 8f) + (pAfflictedCreo.mTotalHP / 10f),1);
                break;
            case BADLY_POISONED:
                DamageDone += Math.max((pAfflictedCreo.mCurrentHP / (4f )) + (pAfflictedCreo.mTotalHP / 10f),1);
                break;
            case CONFUSED:
                EMove_ID move = EMove_ID.CONFUSED_STRIKE;
                // Confusion replaces the random base entirely with the base damage of
                // CONFUSED_STRIKE, using the afflicted creo as both attacker and target.
                DamageDone = DamageEquation.getDamageBaseCalc(move, Moves.getBaseDamage(move, pMain), pAfflictedCreo, pAfflictedCreo, pMain);
                break;
        }

        return DamageDone;
    }

    /**
     * Positions are local to the battle sprite. getTextureRegion throws for ALL and NONE before
     * anything is added. The listener may be null; onStart fires after the effect is added, and
     * onFinish fires when it is removed.
     */
    public void doAnimation(CreoBattleSprite pCreoBattleSprite, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {
        final AnimatedImage lConditionSprite;
        int CONDITION_ANIM_DURATION = 20;
        int repeat = 0;
        TextureRegion[] texture;
        texture = getTextureRegion(pMain);
        boolean isPlayer = pCreoBattleSprite.getCreo().mIsPlayer;
        float lX = 0;
        // Default placement for cases that set none, slightly below the sprite's origin.
        float lY = -5;
        float scale = Nearest.Scale(.65f, EvoCreoMain.mMainCamera);

        switch (this) {
            case BADLY_BURNED:
            case BURNED:
                scale = .5f;
                // Burn is centred at 35% of the width for the player's creo and 65% for the
                // opponent's. For the player, a 100-wide sprite with a 60-wide frame at scale 0.5
                // gives 35 - 15 = 20.
                lX = (pCreoBattleSprite.getWidth()*(isPlayer ? .35f : .65f ) ) - ((texture[0].getRegionWidth()*scale)/2);
                lY = (-texture[0].getRegionHeight()*.15f)*scale;
                repeat = 3;
                break;
            case SLEEP:
                lX = (pCreoBattleSprite.getWidth()*.5f ) - ((texture[0].getRegionWidth()*scale)/2);
                lY = 0;
                repeat = 2;
                break;
            case BADLY_BLEEDING:
            case BLEEDING:
            case BADLY_POISONED:
            case POISONED:
                // Bleed and poison use a camera-fitted scale of 1 instead of the 0.65 default.
                scale = Nearest.Scale(1f, EvoCreoMain.mMainCamera);
                lX = (pCreoBattleSprite.getWidth()*(isPlayer ? .35f : .65f ) ) - ((texture[0].getRegionWidth()*scale)/2);
                lY = (-texture[0].getRegionHeight()*.2f)*scale;
                repeat = 1;
                break;
            case CONFUSED:
                // CONFUSED, PARALYZED and VULNERABLE multiply by the sprite's scaleX, so their
                // centre follows the sprite's scaled width.
                lX = (pCreoBattleSprite.getWidth() *pCreoBattleSprite.getScaleX() *.5f) - ((texture[0].getRegionWidth()*scale)/2);
                lY = texture[0].getRegionHeight()*.2f*scale;
                repeat = 2;
                break;
            case PARALYZED:
                lX = (pCreoBattleSprite.getWidth()*pCreoBattleSprite.getScaleX()*.5f ) - ((texture[0].getRegionWidth()*scale)/2);
                lY = -(texture[0].getRegionHeight()*.10f)*scale;
                repeat = 1;
                break;
            case CHILLED:
                lX = (pCreoBattleSprite.getWidth()*.5f ) - ((texture[0].getRegionWidth()*scale)/2);
                lY = (-texture[0].getRegionHeight()*.15f)*scale;
                repeat = 2;
                break;
            case BLINDED:
                lX = (pCreoBattleSprite.getWidth()*.5f) - ((texture[0].getRegionWidth()*scale)/2);
                lY = (-texture[0].getRegionHeight()*.15f)*scale;
                repeat = 3;
                break;
            case FRIGHTENED:
                lX = (pCreoBattleSprite.getWidth()*.5f) - ((texture[0].getRegionWidth()*scale)/2);
                lY = (texture[0].getRegionHeight()*.15f)*scale;
                repeat = 2;
                break;
            case VULNERABLE:
                repeat = 1;
                lX = (pCreoBattleSprite.getWidth()*pCreoBattleSprite.getScaleX()*.5f ) - ((texture[0].getRegionWidth()*scale)/2);
                lY = 0;
                CONDITION_ANIM_DURATION = 20;
                break;
        }

        lConditionSprite = new AnimatedImage(texture);
        lConditionSprite.setPosition(lX,lY);
        lConditionSprite.setOrigin(0,0);
        pCreoBattleSprite.addActor(lConditionSprite);
        lConditionSprite.setScale(scale);
        lConditionSprite.invalidate();

        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }

        // Multi-frame textures animate with the case's repeat count; a single-frame texture is
        // removed after a two-second delay instead.
        if (texture.length > 1) {
            lConditionSprite.play(CONDITION_ANIM_DURATION, repeat);
            lConditionSprite.setAnimationListener(new AnimatedImageListener(){
                @Override
                public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                    lConditionSprite.setVisible(false);
                    lConditionSprite.remove();
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }
            });
        }
        else {
            lConditionSprite.addAction(Actions.delay(2,Actions.run(new Runnable() {
                @Override
                public void run() {
                    lConditionSprite.remove();
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }
            })));
        }
    }

    public void doAnimation(CreoBattleSprite pAttackingCreoSprite, EvoCreoMain pMain) {
        doAnimation(pAttackingCreoSprite, pMain, null);
    }

    public String getName(){
        return WordUtil.IDNameCaps(toString()).toLowerCase();
    }

    /**
     * SLEEP, FRIGHTENED and PARALYZED lose one turn per call but are returned unchanged once the
     * count is 1 or less: 3 gives 2, and 1 gives 1. Other conditions return the count unchanged.
     */
    public Integer getTurnCount(final int pTurnCount) {
        switch (this){
            case SLEEP:
            case FRIGHTENED:
            case PARALYZED:
                return pTurnCount > 1? pTurnCount -1 : pTurnCount;
        }
        return pTurnCount;
    }

    public TextureRegion[] getTextureRegion(EvoCreoMain pMain) {
        // ALL and NONE have no effect texture, so they are rejected rather than indexed by
        // ordinal.
        if(equals(ALL) || equals(NONE)){
            throw new IllegalStateException("Cannot get texture of " + toString());
        }
        return pMain.mAssetManager.mBattleAssets.mConditionTiledTexture.get(ordinal());
    }

    public TextureRegion[] getIconTextureRegion(EvoCreoMain pMain){
        if(equals(ALL) || equals(NONE)){
            throw new IllegalStateException("Cannot get texture of " + toString());
        }
        return pMain.mAssetManager.mIconAssets.mCondIconTiledTexture.get(ordinal());
    }
}
