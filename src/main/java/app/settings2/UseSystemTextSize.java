/*
 * A SettingsAction wrapping one boolean; two instances are equal only when the flags match, and
 * the text form shows it after isEnabled=.
 */
package app.settings2;

import app.util.Helpers;

public final class UseSystemTextSize implements SettingsAction {
   public final boolean enabled;

   public UseSystemTextSize(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UseSystemTextSize)) {
         return false;
      } else {
         return this.enabled == ((UseSystemTextSize)o).enabled;
      }
   }

   public int hashCode() {
      // Gives 1 for true and 0 for false, consistent with equals, which compares only the flag.
      int value = this.enabled ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   public String toString() {
      return Helpers.appendBooleanThenString(new StringBuilder("UseSystemTextSize(isEnabled="), this.enabled, ")");
   }
}
