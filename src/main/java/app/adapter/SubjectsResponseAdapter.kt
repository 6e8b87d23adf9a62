/*
 * Reads and writes SubjectsData, whose only key "subjects" holds an object that SubjectAdapter
 * handles through obj(false).
 */
package app.adapter

import app.graphql.Subjects
import app.graphql.SubjectsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubjectsResponseAdapter : Adapter<SubjectsData> {
  val RESPONSE_NAMES = listOf("subjects")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubjectsData {
    var subjects: Subjects? = null

    // Branch 0 is the "subjects" key; any other selectName result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> subjects = SubjectAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when "subjects" was not in the response.
    return SubjectsData(
      subjects = subjects!!
    )
  }

  /**
   * Only the name/value pair is written here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubjectsData) {
    writer.name("subjects")
    SubjectAdapter.obj(false).toJson(writer, customScalarAdapters, value.subjects)

  }
}
