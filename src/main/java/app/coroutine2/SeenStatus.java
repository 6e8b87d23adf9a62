/*
 * Marker implemented by NotStartedSeenStatus, StartedSeenStatus and SeenColorStatus; it declares
 * no methods.
 */
package app.coroutine2;

public interface SeenStatus {
}
