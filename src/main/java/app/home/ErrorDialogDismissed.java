/*
 * Stateless ViewState singleton; any instance equals any other and shares the fixed hash, so it
 * can serve as a plain event value.
 */
package app.home;

public final class ErrorDialogDismissed implements ViewState {
    public static final ErrorDialogDismissed INSTANCE = new ErrorDialogDismissed();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ErrorDialogDismissed;
    }

    @Override
    public int hashCode() {
        return -2097525277;
    }

    @Override
    public String toString() {
        return "ErrorDialogDismissed";
    }
}
