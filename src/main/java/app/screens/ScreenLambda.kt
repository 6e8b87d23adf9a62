/*
 * Provides thirty shared no-argument functions, one for each index from 0 to 29. Invoking one
 * returns Unit, a new state holder or an orientation, depending on its index.
 */
package app.screens

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

// Pattern: () -> Unit or () -> State/Value lambdas
val pageLambda0 = ScreenLambda(0)
val pageLambda1 = ScreenLambda(1)
val pageLambda2 = ScreenLambda(2)
val pageLambda3 = ScreenLambda(3)
val pageLambda4 = ScreenLambda(4)
val pageLambda5 = ScreenLambda(5)
val pageLambda6 = ScreenLambda(6)
val pageLambda7 = ScreenLambda(7)
val pageLambda8 = ScreenLambda(8)
val pageLambda9 = ScreenLambda(9)
val pageLambda10 = ScreenLambda(10)
val pageLambda11 = ScreenLambda(11)
val pageLambda12 = ScreenLambda(12)
val pageLambda13 = ScreenLambda(13)
val pageLambda14 = ScreenLambda(14)
val pageLambda15 = ScreenLambda(15)
val pageLambda16 = ScreenLambda(16)
val pageLambda17 = ScreenLambda(17)
val pageLambda18 = ScreenLambda(18)
val pageLambda19 = ScreenLambda(19)
val pageLambda20 = ScreenLambda(20)
val pageLambda21 = ScreenLambda(21)
val pageLambda22 = ScreenLambda(22)
val pageLambda23 = ScreenLambda(23)
val pageLambda24 = ScreenLambda(24)
val pageLambda25 = ScreenLambda(25)
val pageLambda26 = ScreenLambda(26)
val pageLambda27 = ScreenLambda(27)
val pageLambda28 = ScreenLambda(28)
val pageLambda29 = ScreenLambda(29)

/**
 * Shared no-argument lambdas selected by index: most return Unit, some create initial state.
 */
class ScreenLambda(private val index: Int) : () -> Any?
{
    // The branch order matters: 8, 10, 14, 21 and 11 are matched before the 0..28 range, so they
    // never fall to Unit. Index 29, and any index outside 0..28, gives Orientation.Vertical. Each
    // call builds a new state object, so callers that share one lambda do not share state.
    override fun invoke(): Any? = when (index)
    {
        8, 10, 14, 21 -> createDefaultState()
        // For example, pageLambda11() returns a fresh int state starting at 0.
        11 -> mutableIntStateOf(0)
        in 0..28 -> Unit
        else -> Orientation.Vertical
    }

    // Index 10 yields a Boolean state that starts false. Indexes 8 and 14, and any other index (21
    // included), yield a state holding an empty TextFieldValue.
    fun createDefaultState(): MutableState<*> = when (index)
    {
        8 -> mutableStateOf(TextFieldValue())
        10 -> mutableStateOf(false)
        14 -> mutableStateOf(TextFieldValue())
        else -> mutableStateOf(TextFieldValue())
    }
}
