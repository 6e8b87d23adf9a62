/*
 * Converts a SharpenOverviewVideo to and from JSON, with a required id and optional thumbnail and
 * video objects. The nested objects go through SharpenAssetAdapter2 and AssetEntryAdapter, each
 * wrapped by obj(true) and by nullable(). obj(true) buffers the nested object so that an adapter
 * that rewinds can read it again. nullable() lets a JSON null stand for an absent object. Keys may
 * arrive in any order.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


abstract class VideoEntryAdapter : Adapter<SharpenOverviewVideo> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "thumbnail", "video")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenOverviewVideo {
            var id: String? = null
            var thumbnail: Thumbnail4? = null
            var video: Video? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> thumbnail = SharpenAssetAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The nested result is cast to Video?, so a non-null value of another type
                    // throws ClassCastException.
                    2 -> video = AssetEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as Video?
                    else -> return SharpenOverviewVideo(id!!, thumbnail, video)
                }
            }
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenOverviewVideo) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("thumbnail")
            SharpenAssetAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
            writer.name("video")
            AssetEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
        }
    }
}
