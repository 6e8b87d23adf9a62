/*
 * One shared SettingsAction object with no fields; any LogoutPending equals it, and the hash is a
 * fixed constant consistent with that.
 */
package app.settings2;

public final class LogoutPending implements SettingsAction {
   public static final LogoutPending INSTANCE = new LogoutPending();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof LogoutPending;
      }
   }

   public int hashCode() {
      return -428141871;
   }

   public String toString() {
      return "LogoutPending";
   }
}
