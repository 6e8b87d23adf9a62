/*
 * Marker subtype of SelectionState adding no members; implementers still supply isSelected.
 */
package app.profile.question;

public interface PendingSelectionState extends SelectionState {
}
