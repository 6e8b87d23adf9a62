/*
 * Draws a caption-styled title in the secondary colour and builds tag modifiers from nullable
 * tags.
 */
package app.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.util.tagged

@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        color = AppColors.Secondary,
        style = MaterialTheme.typography.caption,
    )
}

/**
 * A null tag throws IllegalArgumentException here.
 */
@Composable
fun requiredTagModifier(tag: String?): Modifier = Modifier.tagged(requireNotNull(tag))

/**
 * A null tag throws NullPointerException here.
 */
@Composable
fun tagModifier(tag: String?): Modifier = Modifier.tagged(tag!!)
