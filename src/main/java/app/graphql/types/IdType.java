package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class IdType {
  public static final BoundedType name = new BoundedType(10, 0);

  /**
   * Binds schema scalar "ID" to the type name "kotlin.String".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("ID", "kotlin.String");
}
