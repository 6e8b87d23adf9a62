/*
 * Named event that owns twelve optional metric objects and one EventPropertiesBuilder bound to the
 * event itself. Metric objects can be set directly through the public fields, while attachMetric
 * merges a metric into the builder instead. The builder's buildProperties later pushes grouped
 * values into whichever fields are set. describe and toString render the event as text.
 */
package app.analytics;

import concurrency.CoroutineUtils;

import metrics.AppMetrics;
import metrics.BaseMetrics;
import metrics.BatteryMetrics;
import metrics.CrashMetrics;
import metrics.DeviceMetrics;
import metrics.ErrorMetrics;
import metrics.LocationMetrics;
import metrics.NetworkMetrics;
import metrics.ScreenMetrics;
import metrics.SessionMetrics;
import metrics.StorageMetrics;
import metrics.TimingMetrics;
import metrics.TraceMetrics;

public class TrackableEvent extends CoroutineUtils {
    public AppMetrics appMetrics;
    public DeviceMetrics deviceMetrics;
    public NetworkMetrics networkMetrics;
    public LocationMetrics locationMetrics;
    public StorageMetrics storageMetrics;
    public BatteryMetrics batteryMetrics;
    public CrashMetrics crashMetrics;
    public SessionMetrics sessionMetrics;
    public TraceMetrics traceMetrics;
    public ScreenMetrics screenMetrics;
    public TimingMetrics timingMetrics;
    public ErrorMetrics errorMetrics;
    public final String name;
    /**
     * Never null: assigned once in the constructor to a builder that points back to this event.
     */
    public final EventPropertiesBuilder propertiesBuilder;

    public TrackableEvent(String name) {
        this.name = name;
        // Passing this before any metric field is set works because the builder reads those fields
        // only when buildProperties runs.
        this.propertiesBuilder = new EventPropertiesBuilder(this);
    }

    @Override
    public final boolean isTracked() {
        return true;
    }

    /**
     * Final, so subclasses such as EventRateExceededEvent also report "TrackableEvent"; only the
     * name field tells them apart.
     */
    @Override
    public final String getType() {
        return "TrackableEvent";
    }

    /**
     * Touches only the builder; none of the twelve metric fields is assigned here.
     */
    public final void attachMetric(BaseMetrics metric) {
        this.propertiesBuilder.merge(metric);
    }

    /**
     * Emits the builder first, then each non-null metric on its own line after a newline and two
     * spaces, with trace and screen placed before battery. Example: with only deviceMetrics set,
     * the text is "TrackableEvent: ", the builder's line, then the device line.
     */
    public final String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append("TrackableEvent: ");

        BaseMetrics metric = this.propertiesBuilder;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.appMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.deviceMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.networkMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.locationMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.storageMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.traceMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.screenMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.batteryMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.crashMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.sessionMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.timingMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        metric = this.errorMetrics;
        builder.append(metric != null ? "\n  " + metric.toDebugString() : "");

        return builder.toString();
    }

    @Override
    public final String toString() {
        return "TrackableEvent<" + this.name + ", " + this.propertiesBuilder.toString() + ">";
    }
}
