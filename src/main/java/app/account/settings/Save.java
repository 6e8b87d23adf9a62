/*
 * A UI event with no data, used through its single shared instance.
 */
package app.account.settings;

public final class Save implements UiEvent {
    public static final Save instance = new Save();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All instances are equal by type, consistent with the fixed hash code.
        return obj instanceof Save;
    }

    @Override
    public int hashCode() {
        return 1292670398;
    }

    @Override
    public String toString() {
        return "Save";
    }
}
