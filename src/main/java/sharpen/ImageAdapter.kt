package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter: Adapter<Video> {
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video {
    var __typename: String? = null
    // Only __typename is read here; the asset fields come from AssetDetailsAdapter after the
    // rewind.
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    val asset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException if the object carried no __typename.
    val _typename = __typename!!
    return Video(_typename, asset)
  }
  
  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: Video
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val responseNames = AssetDetailsAdapter.RESPONSE_NAMES
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }

  val responseNames: List<String> = listOf("__typename")
}
