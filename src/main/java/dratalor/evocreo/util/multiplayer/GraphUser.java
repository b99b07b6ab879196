package dratalor.evocreo.util.multiplayer;

/**
 * A player from the sign-in service's social graph, as a login keeps them for its user and
 * friends.
 */
public interface GraphUser {
}
