package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class HtmlType {
  public static final BoundedType name = new BoundedType(11, 0);

  /**
   * Binds schema scalar "HTML" to the type name "kotlin.String".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("HTML", "kotlin.String");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
  public static final TypeCompanion companion = new TypeCompanion(() -> HtmlType.descriptor);
}
