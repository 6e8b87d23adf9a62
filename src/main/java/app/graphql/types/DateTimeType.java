package app.graphql.types;

import app.graphql.runtime.DispatchingFactory;
import com.apollographql.apollo3.api.CustomScalarType;

public abstract class DateTimeType {
  public static final DispatchingFactory name = new DispatchingFactory(5, 0);

  /**
   * Binds schema scalar "DateTime" to the type name "kotlin.datetime.Instant" string given.
   */
  public static final CustomScalarType descriptor = new CustomScalarType("DateTime", "kotlinx.datetime.Instant");
}
