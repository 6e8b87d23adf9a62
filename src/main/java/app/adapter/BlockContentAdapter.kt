/*
 * Converts Preferences to and from JSON in two passes over one object. The loop collects only
 * __typename, then rewind sends the reader back to the object's start so UserSettingsAdapter can
 * read the same fields into viewerPreferences. Writing mirrors this by putting __typename and the
 * UserSettingsAdapter output into one object.
 */
package app.adapter

import app.graphql.Preferences
import sharpen.UserSettingsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BlockContentAdapter : Adapter<Preferences> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preferences {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val preferences = UserSettingsAdapter.fromJson(reader, customScalarAdapters)

    // __typename!! throws a NullPointerException when the object carried no __typename field.
    return Preferences(
      __typename = __typename!!,
      viewerPreferences = preferences
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Preferences
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    UserSettingsAdapter.toJson(writer, customScalarAdapters, value.viewerPreferences)

  }
}
