/*
 * Converts CompleteActiveRecallSessionData, a wrapper holding a single completeActiveRecallSession
 * field, to and from JSON. The field's value is a nested JSON object, so TypenameResultAdapter is
 * wrapped in obj(), which opens and closes that object around the inner adapter's read or write.
 */
package app.adapter

import app.graphql.CompleteActiveRecallSession
import app.graphql.CompleteActiveRecallSessionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CompleteActiveRecallSessionAdapter : Adapter<CompleteActiveRecallSessionData> {
  public val RESPONSE_FIELDS: List<String> = listOf("completeActiveRecallSession")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompleteActiveRecallSessionData {
    var _completeActiveRecallSession: CompleteActiveRecallSession? = null

    // Field names are read until selectName gives an index outside RESPONSE_FIELDS. A repeated
    // completeActiveRecallSession key overwrites the earlier value, because the branch simply
    // assigns.
    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _completeActiveRecallSession = TypenameResultAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return CompleteActiveRecallSessionData(
      completeActiveRecallSession = _completeActiveRecallSession!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompleteActiveRecallSessionData
  ) {
    writer.name("completeActiveRecallSession")
    TypenameResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.completeActiveRecallSession)
  }
}
