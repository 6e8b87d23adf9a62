package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object ItemAdapter3 : a_2<Preferences> {
  val fieldNames = listOf(
    "__typename",
  )
  override fun a(reader: f_2, customScalarAdapters: y_2): Preferences {
    var typename: String? = null
    while (true) {
      when (reader.F0(fieldNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // Only __typename is matched by name. The remaining preferences are read by
    // UserSettingsAdapter from the same reader after this call.
    reader.G0()
    val viewerPreferences = UserSettingsAdapter.fromJson(reader, customScalarAdapters)

    return Preferences(typename = typename!!,
      viewerPreferences = viewerPreferences,
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Preferences) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    UserSettingsAdapter.RESPONSE_KEYS
    // No key is written before this call, so the preferences fields go out without an enclosing
    // key.
    UserSettingsAdapter.toJson(writer, customScalarAdapters, value.viewerPreferences)
  }
}
