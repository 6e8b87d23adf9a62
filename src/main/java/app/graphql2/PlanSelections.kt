package app.graphql2

import app.collections.Lists
import app.collections.SharedEmptyList
import app.graphql.model.FieldNode
import app.graphql.model.TypeWrappers
import app.graphql.types.AccountPlanType
import app.graphql.types.SyncSubscriptionStatusPayloadType

/**
 * Selection sets of the syncSubscriptionStatus mutation.
 */
object PlanSelections {
    @JvmField
    val planSelections: List<*>

    @JvmField
    val syncSubscriptionStatusSelections: List<*>

    init {
        // plan has no sub-selection, so it is read as a single value. Its type is non-null.
        val planType = TypeWrappers.nonNull(AccountPlanType.type)
        val empty = SharedEmptyList.INSTANCE
        planSelections = Lists.listOfOne(FieldNode("plan", planType, null, empty, empty, empty))
        val payloadType = TypeWrappers.nonNull(SyncSubscriptionStatusPayloadType.Companion.getType())
        // The mutation takes no arguments, and only plan is read back from the payload.
        syncSubscriptionStatusSelections =
            Lists.listOfOne(FieldNode("syncSubscriptionStatus", payloadType, null, empty, empty, planSelections))
    }
}
