/*
 * An immutable user identity keyed only by uid, with a shared ANONYMOUS instance whose uid is
 * null.
 */
package auth;

import app.graphql.GraphqlHelpers;

public final class User {
    /**
     * Its uid is null, so any User built with a null uid equals ANONYMOUS.
     */
    public static final User ANONYMOUS = new User(null);
    public final String uid;

    public User(String str) {
        this.uid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check makes equality symmetric even against subclasses of User.
        if (obj != null && User.class == obj.getClass()) {
            String str = this.uid;
            String str2 = ((User) obj).uid;
            return str != null ? str.equals(str2) : str2 == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.uid;
        // A null uid hashes to 0, which matches equals treating two null uids as equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // The text is built from "User(uid:", the uid and ")" through GraphqlHelpers.
        return GraphqlHelpers.INSTANCE.appendTwoStrings(new StringBuilder("User(uid:"), this.uid, ")");
    }
}
