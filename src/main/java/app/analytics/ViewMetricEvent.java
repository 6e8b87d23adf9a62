/*
 * Event wrapping one AppMetrics reference as given and reporting the fixed type string
 * "ViewMetricEvent".
 */
package app.analytics;

import concurrency.CoroutineUtils;

import metrics.AppMetrics;

public final class ViewMetricEvent extends CoroutineUtils {
    public final AppMetrics metrics;

    public ViewMetricEvent(AppMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final String getType() {
        return "ViewMetricEvent";
    }
}
