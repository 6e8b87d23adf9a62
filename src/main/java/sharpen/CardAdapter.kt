package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Unlike most adapters here, no __typename is read or written; only id is required.
 */
abstract class CardAdapter : a_2<FlashCard> {
  companion object {
    val fieldNames = listOf(
      "id",
      "front",
      "back",
      "difficulty",
    )

    fun read(reader: f_2, customScalarAdapters: y_2): FlashCard {
      var id: String? = null
      var front: Front? = null
      var back: Back? = null
      var difficulty: Difficulty? = null
      while (true) {
        when (reader.F0(fieldNames)) {
          0 -> id = d_2.a.a(reader, customScalarAdapters)
          // Each part uses the same wrapped adapter in read and write. Change both sides together
          // or written output will not read back.
          1 -> front = d_2.b(d_2.c(SectionAdapter2, true)).a(reader, customScalarAdapters)
          2 -> back = d_2.b(d_2.c(SharpenImageAdapter, true)).a(reader, customScalarAdapters)
          3 -> difficulty = d_2.b(d_2.c(StepAdapter2, true)).a(reader, customScalarAdapters)
          else -> break
        }
      }

      // Absent front, back or difficulty stay null; only a missing id throws.
      return FlashCard(
        id = id!!,
        front = front,
        back = back,
        difficulty = difficulty,
      )
    }

    fun write(writer: g_2, customScalarAdapters: y_2, value: FlashCard) {
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("front")
      d_2.b(d_2.c(SectionAdapter2, true)).b(writer, customScalarAdapters, value.front)
      writer.R0("back")
      d_2.b(d_2.c(SharpenImageAdapter, true)).b(writer, customScalarAdapters, value.back)
      writer.R0("difficulty")
      d_2.b(d_2.c(StepAdapter2, true)).b(writer, customScalarAdapters, value.difficulty)
    }
  }
}
