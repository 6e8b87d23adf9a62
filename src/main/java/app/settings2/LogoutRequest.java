/*
 * A field-free SettingsAction used as INSTANCE; equality is by type, hashCode is constant and
 * toString returns LogoutRequest.
 */
package app.settings2;

public final class LogoutRequest implements SettingsAction {
   public static final LogoutRequest INSTANCE = new LogoutRequest();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof LogoutRequest;
      }
   }

   public int hashCode() {
      return 1350138825;
   }

   public String toString() {
      return "LogoutRequest";
   }
}
