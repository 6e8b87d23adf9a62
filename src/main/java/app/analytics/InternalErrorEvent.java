/*
 * Immutable error event holding a numeric code and a message, and reporting the fixed type string
 * "internalerror".
 */
package app.analytics;

import concurrency.CoroutineUtils;

public final class InternalErrorEvent extends CoroutineUtils {
    public final int errorCode;
    public final String message;

    public InternalErrorEvent(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final String getType() {
        return "internalerror";
    }
}
