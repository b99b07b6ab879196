/*
 * Builds the opponent's battle info panel on top of CreoBaseInfoPanel: it lays out the name, level
 * and HP texts, the HP bar and two element badges, then scales the whole panel to 0.75 around its
 * top-right corner. revealPanel slides the panel and its name button from the stored position to
 * the revealed one over 0.5 s, re-enables the battle panel buttons and queues a hide 4 s later.
 * hidePanel schedules a TimerTask on the shared async timer, which posts the slide back onto the
 * render thread and disables those buttons when it ends. The Get*Location methods rewrite static
 * arrays on each call, and isHidden reads the stored array directly.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.ElementButton;

import java.util.TimerTask;

public class CreoOpponentInfoPanel extends CreoBaseInfoPanel {

    protected static final String TAG = "CreoOpponenetInfoPanel";
    /**
     * Static arrays shared by every instance; each Get*Location method overwrites its array and
     * returns that same array, not a copy, so a caller holding one sees later rewrites.
     */
    private static final float[] PANEL_LOCATION = {195, 50 };
    private static final float[] PANEL_STORED_POS = { 222, 73 };
    private static final float[] NAME_PANEL_LOCATION = { 0,0 };
    private static final float[] NAME_PANEL_STORED_POS = { 0,0 };
    /**
     * Pending hide task, kept so that a new hide request can cancel the one still waiting.
     */
    private TimerTask mHideTimer;

    public CreoOpponentInfoPanel(Creo pCreo, EvoCreoMain pMain) {
        super(pCreo, pMain.mSceneManager.mBattleScene.mCreoInfoOpponentBox,false, pMain);
        this.mTouchEntity.setPosition(this.getWidth() - this.mTouchEntity.getWidth(), 0);

        // Only in a battle that is neither NPC nor multiplayer, and only for a Creo whose ID is in
        // the caught list, a "linked_creo" image is drawn in front of the name, and the name moves
        // right by that image's width.
        int shift = 0;
        if(!pMain.mSceneManager.mBattleScene.isNPCBattle() && !pMain.mSceneManager.mBattleScene.isMultiplayer()) {
            if (pMain.mSaveManager.CREO_CAUGHT.contains(pCreo.getID())) {
                Image link = new Image(pMain.mAssetManager.mBattleAssets.mBattleTexture.get("linked_creo"));
                shift = (int) link.getWidth();
                link.setPosition(4, 14);
                mMonNameText.getParent().addActor(link);
            }
        }

        mMonNameText.setX(6 + shift);
        mMonLevelText.setX(85);
        mTotalHPText.setX(83);
        // Right-aligns the current HP text so it ends where the total HP text starts: x = 83 -
        // width * fontScale, e.g. width 20 at scale 0.5 gives 73.
        mCurrentHPText.setX(mTotalHPText.getX() - (mCurrentHPText.getWidth() * mCurrentHPText.getFontScaleX()));
        this.addActor(mCreoInfoBox);
        mCreoInfoBox.setStartCoord(10,4);
        int HPY = 2;
        int HPX = 13;

        mHPBar.setPosition(HPX,HPY);
        ElementButton[] lElementBadges = getElementBadge(22, 69);
        this.addActor(lElementBadges[0]);
        this.addActor(lElementBadges[1]);
        mPanelButtons.add(lElementBadges[0]);
        mPanelButtons.add(lElementBadges[1]);

        mNameButton.setPosition(0, 0);
        mHPButton.setPosition(11, 2);

        mNameButton.toFront();
        mHPButton.toFront();

        // Transform must be on for setScale to shrink the children too; the top-right origin keeps
        // that corner in place while the panel scales to 75%.
        this.setTransform(true);
        this.setOrigin(Align.top | Align.right);
        this.setScale(0.75F);

        mNameButton.setTransform(true);
        mNameButton.setOrigin(Align.top|Align.right);
        mNameButton.setScale(0.75f);

        mCreoInfoBox.setX(10);
    }

    @Override
    public void revealPanel()
    {
        // The slide-in only runs from the exact stored position; a panel that is already out just
        // has its 4-second hide countdown restarted.
        if(this.isHidden()) {
            float[] revealPanelPosition = GetPanelRevealedLocation();
            float[] revealNamePanelPosition = GetNamePanelRevealedLocation();
            this.mNameButton.setVisible(true);
            this.mNameButton.addAction(Actions.moveTo(revealNamePanelPosition[0], revealNamePanelPosition[1], 0.5F, Interpolation.pow3Out));
            this.addAction(Actions.sequence(Actions.moveTo(revealPanelPosition[0], revealPanelPosition[1], 0.5F, Interpolation.pow3Out),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mContext.mSceneManager.mBattleScene.mPanelGroup.setButtonsDisabled(false);
                            // Runs once the slide-in has finished, so the buttons are only enabled
                            // while the panel is fully out.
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
        // Cancelling the earlier task means only the latest request decides when the panel hides,
        // so repeated reveals keep pushing the hide back.
        if(mHideTimer != null){
            mHideTimer.cancel();
        }
        mHideTimer = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask fires on the timer thread, so the actor changes are posted to run
                // on the render thread.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        float[] storedPanelPosition = GetPanelStoredLocation();
                        float[] storedNamePanelPosition = GetNamePanelStoredLocation();
                        mCreoInfoBox.hideBox();
                        mNameButton.addAction(Actions.moveTo(storedNamePanelPosition[0], storedNamePanelPosition[1], 0.5F, Interpolation.pow3Out));
                        mCreoInfoBox.setVisible(false);
                        addAction(Actions.sequence(Actions.moveTo(storedPanelPosition[0], storedPanelPosition[1], 0.5F, Interpolation.pow3Out),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mContext.mSceneManager.mBattleScene.mPanelGroup.setButtonsDisabled(true);
                                    }
                                })));
                    }
                });

            }
        };
        // The delay is given in seconds and scheduled in milliseconds, e.g. 0.5 becomes 500 and 4
        // becomes 4000.
        mContext.mAsyncThread[0].schedule(mHideTimer, (long)(pDelay * 1000F));
    }

    @Override
    public void resetHideDuration()
    {
        hidePanel(4);
    }

    @Override
    public boolean isHidden()
    {
        // Exact float comparison with whatever PANEL_STORED_POS holds at the time (216, 65 once
        // GetPanelStoredLocation has run), so a panel still sliding counts as not hidden.
        return getX() == PANEL_STORED_POS[0] && getY() == PANEL_STORED_POS[1];
    }

    @Override
    public void showPanelInfo(){
        // Closes the player panel's info box first, so that only the opponent's box is open.
        mContext.mSceneManager.mBattleScene.mPlayerInfo.mCreoInfoBox.hideBox();
        super.showPanelInfo();
    }

    @Override
    public float[] GetPanelStoredLocation() {
        PANEL_STORED_POS[0] = 216;
        PANEL_STORED_POS[1] = 65;
        return PANEL_STORED_POS;
    }

    @Override
    public float[] GetPanelRevealedLocation() {
        PANEL_LOCATION[0] = 195;
        PANEL_LOCATION[1] = 45;
        return PANEL_LOCATION;
    }

    @Override
    public float[] GetNamePanelStoredLocation() {
        // Stored x is three units right of 240, while the revealed x puts the button's right edge
        // three units left of 240.
        NAME_PANEL_STORED_POS[0] = 240 + 3;
        // The name button sits one unit above the top of the revealed panel, e.g. 45 + height 30 +
        // 1 = 76; both positions use this y, so the button only slides sideways.
        NAME_PANEL_STORED_POS[1] = GetPanelRevealedLocation()[1] + getHeight() + 1;
        return NAME_PANEL_STORED_POS;
    }

    @Override
    public float[] GetNamePanelRevealedLocation() {
        NAME_PANEL_LOCATION[0] = (240- mNameButton.getWidth() - 3);
        NAME_PANEL_LOCATION[1] = GetPanelRevealedLocation()[1] + getHeight() + 1;
        return NAME_PANEL_LOCATION;
    }

}
