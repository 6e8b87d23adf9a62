package app.home

import app.deck.UpdateAvailableUserAcknowledged

/**
 * User acknowledged the notification that there's a new app version.
 */
internal data class UserAcknowledgedUpdateNotification(
    val ack: UpdateAvailableUserAcknowledged,
) : ViewState
