/*
 * Small battle icon that shows either a condition or a boon, taking its texture from that value's
 * icon region when it is built. Only the field for the chosen constructor is set, and the setters
 * only store a value without changing the shown texture.
 */
package dratalor.evocreo.sprite.Battle;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.main.EvoCreoMain;

public class BattleBadgeSprite extends AnimatedImage {
    private EBoons mBoon;
    private EConditions mCondition;

    public BattleBadgeSprite(EConditions pCondition,EvoCreoMain pContext){
        super(pCondition.getIconTextureRegion(pContext));
        mCondition = pCondition;
    }

    public BattleBadgeSprite(EBoons pBoon,EvoCreoMain pContext){
        super(pBoon.getIconTextureRegion(pContext));
        mBoon = pBoon;
    }

    public EConditions getConditions(){return mCondition;}
    public void setCondition(EConditions pCondition){mCondition = pCondition;}
    public EBoons getBoons(){return mBoon;}
    public void setBoon(EBoons pBoon){mBoon = pBoon;}
}
