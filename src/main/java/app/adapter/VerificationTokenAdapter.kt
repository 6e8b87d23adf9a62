/*
 * Converts a StartEmailLogin result, made of a __typename and a verificationToken string, between
 * JSON and its model. Both fields are required, so a missing key throws at the !! when the object
 * is built.
 */
package app.adapter

import app.graphql.StartEmailLogin
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationTokenAdapter : Adapter<StartEmailLogin> {
  val RESPONSE_NAMES = listOf("__typename", "verificationToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailLogin {
    var _typename: String? = null
    var verificationToken: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> verificationToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StartEmailLogin(
      __typename = _typename!!,
      verificationToken = verificationToken!!
    )
  }

  /**
   * Writes the two fields under the same names fromJson matches, so fromJson can read this output
   * back into an equal StartEmailLogin.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEmailLogin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("verificationToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.verificationToken)
  }
}
