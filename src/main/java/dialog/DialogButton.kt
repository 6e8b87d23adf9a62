package dialog

import app.dialog.MenuItem2

/**
 * A dialog button for DialogComposables.AlertDialog: its label and what a click runs. Equal when
 * both match, like app.dialog.DefaultDialogButton, which stays out of the build because its
 * render functions exist only in decompiled form.
 */
data class DialogButton(
    val label: String,
    val action: () -> Unit
) : MenuItem2 {
    override fun getText(): String = label

    override fun getOnClick(): Function0<Unit> = action
}
