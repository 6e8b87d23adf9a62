/*
 * Reads and writes the response object whose only field is completeLogin. That nested object goes
 * through TokenPairAdapter both ways, and reading fails unless it is present.
 */
package app.adapter

import app.graphql.CompleteLogin
import app.graphql.CompleteLoginData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CompleteLoginAdapter : Adapter<CompleteLoginData> {
  val RESPONSE_NAMES = listOf("completeLogin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompleteLoginData {
    var completeLogin: CompleteLogin? = null
    while (true) {
      // selectName yields 0 for "completeLogin"; every other result, such as running out of names,
      // stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> completeLogin = TokenPairAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing completeLogin leaves the variable null, and the !! then throws rather than
    // building the data object.
    return CompleteLoginData(
      completeLogin = completeLogin!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CompleteLoginData) {
    writer.name("completeLogin")
    TokenPairAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.completeLogin)
  }
}
