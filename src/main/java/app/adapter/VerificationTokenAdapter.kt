package app.adapter

import app.graphql.StartEmailLogin
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * The verification token is read and written as a plain String, with no further processing.
 */
object VerificationTokenAdapter : Adapter<StartEmailLogin> {
  val RESPONSE_NAMES = listOf("__typename", "verificationToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailLogin {
    var _typename: String? = null
    var verificationToken: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> verificationToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null token makes the !! throw rather than produce a result without one.
    return StartEmailLogin(
      __typename = _typename!!,
      verificationToken = verificationToken!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEmailLogin) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("verificationToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.verificationToken)
  }
}
