/*
 * Empty marker interface that SimpleStateType extends to group state objects.
 */
package app.dialog;

public interface StateMarker {
}
