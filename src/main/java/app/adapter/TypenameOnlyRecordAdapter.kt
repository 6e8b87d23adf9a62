package app.adapter

import app.graphql.CompleteOnboarding

/**
 * CompleteOnboarding carries only __typename; any other index ends the loop.
 */
object TypenameOnlyRecordAdapter : v6.a_2<CompleteOnboarding> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): CompleteOnboarding {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when __typename is missing.
    return CompleteOnboarding(
      typename = typename!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: CompleteOnboarding) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
  }
}
