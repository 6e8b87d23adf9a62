package paywall

/**
 * Which paywall the subscription screen shows: an offer to subscribe (with or without a free
 * trial), the success screen after a purchase, or the status of a subscription the user already
 * has (active, subscribed, pending, expired).
 */
enum class PaywallType {
    SUBSCRIBE_WITH_TRIAL,
    SUBSCRIBE_WITH_NO_TRIAL,
    SUCCESS,
    SUBSCRIBED,
    ACTIVE,
    PENDING,
    EXPIRED,
}
