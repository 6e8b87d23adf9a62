/*
 * AuthSessionState carrying one flag, wasShortLivedToken; two states are equal exactly when their
 * flags match, and the hash code is the flag as 0 or 1, so the type has two distinct values.
 */
package app.auth;

import app.util.Helpers;

public final class LogoutRequiredState implements AuthSessionState {

    public final boolean wasShortLivedToken;

    public LogoutRequiredState(boolean wasShortLivedToken) {
        this.wasShortLivedToken = wasShortLivedToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutRequiredState)) {
            return false;
        }
        LogoutRequiredState state
                = (LogoutRequiredState)other;
        // The flag is the only field, so it alone decides equality.
        return wasShortLivedToken == 
                state.wasShortLivedToken;
    }

    @Override 
    public int hashCode() {
        boolean bool2 = wasShortLivedToken;
        // true maps to 1 and false to 0, consistent with equals, which compares only this flag.
        int bool1 = bool2 ? 1 : 0;
        return bool1 != 0 ? 1 : 0;
    }

    @Override
    public String toString() {
        // For a true flag this yields text of the form LogoutRequired(wasShortLivedToken=true).
        return Helpers.
                appendBooleanThenString(new StringBuilder("LogoutRequired(wasShortLivedToken="),
                wasShortLivedToken, ")");
    }

}
