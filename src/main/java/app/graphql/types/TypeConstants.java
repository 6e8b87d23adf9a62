/*
 * Holds one Boolean custom scalar, mapped to kotlin.Boolean, shared under the names booleanType,
 * type and Companion.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class TypeConstants {
   /**
    * Reading booleanType inside the lambda avoids capturing null, because that field is assigned
    * only after this one.
    */
   public static final TypeCompanion defaultSpacing = new TypeCompanion(() -> TypeConstants.booleanType);
   public static final CustomScalarType booleanType = new CustomScalarType("Boolean", "kotlin.Boolean");

   // The names its callers read this scalar type under.
   public static final CustomScalarType type = booleanType;
   public static final CustomScalarType Companion = booleanType;
}
