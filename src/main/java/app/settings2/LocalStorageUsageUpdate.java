/*
 * A SettingsAction that carries a storage size as a long; equality and hash depend only on that
 * size.
 */
package app.settings2;

public final class LocalStorageUsageUpdate implements SettingsAction {
   public final long size;

   public LocalStorageUsageUpdate(long size) {
      this.size = size;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LocalStorageUsageUpdate)) {
         return false;
      } else {
         return this.size == ((LocalStorageUsageUpdate)o).size;
      }
   }

   public int hashCode() {
      // Folds the high and low 32 bits together, so size 5 hashes to 5 and size 4294967296 hashes
      // to 1.
      return Long.hashCode(this.size);
   }

   public String toString() {
      return "LocalStorageUsageUpdate(size=" + this.size + ")";
   }
}
