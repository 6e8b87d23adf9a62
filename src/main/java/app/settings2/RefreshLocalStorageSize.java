/*
 * A data-free SettingsAction singleton, the one OpenAccountSettings dispatches; any
 * RefreshLocalStorageSize is equal, so one fixed hash value serves all of them.
 */
package app.settings2;

public final class RefreshLocalStorageSize implements SettingsAction {
   public static final RefreshLocalStorageSize INSTANCE = new RefreshLocalStorageSize();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof RefreshLocalStorageSize;
      }
   }

   public int hashCode() {
      return 1279869648;
   }

   public String toString() {
      return "RefreshLocalStorageSize";
   }
}
