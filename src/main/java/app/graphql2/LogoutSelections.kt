/*
 * Declares the response shape of the logout mutation, which takes no arguments and selects only
 * __typename on its non-null payload. The typename list is assigned before logoutSelections
 * because it is nested inside that field. The logout getter returns the same list instance as
 * logoutSelections.
 */
package app.graphql2

import app.graphql.types.LogoutPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection sets of the logout mutation.
 */
object LogoutSelections {
    @JvmField
    val typenameSelections: List<CompiledSelection>

    @JvmField
    val logoutSelections: List<CompiledSelection>

    init {
        val typenameType = StringType.type.notNull()
        val empty = emptyList<CompiledSelection>()
        typenameSelections = listOf(CompiledField.Builder("__typename", typenameType).build())
        val payloadType = LogoutPayloadType.type.notNull()
        logoutSelections =
            listOf(CompiledField.Builder("logout", payloadType).selections(typenameSelections).build())
    }

    // The name the logout mutation reads its selections under.
    val logout: List<CompiledSelection> get() = logoutSelections
}
