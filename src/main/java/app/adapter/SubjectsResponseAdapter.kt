package app.adapter

import app.graphql.Subjects
import app.graphql.SubjectsData
import v6.Adapter
import v6.CustomScalarAdapters
import v6.obj
import z6.JsonReader
import z6.JsonWriter

/**
 * Reads and writes the single "subjects" field of SubjectsData.
 */
object SubjectsResponseAdapter : Adapter<SubjectsData> {
  val RESPONSE_NAMES = listOf("subjects")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubjectsData {
    var subjects: Subjects? = null

    while (true) {
      // Any result other than 0 ends the loop, so fields outside RESPONSE_NAMES are never stored.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> subjects = SubjectAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when "subjects" never arrived.
    return SubjectsData(
      subjects = subjects!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubjectsData) {
    writer.name("subjects")
    SubjectAdapter.obj(false).toJson(writer, customScalarAdapters, value.subjects)

  }
}
