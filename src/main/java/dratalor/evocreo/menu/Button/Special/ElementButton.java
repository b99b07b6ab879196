/*
 * Shows a battle Creo's elemental matchups in a shared info panel when this textured button is
 * touched or held. onTouch asks effectivity for up to two elements this element beats and up to
 * two it loses to, joins each pair with a slash, and picks one of four sentence forms from the
 * language strings before showing the panel. The other input callbacks only reveal or hide the
 * panel and the scene's Creo info. The battle scene is read from the scene manager at
 * construction, so it must exist by then.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.util.Strings.WordUtil;

public class ElementButton extends MenuButton
{

    protected static final String TAG = "ElementButton";
    private CreoBaseInfoPanel mInfoPanel;
    /**
     * The element whose matchups are described; delete nulls it along with the panel, so no input
     * callback may run after delete.
     */
    private EElements mElement;

    private BattleScene mScene;
    private EvoCreoMain mContext;

    public ElementButton(float pX, float pY, TextureRegion pTextureRegion, CreoBaseInfoPanel pInfoPanel, EElements pElement, EvoCreoMain pMain) {
        super(new Button.ButtonStyle(new TextureRegionDrawable(pTextureRegion), null, null), pMain );
        mInfoPanel = pInfoPanel;
        mElement = pElement;

        mContext = pMain;
        mScene = pMain.mSceneManager.mBattleScene;

        setPosition(pX, pY);
    }

    @Override
    public void delete() {
        mInfoPanel = null;
        mElement = null;
    }

    @Override
    public void onActivate() {
        super.onActivate();

        mScene.revealCreoInfo();
        mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch() {
        EElements[] sEle = effectivity(mElement, true);
        EElements[] wEle = effectivity(mElement, false);

        String sEleText = null;
        String wEleText = null;

        //Strengths
        if (sEle [0] != null) {
            if (sEle [1] != null) {
                sEleText = WordUtil.IDNameCaps(sEle[0].toString()) + "/" + WordUtil.IDNameCaps(sEle[1].toString());
            }  else {
                sEleText = WordUtil.IDNameCaps(sEle[0].toString());
            }
        }

        //Weaknesses
        if (wEle [0] != null) {
            if (wEle [1] != null) {
                wEleText = WordUtil.IDNameCaps(wEle[0].toString()) + "/" + WordUtil.IDNameCaps(wEle[1].toString());
            }  else {
                wEleText = WordUtil.IDNameCaps(wEle[0].toString());
            }
        }

        String elementText;

        // Each text is null only when its array's first slot is null, so these four branches cover
        // every combination; e.g. strengths X and Y with no weakness give the name plus is_strong
        // plus "X/Y" plus ".".
        if (sEleText != null && wEleText != null) { //both
            elementText = WordUtil.IDNameCaps(mElement.toString()) + mContext.mLanguageManager.getString("is_strong") + sEleText + mContext.mLanguageManager.getString("and") + mContext.mLanguageManager.getString("is_weak") + wEleText + ".";
        } else if (sEleText != null && wEleText == null) { //only strength
            elementText = WordUtil.IDNameCaps(mElement.toString()) + mContext.mLanguageManager.getString("is_strong") + sEleText + ".";
        } else if (sEleText == null && wEleText != null) { //only weakness
            elementText = WordUtil.IDNameCaps(mElement.toString()) + mContext.mLanguageManager.getString("is_weak") + wEleText + ".";
        } else {
            elementText = WordUtil.IDNameCaps(mElement.toString()) + mContext.mLanguageManager.getString("is_neutral");
        }

        // The text is set first so the panel shows the new matchup when it appears.
        mInfoPanel.setPanelText(elementText);

        mScene.resetHideDuration();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside() {
        mInfoPanel.hidePanelInfo();
    }

    @Override
    public void onExit() {
        mScene.resetHideDuration();
    }

    @Override
    public void onEnter() {
        mScene.revealCreoInfo();
        mInfoPanel.showPanelInfo();
    }

    @Override
    public void onHold() {
        this.onTouch();
    }

    /**
     * Scans every element in declaration order and collects those with a positive compareTypes
     * result for strengths, or a negative one for weaknesses. Slot 0 takes the first match and
     * slot 1 each later one, so with three matches slot 1 ends up holding the third. Unused slots
     * stay null.
     */
    private EElements [] effectivity(EElements pElement, boolean pStrength) {
        EElements [] elements = EElements.values();
        EElements [] finalElements = {null, null};
        for (int i = 0; i < elements.length; i++) {
            if ((pElement.compareTypes(elements [i]) > 0) && (pStrength)) {
                if (finalElements[0] == null) {
                    finalElements[0] = elements[i];
                } else {
                    finalElements[1] = elements[i];
                }
            }
            if ((pElement.compareTypes(elements[i]) < 0) && (!pStrength)) {
                if (finalElements[0] == null) {
                    finalElements[0] = elements[i];
                } else {
                    finalElements[1] = elements[i];
                }
            }
        }
        return finalElements;
    }

}
