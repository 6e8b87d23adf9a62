/*
 * Two placeholder cells for a lazy grid: a plain rounded block and a card skeleton with a title
 * bar over two text lines. Both tint the theme's onSurface color at 8% alpha, so they show faintly
 * on the surface whatever the theme.
 */
package app.loadable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Grid items shown while a list is still loading (LoginTransformLambda's loadableContent).

/** One empty card-sized block. */
object PlaceholderContent {
    /**
     * The fixed 120 dp height gives every placeholder cell the same size, whatever width the
     * grid's column has.
     */
    val item: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            Modifier.padding(8.dp).fillMaxWidth().height(120.dp)
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
        )
    }
}

/** The outline of a card: a title bar over two text lines. */
object SkeletonContent {
    val item: @Composable LazyGridItemScope.() -> Unit = {
        Column(Modifier.padding(8.dp).fillMaxWidth()) {
            // The color is read once per composition and shared by all three bars.
            val color = MaterialTheme.colors.onSurface.copy(alpha = 0.08f)
            Box(Modifier.fillMaxWidth().height(20.dp).background(color, RoundedCornerShape(4.dp)))
            Box(Modifier.padding(top = 8.dp).fillMaxWidth().height(12.dp).background(color, RoundedCornerShape(4.dp)))
            // The last line fills only 60% of the width, so the skeleton looks like a paragraph
            // that ends short.
            Box(Modifier.padding(top = 4.dp).fillMaxWidth(0.6f).height(12.dp).background(color, RoundedCornerShape(4.dp)))
        }
    }
}
