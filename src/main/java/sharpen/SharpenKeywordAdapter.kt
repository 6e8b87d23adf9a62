package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object SharpenKeywordAdapter : a_2<SharpenKeyword> {
  /**
   * Order matters: the read loop maps index 0, 1, 2 to id, isValid, name.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "isValid",
    "name"
  )

  public override fun a(reader: f_2, customScalarAdapters: y_2):
      SharpenKeyword {
    var id: String? = null
    var isValid: Boolean? = null
    var name: String? = null
    while (true) {
      // Any other index ends the loop, and fields not yet read stay null.
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.a(reader, customScalarAdapters)
        1 -> isValid = d_2.f.a(reader, customScalarAdapters)
        2 -> name = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field missing from the input makes its `!!` throw NullPointerException here.
    return SharpenKeyword(
      id = id!!,
      isValid = isValid!!,
      name = name!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: SharpenKeyword
  ) {
    writer.R0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.R0("isValid")
    d_2.f.b(writer, customScalarAdapters, value.isValid)
    writer.R0("name")
    d_2.a.b(writer, customScalarAdapters, value.name)
  }
}
