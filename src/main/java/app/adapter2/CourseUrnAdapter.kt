/*
 * Turns the add-to-library input into GraphQL request variables through Apollo's Adapter. fromJson
 * always throws IllegalStateException, because an input object is never parsed from a response.
 */
package app.adapter2

import app.graphql.types.AddToLibraryInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a AddToLibraryInput variable: its one field, courseUrn, through the adapter registered for URN. */
public object CourseUrnAdapter : Adapter<AddToLibraryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddToLibraryInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddToLibraryInput) {
    writer.name("courseUrn")
    // responseAdapterFor finds the URN scalar's adapter by UrnType.type, and that registered
    // adapter decides how courseUrn is written.
    customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.courseUrn)
  }
}
