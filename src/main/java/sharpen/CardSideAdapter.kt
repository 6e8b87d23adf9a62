/*
 * Reads and writes a SharpenPrompt JSON object made of an id, a prompt type enum and optional
 * text, image and video parts, each part handled by its own adapter. The type travels as its raw
 * string and is matched against PromptType2 on read. The entry points are the companion's read and
 * write, not Adapter overrides.
 */
package sharpen

import app.ui.content.StringBuilderUtils
import app.graphql.types.PromptType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class CardSideAdapter : Adapter<SharpenPrompt> {
  companion object {
    val fieldNames = listOf(
      "id",
      "type",
      "text",
      "image",
      "video",
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenPrompt {
      var id: String? = null
      var type: PromptType2? = null
      var text: Text2? = null
      var image: Image2? = null
      var video: Video2? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // Scans every PromptType2 constant for a matching rawValue. A string that matches none
            // of them becomes UNKNOWN__ instead of an error, so type is non-null whenever the
            // field was present.
            type = PromptType2.values().firstOrNull { it.rawValue == rawValue } ?: PromptType2.UNKNOWN__
          }
          // Text is wrapped with obj(false), so it is read straight from this reader without
          // buffering, unlike image and video.
          2 -> text = HtmlAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> image = ItemWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> video = AssetAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and type are required and throw via !! if their fields never came; text, image and
      // video may be null.
      return SharpenPrompt(
        id = id!!,
        type = type!!,
        text = text,
        image = image,
        video = video,
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenPrompt) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      // Writes the enum's rawValue directly as a JSON string, the reverse of the lookup in read.
      writer.value(value.type.rawValue)
      writer.name("text")
      HtmlAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("image")
      ItemWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("video")
      AssetAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }
}
