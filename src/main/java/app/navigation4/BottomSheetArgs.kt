/*
 * Holds the sheet's key, texts, alignments and buttons. The three overrides replace the data
 * class's generated members, so two instances whose button arrays hold equal elements count as the
 * same arguments and print the buttons themselves.
 */
package app.navigation4

import app.dratalin.DialogButtonChoice

/**
 * The bottom sheet dialog's arguments; only subtitle and messageText may be left out. The
 * buttons array compares by content.
 */
data class BottomSheetArgs(
    val sheetKey: String,
    val title: String,
    val titleAlignment: Int,
    val subtitle: String?,
    val subtitleAlignment: Int,
    val messageText: String?,
    val buttons: Array<DialogButtonChoice>,
) {
    override fun equals(other: Any?): Boolean =
        other is BottomSheetArgs && sheetKey == other.sheetKey && title == other.title &&
            titleAlignment == other.titleAlignment && subtitle == other.subtitle &&
            subtitleAlignment == other.subtitleAlignment && messageText == other.messageText &&
            buttons.contentEquals(other.buttons)

    /**
     * Hashes the array's contentHashCode rather than the array, so instances that are equal by
     * equals also get equal hashes. Changing the array's elements later changes the hash.
     */
    override fun hashCode(): Int =
        listOf(sheetKey, title, titleAlignment, subtitle, subtitleAlignment, messageText, buttons.contentHashCode()).hashCode()

    /**
     * The printed name is NavArgs, not the class name.
     */
    override fun toString(): String =
        "NavArgs(sheetKey=$sheetKey, title=$title, titleAlignment=$titleAlignment, subtitle=$subtitle, " +
            "subtitleAlignment=$subtitleAlignment, messageText=$messageText, buttons=${buttons.contentToString()})"
}
