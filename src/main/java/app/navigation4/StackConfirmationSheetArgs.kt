package app.navigation4

/** How many entries a dismissal of the stack confirmation sheet pops. */
data class StackConfirmationSheetArgs(
    val onDismissPopCount: Int,
) {
    override fun toString(): String = "NavArgs(onDismissPopCount=$onDismissPopCount)"
}
