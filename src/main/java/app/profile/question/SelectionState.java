/*
 * One-method contract reporting whether an item counts as selected.
 */
package app.profile.question;

public interface SelectionState {
    boolean isSelected();
}
