/*
 * Converts a summary section between JSON and SummarySection by reading or writing __typename, a
 * date and an activity flag. fromJson expects the reader to be inside the object already, and
 * toJson writes only names and values. The caller opens and closes the object, as the obj()
 * wrapper in SharpenSummaryAdapter does.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.datetime.Instant as Timestamp2
import app.graphql.types.DateTimeType

object SharpenActivityAdapter : Adapter<SummarySection> {
  /**
   * Order matters here: selectName returns the position in this list, and the when branches below
   * match those positions as 0, 1 and 2.
   */
  val FIELD_NAMES = listOf("__typename", "date", "hasActivity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummarySection {
    var typename: String? = null
    var date: Timestamp2? = null
    var hasActivity: Boolean? = null

    // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop ends
    // once selectName yields an index outside 0..2. If __typename, date or hasActivity never
    // appeared, the !! in the return throws.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The date goes through the adapter registered for the DateTimeType scalar in
        // customScalarAdapters, which turns the JSON value into a kotlinx Instant.
        1 -> date = customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.type)
          .fromJson(reader, customScalarAdapters)

        2 -> hasActivity = BooleanAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }

    }

    // return object
    return SummarySection(typename!!, date!!, hasActivity!!)


  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SummarySection
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("date")
    // Writing looks up the same registered DateTimeType adapter as reading, so both directions use
    // one representation.
    customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.type)
      .toJson(writer, customScalarAdapters, value.date)

    writer.name("hasActivity")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActivity)
  }

}
