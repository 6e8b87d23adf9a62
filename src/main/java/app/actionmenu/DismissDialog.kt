package app.actionmenu

/**
 * The menu's sheet or its report dialog dismissed (a tap outside, Back, Cancel, or the session's
 * Close menu): both are hidden, and the message shown with them is cleared.
 */
data object DismissDialog : ActionMenuEvent
