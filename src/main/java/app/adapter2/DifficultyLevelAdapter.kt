package app.adapter2

import support.AdapterSupport
import app.graphql.types.DifficultyLevel
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Any string with no matching rawValue maps to UNKNOWN__, so an unmatched value does not throw
 * here.
 */
object DifficultyLevelAdapter : a_2<DifficultyLevel> {
  override fun a(reader: f_2, customScalarAdapters: y_2): DifficultyLevel {
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return DifficultyLevel.values().find { it.rawValue == rawValue } ?: DifficultyLevel.UNKNOWN__
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: DifficultyLevel) {
    writer.F(value.rawValue)
  }
}
