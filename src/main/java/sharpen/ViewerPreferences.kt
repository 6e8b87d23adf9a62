/*
 * Fragment data with a viewer's id, text-size and theme settings and three enabled flags, plus a
 * custom toString.
 */
package sharpen

import app.graphql.types.DeviceThemeType
import app.graphql.types.TextSizeType
import com.apollographql.apollo3.api.Fragment.Data

data class ViewerPreferences(
  val typename: String,
  val id: String,
  val useSystemTextSize: Boolean,
  val preferredTextSize: TextSizeType,
  val deviceTheme: DeviceThemeType,
  val emailNotificationsEnabled: Boolean,
  val pushNotificationsEnabled: Boolean,
  val automaticSmartStorageEnabled: Boolean
) : Data {
  /**
   * The output labels the typename __typename and the last flag isAutomaticSmartStorageEnabled,
   * which differ from the property names.
   */
  override fun toString(): String =
    "ViewerPreferences(__typename=$typename, id=$id, useSystemTextSize=$useSystemTextSize, " +
      "preferredTextSize=$preferredTextSize, deviceTheme=$deviceTheme, " +
      "emailNotificationsEnabled=$emailNotificationsEnabled, pushNotificationsEnabled=$pushNotificationsEnabled, " +
      "isAutomaticSmartStorageEnabled=$automaticSmartStorageEnabled)"
}
