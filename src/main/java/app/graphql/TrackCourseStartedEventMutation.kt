/*
 * Describes the TrackCourseStartedEvent Apollo mutation, which carries one input object.
 * serializeVariables writes that object under the input key, rootField gives the selections from
 * TrackCourseStartedMutation, and adapter parses the reply into TrackCourseStartedData. The
 * document text comes from the shared DOCUMENTS object.
 */
package app.graphql

import app.adapter.TrackCourseStartedEventAdapter
import app.adapter2.CourseUrnInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackCourseStartedEventInput
import app.graphql2.TrackCourseStartedMutation
import app.mutations.MutationDocuments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashing come from input, so two mutations with equal input are equal.
 */
data class TrackCourseStartedEventMutation(
  val input: TrackCourseStartedEventInput
) : Mutation<app.graphql.TrackCourseStartedData> {
  override fun id(): String =
      "ae5c2b3581e23bab50ee8c7e1aa462518659534812fdd63292dc8a5d4e3af0bc"

  override fun document(): String = DOCUMENTS.document()

  override fun name(): String = "TrackCourseStartedEvent"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must be written first so the JSON writer places the adapter's object as its value.
    // Reversing these two calls would emit a value with no name.
    writer.name("input")
    CourseUrnInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<app.graphql.TrackCourseStartedData> = TrackCourseStartedEventAdapter.obj()

  override fun rootField(): CompiledField  {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.type,
    ).selections(selections = TrackCourseStartedMutation.trackCourseStartedEventSelections)
      .build()
  }

  companion object {
    @JvmField
    val DOCUMENTS: MutationDocuments = MutationDocuments(20, 0)
  }
}
