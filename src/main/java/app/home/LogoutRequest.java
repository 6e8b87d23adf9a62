/*
 * Stateless ViewState singleton; equality by class alone with a constant hash and name, so any
 * instance matches INSTANCE.
 */
package app.home;

public final class LogoutRequest implements ViewState {
    public static final LogoutRequest INSTANCE = new LogoutRequest();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LogoutRequest;
    }

    @Override
    public int hashCode() {
        return -638512101;
    }

    @Override
    public String toString() {
        return "LogoutRequest";
    }
}
