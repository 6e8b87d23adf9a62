package app.adapter

import app.graphql.AddToLibraryData

/**
 * AddToLibraryData carries only __typename, so reading stops at the first other index.
 */
object TypenameOnlyAdapter : v6.a_2<AddToLibraryData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): AddToLibraryData {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException if __typename was absent.
    return AddToLibraryData(
      typename = typename!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: AddToLibraryData) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
  }
}
