/*
 * A UI event with no data, used through its one shared instance.
 */
package app.account.settings;

public final class ValidationFailed implements UiEvent {
    public static final ValidationFailed instance = new ValidationFailed();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by type alone, in line with the constant hash code below.
        return obj instanceof ValidationFailed;
    }

    @Override
    public int hashCode() {
        return 521946327;
    }

    @Override
    public String toString() {
        return "ValidationFailed";
    }
}
