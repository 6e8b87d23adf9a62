/*
 * Describes the GraphQL Int scalar as kotlin.Int and exposes that one descriptor through alias
 * fields, two getters and two TypeCompanion suppliers.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class IntType {
  /**
   * The lambda defers reading descriptor, which is still null while this field initializes.
   */
  public static final TypeCompanion name = new TypeCompanion(() -> IntType.descriptor);

  public static final CustomScalarType descriptor = new CustomScalarType("Int", "kotlin.Int");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
  public static final CustomScalarType INSTANCE = descriptor;
  public static final CustomScalarType assetType = descriptor;
  public static final TypeCompanion companion = new TypeCompanion(() -> IntType.descriptor);
  public static CustomScalarType scalarType() { return descriptor; }
  public static CustomScalarType scalarFieldType() { return descriptor; }
}
