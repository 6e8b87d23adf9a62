/*
 * Stateless ViewState singleton. Every instance equals INSTANCE because equals checks only the
 * type, and the constant hashCode matches that rule.
 */
package app.home;

public final class RemoteConfigLoaded implements ViewState {
    public static final RemoteConfigLoaded INSTANCE = new RemoteConfigLoaded();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigLoaded)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1648343913;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RemoteConfigLoaded";
    }
}
