/*
 * Marker interface with no members; implementers need supply nothing.
 */
package app.learn;

public interface LearnEvent {
}
