package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class UrlType {
  /**
   * Binds schema scalar "URL" to the type name "kotlin.String". This class declares no name field.
   */
  public static final CustomScalarType descriptor = new CustomScalarType("URL", "kotlin.String");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
}
