/*
 * Mirrors the GraphQL enum AwardType. Each constant carries a rawValue equal to its own name, and
 * the type field describes the enum to Apollo. UNKNOWN__ has a raw value but is left out of the
 * type's value list, which names the other seventeen constants.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.EnumType;

public enum AwardType2 {
   NOT_A_NEWBIE("NOT_A_NEWBIE"),
   LIFT_OFF("LIFT_OFF"),
   THE_FORTNIGHT("THE_FORTNIGHT"),
   SO_CLOSE("SO_CLOSE"),
   FOUR_FOR_FOUR("FOUR_FOR_FOUR"),
   OPEN_BOOK("OPEN_BOOK"),
   SHORT_STACK("SHORT_STACK"),
   HALFWAY_HOME("HALFWAY_HOME"),
   THE_FULL_MONTY("THE_FULL_MONTY"),
   SMART_START("SMART_START"),
   MAKING_PROGRESS("MAKING_PROGRESS"),
   NIFTY_FIFTY("NIFTY_FIFTY"),
   ONE_HUNDRED("ONE_HUNDRED"),
   MOVE_THE_NEEDLE("MOVE_THE_NEEDLE"),
   BETTER_EVERY_DAY("BETTER_EVERY_DAY"),
   NEARLY_THERE("NEARLY_THERE"),
   THE_CLOSER("THE_CLOSER"),
   /**
    * UNKNOWN__ is present as a constant, yet it is absent from the value list in type below.
    */
   UNKNOWN__("UNKNOWN__");

   /**
    * Built once from values(), so getEntries returns this same list, in declaration order, on
    * every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final AwardType2Companion Companion = new AwardType2Companion();
   @NotNull
   public static final EnumType type = new EnumType("AwardType",
         CollectionsKt.listOf(new String[]{"NOT_A_NEWBIE", "LIFT_OFF", "THE_FORTNIGHT", "SO_CLOSE", "FOUR_FOR_FOUR",
         "OPEN_BOOK", "SHORT_STACK", "HALFWAY_HOME", "THE_FULL_MONTY", "SMART_START", "MAKING_PROGRESS",
         "NIFTY_FIFTY", "ONE_HUNDRED", "MOVE_THE_NEEDLE", "BETTER_EVERY_DAY", "NEARLY_THERE", "THE_CLOSER"}));
   @NotNull
   private final String rawValue;

   AwardType2(String rawValue) {
      this.rawValue = rawValue;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getRawValue() {
      // For example, LIFT_OFF returns "LIFT_OFF".
      return this.rawValue;
   }
}
