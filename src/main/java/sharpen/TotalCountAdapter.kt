/*
 * Reads and writes a PageInfo3 with a typename and a required totalCount. fromJson accepts both
 * keys in any order; for example, {"__typename":"PageInfo","totalCount":3} yields
 * PageInfo3("PageInfo", 3). toJson writes __typename and then totalCount.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object TotalCountAdapter : Adapter<PageInfo3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo3 {
    var __typename: String? = null
    var totalCount: Int? = null
    while (true) {
      // Index 0 is __typename and index 1 is totalCount. Any other result ends the loop, and a
      // repeated key keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and !! throws if either key was missing.
    return PageInfo3(
      __typename = __typename!!,
      totalCount = totalCount!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "totalCount")
}
