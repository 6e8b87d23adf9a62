/*
 * Marker type with no members, implemented by the session-state classes.
 */
package app.auth;

public interface AuthSessionState {}
