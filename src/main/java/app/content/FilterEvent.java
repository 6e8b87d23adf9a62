/*
 * Empty event type with no members; FilterChanged implements it.
 */
package app.content;

public interface FilterEvent {
}
