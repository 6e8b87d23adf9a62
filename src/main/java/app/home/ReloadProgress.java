/*
 * Stateless ViewState singleton, also the type ViewModelRefreshCoroutine casts its first argument
 * to. Equality depends on type, and the hash is constant.
 */
package app.home;

public final class ReloadProgress implements ViewState {
    public static final ReloadProgress INSTANCE = new ReloadProgress();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadProgress)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 109035312;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ReloadProgress";
    }
}
