package sharpen

import app.graphql.types.HtmlType

object ExplanationAdapter: v6.a_2<HtmlContent> {
  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): HtmlContent {
    var _typename: String? = null
    var html: String? = null

    while(true) {
      // Result 0 sets __typename, 1 sets html; any other result ends the loop.
      when(reader.F0(RESPONSE_NAMES)) {
        0 -> _typename = v6.d_2.a.a(reader, customScalarAdapters)
1 -> html = v6.d_2.b(customScalarAdapters.f(HtmlType.type)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when __typename was never read; html may stay null.
    return HtmlContent(_typename!!, html)
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2, value: HtmlContent) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("html")
    v6.d_2.b(customScalarAdapters.f(HtmlType.type)).b(writer, customScalarAdapters, value.html)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "html"
    )}
