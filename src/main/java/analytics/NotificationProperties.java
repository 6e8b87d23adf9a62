/*
 * An immutable property value that holds one enabled flag, with equality based on that flag and a
 * text form such as NotificationProperties(enabled=true).
 */
package analytics;

import app.util.Helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationProperties implements Properties2 {
    public final boolean enabled;

    public NotificationProperties(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof NotificationProperties && this.enabled == ((NotificationProperties) obj).enabled);
    }

    @Override
    public int hashCode() {
        // Both branches give 1 for true and 0 for false, which stays consistent with equals, since
        // equals compares only the flag.
        boolean enabled = this.enabled;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return Helpers.appendBooleanThenString(new StringBuilder("NotificationProperties(enabled="), this.enabled, ")");
    }
}
