/*
 * A DisplayBar for HP that switches among three textures by its fill fraction: green above 0.5,
 * yellow above 0.25, red otherwise. The constructor picks the starting texture from the Creo's
 * current HP. draw re-checks the band on every frame, so an animated bar changes colour as it
 * passes 0.5 and 0.25. setHealth animates toward a new HP value, and the animation lasts longer
 * for bigger changes and bigger HP totals.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.DisplayBar;

public class HealthBar extends DisplayBar {

    protected static final String TAG = HealthBar.class.getSimpleName();
    /**
     * These are indexes into both pTexture and barTextures, so pTexture needs at least three
     * regions in red, yellow, green order.
     */
    private static final int GREEN = 2;
    private static final int YELLOW = 1;
    private static final int RED = 0;
    private Creo mCreo;
    private TextureRegionDrawable[] barTextures = { null, null, null };

    public HealthBar(float pX, float pY, float pBaseScale, Creo pCreo, TextureRegion[] pTexture, boolean pVertical, boolean pInvert, EvoCreoMain pMain){
        super(pX, pY, pBaseScale, pTexture[0], pVertical, pInvert, pMain);
        mCreo = pCreo;
        mVertical = pVertical;
        this.mContext = pMain;
        float HPRatio = (float)pCreo.mCurrentHP / (float)pCreo.mTotalHP;
        this.setOrigin(0,0);

        barTextures[GREEN] = new TextureRegionDrawable(pTexture[GREEN]);
        barTextures[YELLOW] = new TextureRegionDrawable(pTexture[YELLOW]);
        barTextures[RED] = new TextureRegionDrawable(pTexture[RED]);
        // The bar starts with pTexture[0] (red) from the super constructor, and these two checks
        // raise it to yellow, then green, e.g. a ratio of 0.4 stays yellow and 0.8 ends green.
        if (HPRatio > 0.25F) {
            this.setDrawable(barTextures[YELLOW]);
        }
        if (HPRatio > 0.5F) {
            this.setDrawable(barTextures[GREEN]);
        }
        this.setBarScale(HPRatio);
    }

    public HealthBar(float pX, float pY, Creo pCreo, TextureRegion[] pTexture, boolean pVertical, boolean pInvert, EvoCreoMain pMain)
    {
        this(pX,pY,1,pCreo, pTexture, pVertical,pInvert, pMain);

    }

    public HealthBar(float pX, float pY, Creo pCreo, TextureRegion[] pTexture, boolean pVertical, EvoCreoMain pMain)
    {
        this(pX,pY,1,pCreo, pTexture, pVertical,false, pMain);
    }

    public void delete(){
        mCreo = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float HPRatio = getBarScale();
        // Drawables are compared by reference, so setDrawable is only called on the frame where
        // the fill crosses a band boundary.
        if (HPRatio > 0.5F && getDrawable() != barTextures[GREEN]) {
            this.setDrawable(barTextures[GREEN]);
        } else if (HPRatio > 0.25F && HPRatio <= 0.5F && getDrawable() != barTextures[YELLOW]) {
            this.setDrawable(barTextures[YELLOW]);
        } else if (HPRatio <= 0.25F && getDrawable() != barTextures[RED]) {
            this.setDrawable(barTextures[RED]);
        }
        super.draw(batch, parentAlpha);
    }

    public void setHealth(int pHPAfterChange, final OnStatusUpdateListener pOnStatusUpdateListener){
        float currentHpScaled = getBarScale();
        float HPAfterDamageScaled = (float)pHPAfterChange / (float)mCreo.mTotalHP;

        // Only the upper end is clamped, so healing past the maximum fills the bar exactly.
        if(HPAfterDamageScaled > 1){
            HPAfterDamageScaled = 1;
        }
        // Duration is diff * (totalHP * 0.01) + diff + 0.2 seconds, e.g. from 1.0 to 0.5 with 100
        // total HP: 0.5 + 0.5 + 0.2 = 1.2 s.
        float Duration = (Math.abs(currentHpScaled - HPAfterDamageScaled) * (mCreo.mTotalHP * 0.01F)) + Math.abs(currentHpScaled - HPAfterDamageScaled) + 0.2F;
        super.setBarLength(HPAfterDamageScaled,Duration,pOnStatusUpdateListener);
    }

}
