/*
 * A single shared SettingsAction value with no data; any ClearLocalStorage compares equal to it,
 * hashes to one fixed constant and prints its class name.
 */
package app.settings2;

public final class ClearLocalStorage implements SettingsAction {
   public static final ClearLocalStorage INSTANCE = new ClearLocalStorage();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof ClearLocalStorage;
      }
   }

   public int hashCode() {
      return 135962529;
   }

   public String toString() {
      return "ClearLocalStorage";
   }
}
