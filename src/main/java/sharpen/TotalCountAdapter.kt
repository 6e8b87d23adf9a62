package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Both __typename and totalCount are required.
 */
public object TotalCountAdapter : a_2<Total2> {
  override fun a(reader: f_2, customScalarAdapters: y_2): Total2 {
    var __typename: String? = null
    var totalCount: Int? = null
    while (true) {
      // Index 0 is __typename and index 1 is totalCount. Any other result ends the loop.
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        1 -> totalCount = d_2.b.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking either field makes !! throw NullPointerException.
    return Total2(
      __typename = __typename!!,
      totalCount = totalCount!!
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Total2) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("totalCount")
    d_2.b.b(writer, customScalarAdapters, value.totalCount)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "totalCount")
}
