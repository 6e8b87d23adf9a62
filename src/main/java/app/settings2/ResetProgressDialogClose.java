/*
 * A single shared, field-free SettingsAction; all ResetProgressDialogClose objects are equal,
 * their hash is one constant and toString returns the class name.
 */
package app.settings2;

public final class ResetProgressDialogClose implements SettingsAction {
   public static final ResetProgressDialogClose INSTANCE = new ResetProgressDialogClose();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof ResetProgressDialogClose;
      }
   }

   public int hashCode() {
      return 1959883440;
   }

   public String toString() {
      return "ResetProgressDialogClose";
   }
}
