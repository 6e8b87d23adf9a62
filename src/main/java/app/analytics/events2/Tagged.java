/*
 * Marker interface with no members; MarkerLoadContinuation types its marker field with it.
 */
package app.analytics.events2;

public interface Tagged {
}
