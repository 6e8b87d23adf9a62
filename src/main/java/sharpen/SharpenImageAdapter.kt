package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then passes the whole object to SharpenContentAdapter for the flash-side
 * fields.
 */
public object SharpenImageAdapter : a_2<Back> {
  override fun a(reader: f_2, customScalarAdapters: y_2): Back {
    var __typename: String? = null
    while (reader.F0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val sharpenFlashSide = SharpenContentAdapter.read(reader, customScalarAdapters)
    // If __typename never appeared, !! throws NullPointerException.
    return Back(
      __typename = __typename!!,
      sharpenFlashSide = sharpenFlashSide
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Back) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename in the same writer.
    SharpenContentAdapter.write(writer, customScalarAdapters, value.sharpenFlashSide)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
