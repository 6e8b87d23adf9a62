/*
 * Reads and writes the single needs field that AwardAdapter attaches as onUpcomingAward for awards
 * whose __typename is UpcomingAward.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


abstract class NeedsAdapter : Adapter<OnUpcomingAward> {
  companion object {
    val fieldNames = listOf(
      "needs",
    )

    /**
     * AwardAdapter rewinds before calling this, so it scans the whole award object but keeps only
     * needs; a missing needs throws NullPointerException at the return.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpcomingAward {
      var needs: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> needs = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpcomingAward(
        needs = needs!!,
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpcomingAward,
    ) {
      writer.name("needs")
      StringAdapter.toJson(writer, customScalarAdapters, value.needs)
    }
  }
}
