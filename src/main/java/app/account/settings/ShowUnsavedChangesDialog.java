/*
 * A UI event with no fields, reached through its shared instance and compared by type.
 */
package app.account.settings;

public final class ShowUnsavedChangesDialog implements UiEvent {
    public static final ShowUnsavedChangesDialog instance = new ShowUnsavedChangesDialog();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two ShowUnsavedChangesDialog objects are equal, so the fixed hash code stays
        // consistent with equals.
        return obj instanceof ShowUnsavedChangesDialog;
    }

    @Override
    public int hashCode() {
        return -2002152101;
    }

    @Override
    public String toString() {
        return "ShowUnsavedChangesDialog";
    }
}
