/*
 * Builds Preferences from one JSON object that is read twice: first for __typename, then, after a
 * rewind, by UserSettingsAdapter for the viewer preferences. On write, both parts go into the same
 * object rather than a nested one.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object ItemAdapter3 : Adapter<Preferences> {
  val fieldNames = listOf(
    "__typename",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preferences {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // Rewinding returns to the start of the current object, so UserSettingsAdapter sees every
    // field again, including the ones this loop skipped; the reader must support rewind for this
    // step to work.
    reader.rewind()
    val viewerPreferences = UserSettingsAdapter.fromJson(reader, customScalarAdapters)

    return Preferences(__typename = typename!!,
      viewerPreferences = viewerPreferences,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Preferences) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserSettingsAdapter.RESPONSE_KEYS
    // Writes the preference fields straight after __typename with no key of their own, matching
    // how fromJson reads them from the same level.
    UserSettingsAdapter.toJson(writer, customScalarAdapters, value.viewerPreferences)
  }
}
