/*
 * Groups the padding a dialog applies around its buttons, message divider, insets, title and
 * message into one value.
 */
package app.dialog

import androidx.compose.foundation.layout.PaddingValues

data class DialogPadding(
    val buttonContentPadding: PaddingValues,
    val messageDividerPadding: PaddingValues,
    val insetPadding: PaddingValues,
    val titleContentPadding: PaddingValues,
    val messageContentPadding: PaddingValues
) {
    /**
     * Replaces the generated toString with a fixed label prefix.
     */
    override fun toString(): String =
        "RediDialogPadding(buttonContentPadding=$buttonContentPadding, messageDividerPadding=$messageDividerPadding, " +
            "insetPadding=$insetPadding, titleContentPadding=$titleContentPadding, " +
            "messageContentPadding=$messageContentPadding)"
}
