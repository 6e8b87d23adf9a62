package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class UrnType {
  public static final CappedType name = new CappedType(6, 0);

  /**
   * Binds schema scalar "URN" to the type name "kotlin.String".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("URN", "kotlin.String");
}
