package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename first, then the fragment fields from the same object.
 */
public object ObjectiveWrapperAdapter : a_2<Objective2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun a(reader: f_2, customScalarAdapters: y_2):
      Objective2 {
    var typename: String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment fields are read from the same object
    reader.G0()
    val form = OptionAdapter.readFields(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException at the `!!`.
    return Objective2(
      __typename = typename!!,
      form = form
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: Objective2
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Fragment fields go after __typename into the same object, matching the read side.
    OptionAdapter.writeFields(writer, customScalarAdapters, value.form)
  }
}
