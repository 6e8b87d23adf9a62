/*
 * Lists the two result steps, CONGRATS and NEXT, and exposes them as an entries list built once
 * from values().
 */
package app.reading;

import org.jetbrains.annotations.NotNull;

public enum ResultStep {
   CONGRATS,
   NEXT;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
