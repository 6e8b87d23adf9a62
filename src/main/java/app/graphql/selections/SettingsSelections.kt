package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.types.DeviceThemeType
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.TextSizeType
import app.graphql.types.TypeConstants
import v6.p_2
import v6.r_2
import v6.v_2

/** Compiled GraphQL selections for the user's settings. */
object SettingsSelections {
    /**
     * Selection for the settings object: __typename, id, four flag fields and two preference
     * values. The four flags share TypeConstants.defaultSpacing as their type argument, and a new
     * flag of that kind would take the same. GraphQL field names are case-sensitive, so every
     * string here must match the schema spelling exactly.
     */
    val settingsSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "useSystemTextSize",
            a_2.p(TypeConstants.defaultSpacing, "useSystemTextSize", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "preferredTextSize",
            r_2.b(TextSizeType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "deviceTheme",
            r_2.b(DeviceThemeType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "emailNotificationsEnabled",
            a_2.p(TypeConstants.defaultSpacing, "emailNotificationsEnabled", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "pushNotificationsEnabled",
            a_2.p(TypeConstants.defaultSpacing, "pushNotificationsEnabled", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "isAutomaticSmartStorageEnabled",
            a_2.p(TypeConstants.defaultSpacing, "isAutomaticSmartStorageEnabled", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
}
