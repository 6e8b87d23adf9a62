/*
 * Draws full-width placeholder boxes of fixed height in the theme's surfaceVariant colour, for use
 * while a profile question list has no content yet. Each public value is a LazyItemScope lambda
 * that can be passed straight to a LazyColumn item call. All of them differ only in the height
 * they hand to the private Block helper.
 */
package app.profile.question

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The grey blocks a profile question list shows while its choices load. */
object RenderBlock {
    val headerPlaceholder: @Composable LazyItemScope.() -> Unit = { Block(32.dp) }
    val subheaderPlaceholder: @Composable LazyItemScope.() -> Unit = { Block(20.dp) }
    val rowPlaceholder: @Composable LazyItemScope.() -> Unit = { Block(48.dp) }
    val sectionPlaceholder: @Composable LazyItemScope.() -> Unit = { Block(24.dp) }
    val choicePlaceholder: @Composable LazyItemScope.() -> Unit = { Block(56.dp) }

    @Composable
    private fun Block(height: Dp) {
        // Padding comes before height and background, so the padding stays uncoloured and adds
        // 8dp: a 48dp row takes 56dp of the list.
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).height(height)
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
    }
}
