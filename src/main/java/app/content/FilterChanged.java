/*
 * Immutable event carrying an optional CardType filter, with value-style equality, hashing and
 * text form.
 */
package app.content;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.course.progress.CardType;

public final class FilterChanged implements FilterEvent {
   @Nullable
   public final CardType filter;

   public FilterChanged(@Nullable CardType filter) {
      this.filter = filter;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FilterChanged)) {
         return false;
      }
      FilterChanged that = (FilterChanged) other;
      // The filters are compared by reference, so two events are equal only when they hold the
      // same filter object or both hold null.
      return this.filter == that.filter;
   }

   @Override
   public final int hashCode() {
      CardType filter = this.filter;
      // A null filter hashes to 0, which agrees with equals treating two null filters as equal.
      return filter == null ? 0 : filter.hashCode();
   }

   @NotNull
   @Override
   public final String toString() {
      // For example, an event with a null filter prints as FilterChanged(filter=null).
      return "FilterChanged(filter=" + this.filter + ")";
   }
}
