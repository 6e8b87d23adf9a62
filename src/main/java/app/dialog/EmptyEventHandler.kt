package app.dialog

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.functions.Function1

// Ignores the layout result it is given.
class EmptyEventHandler : Function1<TextLayoutResult, Unit> {
    /**
     * The body is empty, so any layout result passed in has no effect.
     */
    override fun invoke(it: TextLayoutResult) {
    }

    /**
     * The handler is stateless, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = EmptyEventHandler()
    }
}
