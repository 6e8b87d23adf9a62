/*
 * Stateless ViewState singleton; any instance of the class equals INSTANCE, and the hash and text
 * are fixed constants.
 */
package app.home;

public final class ProgressReloadSuccessful implements ViewState {
    public static final ProgressReloadSuccessful INSTANCE = new ProgressReloadSuccessful();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ProgressReloadSuccessful;
    }

    @Override
    public int hashCode() {
        return -416213718;
    }

    @Override
    public String toString() {
        return "ProgressReloadSuccessful";
    }
}
