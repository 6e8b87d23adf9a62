/*
 * Describes the GraphQL DateTime scalar, mapped to kotlinx.datetime.Instant, and exposes that one
 * descriptor under several static names and a getter.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class DateTimeType {
  /**
   * The lambda reads descriptor when called, not here; by Java's textual static initialization
   * order, descriptor is still null while this field is set.
   */
  public static final TypeCompanion name = new TypeCompanion(() -> DateTimeType.descriptor);

  public static final CustomScalarType descriptor = new CustomScalarType("DateTime", "kotlinx.datetime.Instant");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
  public static final CustomScalarType Companion = descriptor;
  public static final CustomScalarType instance = descriptor;
  public static final TypeCompanion size = new TypeCompanion(() -> DateTimeType.descriptor);
  public static CustomScalarType scalarType() { return descriptor; }
}
