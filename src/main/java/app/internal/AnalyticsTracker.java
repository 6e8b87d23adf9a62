package app.internal;

/**
 * An analytics sink; NoOpListener is the one that records nothing.
 */
public interface AnalyticsTracker {
}
