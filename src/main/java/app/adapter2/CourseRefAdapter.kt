/*
 * Turns the input that sets the current library selection into GraphQL request variables through
 * Apollo's Adapter. Reading is not supported: fromJson throws IllegalStateException, because input
 * types only ever go out with a request.
 */
package app.adapter2

import app.graphql.types.SetCurrentLibrarySelectionInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a SetCurrentLibrarySelectionInput variable: its one field, courseUrn, through the adapter registered for URN. */
public object CourseRefAdapter : Adapter<SetCurrentLibrarySelectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCurrentLibrarySelectionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetCurrentLibrarySelectionInput) {
    writer.name("courseUrn")
    // The URN scalar's adapter is looked up in customScalarAdapters on each write, so the JSON
    // form of courseUrn depends on what the client registered for UrnType.
    customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.courseUrn)
  }
}
