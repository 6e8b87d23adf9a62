package theme

import androidx.compose.ui.graphics.Color
import app.design.LightColors

/** The app's accent (the progress slider's completed part and highlighted text). */
val AccentColor = Color(0xFFF59651)

/** The progress slider's track where it is not completed yet. */
val TrackColor: Long = LightColors.accent7
