package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then passes the whole object to SharpenVideoAdapter for the video fields.
 */
public object SharpenVideoAdapter2 : a_2<LibraryVideoResult> {
  override fun a(reader: f_2, customScalarAdapters: y_2): LibraryVideoResult {
    var __typename: String? = null
    while (reader.F0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val sharpenVideo = SharpenVideoAdapter.read(reader, customScalarAdapters)
    // A response without __typename makes !! throw NullPointerException.
    return LibraryVideoResult(
      __typename = __typename!!,
      sharpenVideo = sharpenVideo
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: LibraryVideoResult) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The fragment fields are written straight after __typename, into the same writer.
    SharpenVideoAdapter.write(writer, customScalarAdapters, value.sharpenVideo)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
