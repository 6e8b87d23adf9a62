/*
 * Marker for slide actions such as AdvanceSlide and SubscriptionStatusUpdate; it declares no
 * methods.
 */
package app.coroutine2;

public interface SlideAction {
}
