package app.graphql.types;

import app.graphql.runtime.DispatchingFactory;
import com.apollographql.apollo3.api.CustomScalarType;

public abstract class FloatType {
  public static final DispatchingFactory name = new DispatchingFactory(10, 0);

  /**
   * Binds schema scalar "Float" to the type name "kotlin.Float".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("Float", "kotlin.Float");
}
