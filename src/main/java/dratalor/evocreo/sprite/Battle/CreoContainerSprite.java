/*
 * Party indicator for one side of a battle: a vortex image that spins and scales in with one orb
 * image per party slot, then spins and scales out when detached. attachPartyBar picks each orb's
 * texture, places the holder, adds it to the scene stage once and starts the opening animation.
 * detachPartyBar plays the closing animation, and its onFinish removes the orbs and the holder.
 * The mPartySpritesAttached flag makes detach do nothing unless attach ran before. animateHolder
 * indexes orbs 0 to 4, so the party array given to attach needs at least five entries.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.BattleScene;

import java.util.ArrayList;

public class CreoContainerSprite extends GroupImage
{

    /**
     * Orb images in slot order. Orb k moves to the kth fixed position in animateHolder.
     */
    private final ArrayList<Image> mPartySprites;
    private final EvoCreoMain mContext;
    private boolean mPlayer;
    /**
     * Set by attach and cleared by detach, so each attach allows one detach animation.
     */
    private boolean mPartySpritesAttached = false;

    public CreoContainerSprite(boolean pPlayer, EvoCreoMain pContext)
    {
        super(pContext.mAssetManager.mBattleAssets.mBattleTexture.get("battle_creo_vortex"), pContext);
        this.mPartySprites = new ArrayList<Image>();
        this.mContext = pContext;
        this.mPlayer = pPlayer;
    }

    public void attachPartyBar(BattleScene pScene, CreoBattleSprite[] pCreoSprites, OnStatusUpdateListener pOnStatusUpdateListener)
    {
        this.mPartySpritesAttached = true;
        Image creoImage;

        // This start x is overwritten when orbMovement first jumps each orb to its start point.
        final float InitialX = (this.mPlayer) ? -100 : 100;

        setColor(GameConstants.COLOR_VISIBLE);

        TextureRegion texture;

        // Each array entry gets one orb, checked in this order: a null slot is empty, HP of 0 or
        // less is fainted, unable to summon at the scene's location is disabled, any condition is
        // condition, and anything else is full. So a fainted Creo that has conditions still shows
        // as fainted.
        for (int i = 0; i < pCreoSprites.length; ++i)
        {
            if ((pCreoSprites[i] != null))
            {
                if ((pCreoSprites[i].getCreo().mCurrentHP > 0))
                {
                    if (!(pCreoSprites[i].getCreo().canSummon(pScene.mLocationType))) {
                        texture = this.mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Disabled_Monster_link");
                    } else if (!pCreoSprites[i].getCreo().mConditions.isEmpty()) {
                        texture = this.mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Condition_Monster_link");

                    } else {
                        texture = this.mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Full_Monster_link");
                    }
                }
                else
                {
                    texture = this.mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Fainted_Monster_link");
                }
            }
            else
            {
                texture = this.mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Empty_Monster_link");
            }
            creoImage = new Image(texture);

            creoImage.setPosition(InitialX, -creoImage.getHeight());

            this.mPartySprites.add(creoImage);
        }

        // The y where the holder's top edge ends up, because setPosition subtracts its height: 152
        // for the player and 92 for the opponent.
        final int HOLDER_Y = (this.mPlayer) ? 152 : 92;

        // The player's holder sits 30 from the left. The opponent's sits 30 from the right of a
        // 240-wide area, so a 60-wide image gives x = 150.
        final int HOLDER_X_FINAL = (this.mPlayer) ? 30 : (int) (240 - getWidth() - 30);

        setPosition(HOLDER_X_FINAL, HOLDER_Y  - (int)this.getHeight());

        // Stays hidden until animateHolder makes it visible as the animation starts.
        setVisible(false);

        // Added to the stage only when it has no parent, so a holder that is already attached is
        // not added twice.
        if (!hasParent())
        {
            pScene.mSceneMainStage.addActor(this);
        }

        final int arrayLength = this.mPartySprites.size();

        for (int j = 0; j < arrayLength; ++j)
        {

            if (!this.mPartySprites.get(j).hasParent())
            {
                addActor(this.mPartySprites.get(j));
            }
        }
        // Scales about its centre, starting from 0, so the opening grows out of a point.
        setOrigin(getWidth() / 2, getHeight() / 2);
        setScale(0.0f);
        animateHolder(false, pOnStatusUpdateListener);
    }

    public void detachPartyBar()
    {
        if (this.mPartySpritesAttached)
        {
            this.mPartySpritesAttached = false;
            animateHolder(true, new OnStatusUpdateListener()
            {

                @Override
                public void onFinish()
                {
                    // Runs once the closing animation ends. It removes each orb, empties the list,
                    // clears the holder's children and actions, and takes the holder off the
                    // stage, so the next attach starts empty.
                    for (int i = 0; i < mPartySprites.size(); i++) {
                        mPartySprites.get(i).remove();
                    }
                    mPartySprites.clear();
                    clear();
                    remove();
                }
            });
        }
    }

    /**
     * Spins and scales the holder in parallel over 0.5 s and moves orbs 0 to 4 between the centre
     * point (10,14) and fixed spots: (-2,20), (17,26), (30,12), (0,0) and (20,-5). onStart fires
     * at once. onFinish fires after the rotation step, and a null listener is skipped.
     */
    private void animateHolder(boolean pReverse, final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        final int col1 = -2;
        final int col2 = 17;
        final int col3 = 30;
        final int row1 = 26;
        final int row2 = 20;
        final int row3 = 12;
        final int row4 = 0;
        final int row5 = -5;
        final int iX = 10;
        final int iY = 14;
        float modDuration = 0.5f;

        final float rotation = 360;

        setVisible(true);

        if (pOnStatusUpdateListener != null)
        {
            pOnStatusUpdateListener.onStart();
        }

        if (pReverse)
        {

            // Closing: rotates to -360 with elasticOut while scaling to 0, then hides the holder.
            // Both run for the same duration, so they end together.
            this.addAction(Actions.parallel(Actions.sequence(
                    Actions.rotateTo(-rotation, modDuration, Interpolation.elasticOut)
                    , Actions.run(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            setVisible(false);
                            if (pOnStatusUpdateListener != null)
                            {
                                pOnStatusUpdateListener.onFinish();
                            }
                        }
                    })), Actions.scaleTo(0.0f, 0.0f, modDuration, Interpolation.pow3Out)));

            // Each orb goes from its fixed spot back to (10,14).
            this.mPartySprites.get(0).addAction(this.orbMovement(modDuration, col1, row2, iX, iY));
            this.mPartySprites.get(1).addAction(this.orbMovement(modDuration, col2, row1, iX, iY));
            this.mPartySprites.get(2).addAction(this.orbMovement(modDuration, col3, row3, iX, iY));
            this.mPartySprites.get(3).addAction(this.orbMovement(modDuration, row4, row4, iX, iY));
            this.mPartySprites.get(4).addAction(this.orbMovement(modDuration, row2, row5, iX, iY));

        }
        else
        {
            // Opening: rotates to 360 while scaling to 1.
            this.addAction((Actions.parallel(Actions.sequence(
                    Actions.rotateTo(rotation, modDuration, Interpolation.elasticOut)
                    , Actions.run(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            if (pOnStatusUpdateListener != null)
                            {
                                pOnStatusUpdateListener.onFinish();
                            }

                        }
                    })), Actions.scaleTo(1.0f, 1.0f, modDuration, Interpolation.pow3Out))));

            // Each orb goes from (10,14) out to its spot. For example, orb 0 ends at (-2,20).
            this.mPartySprites.get(0).addAction(this.orbMovement(modDuration, iX, iY, col1, row2));
            this.mPartySprites.get(1).addAction(this.orbMovement(modDuration, iX, iY, col2, row1));
            this.mPartySprites.get(2).addAction(this.orbMovement(modDuration, iX, iY, col3, row3));
            this.mPartySprites.get(3).addAction(this.orbMovement(modDuration, iX, iY, row4, row4));
            this.mPartySprites.get(4).addAction(this.orbMovement(modDuration, iX, iY, row2, row5));
        }

    }

    /**
     * The first moveTo is instant and snaps the orb to the from point, so each run starts there
     * wherever the orb was. The second eases it to the target over pDuration with pow3Out.
     */
    private SequenceAction orbMovement(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY)
    {
        final Interpolation orbEase = Interpolation.pow3Out;

        //Jump to the start position, then ease to the target
        return Actions.sequence(Actions.moveTo(pFromX, pFromY), Actions.moveTo(pToX, pToY, pDuration, orbEase));
    }
}
