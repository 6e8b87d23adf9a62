package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then passes the whole object to SharpenSubjectAdapter for the subject fields.
 */
public object SubjectAdapter : a_2<Subject2> {
  override fun a(reader: f_2, customScalarAdapters: y_2): Subject2 {
    var __typename: String? = null
    while (reader.F0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val sharpenSubject = SharpenSubjectAdapter.read(reader, customScalarAdapters)
    // A missing __typename makes !! throw NullPointerException.
    return Subject2(
      __typename = __typename!!,
      sharpenSubject = sharpenSubject
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Subject2) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename in the same writer.
    SharpenSubjectAdapter.write(writer, customScalarAdapters, value.sharpenSubject)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
