package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class TimestampType {
  public static final AssetType name = new AssetType(29, 0);

  /**
   * Binds schema scalar "Timestamp" to the type name "kotlin.Long".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("Timestamp", "kotlin.Long");
}
