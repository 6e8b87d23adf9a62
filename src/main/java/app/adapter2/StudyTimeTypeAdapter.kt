package app.adapter2

import support.AdapterSupport
import app.graphql.types.StudyTimeType
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object StudyTimeTypeAdapter : a_2<StudyTimeType> {
  override fun a(reader: f_2, customScalarAdapters: y_2): StudyTimeType {
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // values() builds a fresh array and is scanned linearly on each call. An unmatched string
    // gives UNKNOWN__.
    return StudyTimeType.values().find { it.rawValue == rawValue } ?: StudyTimeType.UNKNOWN__
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: StudyTimeType) {
    writer.F(value.rawValue)
  }
}
