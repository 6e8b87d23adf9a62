/*
 * A SettingsAction without fields kept as one INSTANCE; any RestartActivity equals it, hashes to a
 * fixed constant and prints its name.
 */
package app.settings2;

public final class RestartActivity implements SettingsAction {
   public static final RestartActivity INSTANCE = new RestartActivity();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof RestartActivity;
      }
   }

   public int hashCode() {
      return 1510601570;
   }

   public String toString() {
      return "RestartActivity";
   }
}
