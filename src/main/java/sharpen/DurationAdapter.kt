package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * seconds is optional: an absent or null value gives null seconds, while a missing __typename
 * throws at `!!`.
 */
object DurationAdapter : a_2<TimeToComplete> {
  val fieldNames = listOf(
    "__typename",
    "seconds",
  )
  override fun a(reader: f_2, customScalarAdapters: y_2): TimeToComplete {
    var typename: String? = null
    var seconds: Int? = null
    while (true) {
      when (reader.F0(fieldNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> seconds = d_2.k.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return TimeToComplete(
      typename = typename!!,
      seconds = seconds,
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: TimeToComplete) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("seconds")
    d_2.k.b(writer, customScalarAdapters, value.seconds)
  }
}
