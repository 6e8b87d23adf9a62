/*
 * Clears the screen's input state: deactivates the animation holder, empties the text field and
 * drops any error.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.animation.AnimatableHolder

// Pattern: Reset all state to initial values
class ResetStateLambda(private val pagerHolder: AnimatableHolder, private val pageState: MutableState<TextFieldValue>, private val errorState: MutableState<Any?>, private val index: Int) : () -> Unit
{
    fun reset()
    {
        pagerHolder.isActive.value = false
        pageState.value = TextFieldValue()
        errorState.value = null
    }

    // Calling the object runs reset, so it can be passed as a () -> Unit callback.
    override fun invoke() = reset()
}
