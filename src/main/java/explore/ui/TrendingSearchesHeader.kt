/*
 * Returns a lazy list header that draws a full-width Trending Searches title after a spacer. The
 * title is styled as a loading placeholder according to the loadable's loading state, and both
 * caseIndex branches draw the same content.
 */
package explore.ui

import com.landeto.redi.data.Loadable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import app.components.loadingPlaceholder
import app.design.bodyEmphasis
import app.design.currentGridDimensions
import app.theme.currentColors
import app.theme.currentTypography

/**
 * Header item for the trending searches list.
 */
fun TrendingSearchesHeader(
    loadable: Loadable<*>,
    caseIndex: Int
): @Composable LazyItemScope.() -> Unit = {
    when (caseIndex) {
        0 -> {
            // Grid spacing above the title separates it from whatever comes before the header in
            // the list.
            Spacer(Modifier.height(currentGridDimensions().spacing))
            // Horizontal padding uses the same grid spacing. The placeholder styling follows
            // loadable.isLoading and the theme's placeholder color.
            Text(
                text = "Trending Searches",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = currentGridDimensions().spacing)
                    .loadingPlaceholder(loadable.isLoading, currentColors().placeholder),
                style = currentTypography().bodyEmphasis
            )
        }
        else -> {
            Spacer(Modifier.height(currentGridDimensions().spacing))
            Text(
                text = "Trending Searches",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = currentGridDimensions().spacing)
                    .loadingPlaceholder(loadable.isLoading, currentColors().placeholder),
                style = currentTypography().bodyEmphasis
            )
        }
    }
}
