/*
 * Marker type with no members, implemented by the settings action classes here.
 */
package app.settings2;

public interface SettingsAction {
}
