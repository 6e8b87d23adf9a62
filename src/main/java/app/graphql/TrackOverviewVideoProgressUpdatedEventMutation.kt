/*
 * Describes the TrackOverviewVideoProgressUpdatedEvent mutation. Its one input value is sent as
 * the "input" variable through VideoWatchInputAdapter, and TrackProgressUpdatedEventAdapter parses
 * the reply. Unlike the other operations here, document() reads text() from its companion
 * CourseSectionsDocument instead of identifier(). Equality follows the input because this is a
 * data class.
 */
package app.graphql

import app.adapter.TrackProgressUpdatedEventAdapter
import app.adapter2.VideoWatchInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackOverviewVideoProgressUpdatedEventInput
import app.graphql2.TrackOverviewVideoProgressUpdatedEventOperation
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class TrackOverviewVideoProgressUpdatedEventMutation(
  val input: TrackOverviewVideoProgressUpdatedEventInput
) : Mutation<app.graphql.TrackOverviewVideoProgressUpdatedEventData> {
  // Adapter for the response data
  override fun adapter(): Adapter<app.graphql.TrackOverviewVideoProgressUpdatedEventData> =
      TrackProgressUpdatedEventAdapter.obj(false)

  /**
   * Read from the single companion instance, so every mutation object reports the same document.
   */
  override fun document(): String = OPERATION_ID.text()

  /**
   * A fixed string that is the same for every input, so two mutations with different inputs still
   * share one id.
   */
  override fun id(): String =
      "23c9c69d94feef6bdb63062f8b5feeafeca5b32309c3548fc20d2f4a6fdf62af"

  override fun name(): String = "TrackOverviewVideoProgressUpdatedEvent"

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type()).selections(TrackOverviewVideoProgressUpdatedEventOperation.trackOverviewVideoProgressUpdatedEventSelections).build()

  // Writes the operation variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The key goes first and VideoWatchInputAdapter then writes its value, so these two calls must
    // stay in this order.
    writer.name("input")
    VideoWatchInputAdapter.obj(false).toJson(
        writer,
        customScalarAdapters,
        input
    )
  }

  companion object {
    val OPERATION_ID: CourseSectionsDocument =
        CourseSectionsDocument(21, 0)
  }
}
