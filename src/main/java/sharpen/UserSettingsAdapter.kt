/*
 * Reads and writes a ViewerPreferences JSON object of display and notification settings. Each key
 * from RESPONSE_KEYS fills one local, two of them through lookups over the TextSizeType and
 * DeviceThemeType constants. All eight values are required when the object is built. Two JSON
 * names differ from the Kotlin properties in both directions: __typename maps to typename, and
 * isAutomaticSmartStorageEnabled maps to automaticSmartStorageEnabled.
 */
package sharpen

import app.graphql.types.DeviceThemeType
import app.graphql.types.TextSizeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserSettingsAdapter : Adapter<ViewerPreferences> {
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
    // Fields may come in any order, and a selectName result outside 0..7 ends the loop.
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> useSystemTextSize = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> preferredTextSize = reader.nextString()!!.let {
                  // Raw values without a matching constant map to UNKNOWN__
                  var __knownValue: TextSizeType? = null
                  // Compares the raw string with each TextSizeType rawValue and keeps the first
                  // equal constant.
                  for(__v in TextSizeType.values()) {
                    if(__v.rawValue == it) {
                      __knownValue = __v
                      break
                    }
                  }
                  __knownValue ?: TextSizeType.UNKNOWN__
                }
        // Same lookup as for preferredTextSize, but over DeviceThemeType, so an unmatched string
        // becomes DeviceThemeType.UNKNOWN__.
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
        5 -> emailNotificationsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> pushNotificationsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> isAutomaticSmartStorageEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required. Any key missing from the JSON leaves its local null, and its !!
    // throws a NullPointerException, so partial objects are rejected.
    return ViewerPreferences(
      typename = __typename!!,
      id = id!!,
      useSystemTextSize = useSystemTextSize!!,
      preferredTextSize = preferredTextSize!!,
      deviceTheme = deviceTheme!!,
      emailNotificationsEnabled = emailNotificationsEnabled!!,
      pushNotificationsEnabled = pushNotificationsEnabled!!,
      automaticSmartStorageEnabled = isAutomaticSmartStorageEnabled!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerPreferences,
  ) {
    writer.name("__typename")
    // typename is written back under the JSON name __typename.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("useSystemTextSize")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.useSystemTextSize)
    writer.name("preferredTextSize")
    // Enums are written as their rawValue strings. An UNKNOWN__ value writes its own rawValue, not
    // the unmatched string originally read.
    writer.value(value.preferredTextSize!!.rawValue)
    writer.name("deviceTheme")
    writer.value(value.deviceTheme!!.rawValue)
    writer.name("emailNotificationsEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.emailNotificationsEnabled)
    writer.name("pushNotificationsEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pushNotificationsEnabled)
    // The JSON key keeps the is prefix even though the property does not, matching the key read in
    // fromJson.
    writer.name("isAutomaticSmartStorageEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.automaticSmartStorageEnabled)
  }
}
