package app.graphql

import app.adapter.ResetCourseProgressAdapter
import app.adapter2.CourseUrnWrapperAdapter
import app.graphql.types.MutationType
import app.graphql.types.ResetCourseProgressInput
import app.graphql2.ResetCourseProgressOperation
import app.operation.OperationIdentifier
import v6.d_2
import v6.k0
import v6.p_2
import v6.y_2
import z6.g_2

data class ResetProgressForCourseMutation(
  val input: ResetCourseProgressInput,
) : k0 {
  // Response adapter
  override fun b() = d_2.c(ResetCourseProgressAdapter, false)

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      MutationType.objectType(),
      null,
      emptyList(),
      emptyList(),
      ResetCourseProgressOperation.resetCourseProgressSelections,
  )

  // Writes the operation variables
  override fun c(`writer`: g_2, customScalarAdapters: y_2): Unit {
    // Key must precede the value; the value below is stored under it.
    writer.R0("input")
    // Sends the input object through CourseUrnWrapperAdapter rather than writing fields here.
    d_2.c(CourseUrnWrapperAdapter, false).b(writer, customScalarAdapters, input)
  }

  // Hash identifying the operation
  override fun d(): String = "3571d7404977c88aa564094a3466f32c57ce90401761c6cd89096d39d525393f"

  /**
   * Unlike the sibling operations, this reported name keeps the "Mutation" suffix.
   */
  override fun name(): String = "ResetProgressForCourseMutation"

  /**
   * Document comes from the shared companion identifier, not the instance.
   */
  override fun e(): String = operationIdentifier.document()

  companion object {
    // One identifier for all instances of this mutation.
    val operationIdentifier = OperationIdentifier(13, 0)
  }
}
