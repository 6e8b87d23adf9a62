package app.account.settings

/**
 * Saving the account failed; StateReducer shows the message.
 */
data class UpdateFailed(val message: String?) : UiEvent
