/*
 * Event that carries an int timer value and is compared and hashed by that value alone.
 */
package app.login2;

public final class UpdateOtpTimerAction implements LoginEvent {
    public final int value;

    public UpdateOtpTimerAction(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof UpdateOtpTimerAction == false) {
            return false;
        }
        // Two actions that both hold 30 are equal, and both hash to Integer.hashCode(30), which is
        // 30.
        if (this.value != ((UpdateOtpTimerAction) object).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For value 30 this builds the string UpdateOtpTimer(value=30).
        final StringBuilder stringBuilder = new StringBuilder("UpdateOtpTimer(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
