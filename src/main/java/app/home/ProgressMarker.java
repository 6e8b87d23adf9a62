/*
 * Empty marker that extends InitState; several singleton states here implement it.
 */
package app.home;

public interface ProgressMarker extends InitState {
}
