/*
 * Builds the player's battle info panel, a mirror of the opponent panel that is laid out from the
 * left and scaled to 0.75 around its top-left corner, and adds an EXP bar with an ExpButton over
 * it. Reveal and hide work as on the opponent side: a 0.5 s slide, an automatic hide 4 s after the
 * reveal, and a TimerTask on the shared async timer that posts the slide back to the render
 * thread. Unlike the opponent panel, hidePanel does nothing while the panel is already stored, and
 * neither slide touches the battle panel buttons. updateCreoInfo rescales the HP bar and, on
 * request, the EXP bar; setEXPBarLength animates the EXP bar toward a clamped fraction.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.ElementButton;
import dratalor.evocreo.menu.Button.Special.ExpButton;
import dratalor.evocreo.sprite.DisplayBar;

import java.util.TimerTask;

public class CreoPlayerInfoPanel extends CreoBaseInfoPanel {

    protected static final String TAG = CreoPlayerInfoPanel.class.getSimpleName();
    /**
     * Static arrays shared by all instances; the Get*Location methods overwrite and return these
     * same arrays.
     */
    private static final float[] PANEL_LOCATION = {3,50 };
    private static final float[] PANEL_STORED_POS = { -24 ,73 };
    private static final float[] NAME_PANEL_LOCATION = { 0,0 };
    private static final float[] NAME_PANEL_STORED_POS = {0,0 };
    private DisplayBar mEXPBar;
    private ExpButton mEXPButton;
    private TimerTask mHideTimer;

    public CreoPlayerInfoPanel(Creo pCreo, EvoCreoMain pMain) {
        super(pCreo, pMain.mSceneManager.mBattleScene.mCreoInfoPlayerBox, true, pMain);
        this.mTouchEntity.setPosition(0, 0);
        mMonNameText.setX(35);
        mMonLevelText.setX(17);
        mTotalHPText.setX(36);
        // Right-aligns the current HP text against the start of the total HP text, using its
        // preferred width times its font scale.
        mCurrentHPText.setX(mTotalHPText.getX() - (mCurrentHPText.getPrefWidth() * mCurrentHPText.getFontScaleX()));
        this.addActor(mCreoInfoBox);
        mCreoInfoBox.setVisible(true);
        // Puts the info box so that its right edge lines up with the panel's right edge.
        mCreoInfoBox.setStartCoord(this.getWidth() - mCreoInfoBox.getWidth(), 4);

        int HPY = 2;
        int HPX = 31;
        mHPBar.setPosition(HPX,HPY);

        int XPBarX = 25;
        float XPBarY = 2;
        // The starting EXP fill is the EXP gained in this level over the EXP needed for the next,
        // e.g. 30 of 120 gives 0.25.
        float initialScale = pCreo.mEXPGainedFromCurrentLevel / (float)CreoMethodsExperience.getExperienceToNextLevel(pCreo, pMain);
        mEXPBar = new DisplayBar(XPBarX,XPBarY,initialScale,mContext.mAssetManager.mBattleAssets.mBattleTexture.get("battle_console_xp"),true, false,mContext);
        mEXPBar.setOrigin(0, 0);
        this.addActor(mEXPBar);
        ElementButton[] lElementBadges = getElementBadge(7, 69);
        this.addActor(lElementBadges[0]);
        this.addActor(lElementBadges[1]);
        mPanelButtons.add(lElementBadges[0]);
        mPanelButtons.add(lElementBadges[1]);
        // The ExpButton sits on the EXP bar's coordinates (25, 2) and joins mPanelButtons with the
        // element badges.
        mEXPButton = new ExpButton(25,2, this, pCreo, pMain);
        this.addActor(mEXPButton);
        mPanelButtons.add(mEXPButton);
        mNameButton.setPosition(0, 0);
        mHPButton.setPosition(31, 2);

        this.setTransform(true);
        this.setOrigin(Align.top | Align.left);
        this.setScale(0.75F);

        mNameButton.setTransform(true);
        mNameButton.setOrigin(Align.top|Align.left);
        mNameButton.setScale(0.75f);

        // Insets the info text 10% from the box's left edge near its top and gives it the
        // remaining 90% of the width.
        mCreoInfoBox.mPanelInfoText.setPosition(mCreoInfoBox.getWidth() * 0.1F,mCreoInfoBox.getHeight() * 0.95F);
        mCreoInfoBox.mPanelInfoText.setWidth(mCreoInfoBox.getWidth() * 0.9F);
    }

    @Override
    public void delete() {

        // Detaches both bars from their parent and clears them; since only mHPBar is nulled
        // afterwards, a repeated call skips the HP bar.
        if (mHPBar != null) {
            mHPBar.remove();
            mHPBar.clear();
        }
        if (mEXPBar != null){
            mEXPBar.remove();
            mEXPBar.clear();
        }
        mHPBar = null;
    }

    @Override
    public void updateCreoInfo(boolean pUpdateEXP)
    {
        // The HP fraction scales the bar along its own axis, e.g. 45 of 60 HP gives 0.75 on Y for
        // a vertical bar and on X otherwise.
        float scaleHP = ((float) mCreo.mCurrentHP / (float) mCreo.mTotalHP);
        if (mHPBar.mVertical){
            mHPBar.setScaleY(scaleHP);
        } else {
            mHPBar.setScaleX(scaleHP);
        }
        // The EXP bar is rescaled only when asked; otherwise it keeps its current scale, which
        // leaves an animation from setEXPBarLength undisturbed.
        if(pUpdateEXP) {
            mEXPBar.setBarScale(mCreo.mEXPGainedFromCurrentLevel / (float)CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext));
        }
        super.updateCreoInfo(pUpdateEXP);
    }

    @Override
    public void revealPanel()
    {
        if(this.isHidden()) {
            float[] revealPanelPosition = GetPanelRevealedLocation();
            float[] revealNamePanelPosition = GetNamePanelRevealedLocation();
            this.mNameButton.setVisible(true);
            this.mNameButton.addAction(Actions.moveTo(revealNamePanelPosition[0], revealNamePanelPosition[1], 0.5F, Interpolation.pow3Out));
            this.addAction(Actions.sequence(Actions.moveTo(revealPanelPosition[0], revealPanelPosition[1], 0.5F, Interpolation.pow3Out),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Queues the automatic hide 4 seconds after the slide-in ends.
                            hidePanel(4);
                        }
                    })));
        } else {
            resetHideDuration();
        }
    }

    @Override
    public void hidePanel()
    {
        hidePanel(0.5F);
    }

    @Override
    public void hidePanel(float pDelay)
    {
        // Skips scheduling when the panel already sits at the stored position, so a stored panel
        // is never sent there again.
        if(!isHidden()) {
            if (mHideTimer != null) {
                mHideTimer.cancel();
            }
            // Both arrays are fetched before the task is scheduled, but being the shared static
            // arrays, they hold whatever the getters last wrote when the task runs.
            final float[] storedPanelPosition = GetPanelStoredLocation();
            final float[] storedNamePanelPosition = GetNamePanelStoredLocation();
            mHideTimer = new TimerTask() {
                @Override
                public void run() {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            mCreoInfoBox.hideBox();
                            mNameButton.addAction(Actions.moveTo(storedNamePanelPosition[0], storedNamePanelPosition[1], 0.5F, Interpolation.pow3Out));
                            addAction(Actions.sequence(Actions.moveTo(storedPanelPosition[0], storedPanelPosition[1], 0.5F, Interpolation.pow3Out)));
                        }
                    });

                }
            };
            mContext.mAsyncThread[0].schedule(mHideTimer, (long)(pDelay * 1000F));
        }
    }

    @Override
    public void resetHideDuration()
    {
        hidePanel(4);
    }

    @Override
    public boolean isHidden()
    {
        // Calls the getter first, so the check is always against (-18, 65).
        float[] storedPanelPosition = GetPanelStoredLocation();
        return getX() == storedPanelPosition[0] && getY() == storedPanelPosition[1];
    }

    @Override
    public void showPanelInfo(){
        mContext.mSceneManager.mBattleScene.mOpponentInfo.mCreoInfoBox.hideBox();
        super.showPanelInfo();
    }

    @Override
    public float[] GetPanelStoredLocation() {
        // 240 - 258 = -18, which leaves the stored panel partly past the left edge at x = 0.
        PANEL_STORED_POS[0] = 240 - 258;
        PANEL_STORED_POS[1] = 65;
        return PANEL_STORED_POS;
    }

    @Override
    public float[] GetPanelRevealedLocation() {
        PANEL_LOCATION[0] = 3;
        PANEL_LOCATION[1] = 45;
        return PANEL_LOCATION;
    }

    @Override
    public float[] GetNamePanelStoredLocation() {
        // Parks the name button fully left of x = 0 with a 5-unit gap, e.g. width 60 gives x =
        // -65.
        NAME_PANEL_STORED_POS[0] = -(mNameButton.getWidth() + 5);
        NAME_PANEL_STORED_POS[1] = GetPanelRevealedLocation()[1] + getHeight() + 1;
        return NAME_PANEL_STORED_POS;
    }

    @Override
    public float[] GetNamePanelRevealedLocation() {
        // The revealed name button lines up with the panel's revealed x and sits one unit above
        // its top.
        NAME_PANEL_LOCATION[0] = GetPanelRevealedLocation()[0];
        NAME_PANEL_LOCATION[1] = GetPanelRevealedLocation()[1]  + getHeight() + 1;
        return NAME_PANEL_LOCATION;
    }

    public DisplayBar getEXPBar() {
        return mEXPBar;
    }

    public void setEXPBarLength(float pEXPFinal, final OnStatusUpdateListener pOnStatusUpdateListener){
        float lCurrentEXPScaled = mEXPBar.getBarScale();
        // The target EXP becomes a fraction of the EXP needed for the next level and is then
        // clamped to 0..1.
        float lEXPScale = pEXPFinal / CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext);

        if(lEXPScale > 1){
            lEXPScale = 1;
        }else if(lEXPScale < 0){
            lEXPScale = 0;
        }

        // One full bar's change takes 1.25 s, e.g. going from 0.2 to 150/200 = 0.75 takes 1.25 *
        // 0.55 = 0.6875 s; the listener goes on to setBarLength.
        float Duration =  1.25F * Math.abs(lCurrentEXPScaled - lEXPScale);
        mEXPBar.setBarLength(lEXPScale,Duration,pOnStatusUpdateListener);
    }
}
