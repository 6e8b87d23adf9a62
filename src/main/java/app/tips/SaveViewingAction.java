/*
 * Single shared TipAction with no data, created at class load. Any two SaveViewingAction objects
 * are equal, they share one constant hash, and toString gives "SaveViewing".
 */
package app.tips;

public final class SaveViewingAction implements TipAction {
    public static final SaveViewingAction instance;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveViewingAction)) {
            return false;
        } else {
            SaveViewingAction saveViewing = (SaveViewingAction)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -164089301;
    }

    @Override
    public String toString() {
        return "SaveViewing";
    }

    static {
        instance = new SaveViewingAction();
    }
}
