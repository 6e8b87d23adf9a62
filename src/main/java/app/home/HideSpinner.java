package app.home;

/**
 * Stateless view state; every instance equals INSTANCE and hashes to the same constant.
 */
public final class HideSpinner implements ViewState {
    public static final HideSpinner INSTANCE = new HideSpinner();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HideSpinner;
    }

    @Override
    public int hashCode() {
        return -888696211;
    }

    @Override
    public String toString() {
        return "HideSpinner";
    }
}
