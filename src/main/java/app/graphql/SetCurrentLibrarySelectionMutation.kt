/*
 * Describes the SetCurrentLibrarySelection mutation, which sends one input value as the "input"
 * variable and reads its response through SetCurrentLibrarySelectionAdapter. The requested fields
 * come from SetCurrentLibrarySelections. The document text comes from a companion
 * CourseSectionsDocument rather than an OperationIdentifier. As this is a data class, equality and
 * hashing follow the input value.
 */
package app.graphql

import app.adapter.SetCurrentLibrarySelectionAdapter
import app.adapter2.CourseRefAdapter
import app.graphql.types.MutationType
import app.graphql.types.SetCurrentLibrarySelectionInput
import app.graphql2.SetCurrentLibrarySelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetCurrentLibrarySelectionMutation(
  val input: SetCurrentLibrarySelectionInput
) : Mutation<app.graphql.SetCurrentLibrarySelectionData> {
  // Adapter for the response data
  override fun adapter(): Adapter<app.graphql.SetCurrentLibrarySelectionData> =
      SetCurrentLibrarySelectionAdapter.obj(false)

  override fun document(): String = OPERATION_ID.identifier()

  override fun id(): String =
      "07c3209f5947a906c8c91faa03f2136553f91a801c34acffaa90e551c7607f61"

  override fun name(): String = "SetCurrentLibrarySelection"

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type()).selections(SetCurrentLibrarySelections.setCurrentLibrarySelectionSelections).build()

  // Writes the operation variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Writes the key first, and the value written next belongs to it; swapping these two calls
    // would produce malformed JSON.
    writer.name("input")
    CourseRefAdapter.obj(false).toJson(
        writer,
        customScalarAdapters,
        input
    )
  }

  companion object {
    /**
     * Created once for the class, so every mutation instance asks this same object for its
     * document.
     */
    val OPERATION_ID: CourseSectionsDocument =
        CourseSectionsDocument(14, 0)
  }
}
