/*
 * Callable whose call returns a value chosen by the selector fixed at construction, so one class
 * serves as several deferred suppliers.
 */
package app.analytics;

import io.sentry.x_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import metrics.AppMetrics;
import metrics.DeviceMetrics;
import metrics.ErrorMetrics;
import metrics.NetworkMetrics;
import metrics.ScreenMetrics;
import metrics.StorageMetrics;
import metrics.TraceMetrics;

public final class ValueSupplier implements Callable {
    public final int selector;

    public ValueSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object call() throws UnknownHostException {
        // Selectors 0 to 6 each return a new metrics object of a different type, 7 looks up the
        // local host address and may throw UnknownHostException, 8 and 9 return null, 10 returns a
        // new empty ArrayList, and any other value takes the default branch.
        switch (this.selector) {
            case 0:
                return new AppMetrics();
            case 1:
                return new DeviceMetrics();
            case 2:
                return new NetworkMetrics();
            case 3:
                return new StorageMetrics();
            case 4:
                return new TraceMetrics();
            case 5:
                return new ScreenMetrics();
            case 6:
                return new ErrorMetrics();
            case 7:
                x_2 sentryHolder = x_2.i;
                return InetAddress.getLocalHost();
            case 8:
            case 9:
                return null;
            case 10:
                return new ArrayList();
            default:
                return io.sentry.android.core.internal.util.b_2.b.a();
        }
    }
}
