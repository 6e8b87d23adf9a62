/*
 * Declares a final class with no members; DeviceThemeType holds one instance of it.
 */
package app.graphql.types;

public final class DeviceThemeTypeCompanion {
  
}
