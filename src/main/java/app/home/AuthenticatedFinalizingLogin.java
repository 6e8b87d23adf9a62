/*
 * Stateless ViewState singleton. equals accepts any instance of this class, so every copy matches
 * INSTANCE, and the constant hashCode agrees with that equality.
 */
package app.home;

public final class AuthenticatedFinalizingLogin implements ViewState {
    public static final AuthenticatedFinalizingLogin INSTANCE = new AuthenticatedFinalizingLogin();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticatedFinalizingLogin)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Constant, so equal instances always hash alike.
        return -1167987351;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AuthenticatedFinalizingLogin";
    }
}
