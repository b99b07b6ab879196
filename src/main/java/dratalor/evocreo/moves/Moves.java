/*
 * Static lookups for battle moves: most getters fetch the move's record with
 * EvoCreoMain.getMoveList(id) and return one field from it, so the per-move data lives in that
 * list and this class keeps no state of its own. Display names are built by passing enum names
 * through WordUtil.IDNameCaps, and descriptions come from the language manager under the key id +
 * "_des". getAnimation maps a move ID to a newly built, configured battle animation, made from the
 * two battle sprites, the move record and art from the battle tiled pool. hasCondition and hasBoon
 * scan the condition and boon arrays for any entry other than NONE.
 */
package dratalor.evocreo.moves;

import dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase;
import dratalor.evocreo.animation.Battle.MoveAnim.BeamAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.BlastAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.CreoAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingBlastAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingShotAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplosionAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase;
import dratalor.evocreo.animation.Battle.MoveAnim.MeteorAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.MixedAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.MultiBeamAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.RampageAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.RecoverAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.ShotAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.StandardAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.StandardCreoAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.StationaryMeteorAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.WaveAnimation;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Contact_Type;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Strings.WordUtil;

/**
 * Declared abstract and holds only static members, so it is used through the class name and never
 * instantiated.
 */
public abstract class Moves {

    private static final String TAG = "Moves";

    /**
     * Returns the record's recharge value unchanged; like the other record getters it dereferences
     * the result of getMoveList directly, so a null record for an ID would throw
     * NullPointerException here.
     */
    public static int getRecoveryDuration(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getRecharge();
    }

