package app.dratalin

import java.io.Serializable

/**
 * The result a sheet hands back to the screen that opened it: [key] names the sheet (for example
 * "RESET_PROGRESS_DIALOG_KEY"), [value] what was chosen there. Serializable, as a navigation result
 * is kept in the saved state.
 */
data class DialogResult(val key: String, val value: String) : Serializable
