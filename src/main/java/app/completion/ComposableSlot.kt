/*
 * Supplies two composable lambdas for the completion flow: a lazy-list item offering the primary
 * and secondary completion options through an option selector, and an animated-visibility overlay
 * that centers dialog buttons on a dimmed full-screen box. Each remembers its wrapper lambda keyed
 * on the incoming callback, so the wrapper is rebuilt only when that callback changes and is
 * otherwise reused across recompositions.
 */
package app.completion

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.design.appDimensions
import app.ui.completion.DialogContent
import app.dialog.DialogButtons
import app.view.OptionSelector

// List item with the selectable completion options, padded to the screen edges.
internal fun completionOptionsItem(
    onOptionSelected: (CompletionOption) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    OptionSelector(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = appDimensions().screenPadding),
        options = listOf(PrimaryOption, SecondaryOption),
        onOptionSelected = remember(onOptionSelected) {
            { option: CompletionOption -> onOptionSelected(option) }
        },
        label = OptionLabel
    )
}

// Dimmed full-screen overlay holding the dialog while it is visible.
internal fun dialogOverlay(
    onVisibilityChange: (Boolean) -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .background(Color(0x66000000))
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Any click on the dialog buttons reports visibility false; this overlay never reports
        // true, so showing it again is left to the caller.
        DialogButtons(
            onClick = remember(onVisibilityChange) {
                { onVisibilityChange(false) }
            },
            content = DialogContent
        )
    }
}
