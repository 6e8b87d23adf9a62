/*
 * Two forwarding composables. ListRow delegates to CardUtils.InfoCard, and ListRowContent
 * delegates to the Content method of the renderer the caller supplies.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.actions.CardAction
import app.ui.compose3.CardUtils
import app.view.CardHeader
import app.view.CardSection
import app.views.ListRowRenderer

@Composable
fun ListRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    section: CardSection,
    color: Color,
    onClick: () -> Unit,
    action: CardAction,
) = CardUtils.InfoCard(
    modifier,
    title,
    subtitle,
    section,
    color,
    onClick,
    action,
)

/**
 * Here color comes before subtitle, and the arguments are passed to renderer.Content by position
 * in exactly this order.
 */
@Composable
fun ListRowContent(
    renderer: ListRowRenderer,
    header: CardHeader,
    modifier: Modifier,
    title: String,
    color: Color,
    subtitle: String,
    trailing: String,
) = renderer.Content(
    header,
    modifier,
    title,
    color,
    subtitle,
    trailing,
)
