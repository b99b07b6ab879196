/*
 * Defines the battle elements, each with up to two strengths and two weaknesses stored as constant
 * names and resolved with valueOf when read. compareTypes turns those lists into an
 * element-versus-element bonus, and compareClass gives an element-versus-class bonus.
 */
package dratalor.evocreo.enums;

public enum EElements {
    FIRE("NATURE", "AIR", "WATER", "EARTH"),
    WATER("FIRE", "EARTH", "NATURE", "ELECTRIC"),
    ELECTRIC("WATER", "EARTH"),
    NATURE("WATER", "EARTH", "FIRE", "AIR"),
    AIR("NATURE", "FIRE"),
    EARTH("FIRE", "ELECTRIC", "WATER", "NATURE"),
    LIGHT("DARK", "NONE"),
    DARK("LIGHT", "NONE"),
    NORMAL,
    NONE;

    String[] mStr = new String[2];
    String[] mWeak = new String[2];
    public static final int ELEMENT_COUNT = 9;
    public static final float EFFECTIVITY_BONUS = .35f;
    public static final String TAG = "EElements";

    EElements(String pStr1, String pStr2, String pWeak1, String pWeak2) {
        mStr[0] = pStr1;
        mStr[1] = pStr2;
        mWeak[0] = pWeak1;
        mWeak[1] = pWeak2;
    }

    EElements(String pStr1, String pWeak1) {
        this(pStr1, "NONE", pWeak1, "NONE");
    }

    EElements() {
        this("NONE", "NONE");
    }

    /**
     * Adds 0.175 for each strength and subtracts 0.175 for each weakness that names the defender.
     * FIRE against NATURE gives 0.175 and against WATER gives -0.175; NONE entries never count.
     */
    public float compareTypes(EElements pDefendingElement) {
        float bonus = 0f;
        //getting strengths
        for (int i = 0; i < mStr.length; i++) {
            if (getStrength(i) != NONE && pDefendingElement.equals(getStrength(i))) {
                bonus += 0.175f;
            }
        }
        for (int i = 0; i < mWeak.length; i++) {
            if (getWeakness(i) != NONE && pDefendingElement.equals(getWeakness(i))) {
                bonus -= 0.175f;
            }
        }
        return bonus;
    }

    public EElements getStrength(int pI) {
        pI = pI > mStr.length ? mStr.length : pI < 0 ? 0 : pI;
        return EElements.valueOf(mStr[pI]);
    }

    public EElements getWeakness(int pI) {
        pI = pI > mWeak.length ? mWeak.length : pI < 0 ? 0 : pI;
        return EElements.valueOf(mWeak[pI]);
    }

    /**
     * Returns -0.35 when this element is the class's mStrength, +0.35 when it is the class's
     * mWeakness, and 0 for EClass.NONE or when this element is NONE.
     */
    public float compareClass(EClass pClass) {
        float bonus = 0f;
        if (pClass.equals(EClass.NONE)) {
            return bonus;
        }
        if (this != NONE && this.equals(pClass.mStrength)) {
            bonus += (-EFFECTIVITY_BONUS);
        } else if (this != NONE && this.equals(pClass.mWeakness)) {
            bonus += (EFFECTIVITY_BONUS);
        }
        return bonus;
    }

    /**
     * Returns the first nine constants, FIRE through NORMAL, leaving out NONE to match
     * ELEMENT_COUNT.
     */
    public static EElements[] getElements()
    {
        EElements[] all = EElements.values();
        return new EElements[] {all[0], all[1], all[2], all[3], all[4], all[5], all[6], all[7], all[8]};
    }
}
