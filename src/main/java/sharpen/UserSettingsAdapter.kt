package sharpen

import app.graphql.types.DeviceThemeType
import app.graphql.types.TextSizeType
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * Maps ViewerPreferences to and from JSON. Every one of the eight fields is required.
 */
internal object UserSettingsAdapter : Adapter<ViewerPreferences> {
  /**
   * The positions in this list must match the numbered branches in fromJson.
   */
  val RESPONSE_KEYS = listOf<String>("__typename",
      "id",
      "useSystemTextSize",
      "preferredTextSize",
      "deviceTheme",
      "emailNotificationsEnabled",
      "pushNotificationsEnabled",
      "isAutomaticSmartStorageEnabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewerPreferences {
    var __typename: String? = null
    var id: String? = null
    var useSystemTextSize: Boolean? = null
    var preferredTextSize: TextSizeType? = null
    var deviceTheme: DeviceThemeType? = null
    var emailNotificationsEnabled: Boolean? = null
    var pushNotificationsEnabled: Boolean? = null
    var isAutomaticSmartStorageEnabled: Boolean? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> useSystemTextSize = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null throws at nextString()!!, so the field must be a string.
        3 -> preferredTextSize = reader.nextString()!!.let {
                  // Raw values without a matching constant map to UNKNOWN__
                  var __knownValue: TextSizeType? = null
                  for(__v in TextSizeType.values()) {
                    if(__v.rawValue == it) {
                      __knownValue = __v
                      break
                    }
                  }
                  __knownValue ?: TextSizeType.UNKNOWN__
                }
        // An unmatched raw value falls back to DeviceThemeType.UNKNOWN__, and a JSON null throws
        // at nextString()!!.
        4 -> deviceTheme = reader.nextString()!!.let {
                  var __knownValue: DeviceThemeType? = null
                  for(__v in DeviceThemeType.values()) {
                    if(__v.rawValue == it) {
                      __knownValue = __v
                      break
                    }
                  }
                  __knownValue ?: DeviceThemeType.UNKNOWN__
                }
        5 -> emailNotificationsEnabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> pushNotificationsEnabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> isAutomaticSmartStorageEnabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any field missing from the object throws at its !!, because none is optional here.
    return ViewerPreferences(
      __typename = __typename!!,
      id = id!!,
      useSystemTextSize = useSystemTextSize!!,
      preferredTextSize = preferredTextSize!!,
      deviceTheme = deviceTheme!!,
      emailNotificationsEnabled = emailNotificationsEnabled!!,
      pushNotificationsEnabled = pushNotificationsEnabled!!,
      isAutomaticSmartStorageEnabled = isAutomaticSmartStorageEnabled!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerPreferences,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("useSystemTextSize")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.useSystemTextSize)
    writer.name("preferredTextSize")
    // The enum is written by rawValue, so UNKNOWN__ cannot restore the string that was read.
    writer.value(value.preferredTextSize!!.rawValue)
    writer.name("deviceTheme")
    writer.value(value.deviceTheme!!.rawValue)
    writer.name("emailNotificationsEnabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.emailNotificationsEnabled)
    writer.name("pushNotificationsEnabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.pushNotificationsEnabled)
    writer.name("isAutomaticSmartStorageEnabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isAutomaticSmartStorageEnabled)
  }
}
