package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then passes the whole object to SummaryAdapter. That adapter uses fromJson and
 * toJson rather than read and write.
 */
public object ResultAdapter : a_2<SummarySection2> {
  override fun a(reader: f_2, customScalarAdapters: y_2): SummarySection2 {
    var __typename: String? = null
    while (reader.F0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val sharpenSummarySection = SummaryAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes !! throw NullPointerException.
    return SummarySection2(
      __typename = __typename!!,
      sharpenSummarySection = sharpenSummarySection
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: SummarySection2) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The summary fields are written after __typename, into the same writer.
    SummaryAdapter.toJson(writer, customScalarAdapters, value.sharpenSummarySection)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
