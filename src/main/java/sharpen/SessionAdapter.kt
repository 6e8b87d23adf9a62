package sharpen

import dp.o_2
import app.graphql.types.DateTimeType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * startedAt is required and completedAt is optional. Both use the adapter registered for
 * DateTimeType in customScalarAdapters.
 */
public object SessionAdapter : a_2<Session> {
  override fun a(reader: f_2, customScalarAdapters: y_2): Session {
    var __typename: String? = null
    var id: String? = null
    var startedAt: o_2? = null
    var completedAt: o_2? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        1 -> id = d_2.a.a(reader, customScalarAdapters)
        2 -> startedAt = customScalarAdapters.f<o_2>(DateTimeType.size.dateTimeType()).a(reader, customScalarAdapters)
        // Unlike startedAt, this is wrapped, matching completedAt's nullable type.
        3 -> completedAt = d_2.b(customScalarAdapters.f<o_2>(DateTimeType.size.dateTimeType())).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename, id and startedAt go through !!, so a response missing any of them throws
    // NullPointerException.
    return Session(
      __typename = __typename!!,
      id = id!!,
      startedAt = startedAt!!,
      completedAt = completedAt
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Session) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.R0("startedAt")
    customScalarAdapters.f<o_2>(DateTimeType.size.dateTimeType()).b(writer, customScalarAdapters, value.startedAt)
    writer.R0("completedAt")
    // Uses the same wrapped adapter as the read side for completedAt.
    d_2.b(customScalarAdapters.f<o_2>(DateTimeType.size.dateTimeType())).b(writer, customScalarAdapters, value.completedAt)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startedAt", "completedAt")
}
