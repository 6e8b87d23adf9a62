package app.dialogstyle

import androidx.compose.ui.window.DialogProperties
import com.ramcosta.composedestinations.spec.DestinationStyle

/** The definition dialog's style: a dialog closed by back or by a tap outside it. */
object DialogRouteStyle : DestinationStyle.Dialog {
    override val properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
}
