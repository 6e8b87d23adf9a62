/*
 * A UI event with no fields, exposed as a shared singleton instance.
 */
package app.account.settings;

public final class ClearError implements UiEvent {
    public static final ClearError instance = new ClearError();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on type alone, which keeps it consistent with the fixed hash code
        // below.
        return obj instanceof ClearError;
    }

    @Override
    public int hashCode() {
        return -1094716612;
    }

    @Override
    public String toString() {
        return "ClearError";
    }
}
