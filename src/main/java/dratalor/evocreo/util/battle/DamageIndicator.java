package dratalor.evocreo.util.battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Shows damage and heal numbers that rise from the top of a battle sprite and fade out. Damage
 * arrays are laid out as DamageEquation returns them: {damage, 1 if critical, effectivity}.
 */
public class DamageIndicator {
    protected static final String TAG = "DamageIndicator";

    private static final float DEFAULT_DURATION = 1f;
    private static final float RISE = 12f;
    private static final float FONT_SCALE = 0.75f;
    private static final float CRITICAL_FONT_SCALE = 1f;

    private final EvoCreoMain mContext;
    private Group mIndicatorGroup;

    /**
     * The numbers are drawn in a group of their own on top of pLayer, which must span the stage.
     */
    public DamageIndicator(EvoCreoMain pMain, Group pLayer) {
        mContext = pMain;
        mIndicatorGroup = new Group();
        mIndicatorGroup.setTouchable(Touchable.disabled);
        pLayer.addActor(mIndicatorGroup);
    }

    public void displayDamage(CreoBattleSprite pSprite, int pAmount, boolean pHeal) {
        displayDamage(pSprite, new float[]{pAmount, 0, 0}, DEFAULT_DURATION, pHeal, null);
    }

    public void displayDamage(CreoBattleSprite pSprite, float[] pDamage, boolean pHeal) {
        displayDamage(pSprite, pDamage, DEFAULT_DURATION, pHeal, null);
    }

    public void displayDamage(CreoBattleSprite pSprite, float[] pDamage, boolean pHeal, OnStatusUpdateListener pListener) {
        displayDamage(pSprite, pDamage, DEFAULT_DURATION, pHeal, pListener);
    }

    public void displayDamage(CreoBattleSprite pSprite, float[] pDamage, float pDuration, boolean pHeal) {
        displayDamage(pSprite, pDamage, pDuration, pHeal, null);
    }

    /**
     * Heals show "+n" in green, damage "-n" in orange when super effective, grey when not very
     * effective and white otherwise. A critical hit adds "!" and a larger font. pListener's
     * onFinish runs once the number has faded, over pDuration seconds.
     */
    private void displayDamage(CreoBattleSprite pSprite, float[] pDamage, float pDuration, boolean pHeal, final OnStatusUpdateListener pListener) {
        boolean critical = pDamage.length > 1 && pDamage[1] == 1;
        float effectivity = pDamage.length > 2 ? pDamage[2] : 0;
        String text = (pHeal ? "+" : "-") + Math.round(Math.abs(pDamage[0])) + (critical ? "!" : "");

        ShiftLabel label = new ShiftLabel(text, mContext.whiteLabelStyle, mContext);
        label.setFontScale(critical ? CRITICAL_FONT_SCALE : FONT_SCALE);
        label.setSize(label.getPrefWidth(), label.getPrefHeight());
        if (pHeal) {
            label.setColor(Color.GREEN);
        } else if (effectivity > 0) {
            label.setColor(Color.ORANGE);
        } else if (effectivity < 0) {
            label.setColor(Color.LIGHT_GRAY);
        } else {
            label.setColor(Color.WHITE);
        }

        // Top centre of the sprite's image, with its scale, in this group's coordinates.
        Actor image = pSprite.getBattleSprite();
        Vector2 top = image.localToStageCoordinates(new Vector2(image.getWidth() / 2, image.getHeight()));
        mIndicatorGroup.stageToLocalCoordinates(top);
        label.setPosition((int) (top.x - label.getWidth() / 2), (int) top.y);
        mIndicatorGroup.addActor(label);

        label.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.moveBy(0, RISE, pDuration),
                        Actions.delay(pDuration / 2, Actions.fadeOut(pDuration / 2))),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (pListener != null) {
                            pListener.onFinish();
                        }
                    }
                }),
                Actions.removeActor()));
    }

    /**
     * Removes every number still showing; their listeners are not called.
     */
    public void delete() {
        if (mIndicatorGroup != null) {
            mIndicatorGroup.clear();
            mIndicatorGroup.remove();
            mIndicatorGroup = null;
        }
    }
}
