/*
 * A SettingsAction holding a single boolean; equality compares just that flag, and the text form
 * shows it after isEnabled=.
 */
package app.settings2;

import app.util.Helpers;

public final class EnablePushNotifications implements SettingsAction {
   public final boolean enabled;

   public EnablePushNotifications(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EnablePushNotifications)) {
         return false;
      } else {
         return this.enabled == ((EnablePushNotifications)o).enabled;
      }
   }

   public int hashCode() {
      // The result is 1 when enabled and 0 when not, so equal instances always share a hash.
      int value = this.enabled ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   public String toString() {
      return Helpers.appendBooleanThenString(new StringBuilder("EnablePushNotifications(isEnabled="), this.enabled, ")");
   }
}
