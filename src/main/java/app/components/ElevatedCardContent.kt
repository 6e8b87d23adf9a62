/*
 * A composable that passes its ten arguments by position and in the same order to
 * CardUtils.ElevatedCard, and returns that call's result.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.actions.CardAction
import app.design.CardStyle
import app.ui.compose3.CardUtils
import app.view.CardSection

/**
 * The order of the parameters must match ElevatedCard's positional parameters, because no
 * arguments are named. The onClick parameter is the package's UnitAction alias.
 */
@Composable
fun ElevatedCardContent(
    modifier: Modifier,
    style: CardStyle,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    enabled: Boolean,
    topSection: CardSection,
    bottomSection: CardSection,
    color: Color,
    onClick: UnitAction,
    action: CardAction,
)
= CardUtils.ElevatedCard(
    modifier,
    style,
    header,
    content,
    enabled,
    topSection,
    bottomSection,
    color,
    onClick,
    action,
)
