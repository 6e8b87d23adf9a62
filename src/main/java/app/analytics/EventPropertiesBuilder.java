/*
 * Splits one flat set of collected properties across the owning event's twelve metric objects.
 * buildProperties checks each property id against every group's static KEYS set and collects
 * matching values into one JSON object per group. It then hands each group object to the matching
 * metric field of the TrackableEvent given at construction. The owner's fields are read at call
 * time, so only metric objects already assigned on that event receive anything. Groups whose field
 * is null are still built, then discarded.
 */
package app.analytics;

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

import vp.JSONObject;

public final class EventPropertiesBuilder extends BaseMetrics {
    /**
     * The owning event; buildProperties reads its metric fields on every run instead of caching
     * them, so fields assigned after construction are seen.
     */
    public final TrackableEvent trackable;

    /**
     * TrackableEvent's constructor creates one with itself as the argument, before any of that
     * event's metric fields has been assigned.
     */
    public EventPropertiesBuilder(TrackableEvent trackableEvent) {
        super();
        this.trackable = trackableEvent;
    }

    @Override
    public final void buildProperties() {
        // All twelve group objects are created on every call, one per metric type, even when no
        // property falls into a group.
        JSONObject appAttributes = new JSONObject();
        JSONObject deviceAttributes = new JSONObject();
        JSONObject networkAttributes = new JSONObject();
        JSONObject locationAttributes = new JSONObject();
        JSONObject storageAttributes = new JSONObject();
        JSONObject batteryAttributes = new JSONObject();
        JSONObject crashAttributes = new JSONObject();
        JSONObject sessionAttributes = new JSONObject();
        JSONObject traceAttributes = new JSONObject();
        JSONObject screenAttributes = new JSONObject();
        JSONObject errorAttributes = new JSONObject();
        JSONObject timingAttributes = new JSONObject();

        vp.a_2 propertyIds;
        // values comes from BaseMetrics; when keys() gives null, a newly constructed object of the
        // same type stands in so the loop below never dereferences null.
        if (values.keys() == null) {
            propertyIds = new vp.a_2();
        } else {
            propertyIds = values.keys();
        }
        // Sort every property into the group whose key set contains it
        for (int propertyIdIndex = 0; propertyIdIndex < propertyIds.C(); propertyIdIndex++) {
            String propertyId = propertyIds.z(propertyIdIndex);
            // The checks are independent ifs, not else-ifs, so an id listed in several KEYS sets
            // is copied into each of those groups, and an id listed in none is dropped. For
            // example, an id found in both DeviceMetrics.KEYS and NetworkMetrics.KEYS ends up in
            // both deviceAttributes and networkAttributes.
            if (AppMetrics.KEYS.contains(propertyId)) {
                appAttributes.A(values.get(propertyId), propertyId);
            }
            if (DeviceMetrics.KEYS.contains(propertyId)) {
                deviceAttributes.A(values.get(propertyId), propertyId);
            }
            if (NetworkMetrics.KEYS.contains(propertyId)) {
                networkAttributes.A(values.get(propertyId), propertyId);
            }
            if (LocationMetrics.KEYS.contains(propertyId)) {
                locationAttributes.A(values.get(propertyId), propertyId);
            }
            if (StorageMetrics.KEYS.contains(propertyId)) {
                storageAttributes.A(values.get(propertyId), propertyId);
            }
            if (BatteryMetrics.KEYS.contains(propertyId)) {
                batteryAttributes.A(values.get(propertyId), propertyId);
            }
            if (CrashMetrics.KEYS.contains(propertyId)) {
                crashAttributes.A(values.get(propertyId), propertyId);
            }
            if (SessionMetrics.KEYS.contains(propertyId)) {
                sessionAttributes.A(values.get(propertyId), propertyId);
            }
            if (TraceMetrics.KEYS.contains(propertyId)) {
                traceAttributes.A(values.get(propertyId), propertyId);
            }
            if (ErrorMetrics.KEYS.contains(propertyId)) {
                errorAttributes.A(values.get(propertyId), propertyId);
            }
            if (ScreenMetrics.KEYS.contains(propertyId)) {
                screenAttributes.A(values.get(propertyId), propertyId);
            }
            if (TimingMetrics.KEYS.contains(propertyId)) {
                timingAttributes.A(values.get(propertyId), propertyId);
            }
        }
        // Each group goes only to its own metric field, and only when that field is non-null; a
        // null field means that group's values are lost for this call.
        BaseMetrics appBuilder = this.trackable.appMetrics;
        if (appBuilder != null) {
            appBuilder.update(appAttributes);
        }
        BaseMetrics deviceBuilder = this.trackable.deviceMetrics;
        if (deviceBuilder != null) {
            deviceBuilder.update(deviceAttributes);
        }
        BaseMetrics networkBuilder = this.trackable.networkMetrics;
        if (networkBuilder != null) {
            networkBuilder.update(networkAttributes);
        }
        BaseMetrics locationBuilder = this.trackable.locationMetrics;
        if (locationBuilder != null) {
            locationBuilder.update(locationAttributes);
        }
        BaseMetrics storageBuilder = this.trackable.storageMetrics;
        if (storageBuilder != null) {
            storageBuilder.update(storageAttributes);
        }
        BaseMetrics batteryBuilder = this.trackable.batteryMetrics;
        if (batteryBuilder != null) {
            batteryBuilder.update(batteryAttributes);
        }
        BaseMetrics crashBuilder = this.trackable.crashMetrics;
        if (crashBuilder != null) {
            crashBuilder.update(crashAttributes);
        }
        BaseMetrics sessionBuilder = this.trackable.sessionMetrics;
        if (sessionBuilder != null) {
            sessionBuilder.update(sessionAttributes);
        }
        BaseMetrics traceBuilder = this.trackable.traceMetrics;
        if (traceBuilder != null) {
            traceBuilder.update(traceAttributes);
        }
        BaseMetrics screenBuilder = this.trackable.screenMetrics;
        if (screenBuilder != null) {
            screenBuilder.update(screenAttributes);
        }
        BaseMetrics timingBuilder = this.trackable.timingMetrics;
        if (timingBuilder != null) {
            timingBuilder.update(timingAttributes);
        }
        BaseMetrics errorBuilder = this.trackable.errorMetrics;
        if (errorBuilder != null) {
            errorBuilder.update(errorAttributes);
        }
    }
}
