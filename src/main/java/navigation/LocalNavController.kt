package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The main screen's navigation controller; MainActivity provides it around the whole UI. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavController provided") }
