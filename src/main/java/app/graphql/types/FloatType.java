package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class FloatType {
  public static final TypeCompanion name = new TypeCompanion(() -> FloatType.descriptor);

  /**
   * Binds schema scalar "Float" to the type name "kotlin.Float".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("Float", "kotlin.Float");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
}
