/*
 * Converts a GraphQL response object with __typename, accessToken and refreshToken strings to and
 * from a RefreshToken. fromJson stores each field by its index in RESPONSE_FIELDS and builds the
 * value only after the loop, so the keys may arrive in any order. toJson writes the three keys
 * back in list order.
 */
package app.adapter

import app.graphql.RefreshToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AuthTokensAdapter : Adapter<RefreshToken> {
  /**
   * Positions matter here: selectName returns an index into this list, so "accessToken" maps to
   * branch 1. Reordering the list without changing the when branches would swap fields.
   */
  private val RESPONSE_FIELDS =
    listOf("__typename", "accessToken", "refreshToken")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): RefreshToken {
    var typename: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RefreshToken(
      __typename = typename!!,
      accessToken = accessToken!!,
      refreshToken = refreshToken!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefreshToken,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
