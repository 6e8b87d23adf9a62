/*
 * Converts DisciplineData, whose single field discipline is a nested object, to and from JSON.
 * obj() opens and closes that object around SubjectsAdapter, which does the field work inside it.
 */
package app.adapter

import app.graphql.Discipline
import app.graphql.DisciplineData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object DisciplineWrapperAdapter : Adapter<DisciplineData> {
  public val RESPONSE_FIELDS: List<String> = listOf("discipline")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisciplineData {
    var _discipline: Discipline? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _discipline = SubjectsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // discipline!! makes the field required: a response without a discipline key fails here with a
    // NullPointerException.
    return DisciplineData(
      discipline = _discipline!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DisciplineData
  ) {
    writer.name("discipline")
    SubjectsAdapter.obj().toJson(writer, customScalarAdapters, value.discipline)
  }
}
