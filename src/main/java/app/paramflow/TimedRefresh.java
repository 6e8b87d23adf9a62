/*
 * Base for a suspending fetch from key P to a result R.
 */
package app.paramflow;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

public abstract class TimedRefresh<P, R> {

    /**
     * Five minutes, i.e. 300000 ms.
     */
    public static final long REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5L);

    public abstract Object fetch(P key, Continuation<? super R> sc);
}
