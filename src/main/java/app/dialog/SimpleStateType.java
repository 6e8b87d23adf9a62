/*
 * Subtype of StateMarker that adds no members; SimpleState implements it.
 */
package app.dialog;

public interface SimpleStateType extends StateMarker { }
