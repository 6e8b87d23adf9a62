/*
 * A data-free SettingsAction reached through INSTANCE; equality is by type alone, with a constant
 * hashCode and the name as text.
 */
package app.settings2;

public final class ResetVideoTips implements SettingsAction {
   public static final ResetVideoTips INSTANCE = new ResetVideoTips();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof ResetVideoTips;
      }
   }

   public int hashCode() {
      return -77660128;
   }

   public String toString() {
      return "ResetVideoTips";
   }
}
