/*
 * Stateless ViewState singleton with class-only equality and a fixed hash and name.
 */
package app.home;

public final class RefreshToken implements ViewState {
    public static final RefreshToken INSTANCE = new RefreshToken();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RefreshToken;
    }

    @Override
    public int hashCode() {
        return -390458712;
    }

    @Override
    public String toString() {
        return "RefreshToken";
    }
}
