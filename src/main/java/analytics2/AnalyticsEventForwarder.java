/*
 * Filters analytics events through EventRules and forwards those that pass to the measurement
 * client in the MeasurementHolder given at construction. Before forwarding, one origin and event
 * pair is tagged with an extra parameter.
 */
package analytics2;

import android.os.Bundle;

import common.EmptySerializers;

import eventrules.EventRules;

import measurement.MeasurementHolder;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventForwarder implements LoginMethod {
    public static volatile AnalyticsEventForwarder instance;
    public final MeasurementHolder appMeasurement;

    public void logEvent(String str, String str2, Bundle bundle) {
        // The checks short-circuit, so an excluded origin is rejected before the bundle is
        // inspected.
        if (!EventRules.excludedOrigins.contains(str) && EventRules.areParamsAllowed(bundle, str2) && EventRules.isEventAllowed(str, str2, bundle)) {
            // The long is written into the caller's own bundle, so the caller sees it after the
            // call returns.
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1);
            }
            MeasurementHolder measurementHolder = this.appMeasurement;
            measurementHolder.measurementClient.zzb(str, str2, bundle);
        }
    }

    public AnalyticsEventForwarder(MeasurementHolder measurementHolder) {
        EmptySerializers.checkNotNull(measurementHolder);
        this.appMeasurement = measurementHolder;
        new ConcurrentHashMap();
    }
}
