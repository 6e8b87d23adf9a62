/*
 * Marker interface with no members, implemented by the screen's state objects.
 */
package app.home;

public interface ViewState {
}
