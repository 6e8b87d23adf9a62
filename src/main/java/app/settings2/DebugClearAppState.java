/*
 * A data-free SettingsAction kept as one shared INSTANCE; equality is by type alone, so the fixed
 * hashCode stays consistent with equals.
 */
package app.settings2;

public final class DebugClearAppState implements SettingsAction {
   public static final DebugClearAppState INSTANCE = new DebugClearAppState();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof DebugClearAppState;
      }
   }

   public int hashCode() {
      return 1062960422;
   }

   public String toString() {
      return "DebugClearAppState";
   }
}
