/*
 * Shared numeric limits and index constants for Creo data. The index groups reuse small values:
 * BLEEDING, AGILITY and VITALITY are all 0, so each group indexes its own array.
 */
package dratalor.evocreo.creo;

public interface ICreoData {

    int BLEEDING = 0;
    int BLEEDING_MINOR = 1;
    int BLEEDING_MAJOR = 2;
    int AGILITY = 0;
    int AGILITY_MINOR = 1;
    int AGILITY_MAJOR = 2;
    int VITALITY = 0;
    int PHYSICAL = 1;
    int SPECIAL = 2;
    int DEFENSE = 3;
    int SPEED = 4;

    int WEIGHT_ARRAY_INDEX = 0;
    int SIZE_ARRAY_INDEX = 1;

    /**
     * Evaluates to 500000.
     */
    int MAX_WEIGHT = Math.round(5 * (float) Math.pow(10, 5));
    float STAT_BIAS_MAX = 100.0f;
    /**
     * 5 times the bias cap, 500.
     */
    float MAX_RAND_STAT_BIAS = STAT_BIAS_MAX * 5;
    float MAX_MOVE_STAT_BIAS = STAT_BIAS_MAX * 10;
    float LOYALTY_MAX = 1000;
    /**
     * 40 percent of the loyalty cap, 400.
     */
    float LOYALTY_THRESHOLD = LOYALTY_MAX * .4f;
    int MAX_LEVEL = 100;
    int RANK_AUTO = -1;

    String TEMP_KEY = "TempKey";
}
