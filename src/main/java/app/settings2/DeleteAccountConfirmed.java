/*
 * A field-free SettingsAction offered as a single INSTANCE; since any two DeleteAccountConfirmed
 * objects are equal, hashCode can return the same constant for all of them.
 */
package app.settings2;

public final class DeleteAccountConfirmed implements SettingsAction {
   public static final DeleteAccountConfirmed INSTANCE = new DeleteAccountConfirmed();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof DeleteAccountConfirmed;
      }
   }

   public int hashCode() {
      return -972275239;
   }

   public String toString() {
      return "DeleteAccountConfirmed";
   }
}
