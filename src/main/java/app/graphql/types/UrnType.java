/*
 * Describes the GraphQL URN scalar as kotlin.String and offers that single descriptor through
 * alias fields, TypeCompanion suppliers and three getters.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class UrnType {
  /**
   * Declared before descriptor, which is still null here; the lambda reads it only when called.
   */
  public static final TypeCompanion name = new TypeCompanion(() -> UrnType.descriptor);

  public static final CustomScalarType descriptor = new CustomScalarType("URN", "kotlin.String");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
  /**
   * Declared after descriptor, so each alias holds the same instance.
   */
  public static final CustomScalarType Companion = descriptor;
  public static final CustomScalarType instance = descriptor;
  public static final CustomScalarType dispatchingFactory = descriptor;
  public static final CustomScalarType urn = descriptor;
  public static final TypeCompanion cappedType = new TypeCompanion(() -> UrnType.descriptor);
  public static final TypeCompanion size = new TypeCompanion(() -> UrnType.descriptor);
  public static CustomScalarType type() { return descriptor; }
  public static CustomScalarType scalarType() { return descriptor; }
  public static CustomScalarType customScalarType() { return descriptor; }
}
