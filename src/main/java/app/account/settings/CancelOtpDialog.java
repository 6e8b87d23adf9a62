/*
 * A UI event with no data, used through its one shared instance.
 */
package app.account.settings;

public final class CancelOtpDialog implements UiEvent {
    public static final CancelOtpDialog instance = new CancelOtpDialog();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on type alone, so any CancelOtpDialog equals any other, which matches
        // the constant hash.
        return obj instanceof CancelOtpDialog;
    }

    @Override
    public int hashCode() {
        return -1938780136;
    }

    @Override
    public String toString() {
        return "CancelOtpDialog";
    }
}
