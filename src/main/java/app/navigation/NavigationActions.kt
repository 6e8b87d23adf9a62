package app.navigation

import androidx.navigation.PopUpToBuilder

/** Navigation options shared by the screens' navigate calls. */
object NavigationActions {
    /** popUpTo("main_screen") removes the main screen too, so it does not stay under the target. */
    val popUpToMain: PopUpToBuilder.() -> Unit = { inclusive = true }
}
