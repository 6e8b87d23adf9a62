package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

abstract class VideoEntryAdapter : a_2<VideoEntry> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "thumbnail", "video")

        @JvmStatic
        fun fromJson(reader: f_2, customScalarAdapters: y_2): VideoEntry {
            var id: String? = null
            var thumbnail: Thumbnail? = null
            var video: Video? = null
            // F0 gives the index of the next field name in RESPONSE_NAMES; any other result ends
            // the object.
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    // id is required; thumbnail and video stay null when missing or sent as null.
                    0 -> id = d_2.a.a(reader, customScalarAdapters) as String
                    1 -> thumbnail = d_2.b(d_2.c(ThumbnailAdapter, true)).a(reader, customScalarAdapters) as Thumbnail?
                    2 -> video = d_2.b(d_2.c(VideoAdapter, true)).a(reader, customScalarAdapters) as Video?
                    else -> return VideoEntry(id!!, thumbnail, video)
                }
            }
        }

        @JvmStatic
        fun toJson(writer: g_2, customScalarAdapters: y_2, value: VideoEntry) {
            // Fields are written in RESPONSE_NAMES order, through the same adapters used to read
            // them.
            writer.R0("id")
            d_2.a.b(writer, customScalarAdapters, value.id)
            writer.R0("thumbnail")
            d_2.b(d_2.c(ThumbnailAdapter, true)).b(writer, customScalarAdapters, value.thumbnail)
            writer.R0("video")
            d_2.b(d_2.c(VideoAdapter, true)).b(writer, customScalarAdapters, value.video)
        }
    }
}
