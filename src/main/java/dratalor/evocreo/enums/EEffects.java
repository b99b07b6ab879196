/*
 * Lists the battle status effects, each tagged with whether it acts on the attacker. For each
 * effect it supplies an icon texture, a battle animation, a turn duration and a display name.
 * Textures are looked up by ordinal. Animations report completion through an optional status
 * listener, so a battle sequence can continue after each effect.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public enum EEffects {
    FLINCH,
    TRAP,
    FULL_TRAP,
    LEECH,
    MOVE_ABSORB,
    DAMAGE,
    FORCE_SWITCH,
    HESITATE,
    RANDOM_CONDITION,
    ONE_HIT_KO,
    HIGH_CRITICAL,
    FIRST_STRIKE,
    HIGH_RECOIL,
    RECOIL,
    SACRIFICE,
    MULTI_HIT,
    CONDITION_HEAL,
    SELF_CONFUSE(true),
    SELF_BURN(true),
    SELF_CHILL(true),
    SELF_POISON(true),
    SELF_VULNERABLE(true),
    SELF_SWITCH(true),
    CURE_POISON(true),
    CURE_BURN(true),
    CURE_BLEED(true),
    CURE_BLIND(true),
    CURE_CONFUSION(true),
    CURE_VULNERABILITY(true),
    CURE_CHILL(true),
    CURE_FEAR(true),
    CURE_PARALYZE(true),
    CURE_SLEEP(true),
    CURE_ONE_COND(true),
    CURE_TWO_COND(true),
    CURE_ALL_COND(true),
    RANDOM_BOON(true),
    FULL_HEAL(true),
    OPP_POWER,
    OPP_AGILITY,
    OPP_FOCUS,
    REMOVE_ONE_BOON,
    REMOVE_TWO_BOON,
    REMOVE_ALL_BOON,
    LOW_LOYALTY,
    NONE;
    /**
     * True for the constants built with true (the SELF_, CURE_, RANDOM_BOON and FULL_HEAL
     * effects); the rest get false through the no-argument constructor.
     */
    private boolean mEffectAttacker;
    private Moves mMove;

    EEffects(boolean pEffectAttacker){
        mEffectAttacker = pEffectAttacker;
    }

    EEffects(){
        this(false);
    }

    /**
     * Indexes the effect texture list by ordinal, so inserting or reordering constants shifts
     * which icon each effect shows.
     */
    public TextureRegion[] getTextureRegion(EvoCreoMain pMain){
        return pMain.mAssetManager.mBattleAssets.mEffectTiledTexture.get(ordinal());
    }

    /**
     * Only FLINCH, HESITATE and DAMAGE animate. Other effects call onFinish right away so a
     * waiting sequence is not stalled, and the call is skipped when the listener is null.
     */
    public void doAnimation(CreoBattleSprite pCreoBattleSprite, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener){
        switch (this){
            case FLINCH:
                CreoAnim.RotationHalfAnimation(pCreoBattleSprite,pOnStatusUpdateListener);
                break;
            case HESITATE:
                CreoAnim.shakeHorizontal(3,pCreoBattleSprite,pOnStatusUpdateListener);
                break;
            case DAMAGE:
                // DAMAGE replays the move stored for this effect in the creo's mEffectsMove map.
                // With no stored move it finishes immediately, like the default case.
                if(pCreoBattleSprite.getCreo().mEffectsMove.get(this) != null){
                    Moves.getAnimation(null,
                            pCreoBattleSprite,
                            pCreoBattleSprite.getCreo().mEffectsMove.get(this),
                            pMain).runAnimation(pOnStatusUpdateListener);
                }
                else{
                    if(pOnStatusUpdateListener != null){
                        pOnStatusUpdateListener.onFinish();
                    }
                }
                break;
            default:
                if(pOnStatusUpdateListener != null){
                    pOnStatusUpdateListener.onFinish();
                }
                break;
        }
    }

    public void doAnimation(CreoBattleSprite pAttackingCreoSprite, EvoCreoMain pMain) {
        doAnimation(pAttackingCreoSprite, pMain, null);
    }

    /**
     * LOW_LOYALTY and FULL_TRAP give -1 instead of a turn count. DAMAGE, LEECH and TRAP last 4
     * turns, and FLINCH and all others last 1.
     */
    public Integer getTurnCount(){
        switch (this){
            case LOW_LOYALTY:
            case FULL_TRAP:
                return -1;
            case FLINCH:
                return 1;
            case DAMAGE:
            case LEECH:
            case TRAP:
                return 4;
            default:
                return 1;
        }
    }

    public boolean isEffectAttacker(){
        return mEffectAttacker;
    }

    public String getName(){
        return WordUtil.IDNameCaps(this.toString()).toLowerCase();
    }
}
