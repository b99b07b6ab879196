package dratalor.evocreo.saveManager;

import java.io.Serializable;

/**
 * The stored record of one user, as UserMethods holds it for the player or an opponent. Nothing
 * reads its contents yet.
 */
public class UserEntity implements Serializable {
    protected static final String TAG = "UserEntity";
}
