/*
 * ViewState carrying whether the connection is on Wi-Fi, with value equality on that one flag.
 */
package app.home;

import app.util.Helpers;

public final class GainedInternetConnectivity implements ViewState {
    public final boolean isConnectedOnWifi;

    public GainedInternetConnectivity(boolean isConnectedOnWifi) {
        this.isConnectedOnWifi = isConnectedOnWifi;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GainedInternetConnectivity)) {
            return false;
        }
        return isConnectedOnWifi == ((GainedInternetConnectivity) other).isConnectedOnWifi;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, which keeps equal instances on equal hashes as equals
        // requires.
        return isConnectedOnWifi ? 1 : 0;
    }

    @Override
    public String toString() {
        // The text is built by appending the flag and a closing parenthesis through Helpers.
        return Helpers.appendBooleanThenString(new StringBuilder("GainedInternetConnectivity(isConnectedOnWifi="), isConnectedOnWifi, ")");
    }
}
