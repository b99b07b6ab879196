/*
 * Snaps a float to a multiple of a step by dividing, rounding, and multiplying back; a step of 0
 * returns the input unchanged. For 7 with step 5, RoundUpToNearest gives 10, RoundDownToNearest
 * gives 5, and RoundToNearest gives 5.
 */
package dratalor.evocreo.util;

public class RoundTo {
     
    public static float RoundUpToNearest(float passednumber, float roundto){
        if (roundto==0){
            return passednumber;
        } else {
            return (float) (Math.ceil(passednumber/roundto) * roundto);
        }
    }
     
    public static float RoundDownToNearest(float passednumber, float roundto){
        if (roundto==0){
            return passednumber;
        } else {
            return (float) (Math.floor(passednumber/roundto) * roundto);
        }
    }
    
    public static float RoundToNearest(float passednumber, float roundto){
        if (roundto==0){
            return passednumber;
        } else {
            // Math.round rounds halves upward: 7.5 with step 5 gives 1.5, then 2, then 10, while
            // -7.5 gives -1.5, then -1, then -5.
            return Math.round(passednumber/roundto) * roundto;
        }
    }
}
