package app.adapter

import sharpen.UserAdapter
import app.graphql.Viewer6

/**
 * Viewer6 keeps __typename; UserAdapter reads the rest of the same object from the same reader.
 */
object TypenameSolutionFragmentAdapter : v6.a_2<Viewer6> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): Viewer6 {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.G0()
    // Has to run after the typename loop is done with the reader.
    val userHighLevel = UserAdapter.read(reader, customScalarAdapters)

    // A missing __typename throws NullPointerException.
    return Viewer6(
      typename = typename!!,
      userHighLevel = userHighLevel
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2, value: Viewer6) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
    UserAdapter.write(writer, customScalarAdapters, value.userHighLevel)
  }
}
