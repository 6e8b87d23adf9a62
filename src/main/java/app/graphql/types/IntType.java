package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class IntType {
  public static final AssetType name = new AssetType(10, 0);

  /**
   * Binds schema scalar "Int" to the type name "kotlin.Int".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("Int", "kotlin.Int");
}
