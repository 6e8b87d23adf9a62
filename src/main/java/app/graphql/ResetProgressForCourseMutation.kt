/*
 * Describes a GraphQL mutation that sends a ResetCourseProgressInput and parses the reply into
 * ResetCourseProgressData. Its root field is typed by MutationType rather than QueryType, and its
 * selections come from ResetCourseProgressOperation. serializeVariables writes the one input
 * variable, and document() takes the mutation text from the companion's operationIdentifier.
 */
package app.graphql

import app.adapter.ResetCourseProgressAdapter
import app.adapter2.CourseUrnWrapperAdapter
import app.graphql.types.MutationType
import app.graphql.types.ResetCourseProgressInput
import app.graphql2.ResetCourseProgressOperation
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ResetProgressForCourseMutation(
  val input: ResetCourseProgressInput,
) : Mutation<app.graphql.ResetCourseProgressData> {
  // Response adapter
  override fun adapter() = ResetCourseProgressAdapter.obj(false)

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.objectType()).selections(ResetCourseProgressOperation.resetCourseProgressSelections).build()

  // Writes the operation variables
  override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("input")
    // CourseUrnWrapperAdapter serializes the input; obj(false) wraps it so the fields form a JSON
    // object, without buffering, under the input key named just above.
    CourseUrnWrapperAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  // Hash identifying the operation
  override fun id(): String = "3571d7404977c88aa564094a3466f32c57ce90401761c6cd89096d39d525393f"

  override fun name(): String = "ResetProgressForCourseMutation"

  override fun document(): String = operationIdentifier.document()

  companion object {
    // Built once with the companion object, so every instance of the mutation shares this
    // identifier.
    val operationIdentifier = OperationIdentifier(13, 0)
  }
}
