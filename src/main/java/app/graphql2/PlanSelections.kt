/*
 * Describes the syncSubscriptionStatus mutation response: a non-null payload field, with no
 * arguments, whose single child is the non-null plan field. Unlike the other mutation objects
 * here, nothing requests __typename, so planSelections is the payload's whole selection.
 */
package app.graphql2

import app.graphql.types.AccountPlanType
import app.graphql.types.SyncSubscriptionStatusPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection sets of the syncSubscriptionStatus mutation.
 */
object PlanSelections {
    @JvmField
    val planSelections: List<CompiledSelection>

    @JvmField
    val syncSubscriptionStatusSelections: List<CompiledSelection>

    init {
        val planType = AccountPlanType.type.notNull()
        val empty = emptyList<Nothing>()
        planSelections = listOf(CompiledField.Builder("plan", planType).build())
        val payloadType = SyncSubscriptionStatusPayloadType.type.notNull()
        syncSubscriptionStatusSelections =
            listOf(CompiledField.Builder("syncSubscriptionStatus", payloadType).selections(planSelections).build())
    }
}
