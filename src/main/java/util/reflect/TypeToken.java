/*
 * Wraps a java.lang.reflect.Type for use as a key. The constructor normalizes the type through
 * CacheDisciplineList, derives its raw class, and caches the hash of the normalized type. equals
 * and toString delegate to the same helper class, so two tokens compare equal whenever typesEqual
 * says their normalized types match.
 */
package util.reflect;

import java.lang.reflect.Type;
import java.util.Objects;

import typeutil.CacheDisciplineList;

public class TypeToken<T> {
    public final Class rawType;
    public final Type type;
    public final int hash;

    public TypeToken(Type type) {
        // A null type throws NullPointerException before any helper runs.
        Objects.requireNonNull(type);
        this.type = CacheDisciplineList.normalize(type);
        this.rawType = CacheDisciplineList.rawTypeOf(this.type);
        // The hash is computed once here, while equals relies on typesEqual, so the two must agree
        // on which types count as equal.
        this.hash = this.type.hashCode();
    }

    public final boolean equals(Object other) {
        return other instanceof TypeToken && CacheDisciplineList.typesEqual(this.type, ((TypeToken)other).type);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return CacheDisciplineList.typeToString(this.type);
    }
}
