/*
 * A SettingsAction with no data, shared as INSTANCE; equals matches any ResetProgressComplete, and
 * hashCode returns one constant that agrees with it.
 */
package app.settings2;

public final class ResetProgressComplete implements SettingsAction {
   public static final ResetProgressComplete INSTANCE = new ResetProgressComplete();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof ResetProgressComplete;
      }
   }

   public int hashCode() {
      return 816369689;
   }

   public String toString() {
      return "ResetProgressComplete";
   }
}
