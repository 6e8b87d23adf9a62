/*
 * Extends t3_2 with a readiness check that callers can query.
 */
package app.internal;

import app.compose.t3_2;

public interface StateSource extends t3_2 {
    public boolean isReady();
}
