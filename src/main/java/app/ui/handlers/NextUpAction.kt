package app.ui.handlers

/** An input to the Next Up section's state reducer. */
interface NextUpAction
