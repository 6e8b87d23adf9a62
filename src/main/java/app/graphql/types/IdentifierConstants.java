/*
 * Holds the single XID custom scalar, mapped to kotlin.String, and exposes it under several names.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class IdentifierConstants {
   /**
    * The lambda defers reading xidType, which is still null at this point because it is
    * initialised on the next line.
    */
   public static final TypeCompanion defaultPadding = new TypeCompanion(() -> IdentifierConstants.xidType);
   public static final CustomScalarType xidType = new CustomScalarType("XID", "kotlin.String");

   // The names its callers read this scalar type under.
   public static final CustomScalarType type = xidType;
   /**
    * Returns the same instance as type and xidType.
    */
   public static CustomScalarType customScalarType() { return xidType; }
}
