/*
 * Reads and writes a SharpenFlashCard JSON object with id, front, back and difficulty, and hands
 * the three nested objects to other adapters. The abstract class adds nothing itself; callers use
 * the companion's read and write directly rather than Adapter overrides.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


abstract class CardAdapter : Adapter<SharpenFlashCard> {
  companion object {
    /**
     * Positions in this list decide the when branches in read: 0 is id, 1 front, 2 back and 3
     * difficulty.
     */
    val fieldNames = listOf(
      "id",
      "front",
      "back",
      "difficulty",
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenFlashCard {
      var id: String? = null
      var front: Front? = null
      var back: Back? = null
      var difficulty: Difficulty? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object through a buffered reader, and nullable() turns a
          // JSON null into a null front instead of passing it to the inner adapter.
          1 -> front = SectionAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> back = SharpenImageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> difficulty = StepAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required, and a missing id throws on !!; a missing front, back or difficulty
      // stays null.
      return SharpenFlashCard(
        id = id!!,
        front = front,
        back = back,
        difficulty = difficulty,
      )
    }

    /**
     * Writes all four names even when a value is null, so the output always has the same keys;
     * nullable() emits JSON null for absent parts.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenFlashCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("front")
      SectionAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.front)
      writer.name("back")
      SharpenImageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.back)
      writer.name("difficulty")
      StepAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.difficulty)
    }
  }
}
