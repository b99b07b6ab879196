package dratalor.evocreo.enums.Creo;

/**
 * Experience curve of a creo, from fastest to slowest. ExperienceEquation holds the curve of each.
 */
public enum ECreo_Levlup_Speed {
    FAST, MEDIUM_FAST, STANDARD, MEDIUM_SLOW, SLOW
}
