/*
 * Builds an OnOverviewVideo from a JSON object. It reads __typename, rewinds the reader, and lets
 * VideoEntryAdapter read the video fields from the same object. write emits __typename, then lets
 * VideoEntryAdapter add its fields to the same open object, so both parts share one flat JSON
 * object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING")
internal abstract class ItemAdapter2 : Adapter<Any> {
  companion object {
    val FIELDS = listOf("__typename")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnOverviewVideo {
      var typename: String? = null
      while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()

      // The rewind before this call means fields that came before __typename in the JSON are still
      // seen.
      val id = VideoEntryAdapter.fromJson(reader, customScalarAdapters)

      // A missing __typename throws at !!.
      return OnOverviewVideo(
        __typename = typename!!,
        sharpenOverviewVideo = id
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnOverviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoEntryAdapter.toJson(writer, customScalarAdapters, value.sharpenOverviewVideo)
    }
  }
}
