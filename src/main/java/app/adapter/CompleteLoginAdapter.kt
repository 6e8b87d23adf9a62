package app.adapter

import app.graphql.CompleteLogin
import app.graphql.CompleteLoginData

/**
 * Holds the completeLogin field, which TokenPairAdapter decodes.
 */
object CompleteLoginAdapter : v6.a_2<CompleteLoginData> {
  val RESPONSE_NAMES = listOf("completeLogin")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2):
      CompleteLoginData {
    var completeLogin: CompleteLogin? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> completeLogin = v6.d_2.c(TokenPairAdapter,
            false).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // If completeLogin is absent from the response, this throws NullPointerException.
    return CompleteLoginData(
      completeLogin = completeLogin!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: CompleteLoginData) {
    writer.R0("completeLogin")
    // The false flag matches the reader, so a written value reads back the same.
    v6.d_2.c(TokenPairAdapter, false).b(writer, customScalarAdapters,
        value.completeLogin)
  }
}
