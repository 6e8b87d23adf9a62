/*
 * Builds a lazy list item that only adds empty vertical space.
 */
package explore.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The height is captured when the item is built.
 */
internal fun spacerItem(height: Dp): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(height))
}
