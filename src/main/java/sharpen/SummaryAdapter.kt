/*
 * Converts between SharpenSummarySection and a JSON object with id and summaryItems, through
 * functions on the companion object. Each array element is handled by LibraryItemAdapter, so items
 * are parsed and written with that adapter's rewind-based scheme.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

abstract class SummaryAdapter: Adapter<SharpenSummarySection> {
  companion object {
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenSummarySection {
  var id: String? = null
        var summaryItems: List<SummaryItemWrapper>? = null
while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
// obj(true) buffers each element so LibraryItemAdapter can rewind it, and list() applies that to
// every array element.
1 -> summaryItems = LibraryItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
  // Both fields are required, so a missing one throws here; for example, id "s1" with two array
  // elements yields a section holding two wrappers.
  return SharpenSummarySection(
    id = id!!,
    summaryItems = summaryItems!!)
      }
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenSummarySection) {
      writer.name("id")
      StringAdapter.toJson(writer,
                customScalarAdapters,
                value.id)
            writer.name("summaryItems")
      LibraryItemAdapter.obj(true).list().toJson(writer,
                customScalarAdapters,
                value.summaryItems)
        }

    val RESPONSE_NAMES: List<String> = listOf(
  "id",
    "summaryItems"
  )}
}
