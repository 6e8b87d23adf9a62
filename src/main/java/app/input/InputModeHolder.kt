/*
 * Holds the given change callback and a j1_2.R0 object created once, at construction, around
 * InputModeState(inputMode).
 */
package app.input

import androidx.compose.ui.platform.s_2
import app.textfield.j1_2
import app.compose.s1_2

class InputModeHolder(
    inputMode: Int,
    onRequestInputModeChange: s_2
) : InputModeRequester {
    val onRequestInputModeChange: Function1<*, *> = onRequestInputModeChange
    val state: s1_2 = j1_2.R0(InputModeState(inputMode))
}
