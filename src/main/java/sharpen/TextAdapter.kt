package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then passes the whole object to SharpenSolutionStepAdapter for the fragment
 * fields.
 */
public object TextAdapter : a_2<SummarySection6> {
  override fun a(reader: f_2, customScalarAdapters: y_2): SummarySection6 {
    var __typename: String? = null
    // The loop repeats only while the key matched is __typename.
    while (reader.F0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val sharpenSolutionStep = SharpenSolutionStepAdapter.read(reader, customScalarAdapters)
    return SummarySection6(
      __typename = __typename!!,
      sharpenSolutionStep = sharpenSolutionStep
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: SummarySection6) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the same writer right after __typename, with no new object
    // started here.
    SharpenSolutionStepAdapter.write(writer, customScalarAdapters, value.sharpenSolutionStep)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
