/*
 * Names four error dialog kinds, from the delete confirmation to a generic message, and exposes
 * them as an entries list built once from values().
 */
package app.settings2;

import org.jetbrains.annotations.NotNull;

public enum ErrorDialogType {
   DeleteConfirmation,
   DeleteUserErrorMessage,
   UserStateUpdateErrorMessage,
   GenericErrorMessage;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
