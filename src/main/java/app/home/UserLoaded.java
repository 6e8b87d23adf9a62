/*
 * ViewState recording whether a user is logged in. Equality and hashing depend only on that flag.
 */
package app.home;

import app.util.Helpers;

public final class UserLoaded implements ViewState {
    public final boolean loggedIn;

    public UserLoaded(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLoaded)) {
            return false;
        }
        return this.loggedIn == ((UserLoaded) obj).loggedIn;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: UserLoaded(true) hashes to 1 and UserLoaded(false) to 0, matching equals.
        return this.loggedIn ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The prefix, the flag and a closing parenthesis go to the helper to form the text.
        return Helpers.appendBooleanThenString(new StringBuilder("UserLoaded(loggedIn="), this.loggedIn, ")");
    }
}
