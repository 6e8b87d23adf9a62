/*
 * Marker interface with no members, implemented by property classes such as
 * NotificationProperties.
 */
package analytics;

public interface Properties2 {
}
