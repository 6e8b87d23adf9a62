package app.activity

import androidx.compose.runtime.staticCompositionLocalOf

/** The activity's launcher that the screens below hand the system's sheets to; null where none is provided. */
val LocalActivityController = staticCompositionLocalOf<Launcher?> { null }
