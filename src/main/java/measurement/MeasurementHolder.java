/*
 * Wraps one measurement client so that callers reach it through a single final field.
 */
package measurement;

import com.google.android.gms.internal.measurement.zzdf;

public final class MeasurementHolder {
    public final zzdf measurementClient;

    public MeasurementHolder(zzdf zzdf) {
        this.measurementClient = zzdf;
    }
}
