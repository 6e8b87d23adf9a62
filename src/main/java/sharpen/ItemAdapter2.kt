package sharpen

import v6.Adapter
import v6.CustomScalarAdapters
import v6.StringAdapter
import z6.JsonReader
import z6.JsonWriter

@Suppress("NAME_SHADOWING")
internal abstract class ItemAdapter2 : Adapter<Any> {
  companion object {
    val FIELDS = listOf("__typename")

    /**
     * The first pass takes only __typename. After the rewind, VideoAssetAdapter reads its fields
     * from the same object. A missing __typename throws.
     */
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

      val id = VideoAssetAdapter.read(reader, customScalarAdapters)

      return OnOverviewVideo(
        typename = typename!!,
        sharpenOverviewVideo = id
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnOverviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // Written into the same object as __typename, with no nested key.
      VideoAssetAdapter.write(writer, customScalarAdapters, value.sharpenOverviewVideo)
    }
  }
}
