/*
 * Forwards every toggle-row argument to CardUtils.ToggleCard by position.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose3.CardUtils

/**
 * A nullable subtitle and onClick are passed through unchanged.
 */
@Composable
fun ToggleRow(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    checked: Boolean,
    enabled: Boolean,
    showDivider: Boolean,
    onClick: (() -> Unit)?,
) = CardUtils.ToggleCard(
    modifier,
    title,
    subtitle,
    checked,
    enabled,
    showDivider,
    onClick,
)
