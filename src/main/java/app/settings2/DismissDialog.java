/*
 * A data-free SettingsAction singleton; equals is true for any DismissDialog, so its constant
 * hashCode agrees with equality, and toString gives the name.
 */
package app.settings2;

public final class DismissDialog implements SettingsAction {
   public static final DismissDialog INSTANCE = new DismissDialog();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof DismissDialog;
      }
   }

   public int hashCode() {
      return -30768490;
   }

   public String toString() {
      return "DismissDialog";
   }
}
