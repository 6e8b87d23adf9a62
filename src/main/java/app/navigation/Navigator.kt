package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import navigation.LocalNavController

/** The navigator of the screen being composed: the main screen's controller that MainActivity provides. */
@Composable
fun rememberNavigator(): NavHostController = LocalNavController.current
