/*
 * A stateless UI event with one shared instance; any two instances compare equal.
 */
package app.account.settings;

public final class RevertEmail implements UiEvent {
    public static final RevertEmail instance = new RevertEmail();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type test alone decides equality, which agrees with the constant hash.
        return obj instanceof RevertEmail;
    }

    @Override
    public int hashCode() {
        return -362147657;
    }

    @Override
    public String toString() {
        return "RevertEmail";
    }
}
