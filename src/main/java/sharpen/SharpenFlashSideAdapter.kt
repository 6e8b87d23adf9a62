/*
 * Handles one flashcard side without being an Adapter itself. read and write cover only the side's
 * own fields, inside an object that another adapter opened. The nested text, image and video go
 * through private adapters wrapped by obj() and nullable(). Image and video read __typename and
 * then rewind to read the asset fragment from the same object, so they are wrapped with obj(true);
 * text reads __typename and html directly and needs no rewind.
 */
package sharpen

import app.graphql.types.FlashContentType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the FlashSide fragment (one side of a flashcard: its text, image or video) as
 * name/value pairs of the enclosing object; the side's own wrapper (Front, Back) reads __typename.
 */
object SharpenFlashSideAdapter {
  /**
   * The position of each name is the when branch in read; keep the two in step.
   */
  val fieldNames = listOf("id", "type", "text", "image", "video")

  /**
   * Reads fields in any order until selectName gives a result outside 0 to 4.
   */
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenFlashSide {
    var id: String? = null
    var type: FlashContentType2? = null
    var text: Text4? = null
    var image: Image4? = null
    var video: SharpenVideo? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // An unknown raw value maps to UNKNOWN__, as for the other enums.
        1 -> type = reader.nextString()!!.let { raw -> FlashContentType2.values().find { it.rawValue == raw } ?: FlashContentType2.UNKNOWN__ }
        // obj(false) streams the object without buffering, which suffices because TextAdapter
        // never rewinds.
        2 -> text = TextAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the image object so that ImageAdapter's rewind can go back to its
        // start.
        3 -> image = ImageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> video = VideoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and type are required, and each !! throws NullPointerException when one is missing; text,
    // image and video may be null.
    return SharpenFlashSide(id = id!!, type = type!!, text = text, image = image, video = video)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenFlashSide) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // The enum is written as its rawValue, which read maps back to the same constant for any known
    // value.
    writer.value(value.type.rawValue)
    writer.name("text")
    TextAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.text)
    writer.name("image")
    ImageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("video")
    VideoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
  }

  /** The side's rich text: __typename and its html. */
  private object TextAdapter : Adapter<Text4> {
    /**
     * Both names are read in one pass; there is no fragment here, so no rewind.
     */
    private val names = listOf("__typename", "html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text4 {
      var typename: String? = null
      var html: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required; html stays null when it is absent or null.
      return Text4(__typename = typename!!, html = html)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Text4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /** The side's image: __typename, then the Asset fragment read again from the same object. */
  private object ImageAdapter : Adapter<Image4> {
    private val names = listOf("__typename")

    /**
     * Only __typename is picked out here; the asset fields are read in the second pass below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image4 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires a reader that can rewind, which the obj(true) wrapper in read and write provides.
      reader.rewind()
      val asset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
      return Image4(typename = typename!!, asset = asset)
    }

    /**
     * Writes the asset fields right after __typename in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.asset)
    }
  }

  /** The side's video: __typename, then the Asset fragment read again from the same object. */
  private object VideoAdapter : Adapter<SharpenVideo> {
    private val names = listOf("__typename")

    /**
     * The same two-pass read as ImageAdapter: first __typename, then the asset fields after
     * rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenVideo {
      var typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffering from the obj(true) wrapper around VideoAdapter.
      reader.rewind()
      val asset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
      return SharpenVideo(__typename = typename!!, sharpenAsset = asset)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
  }
}
