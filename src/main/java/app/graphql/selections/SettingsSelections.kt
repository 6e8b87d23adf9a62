package app.graphql.selections

import app.graphql.types.DeviceThemeType
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.TextSizeType
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/** Compiled GraphQL selections for the user's settings. */
object SettingsSelections {
    /**
     * Selection for the settings object: __typename, id, four flag fields and two preference
     * values. The four flags share CompiledBooleanType as their type argument, and a new
     * flag of that kind would take the same. GraphQL field names are case-sensitive, so every
     * string here must match the schema spelling exactly.
     */
    val settingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("useSystemTextSize", CompiledBooleanType.notNull()).build(),
        CompiledField.Builder("preferredTextSize", TextSizeType.type.notNull()).build(),
        CompiledField.Builder("deviceTheme", DeviceThemeType.type.notNull()).build(),
        CompiledField.Builder("emailNotificationsEnabled", CompiledBooleanType.notNull()).build(),
        CompiledField.Builder("pushNotificationsEnabled", CompiledBooleanType.notNull()).build(),
        CompiledField.Builder("isAutomaticSmartStorageEnabled", CompiledBooleanType.notNull()).build(),
    )
}
