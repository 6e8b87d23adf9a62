package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Adapter for SharpenVideoAsset. Reading and writing both follow the order of responseNames.
 */
internal abstract class VideoAdapter : a_2<SharpenVideoAsset> {
  companion object {
    /**
     * Each name's index is its branch number in fromJson, so both must stay in the same order.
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
    fun fromJson(reader: f_2, customScalarAdapters: y_2): SharpenVideoAsset {
      var id: String? = null
      var mp4LowResolutionUrl: String? = null
      var mp4MediumResolutionUrl: String? = null
      var mp4HighResolutionUrl: String? = null
      var thumbnailUrl: String? = null
      var animatedGifUrl: String? = null
      var ready: Boolean? = null
      var duration: Double? = null
      var ratio: String? = null
      var caption: AssetInfoAdapterCaption? = null
      // The first result outside 0..9 ends the loop, and any fields not yet seen stay null.
      while (true) {
        when (reader.F0(responseNames)) {
          0 -> id = d_2.a.a(reader, customScalarAdapters)
          1 -> mp4LowResolutionUrl = d_2.i.a(reader, customScalarAdapters)
          2 -> mp4MediumResolutionUrl = d_2.i.a(reader, customScalarAdapters)
          3 -> mp4HighResolutionUrl = d_2.i.a(reader, customScalarAdapters)
          4 -> thumbnailUrl = d_2.i.a(reader, customScalarAdapters)
          5 -> animatedGifUrl = d_2.i.a(reader, customScalarAdapters)
          6 -> ready = d_2.f.a(reader, customScalarAdapters)
          7 -> duration = d_2.j.a(reader, customScalarAdapters)
          8 -> ratio = d_2.i.a(reader, customScalarAdapters)
          // caption is wrapped the same way in toJson, so both directions must change together.
          9 -> caption = d_2.b(d_2.c(AssetInfoAdapter,
              false)).a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and ready are required. The URLs, duration, ratio and caption may all be null and
      // are kept as null.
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
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SharpenVideoAsset
    ) {
      // All ten fields are written in responseNames order, and null values are written too.
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("mp4LowResolutionUrl")
      d_2.i.b(writer, customScalarAdapters, value.mp4LowResolutionUrl)
      writer.R0("mp4MediumResolutionUrl")
      d_2.i.b(writer, customScalarAdapters, value.mp4MediumResolutionUrl)
      writer.R0("mp4HighResolutionUrl")
      d_2.i.b(writer, customScalarAdapters, value.mp4HighResolutionUrl)
      writer.R0("thumbnailUrl")
      d_2.i.b(writer, customScalarAdapters, value.thumbnailUrl)
      writer.R0("animatedGifUrl")
      d_2.i.b(writer, customScalarAdapters, value.animatedGifUrl)
      writer.R0("ready")
      d_2.f.b(writer, customScalarAdapters, value.ready)
      writer.R0("duration")
      d_2.j.b(writer, customScalarAdapters, value.duration)
      writer.R0("ratio")
      d_2.i.b(writer, customScalarAdapters, value.ratio)
      writer.R0("caption")
      d_2.b(d_2.c(AssetInfoAdapter, false)).b(writer,
          customScalarAdapters, value.caption)
    }
  }
}
