/*
 * Converts between SummaryItemWrapper and a JSON object. fromJson first scans only for __typename,
 * then rewinds and lets SharpenFlashcardAdapter read the whole object again, so the reader must
 * support rewinding. toJson writes __typename and then lets SharpenFlashcardAdapter add its own
 * fields to the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LibraryItemAdapter: Adapter<SummaryItemWrapper> {
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryItemWrapper {
    var __typename: String? = null
    // Any name other than __typename ends the scan, so __typename is found only if it comes before
    // the other fields.
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    val sharpenSummaryItem = SharpenFlashcardAdapter.read(reader, customScalarAdapters)
    // Throws if __typename was not seen before the scan stopped.
    val _typename = __typename!!
    return SummaryItemWrapper(_typename, sharpenSummaryItem)
  }
  
  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: SummaryItemWrapper
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val fieldNames = SharpenFlashcardAdapter.FIELD_NAMES
    SharpenFlashcardAdapter.write(writer, customScalarAdapters, value.sharpenSummaryItem)
  }

  val responseNames: List<String> = listOf("__typename")
}
