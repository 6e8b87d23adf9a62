package app.graphql.types;

import app.graphql.runtime.DispatchingFactory;
import com.apollographql.apollo3.api.CustomScalarType;

public abstract class JsonType {
  public static final DispatchingFactory name = new DispatchingFactory(12, 0);

  /**
   * Binds schema scalar "JSON" to the type name "org.json.JSONObject".
   */
  public static final CustomScalarType descriptor = new CustomScalarType("JSON", "org.json.JSONObject");
}
