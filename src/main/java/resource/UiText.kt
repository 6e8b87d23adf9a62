package resource

/** A text for the UI, such as an error message. */
data class UiText(val text: String)
