package app.graphql.types;

import app.graphql.runtime.DispatchingFactory;
import com.apollographql.apollo3.api.CustomScalarType;

public abstract class StringType {
  public static final DispatchingFactory name = new DispatchingFactory(11, 0);

  /**
   * Binds schema scalar "String" to the type name "kotlin.String".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("String", "kotlin.String");
}
