/*
 * Holds no state: every AnalyticsConfig equals every other, all share one fixed hash, and toString
 * prints a fixed list of flag values that no field stores.
 */
package analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsConfig {
    public AnalyticsConfig() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constant hash agrees with equals, which treats all instances as equal.
        return 954304;
    }

    @Override
    @NotNull
    public String toString() {
        return "AnalyticsConfig(segmentEnabled=true, sprigEnabled=true, newRelicEnable=true, uxcamEnable=true, enableLogging=false)";
    }
}
