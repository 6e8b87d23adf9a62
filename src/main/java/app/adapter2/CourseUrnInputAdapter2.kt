/*
 * Serializes a RemoveFromLibraryInput into request JSON as one courseUrn field, whose value goes
 * through the adapter that CustomScalarAdapters returns for UrnType; parsing this type back is
 * refused.
 */
package app.adapter2

import app.graphql.types.RemoveFromLibraryInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes [RemoveFromLibraryInput]; input types cannot be read back. */
public object CourseUrnInputAdapter2 : Adapter<RemoveFromLibraryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFromLibraryInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveFromLibraryInput,
  ) {
    // Only the field is written here, with no beginObject or endObject, so the caller must open
    // and close the enclosing JSON object.
    writer.name("courseUrn")
    customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.courseUrn)
  }
}
