package app.adapter

import sharpen.CourseResponseAdapter
import app.graphql.SubjectNode

/**
 * SubjectNode keeps only __typename itself; CourseResponseAdapter reads every other field of the
 * same object.
 */
object TypenameFragmentAdapter : v6.a_2<SubjectNode> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): SubjectNode {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.G0()
    val subjectWithCourseCount = CourseResponseAdapter.read(reader, customScalarAdapters)

    // Throws NullPointerException when __typename never matched.
    return SubjectNode(
      typename = typename!!,
      subjectWithCourseCount = subjectWithCourseCount
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: SubjectNode) {
    // Write order mirrors the read: __typename first, then the fragment's fields.
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
    CourseResponseAdapter.write(writer, customScalarAdapters,
        value.subjectWithCourseCount)
  }
}
