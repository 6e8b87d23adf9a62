package sharpen

import app.ui.content.StringBuilderUtils
import app.graphql.types.PromptType2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

abstract class CardSideAdapter : a_2<Prompt> {
  companion object {
    val fieldNames = listOf(
      "id",
      "type",
      "text",
      "image",
      "video",
    )

    fun read(reader: f_2, customScalarAdapters: y_2): Prompt {
      var id: String? = null
      var type: PromptType2? = null
      var text: Text2? = null
      var image: Image2? = null
      var video: Video2? = null
      while (true) {
        when (reader.F0(fieldNames)) {
          0 -> id = d_2.a.a(reader, customScalarAdapters)
          1 -> {
            val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // Unknown prompt types map to UNKNOWN__, so new raw values do not fail parsing.
            type = PromptType2.values().firstOrNull { it.rawValue == rawValue } ?: PromptType2.UNKNOWN__
          }
          // text uses flag false, while image and video use true. write mirrors each choice and
          // must stay in step.
          2 -> text = d_2.b(d_2.c(HtmlAdapter3, false)).a(reader, customScalarAdapters)
          3 -> image = d_2.b(d_2.c(ItemWrapperAdapter, true)).a(reader, customScalarAdapters)
          4 -> video = d_2.b(d_2.c(AssetAdapter2, true)).a(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and type are required and throw NullPointerException when missing. text, image and
      // video may be null.
      return Prompt(
        id = id!!,
        type = type!!,
        text = text,
        image = image,
        video = video,
      )
    }

    fun write(writer: g_2, customScalarAdapters: y_2, value: Prompt) {
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("type")
      // Writes the enum's raw string, the same value read compares against.
      writer.F(value.type.rawValue)
      writer.R0("text")
      d_2.b(d_2.c(HtmlAdapter3, false)).b(writer, customScalarAdapters, value.text)
      writer.R0("image")
      d_2.b(d_2.c(ItemWrapperAdapter, true)).b(writer, customScalarAdapters, value.image)
      writer.R0("video")
      d_2.b(d_2.c(AssetAdapter2, true)).b(writer, customScalarAdapters, value.video)
    }
  }
}
