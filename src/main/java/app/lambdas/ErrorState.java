/*
 * The singleton error case of ScoreUiState. Any two ErrorState objects are equal, the hash is a
 * fixed constant to match, and the object prints as Error.
 */
package app.lambdas;

public final class ErrorState implements ScoreUiState {


    public static final ErrorState INSTANCE =  new ErrorState();


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -325664323;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
