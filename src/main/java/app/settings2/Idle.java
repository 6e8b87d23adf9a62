/*
 * A single shared ContentBlock state with no data; any Idle is equal to it, it hashes to a fixed
 * constant and prints as Idle.
 */
package app.settings2;

import app.progress.ContentBlock;

public final class Idle extends ContentBlock {
   public static final Idle INSTANCE = new Idle();

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof Idle;
      }
   }

   public int hashCode() {
      return 157010821;
   }

   public String toString() {
      return "Idle";
   }
}
