package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then passes the whole object to SharpenPagingAdapter for the paging fields.
 */
public object PromptAdapter : a_2<Onboarding3> {
  override fun a(reader: f_2, customScalarAdapters: y_2): Onboarding3 {
    var __typename: String? = null
    while (reader.F0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val sharpenPaging = SharpenPagingAdapter.read(reader, customScalarAdapters)
    // A missing __typename makes !! throw NullPointerException.
    return Onboarding3(
      __typename = __typename!!,
      sharpenPaging = sharpenPaging
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Onboarding3) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The paging fields are written after __typename, into the same writer.
    SharpenPagingAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
