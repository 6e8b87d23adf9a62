package app.richtext

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

/**
 * Pointer input for the rich text: presses are reported to [interactionSource],
 * taps are passed to [onClick] as a text offset.
 */
internal fun richTextTapGestures(
    layoutResult: MutableState<TextLayoutResult?>,
    interactionSource: MutableInteractionSource,
    onClick: (Int) -> Unit,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onPress = { offset ->
            val press = PressInteraction.Press(offset)
            interactionSource.emit(press)
            val released = tryAwaitRelease()
            interactionSource.emit(
                if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            )
        },
        onTap = { offset ->
            layoutResult.value?.let { onClick(it.getOffsetForPosition(offset)) }
        },
    )
}
