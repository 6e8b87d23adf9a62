package app.adapter

import app.graphql.AddToLibraryData
import app.graphql.AddToLibraryData2

/**
 * Wraps the addToLibrary field, which TypenameOnlyAdapter decodes.
 */
object AddToLibraryAdapter : v6.a_2<AddToLibraryData2> {
  val RESPONSE_NAMES = listOf("addToLibrary")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): AddToLibraryData2 {
    var addToLibrary: AddToLibraryData? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> addToLibrary = v6.d_2.c(TypenameOnlyAdapter,
            false).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without addToLibrary throws NullPointerException here.
    return AddToLibraryData2(
      addToLibrary = addToLibrary!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: AddToLibraryData2) {
    writer.R0("addToLibrary")
    // Uses the same false flag as the reader.
    v6.d_2.c(TypenameOnlyAdapter, false).b(writer, customScalarAdapters,
        value.addToLibrary)
  }
}
