/*
 * A healing item backed by the HealthItemData looked up by its ID. It works out how much HP the
 * item restores to a given Creo, which condition it cures, a type code combining the two, and a
 * shop price halved by BARGAINER.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;

import java.io.Serializable;

public class HealthItem extends Item implements Serializable {
    private static final long serialVersionUID = 4737564167305380319L;
    public HealthItemData mData;

    public HealthItem(EItem_ID pID, EvoCreoMain pMain) {
        super(pID,pMain);
        mData = pMain.getHealthItemList(pID);
    }

    @Override
    public EItem_Type getItemType() {
        return EItem_Type.HEALTH;
    }

    /**
     * returns the condition this item cures
     */
    public EConditions getConditionRecovery(){
        return mData.getStatus();
    }

    /**
     * returns heal amount, capped at the creo's total HP
     */
    public float getHealAmount(Creo pCreo){
        // The heal is a flat amount plus a fraction of total HP. Health 20 with modifier 0.5 on
        // 100 total HP gives 70; health 80 with the same modifier gives 130, which is capped to
        // 100.
        int healAmount = (int) (mData.getHealth() + mData.getModifier()*pCreo.mTotalHP);
        return  healAmount > pCreo.mTotalHP ? pCreo.mTotalHP : healAmount;
    }

    public int getHealType(Creo pCreo){
        // Returns 2 when the item both heals and cures, 1 for heal only, 0 for cure only, and -1
        // for neither.
        if(getHealAmount(pCreo) > 0 && !getConditionRecovery().equals(EConditions.NONE)) {
            return 2;
        }
        else if(getHealAmount(pCreo) > 0)         {
            return 1;
        }
        else if(!getConditionRecovery().equals(EConditions.NONE))         {
            return 0;
        }
        else         {
            return -1;
        }

    }

    @Override
    public int getCost(){
        // BARGAINER halves the price before truncation, so a cost of 25 becomes 12.
        return (int)(mData.getCost()*(mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BARGAINER) ? 0.5f : 1f));
    }
}
