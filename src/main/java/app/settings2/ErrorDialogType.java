package app.settings2;

import org.jetbrains.annotations.NotNull;

public enum ErrorDialogType {
   DeleteConfirmation,
   DeleteUserErrorMessage,
   UserStateUpdateErrorMessage,
   GenericErrorMessage;

   /**
    * Built once from values(). Every getEntries call returns this same object.
    */
   private static final yn.a_2 $ENTRIES = of.v0_2.Y1(values());

   @NotNull
   public static yn.a_2 getEntries() {
      return $ENTRIES;
   }
}
