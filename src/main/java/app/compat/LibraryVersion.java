/*
 * Immutable pair of a library name and its version string. The constructor rejects null for either
 * one, so equals, hashCode and toString can use both fields without null checks.
 */
package app.compat;

import app.graphql.GraphqlHelpers;

// 功能：库名称与版本
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String version) {
        // Checks run in field order, so when both arguments are null the message names
        // libraryName.
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = str;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Since * binds tighter than ^, this is ((name hash ^ 0xf4243) * 1000003) ^ version hash,
        // and int overflow wraps silently.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return GraphqlHelpers.appendToString(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
