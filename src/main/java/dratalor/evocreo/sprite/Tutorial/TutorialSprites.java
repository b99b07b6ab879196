/*
 * Static helpers that load a tutorial's slide images and fix the order in which tutorials are
 * offered. getTutorial maps each ETutorial to a texture-name prefix and a slide count.
 * createTutorial builds texture keys from that prefix plus a zero-padded number, wraps each
 * texture in an Image and then shrinks wide slides. getTutorialOrder supplies the list
 * TutorialMenu turns into buttons, so each tutorial's index there decides its button's row and
 * column.
 */
package dratalor.evocreo.sprite.Tutorial;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.enums.ETutorial;
import dratalor.evocreo.main.EvoCreoMain;

public abstract class TutorialSprites {
    private static final String TAG = "TutorialSprites";

//Tutorial texture name prefixes
    private static final float TUTORIAL_SCALE = 0.5f;
    private static final String CAPTURE = "Capture";
    private static final String ARENA = "Arena";
    private static final String BATTLE = "Battle";
    private static final String BOON = "Boon";
    private static final String CONDITION = "Condition";
    private static final String CAPTURE_ADV = "CaptureAdv";
    private static final String CREO_ABL = "CreoAbl";
    private static final String CREO_XP = "CreoXP";
    private static final String CREO_MOVE = "CreoMove";
    private static final String CREO_TRAIT = "CreoTrait";
    private static final String CREOPEDIA = "Creopedia";
    private static final String CREOPORTAL = "Creoportal";
    private static final String LOYALTY = "Loyalty";
    private static final String MP_BATTLE = "MPbattle";
    private static final String MP_GENERAL = "MPgeneral";
    private static final String MP_TRADE = "MPtrade";
    private static final String PLAYER_BIO = "MPbio";
    private static final String TRAVERSAL = "Traversal";
    private static final String ELE_AND_CLASS = "CreoEC";

    /**
     * Only slides wider than 240 are scaled; getWidth reports the unscaled width, so the test sees
     * the texture's size. Origin 0,0 keeps the bottom-left corner fixed while scaling.
     */
    private static void resize(Image[] pTutorialSprites){
        for(int i=0;i<pTutorialSprites.length;i++){
            if(pTutorialSprites[i].getWidth()>240f){
                pTutorialSprites[i].setScale(TUTORIAL_SCALE);
                pTutorialSprites[i].setOrigin(0,0);
            }
        }
    }

    /**
     * Numbers the slides from 1 by passing true for pIsFirstZero.
     */
    public static Image[] createTutorial(String pFilename,int pNumTutorial, EvoCreoMain pContext){
        return createTutorial(pFilename,pNumTutorial,true,pContext);
    }

    /**
     * Creates pNumTutorial images: with pIsFirstZero true the numbers run from 1 to pNumTutorial,
     * with false from 0 to pNumTutorial - 1. A count of 0 gives an empty array.
     */
    public static Image[] createTutorial(String pFilename,int pNumTutorial,boolean pIsFirstZero, EvoCreoMain pContext){
        Image[] tutorialSprites = new Image[pNumTutorial];
        int Offset = pIsFirstZero ? 1:0;
        for(int i=0;i<pNumTutorial;i++){
            // Example: prefix "Arena" with i = 0 and offset 1 gives key "Arena0001"; i = 9 gives
            // number 10 and key "Arena0010".
            tutorialSprites[i] = new Image(pContext.mAssetManager.mTutorialAssets.mTexture.get(pFilename + getZeros(i+Offset) + (i+Offset)));
        }
        resize(tutorialSprites);
        return tutorialSprites;
    }

    /**
     * Padding keeps numbers 0 to 99 at four digits: 7 becomes "0007" and 12 becomes "0012".
     */
    private static String getZeros(int pNumTutorial){
        return pNumTutorial>=10?"00":"000";
    }

    public static Image[] getTutorial(ETutorial pTutorial, EvoCreoMain pContext){
        // Capture and CaptureAdv slides are numbered from 0 and every other set from 1, so CAPTURE
        // loads Capture0000 to Capture0005 while BATTLE loads Battle0001 to Battle0011.
        switch(pTutorial){
            case CAPTURE:
                return createTutorial(CAPTURE,6,false, pContext);
            case ARENA:
                return createTutorial(ARENA,7, pContext);
            case BATTLE:
                return createTutorial(BATTLE,11, pContext);
            case BATTLE_BOON:
                return createTutorial(BOON,8, pContext);
            case BATTLE_COND:
                return createTutorial(CONDITION,7, pContext);
            case CAPTURE_ADV:
                return createTutorial(CAPTURE_ADV,11,false, pContext);
            case CREO_ABL:
                return createTutorial(CREO_ABL,5, pContext);
            case CREO_EXP:
                return createTutorial(CREO_XP,12, pContext);
            case CREO_MOVES:
                return createTutorial(CREO_MOVE,8, pContext);
            case CREO_TRAITS:
                return createTutorial(CREO_TRAIT,5, pContext);
            case CREOPEDIA:
                return createTutorial(CREOPEDIA,8, pContext);
            case CREOPORTAL:
                return createTutorial(CREOPORTAL,8, pContext);
            case LOYALTY:
                return createTutorial(LOYALTY,5, pContext);
            case MP_BATTLE:
                return createTutorial(MP_BATTLE,8, pContext);
            case MP_GENERAL:
                return createTutorial(MP_GENERAL,9, pContext);
            case MP_TRADE:
                return createTutorial(MP_TRADE,6, pContext);
            case PLAYER_BIO:
                return createTutorial(PLAYER_BIO,10, pContext);
            case TRAVERSAL:
                return createTutorial(TRAVERSAL,10, pContext);
            case ELE_AND_CLASS:
                return createTutorial(ELE_AND_CLASS,5, pContext);
        }
        // Any ETutorial value without a case falls back to the Capture slides.
        return createTutorial(CAPTURE,6,false, pContext);
    }

    /**
     * Returns a new array on each call. The multiplayer list has 10 entries, so TutorialMenu fills
     * its first column and puts two buttons in the second; the single-player list has 16 and fills
     * both columns of 8.
     */
    public static ETutorial[] getTutorialOrder(boolean pIsMultiplayer) {
        if(pIsMultiplayer){
            return new ETutorial[]{
                    ETutorial.BATTLE,
                    ETutorial.BATTLE_COND,
                    ETutorial.BATTLE_BOON,
                    ETutorial.CREO_MOVES,
                    ETutorial.CREO_ABL,
                    ETutorial.CREO_TRAITS,
                    ETutorial.CREOPORTAL,
                    ETutorial.MP_GENERAL,
                    ETutorial.MP_BATTLE,
                    ETutorial.MP_TRADE
            };
        }else{
            return new ETutorial[]{
                    ETutorial.CAPTURE,
                    ETutorial.CAPTURE_ADV,
                    ETutorial.BATTLE,
                    ETutorial.BATTLE_COND,
                    ETutorial.BATTLE_BOON,
                    ETutorial.CREO_MOVES,
                    ETutorial.CREO_ABL,
                    ETutorial.CREO_TRAITS,
                    ETutorial.LOYALTY,
                    ETutorial.CREO_EXP,
                    ETutorial.ARENA,
                    ETutorial.PLAYER_BIO,
                    ETutorial.CREOPEDIA,
                    ETutorial.CREOPORTAL,
                    ETutorial.ELE_AND_CLASS,
                    ETutorial.TRAVERSAL
            };
        }

    }
}
