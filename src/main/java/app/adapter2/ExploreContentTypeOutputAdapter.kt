package app.adapter2

import support.AdapterSupport
import app.graphql.types.ExploreContentTypeOutput
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object ExploreContentTypeOutputAdapter : a_2<ExploreContentTypeOutput> {
  override fun a(reader: f_2, customScalarAdapters: y_2): ExploreContentTypeOutput {
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // find returns the first constant whose rawValue matches. With no match the result is
    // UNKNOWN__ instead of an exception.
    return ExploreContentTypeOutput.values().find { it.rawValue == rawValue } ?: ExploreContentTypeOutput.UNKNOWN__
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: ExploreContentTypeOutput) {
    writer.F(value.rawValue)
  }
}
