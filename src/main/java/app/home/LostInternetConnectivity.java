/*
 * Stateless ViewState singleton that ConnectivityRefreshLambda dispatches to the view model; any
 * instance equals INSTANCE and the hash is fixed.
 */
package app.home;

public final class LostInternetConnectivity implements ViewState {
    public static final LostInternetConnectivity INSTANCE = new LostInternetConnectivity();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LostInternetConnectivity;
    }

    @Override
    public int hashCode() {
        return 1206786214;
    }

    @Override
    public String toString() {
        return "LostInternetConnectivity";
    }
}
