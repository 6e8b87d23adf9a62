package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

abstract class ContentFieldsAdapter : a_2<SharpenLearningObjective> {
  companion object {
    val RESPONSE_NAMES = listOf("id", "title")

    /**
     * Loops until the index is neither 0 nor 1, filling id and title from whichever appear.
     */
    fun readFields(reader: f_2, customScalarAdapters: y_2): SharpenLearningObjective {
       var id: String? = null
       var title: String? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.a(reader, customScalarAdapters)
          1 -> title = d_2.i.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required: an absent id throws, while title may stay null.
      id!!
      return SharpenLearningObjective(id, title)
}

    fun writeFields(writer: g_2, customScalarAdapters: y_2,
        value: SharpenLearningObjective) {
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("title")
      d_2.i.b(writer, customScalarAdapters, value.title)
    }
  }
}
