/*
 * A SettingsAction without fields, used through INSTANCE; equals accepts any DeleteAccount,
 * hashCode returns one constant and toString returns the bare name.
 */
package app.settings2;

public final class DeleteAccount implements SettingsAction {
   public static final DeleteAccount INSTANCE = new DeleteAccount();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof DeleteAccount;
      }
   }

   public int hashCode() {
      return -1156027354;
   }

   public String toString() {
      return "DeleteAccount";
   }
}
