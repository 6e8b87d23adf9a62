/*
 * Wraps one subscription-state navigation argument; equality and hash code depend on type alone,
 * and toString labels the value as NavArgs.
 */
package app.navigation4

import app.paywall.SubscriptionState2

data class CardTypeArgs(
    val type: SubscriptionState2,
) {
    override fun toString(): String {
        return "NavArgs(type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardTypeArgs) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
