package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListDisciplinesFilterInput
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Writes ListDisciplinesFilterInput. Reading throws.
 */
object CourseInputAdapter : a_2<ListDisciplinesFilterInput> {
  override fun a(reader: f_2, customScalarAdapters: y_2): ListDisciplinesFilterInput {
    throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: ListDisciplinesFilterInput) {
    // Each of name, courseId and status is written only when it is an r0_2. Absent ones produce no
    // key.
    if (value.name is r0_2) {
      writer.R0("name")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.name)
    }
    if (value.courseId is r0_2) {
      writer.R0("courseId")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.courseId)
    }
    if (value.status is r0_2) {
      writer.R0("status")
      d_2.d(d_2.b(EnumAdapter)).e(writer, customScalarAdapters, value.status)
    }
  }
}
