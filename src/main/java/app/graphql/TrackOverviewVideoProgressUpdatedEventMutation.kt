package app.graphql

import app.adapter.TrackProgressUpdatedEventAdapter
import app.adapter2.VideoWatchInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackOverviewVideoProgressUpdatedEventInput
import app.graphql2.TrackOverviewVideoProgressUpdatedEventOperation
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

data class TrackOverviewVideoProgressUpdatedEventMutation(
  val input: TrackOverviewVideoProgressUpdatedEventInput
) : k0 {
  // Adapter for the response data
  override fun b(): m0_2<*> =
      d_2.c(TrackProgressUpdatedEventAdapter, false)

  /**
   * Read from the single companion instance, so every mutation object reports the same id.
   */
  override fun e(): String = OPERATION_ID.identifier()

  /**
   * Fixed value, unaffected by input, like name().
   */
  override fun d(): String =
      "23c9c69d94feef6bdb63062f8b5feeafeca5b32309c3548fc20d2f4a6fdf62af"

  override fun name(): String = "TrackOverviewVideoProgressUpdatedEvent"

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      MutationType.type(),
      null,
      emptyList(),
      emptyList(),
      TrackOverviewVideoProgressUpdatedEventOperation.root
  )

  // Writes the operation variables
  override fun c(
    writer: g_2,
    customScalarAdapters: y_2
  ) {
    // The input key is written before its value; VideoWatchInputAdapter writes the input, while
    // TrackProgressUpdatedEventAdapter in b() reads the response.
    writer.R0("input")
    d_2.c(VideoWatchInputAdapter, false).b(
        writer,
        customScalarAdapters,
        input
    )
  }

  companion object {
    /**
     * Same CourseSectionsDocument type as SetCurrentLibrarySelectionMutation, built with its own
     * arguments.
     */
    val OPERATION_ID: CourseSectionsDocument =
        CourseSectionsDocument(21, 0)
  }
}
