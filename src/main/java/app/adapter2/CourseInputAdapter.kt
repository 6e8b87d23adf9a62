/*
 * Turns a ListDisciplinesFilterInput into request JSON fields, emitting only the filters that are
 * set. The three checks are independent, so any subset may be written, including none. When all
 * three are Absent, the method writes nothing and the enclosing object stays empty.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListDisciplinesFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CourseInputAdapter : Adapter<ListDisciplinesFilterInput> {
  /**
   * This method throws for every call, since filter inputs are only sent and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListDisciplinesFilterInput {
    throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListDisciplinesFilterInput) {
    // Each of name, courseId and status is written only when it is an Optional.Present. Absent ones produce no
    // key.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.courseId is Optional.Present) {
      writer.name("courseId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.courseId)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // status is wrapped nullable() and then present(), so a Present(null) status becomes JSON
      // null and a non-null one is written through EnumAdapter.
      EnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
