package sharpen

import sn.a0_2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

abstract class SharpenConceptAdapter : a_2<SharpenConcept> {

  companion object {
    @JvmStatic
    fun readConcept(
      reader: f_2,
      customScalarAdapters: y_2,
    ): SharpenConcept {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      while (true) {
        // Indexes 0, 1 and 2 are id, title and description in conceptFieldNames, so reordering the
        // list requires renumbering these branches.
        when (reader.F0(conceptFieldNames)) {
          0 -> id = d_2.a.a(reader, customScalarAdapters)
          1 -> title = d_2.i.a(
            reader,
            customScalarAdapters,
          )
          2 -> description = d_2.i.a(
            reader,
            customScalarAdapters,
          )
          else -> break
        }
      }
      // Only id is required. A missing id throws NullPointerException, while an absent title or
      // description stays null.
      return SharpenConcept(
        id = id!!,
        title = title,
        description = description,
      )
    }

    @JvmStatic
    fun writeConcept(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SharpenConcept,
    ) {
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("title")
      d_2.i.b(writer, customScalarAdapters, value.title)
      writer.R0("description")
      d_2.i.b(writer, customScalarAdapters, value.description)
    }

    @JvmField
    val conceptFieldNames: List<String> = a0_2.g(arrayOf("id", "title", "description"))
  }
}
