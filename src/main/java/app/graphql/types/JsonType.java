/*
 * Describes the GraphQL JSON scalar, mapped to org.json.JSONObject, plus a TypeCompanion whose
 * lambda returns it.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class JsonType {
  public static final TypeCompanion name = new TypeCompanion(() -> JsonType.descriptor);

  public static final CustomScalarType descriptor = new CustomScalarType("JSON", "org.json.JSONObject");
}
