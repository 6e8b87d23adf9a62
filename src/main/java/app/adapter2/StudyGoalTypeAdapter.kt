package app.adapter2

import support.AdapterSupport
import app.graphql.types.StudyGoalType
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object  StudyGoalTypeAdapter : a_2<StudyGoalType> {
  override fun a(reader: f_2, customScalarAdapters: y_2): StudyGoalType {
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return StudyGoalType.values().find { it.rawValue == rawValue } ?: StudyGoalType.UNKNOWN__
  }

  /**
   * Writes rawValue only, so a value read as UNKNOWN__ cannot restore the string it came from.
   */
  override fun b(writer: g_2, customScalarAdapters: y_2, value: StudyGoalType) {
    writer.F(value.rawValue)
  }
}
