/*
 * Describes the GraphQL Timestamp scalar as kotlin.Long and hands it out through two TypeCompanion
 * suppliers and an alias field.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class TimestampType {
  /**
   * Reads descriptor lazily; it is still null when this field is set.
   */
  public static final TypeCompanion name = new TypeCompanion(() -> TimestampType.descriptor);

  public static final CustomScalarType descriptor = new CustomScalarType("Timestamp", "kotlin.Long");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
  public static final TypeCompanion cappedType = new TypeCompanion(() -> TimestampType.descriptor);
}
