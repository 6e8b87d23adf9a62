/*
 * Converts an object holding __typename, id and subjects to a Discipline and back, with
 * SubjectAdapter reading and writing the nested subjects object. Reading collects keys in any
 * order, and writing emits them in the order of RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.Discipline
import app.graphql.Subjects
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubjectsAdapter : Adapter<Discipline> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "subjects")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Discipline {
    var typename: String? = null
    var id: String? = null
    var subjects: Subjects? = null

    // Each listed key fills its variable and unlisted keys are skipped. The -1 that selectName
    // returns at the object's end breaks out of the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        2 -> subjects =
            SubjectAdapter.obj(false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The three fields are required, so any missing one makes !! throw instead of building a
    // Discipline.
    return Discipline(
      __typename = typename!!,
      id = id!!,
      subjects = subjects!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Discipline
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("subjects")
    SubjectAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.subjects)
  }
}
