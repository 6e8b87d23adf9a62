/*
 * A UI event with no fields, used through its shared instance and compared by type.
 */
package app.account.settings;

public final class EmailVerificationPending implements UiEvent {
    public static final EmailVerificationPending instance = new EmailVerificationPending();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this class is equal, so the constant hash keeps equals and hashCode
        // consistent.
        return obj instanceof EmailVerificationPending;
    }

    @Override
    public int hashCode() {
        return -1044402303;
    }

    @Override
    public String toString() {
        return "EmailVerificationPending";
    }
}
