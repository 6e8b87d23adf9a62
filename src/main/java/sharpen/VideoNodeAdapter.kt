/*
 * Converts JSON to and from OnOverviewVideo, reading __typename and passing the same object to
 * VideoEntryAdapter, imported here under the alias SharpenOverviewVideoAdapter.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import sharpen.VideoEntryAdapter as SharpenOverviewVideoAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object VideoNodeAdapter : Adapter<OnOverviewVideo> {
  val fieldNames = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnOverviewVideo {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind restores the start of the object the typename loop consumed, so the video adapter
    // parses all of its fields, __typename included.
    reader.rewind()
    val sharpenOverviewVideo = SharpenOverviewVideoAdapter.fromJson(reader, customScalarAdapters)

    // typename!! throws NullPointerException when the JSON had no __typename, even though the
    // video data was already read.
    return OnOverviewVideo(
      __typename = typename!!,
      sharpenOverviewVideo = sharpenOverviewVideo,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnOverviewVideo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The video fields are written flat into the object the caller opened, right after __typename.
    SharpenOverviewVideoAdapter.toJson(writer, customScalarAdapters, value.sharpenOverviewVideo)
  }
}
