/*
 * Converts between a JSON object and an OverviewVideo that has a typename, a date, an activity
 * flag and optional seconds watched. fromJson loops over the keys with selectName, routes indices
 * 0 to 3 to their adapters and stops on any other index. toJson writes the four fields in the same
 * order.
 */
package sharpen

import app.graphql.types.DateTimeType
import kotlinx.datetime.Instant as Timestamp2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WatchActivityAdapter : Adapter<OverviewVideo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverviewVideo {
    var typename: String? = null
    var date: Timestamp2? = null
    var hasActivity: Boolean? = null
    var secondsWatched: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The date goes through the adapter registered for the DateTime custom scalar and becomes
        // a kotlinx Instant.
        1 -> date = customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.descriptor).fromJson(reader, customScalarAdapters)
        2 -> hasActivity = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // secondsWatched uses the nullable adapter, so a JSON null stays null.
        3 -> secondsWatched = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // typename, date and hasActivity must all have been read, or !! throws NullPointerException.
    return OverviewVideo(
      __typename = typename!!,
      date = date!!,
      hasActivity = hasActivity!!,
      secondsWatched = secondsWatched
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverviewVideo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("date")
    customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.descriptor).toJson(writer, customScalarAdapters, value.date)

    writer.name("hasActivity")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActivity)

    writer.name("secondsWatched")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.secondsWatched)
  }

  /**
   * The order here sets the branch numbers used in fromJson.
   */
  val RESPONSE_NAMES = listOf("__typename", "date", "hasActivity", "secondsWatched")
}
