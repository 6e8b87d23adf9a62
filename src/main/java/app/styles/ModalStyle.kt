package app.styles

import androidx.compose.ui.window.DialogProperties
import com.ramcosta.composedestinations.spec.DestinationStyle

/** The style of the modal destinations (video tip, course progress reset): a full-width dialog. */
object ModalStyle : DestinationStyle.Dialog {
    override val properties = DialogProperties(usePlatformDefaultWidth = false)
}
