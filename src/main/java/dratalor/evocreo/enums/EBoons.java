/*
 * Lists battle boons and their behaviour: placing and playing a boon's effect on a battle sprite,
 * fetching its icon and effect textures, counting turns, and the health a boon adds or removes.
 * Textures are fetched by ordinal, so the order of the constants must match the order of the asset
 * lists. MIRROR's health depends on damage stored earlier through moveDamage, and that value lives
 * on the enum constant itself. moveDamage must therefore be called before getBoonHealth for the
 * result to reflect the current move.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.Strings.WordUtil;

public enum EBoons {
    AGILITY,
    HIGH_AGILITY,
    FOCUS,
    DEEP_FOCUS,
    SHELL,
    HARDENED_SHELL,
    POWER,
    SUPER_POWER,
    REGEN,
    MIRROR,
    LOCK_ON,
    NONE;

    /*=======================
     * Private Variables
     *=======================*/
    private float mMoveDamage;

    public String getName(){
        return WordUtil.IDNameCaps(toString()).toLowerCase();
    }

    /**
     * The effect is added as a child of the battle sprite, so lX and lY are in that sprite's local
     * coordinates. onStart fires once the effect is added; onFinish fires when the animation ends
     * or, for a single-frame texture, two seconds later. The listener may be null.
     */
    public void doAnimation(CreoBattleSprite pCreoBattleSprite, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {
        final AnimatedImage lBoonSprite;
        TextureRegion[] texture;
        texture = getTextureRegion(pMain);
        boolean isPlayer = pCreoBattleSprite.getCreo().mIsPlayer;

        final int BOON_ANIM_DURATION = 20;
        int repeat = 0;
        float lX = 0;
        float lY = 0;
        // Default scale for cases that set none. LOCK_ON and NONE keep it along with position (0,
        // 0).
        float scale = Nearest.Scale(.65f, EvoCreoMain.mMainCamera);

        switch (this) {
            case AGILITY:
            case HIGH_AGILITY:
                // The agility pair falls through into the focus placement using scale 0.5. For
                // example, a 100-wide sprite with a 40-wide frame gives lX = 100*0.5*0.4 -
                // 40*0.5*0.5 = 20 - 10 = 10.
                scale = .5f;
            case FOCUS:
            case DEEP_FOCUS:
                repeat = 1;
                lX = (pCreoBattleSprite.getWidth()*scale*.40f ) - ((texture[0].getRegionWidth()*scale*.5f));
                lY = (pCreoBattleSprite.getHeight()*scale) - ((texture[0].getRegionHeight()*scale)/2);
                break;
            case MIRROR:
                repeat = 2;
                // Centres the effect on the sprite's right edge for the player's creo and on its
                // left edge for the opponent's.
                lX = isPlayer ? pCreoBattleSprite.getWidth() : 0;
                lX -= (texture[0].getRegionWidth()*scale)/2;
                lY = ((pCreoBattleSprite.getHeight()*scale)/2) - ((texture[0].getRegionHeight()*scale)/2);
                break;
            case REGEN:
                scale = .5f;
                repeat = 2;
                lX = (pCreoBattleSprite.getWidth()*scale*.5f ) - ((texture[0].getRegionWidth()*scale*.5f));
                lY = 0;
                break;
            case POWER:
            case SUPER_POWER:
                // Like agility, the power pair sets scale 0.5 and falls through into the shell
                // placement.
                scale = .5f;
            case SHELL:
            case HARDENED_SHELL:
                repeat = 2;
                lX = (pCreoBattleSprite.getWidth()*.4f ) - ((texture[0].getRegionWidth()*scale)/2);
                lY = ((pCreoBattleSprite.getHeight()*scale)/2) - ((texture[0].getRegionHeight()*scale)/2);
                break;
            case LOCK_ON:
                repeat = 2;
        }

        lBoonSprite = new AnimatedImage(texture);
        lBoonSprite.setPosition(lX,lY);
        lBoonSprite.setOrigin(0,0);
        pCreoBattleSprite.addActor(lBoonSprite);
        lBoonSprite.setScale(scale);
        lBoonSprite.invalidate();

        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }


        // Multi-frame textures play at the fixed frame duration with the case's repeat count. A
        // single frame has nothing to animate, so a timed removal ends it instead.
        if (texture.length > 1) {
            lBoonSprite.play(BOON_ANIM_DURATION, repeat);
            lBoonSprite.setAnimationListener(new AnimatedImageListener(){
                @Override
                public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                    lBoonSprite.setVisible(false);
                    lBoonSprite.remove();
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }

                @Override
                public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

                }
            });
        }
        else {
            // Actions.delay counts seconds, so a static effect stays up for two seconds.
            lBoonSprite.addAction(Actions.delay(2,Actions.run(new Runnable() {
                @Override
                public void run() {
                    lBoonSprite.remove();
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }
            })));
        }
    }

    public void doAnimation(CreoBattleSprite pCreoBattleSprite, EvoCreoMain pMain) {
        doAnimation(pCreoBattleSprite, pMain, null);
    }

    private TextureRegion[] getTextureRegion(EvoCreoMain pMain){
        return pMain.mAssetManager.mBattleAssets.mBoonTiledTexture.get(this.ordinal());
    }

    public TextureRegion[] getIconTextureRegion(EvoCreoMain pMain){
        return pMain.mAssetManager.mIconAssets.mBoonIconTiledTexture.get(this.ordinal());
    }

    /**
     * Only the default branch exists, so every boon returns one more than it is given: 3 becomes
     * 4.
     */
    public Integer getTurnCount(int pTurnCount) {
        switch (this) {
            default:
                return 1 + pTurnCount;
        }
    }

    /**
     * REGEN gives a tenth of total HP, so 200 total HP gives 20. MIRROR gives minus half the
     * stored move damage minus one, so 40 stored gives -21. Every other boon gives 0.
     */
    public float getBoonHealth(Creo pAffectedCreo, EvoCreoMain mContext) {
        float lBoonHealth = 0;
        switch (this) {
            case REGEN:
                lBoonHealth = pAffectedCreo.mTotalHP / 10f;
                break;
            case MIRROR:
                lBoonHealth = -(mMoveDamage*.50f)-1;
                break;
        }
        return lBoonHealth;
    }

    public void moveDamage(float pMoveDamage) {
            mMoveDamage = pMoveDamage;
    }

    public static EBoons getRandom() {
        EBoons[] boons = EBoons.values();
        // nextInt is bounded by length - 1, so the last constant, NONE, is never picked and the
        // other eleven are equally likely.
        return boons[EvoCreoMain.mRandom.nextInt(boons.length-1)];
    }
}
