/*
 * Converts SharpenVideoAsset to and from JSON through static companion functions, with no state of
 * its own. fromJson gathers ten keys in any order into nullable locals and requires only id and
 * ready. Everything else passes through as possibly null, including a caption object parsed by
 * AssetInfoAdapter. toJson writes all ten keys in responseNames order and writes JSON null for
 * absent optional values instead of omitting them.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


internal abstract class VideoAdapter : Adapter<SharpenVideoAsset> {
  companion object {
    /**
     * A name's position here is the index selectName returns. For example, "duration" is 7, which
     * fromJson decodes as a nullable Double, so reordering this list without changing the when
     * branches would send values to the wrong fields.
     */
    @JvmField
    val responseNames: List<String> = listOf(
      "id",
      "mp4LowResolutionUrl",
      "mp4MediumResolutionUrl",
      "mp4HighResolutionUrl",
      "thumbnailUrl",
      "animatedGifUrl",
      "ready",
      "duration",
      "ratio",
      "caption"
    )

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenVideoAsset {
      var id: String? = null
      var mp4LowResolutionUrl: String? = null
      var mp4MediumResolutionUrl: String? = null
      var mp4HighResolutionUrl: String? = null
      var thumbnailUrl: String? = null
      var animatedGifUrl: String? = null
      var ready: Boolean? = null
      var duration: Double? = null
      var ratio: String? = null
      var caption: Caption? = null
      // Each matched key overwrites its local, so if a key appears twice in the JSON, the last
      // value is kept.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mp4LowResolutionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mp4MediumResolutionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mp4HighResolutionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> animatedGifUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ready uses the non-null BooleanAdapter, unlike the nullable adapters around it,
          // because SharpenVideoAsset requires it.
          6 -> ready = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // duration accepts a JSON number or null; a missing key also leaves it null.
          7 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> ratio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // caption is a nested object read by AssetInfoAdapter, or JSON null, which nullable()
          // turns into a null Caption.
          9 -> caption = AssetInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only these two fields are required. An object carrying just id and ready is accepted, with
      // the other eight fields left null.
      checkNotNull(id)
      checkNotNull(ready)
      return SharpenVideoAsset(
        id = id,
        mp4LowResolutionUrl = mp4LowResolutionUrl,
        mp4MediumResolutionUrl = mp4MediumResolutionUrl,
        mp4HighResolutionUrl = mp4HighResolutionUrl,
        thumbnailUrl = thumbnailUrl,
        animatedGifUrl = animatedGifUrl,
        ready = ready,
        duration = duration,
        ratio = ratio,
        caption = caption
      )
    }

    @JvmStatic
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SharpenVideoAsset
    ) {
      // Every key is written even when its value is null, so the output always carries all ten
      // keys and can be read back by fromJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mp4LowResolutionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mp4LowResolutionUrl)
      writer.name("mp4MediumResolutionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mp4MediumResolutionUrl)
      writer.name("mp4HighResolutionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mp4HighResolutionUrl)
      writer.name("thumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("animatedGifUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.animatedGifUrl)
      writer.name("ready")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ready)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("ratio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("caption")
      // A null caption becomes JSON null through nullable(); otherwise AssetInfoAdapter writes the
      // nested object.
      AssetInfoAdapter.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.caption)
    }
  }
}
