/*
 * Decodes and encodes the top-level data that holds a single completeEmailVerification object.
 * That object is handed to TypenameAdapter5 through obj(false), which reads it straight from the
 * stream without buffering it. fromJson and toJson use the same field name, so toJson's output
 * reads back through fromJson.
 */
package app.adapter

import app.graphql.CompleteEmailVerification
import app.graphql.CompleteEmailVerificationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CompleteEmailVerificationAdapter :
    Adapter<CompleteEmailVerificationData> {
  /**
   * Order matters here: selectName returns a position in this list, and 0 is the only position
   * that fromJson handles.
   */
  val RESPONSE_NAMES = listOf("completeEmailVerification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompleteEmailVerificationData {
    var completeEmailVerification: CompleteEmailVerification? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> completeEmailVerification =
            TypenameAdapter5.obj(false).fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws if the input object had no completeEmailVerification field.
    return CompleteEmailVerificationData(
      completeEmailVerification = completeEmailVerification!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: CompleteEmailVerificationData) {
    writer.name("completeEmailVerification")
    TypenameAdapter5.obj(false).toJson(writer, customScalarAdapters,
        value.completeEmailVerification)
  }
}
