/*
 * Memberless abstract base whose subclasses count as AuthAction values.
 */
package app.auth;

public abstract class AuthStateBase implements AuthAction {}
