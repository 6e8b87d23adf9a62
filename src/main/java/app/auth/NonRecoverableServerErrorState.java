/*
 * AuthAction holding whether a short-lived token was in use when a server error could not be
 * recovered; OnboardingStateCollector sends it with the token flag it read from the API client.
 * Equality and the 0-or-1 hash code both depend only on that flag.
 */
package app.auth;

import app.util.Helpers;

public final class NonRecoverableServerErrorState implements 
        AuthAction {

    public final boolean wasShortLivedToken;

    public NonRecoverableServerErrorState(boolean wasShortLivedToken) {
        this.wasShortLivedToken = wasShortLivedToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonRecoverableServerErrorState)) {
            return false;
        }
        NonRecoverableServerErrorState nonRecoverableServerErrorState =
                (NonRecoverableServerErrorState)other;
        
        // Two errors with the same flag are equal; there is no other field to compare.
        return wasShortLivedToken == 
                nonRecoverableServerErrorState.wasShortLivedToken;
    }

    @Override 
    public int hashCode() {
        boolean flag = wasShortLivedToken;
        // false hashes to 0 and true to 1, matching equals.
        int i = flag ? 1 : 0;
        return i != 0 ? 1 : 0;
    }

    @Override
    public String toString() {
        return Helpers.
                appendBooleanThenString(new StringBuilder("NonRecoverableServerError(wasShortLivedToken="),
                        wasShortLivedToken, ")");
    }

}
