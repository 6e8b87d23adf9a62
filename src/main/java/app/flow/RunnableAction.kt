/*
 * Runs one of several actions on a TextEditor, chosen by kind. Kinds 0 to 2 change the editor and
 * then call update, while every other kind selects the full text instead.
 */
package app.flow

class RunnableAction(val host: TextEditor, val kind: Int) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                host.setVisible(true)
                host.update()
            }
            1 -> {
                host.reset()
                host.update()
            }
            2 -> {
                host.clear()
                host.update()
            }
            else -> {
                // Select the whole text and remember the new selection
                val selected = TextEditor.createValue(
                    host.currentValue().content,
                    kotlin.jvm.internal.p_2.N(0, host.currentValue().content.text.length)
                )
                host.onValueChange.invoke(selected)
                // Only the selection is copied into previousValue, and its other fields keep their
                // earlier values.
                host.previousValue = host.previousValue.copy(selection = selected.selection)
                val focusState = host.fieldState
                // Focus is marked only when fieldState is non-null; with no field state, the
                // selection still changes.
                if (focusState != null) {
                    focusState.hasFocus = true
                }
            }
        }
    }
}
