/*
 * Confirm action for selection dialogs, chosen by mode. Mode 0 confirms the checked card types,
 * mode 1 confirms the text and then sets the flag, and other modes confirm the text only when it
 * is not blank.
 */
package app.content2

import androidx.compose.runtime.MutableState
import app.course.progress.CardType
import com.landeto.redi.data.v2.SelectableItem

class SelectionLambda(
    private val onConfirm: Function1<Any?, Unit>,
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val mode: Int
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val count = (valueState.value as List<SelectableItem<*>>).count { it.selected }
                // With nothing checked, the flag state is set to true and onConfirm is not called.
                // Otherwise the checked items' CardType values go to onConfirm in list order; for
                // example, A checked, B unchecked and C checked gives A, C.
                if (count == 0) {
                    flagState.value = true
                } else {
                    val selected = (valueState.value as List<SelectableItem<*>>)
                        .filter { it.selected }
                        .map { it.item as CardType }
                    onConfirm.invoke(selected)
                }
            }
            // The flag is set after onConfirm whatever the text is, including empty text.
            1 -> {
                onConfirm.invoke(valueState.value as String)
                flagState.value = true
            }
            else -> {
                // The flag records whether the text is blank. Spaces alone set it true and skip
                // onConfirm, while abc clears it and is confirmed.
                flagState.value = (valueState.value as String).isBlank()
                if (!(flagState.value as Boolean)) {
                    onConfirm.invoke(valueState.value as String)
                }
            }
        }
    }
}
