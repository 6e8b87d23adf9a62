/*
 * ViewState carrying whether unpublished content is shown. Two instances are equal exactly when
 * their flags match.
 */
package app.home;

import app.util.Helpers;

public final class UnpublishedVisibleChanged implements ViewState {
    public final boolean showUnpublished;

    public UnpublishedVisibleChanged(boolean showUnpublished) {
        this.showUnpublished = showUnpublished;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnpublishedVisibleChanged)) {
            return false;
        }
        return this.showUnpublished == ((UnpublishedVisibleChanged) obj).showUnpublished;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal flags give equal hashes: true maps to 1, false to 0.
        return this.showUnpublished ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds the text through the shared helper from the class-name prefix, the flag and a
        // closing parenthesis.
        return Helpers.appendBooleanThenString(new StringBuilder("UnpublishedVisibleChanged(showUnpublished="), this.showUnpublished, ")");
    }
}
