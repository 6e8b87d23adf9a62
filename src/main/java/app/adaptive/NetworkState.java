/*
 * Holds two immutable connectivity flags and compares states by value: equals needs both flags to
 * match, and hashCode uses the same two flags, so equal states hash alike.
 */
package app.adaptive;

/** Snapshot of the device's connectivity. */
public final class NetworkState {
    public final boolean isNetworkConnected;
    public final boolean isWifiConnected;

    public NetworkState(boolean isNetworkConnected, boolean isWifiConnected) {
        this.isNetworkConnected = isNetworkConnected;
        this.isWifiConnected = isWifiConnected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        if (this.isNetworkConnected != state.isNetworkConnected) {
            return false;
        }
        return isWifiConnected == state.isWifiConnected;
    }

    @Override
    public final int hashCode() {
        // Computes network*31 plus wifi, so (true,false) gives 31, (false,true) gives 1,
        // (true,true) gives 32 and (false,false) gives 0; all four combinations differ.
        return (isNetworkConnected ? 1 : 0) * 31 + (isWifiConnected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkState(isNetworkConnected=" + isNetworkConnected + ", isWifiConnected=" + isWifiConnected + ")";
    }
}
