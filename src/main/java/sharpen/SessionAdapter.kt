/*
 * Reads and writes an Onboarding made of a typename, an id and two Instant timestamps. Both
 * timestamps go through the adapter registered for the DateTime custom scalar, so that
 * registration sets their wire format. fromJson accepts the fields in any order, while toJson
 * emits them in RESPONSE_NAMES order.
 */
package sharpen

import kotlinx.datetime.Instant as o_2
import app.graphql.types.DateTimeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object SessionAdapter : Adapter<Onboarding> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Onboarding {
    var __typename: String? = null
    var id: String? = null
    var startedAt: o_2? = null
    var completedAt: o_2? = null
    while (true) {
      // Branch numbers follow RESPONSE_NAMES, so "startedAt" maps to 2 and "completedAt" to 3. Any
      // other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startedAt = customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.size.dateTimeType()).fromJson(reader, customScalarAdapters)
        // Only completedAt wraps the scalar adapter in nullable(), so a JSON null is accepted here
        // but not for startedAt.
        3 -> completedAt = (customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.size.dateTimeType())).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename, id and startedAt are required, and !! throws if any is absent. completedAt may
    // remain null.
    return Onboarding(
      __typename = __typename!!,
      id = id!!,
      startedAt = startedAt!!,
      completedAt = completedAt
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Onboarding) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("startedAt")
    customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.size.dateTimeType()).toJson(writer, customScalarAdapters, value.startedAt)
    // The nullable() wrapper lets a null completedAt be written as a JSON null.
    writer.name("completedAt")
    (customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.size.dateTimeType())).nullable().toJson(writer, customScalarAdapters, value.completedAt)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startedAt", "completedAt")
}
