/*
 * Converts a CompleteLogin to and from JSON with three required string fields: __typename,
 * accessToken and refreshToken. fromJson accepts them in any order and fails if one is missing.
 * toJson always writes them in the order listed in EXPECTED_NAMES.
 */
package app.adapter

import app.graphql.CompleteLogin
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for generated [app.graphql.CompleteLogin] class
 */
object TokenPairAdapter : Adapter<CompleteLogin> {
  /**
   * The branch numbers in fromJson refer to positions in this list. For example, index 2 is
   * refreshToken.
   */
  val EXPECTED_NAMES = listOf("__typename", "accessToken", "refreshToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteLogin {
    var typename: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    while (true) {
      when (reader.selectName(EXPECTED_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws a NullPointerException when its field was absent from the object, so a
    // partial response yields no CompleteLogin at all.
    return CompleteLogin(typename!!, accessToken!!, refreshToken!!)
  }

  /**
   * Only field names and values are written here, so the caller's writer must already be inside an
   * open object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteLogin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
