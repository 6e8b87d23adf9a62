/*
 * The singleton reload case of ScoreUiState. Any two ReloadState objects are equal, the hash is a
 * fixed constant to match, and the object prints as Reload.
 */
package app.lambdas;

public final class ReloadState implements ScoreUiState {


    public static final ReloadState INSTANCE =  new ReloadState();


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReloadState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1145665404;
    }

    @Override
    public final String toString() {
        return "Reload";
    }
}
