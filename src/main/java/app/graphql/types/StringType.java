/*
 * Describes the GraphQL String scalar as kotlin.String, exposing one descriptor through many alias
 * fields, a deferred TypeCompanion and a non-null wrapper.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

public abstract class StringType {
  /**
   * The lambda reads descriptor when invoked; at this point in static initialization descriptor is
   * still null.
   */
  public static final TypeCompanion name = new TypeCompanion(() -> StringType.descriptor);

  public static final CustomScalarType descriptor = new CustomScalarType("String", "kotlin.String");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
  public static final CustomScalarType INSTANCE = descriptor;
  public static final CustomScalarType Companion = descriptor;
  public static final CustomScalarType instance = descriptor;
  public static final CustomScalarType dispatchingFactory = descriptor;
  public static final CustomScalarType size = descriptor;
  /**
   * Each call wraps descriptor in a fresh CompiledNotNullType.
   */
  public static CompiledNotNullType notNull() { return new CompiledNotNullType(descriptor); }
}
