/*
 * Immutable value holding a single smart-storage flag; equality, hashing and text all depend on
 * that flag alone.
 */
package app.content3;

import app.util.Helpers;

public final class DataUseSettings {
    public final boolean enableSmartStorage;

    public DataUseSettings(boolean enableSmartStorage) {
        this.enableSmartStorage = enableSmartStorage;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; null or any other type is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataUseSettings)) {
            return false;
        }
        DataUseSettings that = (DataUseSettings) other;

        boolean val = this.enableSmartStorage;

        return val == that.enableSmartStorage;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: true hashes to 1 and false to 0, so equal settings share a hash.
        return this.enableSmartStorage ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Helpers builds the text from this prefix, the flag value and the closing parenthesis.
        return Helpers.appendBooleanThenString(new java.lang.StringBuilder("DataUseSettings(enableSmartStorage="), this.enableSmartStorage, ")");
    }
}
