/*
 * Provides a square clickable slot for dialog buttons, sized from the theme's iconButtonSize.
 * Presses show an unbounded ripple, and clicks are ignored when the button is disabled. A disabled
 * button also lowers the content alpha to the disabled level, so the caller's content dims without
 * extra work.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Doubles as the ripple radius in DialogButton, so the press highlight can extend past the box's
 * bounds.
 */
val buttonSpacing = 24.dp

@Composable
fun DialogButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .size(AppTheme.current.dimensions.iconButtonSize, AppTheme.current.dimensions.iconButtonSize)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = buttonSpacing),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Disabled buttons render their content with the disabled alpha
        val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        // The alpha only takes effect through this provider: content that reads LocalContentAlpha
        // inherits it, while anything outside this Box keeps the ambient value.
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
    }
}
