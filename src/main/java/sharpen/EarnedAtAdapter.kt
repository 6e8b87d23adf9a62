package sharpen

import app.graphql.types.DateTimeType
import dp.o_2
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

abstract class EarnedAtAdapter : a_2<OnUserAward> {
  companion object {
    val RESPONSE_NAMES = listOf("earnedAt")

    fun readFields(reader: f_2, customScalarAdapters: y_2): OnUserAward {
       var earnedAt: o_2? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // Both directions take the adapter from DateTimeType.type, so read and written earnedAt
          // share one format.
          0 -> earnedAt = customScalarAdapters.f<o_2>(DateTimeType.type).a(reader, customScalarAdapters)
          else -> break
        }
      }
      // earnedAt is required; an object without it throws.
      earnedAt!!
      return OnUserAward(earnedAt)
}

    fun writeFields(writer: g_2, customScalarAdapters: y_2, value: OnUserAward) {
      writer.R0("earnedAt")
      customScalarAdapters.f<o_2>(DateTimeType.type).b(writer, customScalarAdapters, value.earnedAt)
    }
  }
}
