package app.graphql.types;

import v6.CustomScalarType;

public abstract class UrlType {
  /**
   * Binds schema scalar "URL" to the type name "kotlin.String". This class declares no name field.
   */
  public static final CustomScalarType descriptor = new CustomScalarType("URL", "kotlin.String");
}
