/*
 * Wraps the token-refresh result. Its single "refreshToken" key is read and written through
 * AuthTokensAdapter, opened unbuffered with obj(false), and the parsed value is stored in
 * RefreshTokenData.
 */
package app.adapter

import app.graphql.RefreshToken
import app.graphql.RefreshTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RefreshTokenResponseAdapter : Adapter<RefreshTokenData> {
  val RESPONSE_NAMES = listOf("refreshToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenData {
    var refreshToken: RefreshToken? = null

    // Only index 0, the "refreshToken" key, is handled; any other selectName result ends reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> refreshToken = AuthTokensAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "refreshToken" throws NullPointerException rather than yielding an empty
    // result.
    return RefreshTokenData(
      refreshToken = refreshToken!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenData) {
    writer.name("refreshToken")
    AuthTokensAdapter.obj(false).toJson(writer, customScalarAdapters, value.refreshToken)

  }
}
