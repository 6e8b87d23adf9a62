/*
 * Implements AnalyticsTracker without declaring any members, so it adds no behaviour of its own.
 */
package app.internal;

public final class NoOpListener implements AnalyticsTracker {
}
