/*
 * Converts the earnedAt field of an OnUserAward to and from JSON inside an object the caller has
 * opened. The field is a DateTime custom scalar, so both directions use the adapter registered in
 * customScalarAdapters for DateTimeType, which decodes to an o_2 instant.
 */
package sharpen

import app.graphql.types.DateTimeType
import kotlinx.datetime.Instant as o_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class EarnedAtAdapter : Adapter<OnUserAward> {
  companion object {
    val RESPONSE_NAMES = listOf("earnedAt")

    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserAward {
       var earnedAt: o_2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earnedAt = customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without earnedAt throws here, so every OnUserAward built by this method has a
      // timestamp.
      earnedAt!!
      return OnUserAward(earnedAt)
}

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserAward) {
      writer.name("earnedAt")
      customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.type).toJson(writer, customScalarAdapters, value.earnedAt)
    }
  }
}
