package base

import androidx.lifecycle.SavedStateHandle
import navigation.CreateAccountArgs

/**
 * The navigation arguments of the class [argsClass], read from the destination's saved state
 * [argsContainer].
 */
@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T = when (argsClass) {
    CreateAccountArgs::class.java -> CreateAccountArgs(email = argsContainer["email"]) as T
    else -> error("Class $argsClass is not a navigation arguments class")
}
