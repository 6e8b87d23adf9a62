/*
 * Groups header composables in one stateless singleton. Both tab headers forward to
 * CardUtils.tabHeader and route the end-button callback through onLongClickPrefTooltip. The two
 * text helpers draw a single line with defaults resolved at composition.
 */
package app.routes

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import c1.q_2
import app.ui2.s6_2
import app.ui2.y_2
import header.CardUtils
import styles.headerStyle
import theme.backgroundColor

data object MainTabHeaderDefaultsTablet {
    @Composable
    fun TabHeader(
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        title: String,
        showDivider: Boolean = false,
        onEndButtonClicked: () -> Unit,
    ) {
        // Keyed on the callback, the wrapper keeps its identity across recompositions until a
        // different callback is passed.
        val onClick = remember(onEndButtonClicked) { { onEndButtonClicked() } }
        CardUtils.tabHeader(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            showDivider = showDivider,
            onLongClickPrefTooltip = onClick,
        )
    }

    @Composable
    fun TabHeaderNoDivider(
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        title: String,
        showDivider: Boolean = false,
        onEndButtonClicked: () -> Unit,
    ) {
        val onClick = remember(onEndButtonClicked) { { onEndButtonClicked() } }
        // This forwards the same arguments as TabHeader, including showDivider, and adds the fixed
        // flags hideRanksPref = false and hideUserPref = true.
        CardUtils.tabHeader(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            showDivider = showDivider,
            hideRanksPref = false,
            hideUserPref = true,
            onLongClickPrefTooltip = onClick,
        )
    }

    /**
     * maxLines = 1 truncates longer text. The default colour is q_2.b applied to y_2.a.current.c()
     * and backgroundColor().
     */
    @Composable
    fun HeaderText(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = q_2.b(y_2.a.current.c(), backgroundColor()),
        typography: TextStyle = s6_2.b.current.l,
    ) = Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = 1,
        style = typography,
    )

    /**
     * Unlike HeaderText, the default colour is y_2.a.current.c() as is, and the style goes through
     * headerStyle.
     */
    @Composable
    fun HeaderTextInline(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = y_2.a.current.c(),
        typography: TextStyle = headerStyle(s6_2.b.current),
    ) = Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = 1,
        style = typography,
    )
}
