package app.adapter2

import support.AdapterSupport
import app.graphql.types.GradeLevelEnum
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object GradeLevelEnumAdapter : a_2<GradeLevelEnum> {
  override fun a(reader: f_2, customScalarAdapters: y_2): GradeLevelEnum {
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unmatched strings, including ones with no constant in this build, become UNKNOWN__ rather
    // than failing the read.
    return GradeLevelEnum.values().find { it.rawValue == rawValue } ?: GradeLevelEnum.UNKNOWN__
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: GradeLevelEnum) {
    writer.F(value.rawValue)
  }
}
