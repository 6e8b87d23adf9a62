package app.graphql

import app.adapter.SetCurrentLibrarySelectionAdapter
import app.adapter2.CourseRefAdapter
import app.graphql.types.MutationType
import app.graphql.types.SetCurrentLibrarySelectionInput
import app.graphql2.SetCurrentLibrarySelections
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

data class SetCurrentLibrarySelectionMutation(
  val input: SetCurrentLibrarySelectionInput
) : k0 {
  // Adapter for the response data
  override fun b(): m0_2<*> =
      d_2.c(SetCurrentLibrarySelectionAdapter, false)

  /**
   * Read from the single companion instance, so every mutation object reports the same id.
   */
  override fun e(): String = OPERATION_ID.identifier()

  /**
   * Constant per operation and unaffected by input, so all instances return this string.
   */
  override fun d(): String =
      "07c3209f5947a906c8c91faa03f2136553f91a801c34acffaa90e551c7607f61"

  override fun name(): String = "SetCurrentLibrarySelection"

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      MutationType.type(),
      null,
      emptyList(),
      emptyList(),
      SetCurrentLibrarySelections.root
  )

  // Writes the operation variables
  override fun c(
    writer: g_2,
    customScalarAdapters: y_2
  ) {
    // The key precedes the value; CourseRefAdapter writes the input, while b() reads responses
    // through another adapter.
    writer.R0("input")
    d_2.c(CourseRefAdapter, false).b(
        writer,
        customScalarAdapters,
        input
    )
  }

  companion object {
    /**
     * Same type also backs TrackOverviewVideoProgressUpdatedEventMutation with other arguments.
     */
    val OPERATION_ID: CourseSectionsDocument =
        CourseSectionsDocument(14, 0)
  }
}
