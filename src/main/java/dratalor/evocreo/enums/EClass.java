/*
 * Gives each creature class one strength element and one weakness element, and turns an incoming
 * element into a damage bonus. NONE is built with neither element and yields no bonus.
 */
package dratalor.evocreo.enums;

public enum EClass {
    ICE(EElements.NATURE, EElements.FIRE),
    MAGMA(EElements.EARTH, EElements.AIR),
    SWAMP(EElements.ELECTRIC, EElements.FIRE),
    STEAM(EElements.WATER, EElements.ELECTRIC),
    RADIATION(EElements.DARK, EElements.EARTH),
    PLANT(EElements.LIGHT, EElements.DARK),
    INSECT(EElements.NATURE, EElements.FIRE),
    DUST(EElements.ELECTRIC, EElements.WATER),
    STONE(EElements.EARTH, EElements.WATER),
    FLYING(EElements.AIR, EElements.ELECTRIC),
    MASSIVE(EElements.LIGHT, EElements.FIRE),
    BRAWLER(EElements.EARTH, EElements.AIR),
    MYSTIC(EElements.ELECTRIC, EElements.NATURE),
    PHANTOM(EElements.FIRE, EElements.ELECTRIC),
    ATOMIC(EElements.NATURE, EElements.DARK),
    METAL(EElements.WATER, EElements.ELECTRIC),
    CELESTIAL(EElements.EARTH, EElements.AIR),
    NONE;

    EClass(){

    }

    EClass(EElements pStrength, EElements pWeakness){
        mStrength = pStrength;
        mWeakness = pWeakness;
    }

    /*=======================
     * Public Variables
     *=======================*/
    public EElements mStrength;
    public EElements mWeakness;


    /**
     * Returns +0.175 when pElement matches the strength, -0.175 when it matches the weakness, and
     * 0 otherwise, including for EElements.NONE. For example, ICE gives 0.175 against NATURE and
     * -0.175 against FIRE.
     */
    public float compareType(EElements pElement) {
        float bonus = 0;

        //if self has no class, ignore the following
        if (this == EClass.NONE)
            return bonus;

        //if coming element is not none, check if it matches strength
        if (pElement != EElements.NONE && pElement.equals(mStrength)){
            bonus += .175f;
        }
        //check if coming element matches weakness
        else if (pElement != EElements.NONE && pElement.equals(mWeakness)){
            bonus -= .175f;
        }
        return bonus;
    }
}
