package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then rewinds and reads the same object again through ContentFieldsAdapter.
 */
internal object SharpenAdapter2 : a_2<LearningObjective> {
  override fun a(reader: f_2, customScalarAdapters: y_2):
      LearningObjective {
    var typename: String? = null
    while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment fields can be read
    reader.G0()
    // This relies on the rewind above. Without it, reading would start where the __typename loop
    // stopped.
    val sharpenLearningObjective = ContentFieldsAdapter.fromJson(reader, customScalarAdapters)
    // typename is checked only after the fragment read, so a fragment failure throws first.
    checkNotNull(typename)
    return LearningObjective(
      typename = typename,
      sharpenLearningObjective = sharpenLearningObjective
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: LearningObjective
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment fields are written directly after __typename.
    ContentFieldsAdapter.toJson(writer, customScalarAdapters, value.sharpenLearningObjective)
  }

  @JvmField
  public val responseNames: List<String> = listOf("__typename")
}
