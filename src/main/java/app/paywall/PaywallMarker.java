/*
 * A marker interface with no members; it declares no behaviour.
 */
package app.paywall;

public interface PaywallMarker {
}
