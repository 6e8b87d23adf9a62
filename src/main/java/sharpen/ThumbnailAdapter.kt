package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object ThumbnailAdapter : a_2<Thumbnail3> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun a(reader: f_2, customScalarAdapters: y_2):
      Thumbnail3 {
    var typename: String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment fields are read from the same object
    reader.G0()
    // Asset fields come from the same object as __typename, read after the rewind.
    val `asset` = Sharpenstring.read(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException at the `!!`.
    return Thumbnail3(
      __typename = typename!!,
      `asset` = `asset`
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: Thumbnail3
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Written into the same object right after __typename, mirroring the read.
    Sharpenstring.write(writer, customScalarAdapters, value.`asset`)
  }
}
