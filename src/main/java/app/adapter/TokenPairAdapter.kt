package app.adapter

import app.graphql.CompleteLogin
import v6.Adapter
import v6.CustomScalarAdapters
import v6.StringAdapter
import z6.JsonReader
import z6.JsonWriter

/**
 * Adapter for generated [app.graphql.CompleteLogin] class
 */
object TokenPairAdapter : Adapter<CompleteLogin> {
  /**
   * The position in this list is the index that selectName returns, so reordering it breaks the
   * branches below.
   */
  val EXPECTED_NAMES = listOf("__typename", "accessToken", "refreshToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteLogin {
    var typename: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    // The loop stops at the first result outside 0..2.
    while (true) {
      when (reader.selectName(EXPECTED_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three fields was absent, the !! check throws NullPointerException.
    return CompleteLogin(typename!!, accessToken!!, refreshToken!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteLogin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
