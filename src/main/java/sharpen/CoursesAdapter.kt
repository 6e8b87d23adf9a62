package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then rewinds and reads the same object again through AssetAdapter.
 */
public object CoursesAdapter : a_2<CurrentSelection> {
  public override fun a(reader: f_2, customScalarAdapters: y_2):
      CurrentSelection {
    var __typename: String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment fields can be read
    reader.G0()
    // This must follow the rewind, or AssetAdapter would start where the __typename loop stopped.
    val libraryCourse = AssetAdapter.fromJson(reader, customScalarAdapters)
    checkNotNull(__typename)
    return CurrentSelection(
      __typename = __typename,
      libraryCourse = libraryCourse
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: CurrentSelection
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // AssetAdapter's fields are written directly after __typename.
    AssetAdapter.toJson(writer, customScalarAdapters, value.libraryCourse)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