    /**
     * Builds the name from the enum constant's own name, without the move list or language
     * manager; any exception from WordUtil.IDNameCaps is printed and replaced by a fixed
     * bug-report message rather than propagated.
     */
    public static String getName(EMove_ID pMoveID) {
        try {
            return WordUtil.IDNameCaps(pMoveID.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "BUG :(. Take a screen of this and email it to bugs@creo-studio.example. What move did you use?";
        }
    }

    public static float getBaseDamage(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getBaseDamage();
    }

    public static EElements getElement(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getElement();
    }

    public static EClass getMoveClass(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getMoveClass();
    }

    /**
     * Uses the same WordUtil.IDNameCaps path as getName but, unlike it, catches nothing, so a
     * failure here reaches the caller.
     */
    public static String getMoveClassName(EMove_ID pMoveID, EvoCreoMain pMain) {
        return WordUtil.IDNameCaps(getMoveClass(pMoveID, pMain).toString());
    }

    public static String getElementName(EMove_ID pMoveID, EvoCreoMain pMain) {
        return WordUtil.IDNameCaps(getElement(pMoveID, pMain).toString());
    }

    public static float getAccuracy(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getAccuracy();
    }

    public static EMove_Type getType(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getType();
    }

    public static EMove_Contact_Type getContactType(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getContactType();
    }

    public static EConditions[] getConditions(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getConditions();
    }

    public static EBoons[] getBoons(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getBoons();
    }

    /**
     * Returned separately from getBoons; callers that pair boons with chances by index depend on
     * the record storing both arrays in the same order and length.
     */
    public static float[] getBoonInflictChance(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getBoonChance();
    }

    public static String getDescription(EMove_ID pMoveID, EvoCreoMain pMain) {

        // Key is the enum name plus "_des", so SCRATCH is looked up as "SCRATCH_des"; renaming a
        // move constant means renaming its language entry as well.
        String lMove_ID = pMoveID.toString() + "_des";
        try {
            // A null result is turned into an exception so it lands in the same catch as any other
            // lookup failure; on success the string is fetched a second time for the return.
            if (pMain.mLanguageManager.getString(lMove_ID) == null)
                throw new NullPointerException("Move Description cannot be Null! ");
            return pMain.mLanguageManager.getString(lMove_ID);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback text also comes from the language manager under "BUG_TEXT"; this lookup
            // sits outside the try, so if it throws, the exception leaves the method.
            return pMain.mLanguageManager.getString("BUG_TEXT");
        }
    }

    public static float[] getConditionInflictChance(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getConditionChance();
    }

    public static EEffects[] getEffects(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getEffects();
    }

    /**
     * pI indexes the move's effects array directly, so an index outside 0..length-1 throws
     * ArrayIndexOutOfBoundsException; the formatted name is then lowercased, unlike the other name
     * getters.
     */
    public static String getEffectName(int pI, EMove_ID pMoveID, EvoCreoMain pMain) {
        return WordUtil.IDNameCaps(pMain.getMoveList(pMoveID).getEffects()[pI].toString()).toLowerCase();
    }

    public static float[] getEffectInflictChance(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getEffectChance();
    }

    public static EMove_Skill_Type getSkillType(EMove_ID pMoveID, EvoCreoMain pMain) {
        return pMain.getMoveList(pMoveID).getSkillType();
    }

    /**
     * Each call builds a new animation object, and every branch passes the record from
     * getMoveList; most constructors take the attacking sprite first and the opponent second, but
     * argument order past that differs between animation classes, so check each signature when
     * editing a case.
     */
    public static IBattleAnimationBase getAnimation(CreoBattleSprite pAttackingBattleSprite,
                                                    CreoBattleSprite pOpponentBattleSprite,
                                                    EMove_ID pMoveID,
                                                    EvoCreoMain pMain){

        // The LIMITED optimization setting returns before the switch, so every move then gets the
        // plain BattleAnimationBase and no tiled-pool art is fetched; this is the same object the
        // default branch gives unlisted moves.
        if (pMain.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)){
            return new BattleAnimationBase(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain);
        }

        pMain.mSceneManager.mBattleScene.getBattleResult();

        StandardAnimation standard = null;
        CreoAnimation creoAnim = null;
        ExplosionAnimation explosionAnim = null;
        ExplodingShotAnimation explosionShot = null;

        // Moves sharing case labels share one constructor call and its arguments, so tuning one
        // move in a group tunes all of them; moves with no case fall to the default base
        // animation. Art is fetched from mBattleTiledPool by string key, so keys such as
        // "SCRATCH", "PUNCH", "BLUNT_ATTACK", "SLASH", "BITE" and "CIRCLE" must exist in that
        // pool.
        switch (pMoveID){
            case SCRATCH:
                standard = new StandardAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SCRATCH"),pMain.getMoveList(pMoveID),pMain);
                // setScale after construction changes only this move's instance; SCRATCH, SLAM and
                // LACERATE use 0.5, while TAUNT, BODY_SLAM, HEADBUTT and POUNCE set 1.0
                // explicitly.
                standard.setScale(0.5f);
                return standard;
            case JAB:
                standard = new StandardAnimation(pAttackingBattleSprite,pOpponentBattleSprite, pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("PUNCH"),pMain.getMoveList(pMoveID),pMain);
                return standard;
            case BIND:
                // BIND animates only the opponent sprite: this CreoAnimation constructor takes no
                // attacker, just the target, a float and the SQUEEZE motion.
                creoAnim = new CreoAnimation(pOpponentBattleSprite,1.0f, IBattleAnimationBase.ECreo_Animation.SQUEEZE,pMain.getMoveList(pMoveID),pMain);
                return creoAnim;
            case RAMPAGE:
                // RampageAnimation takes the move record before the art, the reverse of
                // StandardAnimation's order.
                return new RampageAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SCRATCH"),10,0.25f,pMain);
            case DRILL:
                explosionAnim = new ExplosionAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),5, 0.3f, pMain);
                explosionAnim.setCentered(true);
                return explosionAnim;
            case PUMMEL:
                // The first int argument is derived from the battle result: the attacker's
                // multi-hit damage list, chosen by the attacker's mIsPlayer flag, minus one, so
                // four recorded entries give 3 and an empty list gives -1. The battle result must
                // already hold this move's multi-hit data when the animation is requested.
                return new ExplosionAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("PUNCH"),pMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(pAttackingBattleSprite.getCreo().mIsPlayer).size()-1,0.2f,30, pMain);
            case LANCE:
                // Player and enemy attackers use separate spear art, "SPEAR_PROD_PLAYER" and
                // "SPEAR_PROD_ENEMY", with all other arguments identical, so edits must be made in
                // both branches; EXA_LANCE below follows the same split.
                if (pAttackingBattleSprite.getCreo().mIsPlayer)
                    return new BeamAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SPEAR_PROD_PLAYER"),1,20,pMain);
                else return new BeamAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SPEAR_PROD_ENEMY"),1,20,pMain);
            case SLAM:
                standard = new StandardAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),pMain.getMoveList(pMoveID), pMain);
                standard.setScale(0.5f);
                // The boolean passed with each motion differs by move: SLAM passes true, TAUNT and
                // FOCUSED_POWER pass false, and BODY_SLAM and HEADBUTT set one motion for each
                // value on the same animation.
                standard.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_IN,true);
                return standard;
            case EXA_LANCE:
                if (pAttackingBattleSprite.getCreo().mIsPlayer)
                    return new MultiBeamAnimation(10,pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SPEAR_PROD_PLAYER"),1,30,0.25f,pMain);
                else return new MultiBeamAnimation(10,pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SPEAR_PROD_ENEMY"),1,30,0.25f,pMain);
            case GAMMA:
                // The local declared here stays in scope for the later BETA and ALPHA cases, which
                // assign it instead of redeclaring it, so moving or deleting this case breaks
                // their compilation. The three moves all oscillate and differ in the int, the two
                // floats and the scale (0.5, 1.0, 1.25).
                ShotAnimation shot = new ShotAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),50, 0.05f, 0.5f, pMain);
                shot.setOscillate(true);
                shot.setScale(0.5f);
                return shot;
            case SLICE:
                standard = new StandardAnimation(pAttackingBattleSprite,pOpponentBattleSprite, pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SLASH"),pMain.getMoveList(pMoveID),pMain);
                return standard;
            case BETA:
                shot = new ShotAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),15, 0.1f, 0.75f,pMain);
                shot.setOscillate(true);
                shot.setScale(1.0f);
                return shot;
            case ALPHA:
                shot = new ShotAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.25f, 1.2f,pMain);
                shot.setOscillate(true);
                shot.setScale(1.25f);
                return shot;
            // MixedAnimation is stored in the StandardAnimation local, so it must remain
            // assignable to StandardAnimation; MAIM, SHADOW_STRIKE, BUG_BITE and VINE_LASH rely on
            // the same assignment.
            case FIRE_PUNCH:
            case ICE_PUNCH:
                standard = new MixedAnimation(pAttackingBattleSprite, pOpponentBattleSprite, pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("PUNCH"),pMain.getMoveList(pMoveID),1,0.1f,pMain);
                return standard;
            case TAUNT:
                standard = new StandardAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),pMain.getMoveList(pMoveID), pMain);
                standard.setScale(1.0f);
                standard.setCreoAnim(IBattleAnimationBase.ECreo_Animation.TILT_REPEAT, false);
                return standard;
            case BODY_SLAM:
                standard = new StandardAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),pMain.getMoveList(pMoveID), pMain);
                standard.setScale(1.0f);
                standard.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_AWAY,true);
                standard.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_IN, false);
                return standard;
            case HEADBUTT:
                standard = new StandardAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),pMain.getMoveList(pMoveID), pMain);
                standard.setScale(1.0f);
                standard.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_IN,true);
                standard.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_IN_TILT, false);
                return standard;
                // BUFFS //
            case MIND_POWER:
                // Wave moves use the "CIRCLE" art and differ by the leading float (1.0, 2, 1.5, 3)
                // and by setRepeat: WHISTLE sets 3 and ROAR 5, while MIND_POWER and MELODY leave
                // the repeat unset.
                return new WaveAnimation(1.0f, pAttackingBattleSprite, pOpponentBattleSprite, pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("CIRCLE"),pMain.getMoveList(pMoveID), pMain);
            case WHISTLE:
                // This declaration of waveAnim is what the ROAR and MELODY cases assign to, so it
                // must stay before them.
                WaveAnimation waveAnim = new WaveAnimation(2f, pAttackingBattleSprite, pOpponentBattleSprite, pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("CIRCLE"),pMain.getMoveList(pMoveID),pMain);
                waveAnim.setRepeat(3);
                return waveAnim;
            case ROAR:
                waveAnim = new WaveAnimation(1.5f, pAttackingBattleSprite, pOpponentBattleSprite, pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("CIRCLE"),pMain.getMoveList(pMoveID),pMain);
                waveAnim.setRepeat(5);
                return waveAnim;
            case MELODY:
                waveAnim = new WaveAnimation(3f, pAttackingBattleSprite, pOpponentBattleSprite, pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("CIRCLE"),pMain.getMoveList(pMoveID),pMain);
                return waveAnim;
            case BEGUILE:
                // StandardCreoAnimation takes no pool art; the four moves from BEGUILE to AGILITY
                // differ only in the motion, each passed with false. The standardCreo local
                // declared here is reused by the next three cases.
                StandardCreoAnimation standardCreo = new StandardCreoAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain);
                standardCreo.setCreoAnim(IBattleAnimationBase.ECreo_Animation.CREO_SPLIT,false);
                return standardCreo;
            case WARM_UP:
                standardCreo = new StandardCreoAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain);
                standardCreo.setCreoAnim(IBattleAnimationBase.ECreo_Animation.FLASH_RED,false);
                return standardCreo;
            case FOCUS:
                standardCreo = new StandardCreoAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain);
                standardCreo.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_IN,false);
                return standardCreo;
            case AGILITY:
                standardCreo = new StandardCreoAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain);
                standardCreo.setCreoAnim(IBattleAnimationBase.ECreo_Animation.SHAKE,false);
                return standardCreo;
                // ----- //
            case CLEANSING_RAY:
            case SHADOW_HAVEN:
            case PHOENIX_FIRE:
            case BURROW:
            case RINSE:
            case HEALING_SPRING:
            case SHED_SKIN:
            case HEALING_BREEZE:
            case DEFIBRILLATE:
                // Only this group turns on setElementBlast; RECOVER and RUMINATE build the same
                // RecoverAnimation without it, and the VIGOR moves add a motion instead. The
                // recover local declared here is reused by those later cases.
                RecoverAnimation recover = new RecoverAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.2f, pMain);
                recover.setElementBlast(true);
                return recover;
            case RECOVER:
            case RUMINATE:
                recover = new RecoverAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.2f, pMain);
                return recover;

            case FOCUSED_POWER:
                standard = new StandardAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),pMain.getMoveList(pMoveID), pMain);
                standard.setScale(1.0f);
                standard.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_OUT,false);
                return standard;
            // AURA
            case STRONG_VIGOR:
                recover = new RecoverAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.2f, pMain);
                recover.setCreoAnim(IBattleAnimationBase.ECreo_Animation.SQUEEZE,false);
                return recover;
            case DIRE_VIGOR:
                recover = new RecoverAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.2f, pMain);
                recover.setCreoAnim(IBattleAnimationBase.ECreo_Animation.TILT_REPEAT,false);
                return recover;
            case BOLD_VIGOR:
                recover = new RecoverAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.2f, pMain);
                recover.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_OUT,false);
                return recover;
            case FRENZIED_VIGOR:
                recover = new RecoverAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.2f, pMain);
                recover.setCreoAnim(IBattleAnimationBase.ECreo_Animation.SHAKE,false);
                return recover;
            case FOCUSED_VIGOR:
                recover = new RecoverAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.2f, pMain);
                recover.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_IN,false);
                return recover;
            case POWER_VIGOR:
                recover = new RecoverAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),5, 0.2f, pMain);
                recover.setCreoAnim(IBattleAnimationBase.ECreo_Animation.FLASH_RED,false);
                return recover;
            // METEOR
            case TWISTER:
            case INTERVENTION:
            case ILLUSION:
                // The two stationary meteor groups differ in the int (1 versus 7) and the first
                // float (0.25 versus 0.2), and both scale to 0.66; the local declared here is
                // reassigned by the TORNADO group.
                StationaryMeteorAnimation stationaryMeteorAnim = new StationaryMeteorAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),1,0.25f, 0.25f,0,pMain);
                stationaryMeteorAnim.setScale(0.66f);
                return  stationaryMeteorAnim;
            case TORNADO:
            case RAY:
            case LIGHTNING:
            case SHADOW_FALL:
                stationaryMeteorAnim = new StationaryMeteorAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),7,0.2f, 0.25f,0,pMain);
                stationaryMeteorAnim.setScale(0.66f);
                return  stationaryMeteorAnim;

            case BLIZZARD:
            case MAGMA_FALL:
            case METEOR_SHOWER:
            case DUSTY_SPORES:
            case ACID_SPORES:
            case VOLTAGE_SPORES:
            case POISON_SPORES:
            case DROWSY_SPORES:
                // The meteorAnim local declared here is reassigned by LAND_SLIDE, METEOR and HAIL.
                // LAND_SLIDE and AVALANCHE are the only meteor cases passing 40 instead of 0 as
                // the last int, and they keep the default scale.
                MeteorAnimation meteorAnim = new MeteorAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),7,0.15f, 0.25f,0,pMain);
                meteorAnim.setScale(0.5f);
                return  meteorAnim;
            case LAND_SLIDE:
            case AVALANCHE:
                meteorAnim = new MeteorAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),7,0.2f, 0.7f,40,pMain);
                return  meteorAnim;
            case METEOR:
            case ROCK_SLIDE:
                meteorAnim = new MeteorAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),3,0.25f, 0.25f,0,pMain);
                return  meteorAnim;
            case MAIM:
                standard = new MixedAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SCRATCH"),pMain.getMoveList(pMoveID),1,0.1f,pMain);
                standard.setScale(0.5f);
                return standard;
            case SHADOW_STRIKE:
                standard = new MixedAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),pMain.getMoveList(pMoveID),1,0.1f,pMain);
                return standard;
            case BUG_BITE:
                standard = new MixedAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BITE"),pMain.getMoveList(pMoveID),1,0.1f,pMain);
                standard.setScale(0.5f);
                return standard;
            case BITE:
                standard = new StandardAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BITE"),pMain.getMoveList(pMoveID),pMain);
                standard.setRepeat(1);
                return standard;
            case POUNCE:
                standard = new StandardAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),pMain.getMoveList(pMoveID),pMain);
                standard.setScale(1.0f);
                return standard;
            case VINE_LASH:
                standard = new MixedAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SLASH"),pMain.getMoveList(pMoveID),1,0.1f,pMain);
                return standard;
            case HAIL:
                // HAIL passes one argument fewer than the other meteor cases (no leading int), so
                // it resolves to a different MeteorAnimation constructor overload.
                meteorAnim = new MeteorAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),0.25f, 0.25f,0,pMain);
                meteorAnim.setScale(0.3f);
                return meteorAnim;
            case LACERATE:
                standard = new StandardAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("SLASH"),pMain.getMoveList(pMoveID),pMain);
                standard.setScale(0.5f);
                return standard;
            case SWOOP:
            case VOLT_STRIKE:
            case REFRACTION:
                // This ExplosionAnimation overload takes a single float and no count, unlike the
                // int-and-float form used by DRILL, PECK and the later explosion groups.
                return new ExplosionAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),0.35f, pMain);
            case PECK:
            case ICE_PICK:
                explosionAnim = new ExplosionAnimation(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),1, 0.1f, pMain);
                explosionAnim.setCentered(true);
                explosionAnim.setScale(0.5f);
                return explosionAnim;
            case INFERNO:
            case GIGA_BLAST:
            case ATMO_CANNON:
            case HYDRO_CANNON:
            case FROST_CANNON:
            case FLAMETHROWER:
            case ELECTRON_CANNON:
            case PHOTON_CANNON:
            case LEAF_CANNON:
                // This BeamAnimation overload takes no art argument, unlike the LANCE branches
                // that pass spear art from the pool.
                return new BeamAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),6,20, pMain);
            case KINDLE:
            case SHOCK:
            case SQUIRT:
            case PHOTON_SHOT:
            case ACID:
            case SAND_BLAST:
            case LEAF_DART:
            case MIASMA:
                // Three ExplodingShotAnimation groups follow: this one and the DISTILL group use
                // the int-and-two-floats form (1 versus 12 for the int), while TRIDENT and SALVO
                // use a two-float overload.
                return new ExplodingShotAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),1, 0.1f,0.5f, pMain);
            case TRIDENT:
            case SALVO:
                return new ExplodingShotAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),0.45f,0.35f, pMain);
            case DISTILL:
            case JETSTREAM:
            case VOLTAGE_SHOCK:
            case PACIFY:
                return new ExplodingShotAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),12, 0.1f,1.0f, pMain);
            /// OTHER ANIMS ///
            case HURRICANE:
            case ERUPTION:
            case SOLAR_FLARE:
            case SHADOW_MAUL:
            case PHENOMENON:
            case VACUUM:
                // QUICK_SAND below differs from this group only in the int, 3 instead of 7.
                return new ExplodingBlastAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),7, 0.4f,0.4f, pMain);
            case QUICK_SAND:
                return new ExplodingBlastAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),3, 0.4f,0.4f, pMain);
            case SEISMIC_BLAST:
            case CHAOS:
                return new ExplosionAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),7,0.15f, pMain);
            case BLAZE:
            case NUT_CRACKER:
            case SONIC_BOOM:
            case HYDROPLANE:
            case CRUSH:
            case KINETIC_SHOCK:
            case RADIATE:
            case HALLUCINATE:
                return new ExplosionAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),5,0.1f, pMain);
            case DIVE:
                return new ExplosionAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),2,0.1f, pMain);
            // Among the explosion cases, DRILL, PECK, ICE_PICK, SNEAK_ATTACK, the FREEZE group and
            // the GLARE group call setCentered(true), and of these PECK, ICE_PICK and the GLARE
            // group also scale to 0.5.
            case SNEAK_ATTACK:
                explosionAnim = new ExplosionAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),1, 0.1f,  pMain);
                explosionAnim.setCentered(true);
                return explosionAnim;
            case FREEZE:
            case STEAM:
            case ELECTROCUTE:
            case GUST:
            case CRUMBLE:
            case ILLUMINATING_CHARGE:
            case ECLIPSE:
            case SAP:
                explosionAnim = new ExplosionAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),1, 0.1f,  pMain);
                explosionAnim.setCentered(true);
                return explosionAnim;
            case GLARE:
            case BACKSTAB:
            case STING:
                explosionAnim = new ExplosionAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),1, 0.1f, pMain);
                explosionAnim.setCentered(true);
                explosionAnim.setScale(0.5f);
                return  explosionAnim;
            /// BLASTS///
            case CONFLAGRATE:
            case FISSURE:
            case TSUNAMI:
            case NOVA_FORCE:
            case VORTEX:
            case MASS_GROVE:
                // Blast groups differ by the int and two floats: 7 with 0.25 and 0.5, 3 with 0.2
                // and 0.5, then 12 and 1 with 0.01 for both.
                return new BlastAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),7,0.25f, 0.5f,pMain);

            case LAVA_FLOW:
            case RUMBLE:
            case MAGNETIC_FORCE:
            case WHIRLPOOL:
            case OXIDIZE:
            case VOLCANIC_BLAST:
                return new BlastAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),3,0.2f, 0.5f,pMain);
            case WAVE:
            case FLARE:
            case SCORCH:
            case SURGE:
            case EARTHQUAKE:
            case PRISON:
            case ROOT:
            case ATMO_BLAST:
                return new BlastAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),12,0.01f, 0.01f,pMain);
            case STALAGMITE:
            case FROST:
            case DISCHARGE:
            case SMITE:
            case RECIPROCATE:
            case CONSTRICT:
                // Only this blast group is centered; the other BlastAnimation cases are returned
                // straight from the constructor.
                BlastAnimation blastAnim = new BlastAnimation(pAttackingBattleSprite, pOpponentBattleSprite,pMain.getMoveList(pMoveID),1,0.01f, 0.01f,pMain);
                blastAnim.setCentered(true);
                return blastAnim;
            default:
                // Any move without its own case, including any constant added to EMove_ID later,
                // falls through to this generic animation.
                return new BattleAnimationBase(pAttackingBattleSprite,pOpponentBattleSprite,pMain.getMoveList(pMoveID),pMain);
        }
    }

    /**
     * Calls getConditions again for the bound check and for each element, and returns true at the
     * first entry not equal to NONE; an empty array or one of only NONE gives false, so [NONE,
     * NONE] is false and [NONE, X] is true. A null array or null entry throws
     * NullPointerException.
     */
    public static boolean hasCondition (EMove_ID pMoveID,EvoCreoMain pMain){
        for (int i=0; i<getConditions(pMoveID,pMain).length; i++) {
            if (!getConditions(pMoveID,pMain)[i].equals(EConditions.NONE)) return true;
        }
        return false;
    }

    /**
     * Same scan as hasCondition, over the boon array with EBoons.NONE as the empty marker.
     */
    public static boolean hasBoon(EMove_ID pMoveID,EvoCreoMain pMain){
        for (int i=0; i<getBoons(pMoveID,pMain).length; i++) {
            if (!getBoons(pMoveID,pMain)[i].equals(EBoons.NONE)) return true;
        }
        return false;
    }
}
