package style

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The theme's text styles by role. */
class AppTypography(val body: TextStyle)

@Composable
fun appTypography(): AppTypography = AppTypography(MaterialTheme.typography.body1)
