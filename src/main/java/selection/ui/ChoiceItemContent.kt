/*
 * Wraps ScreenComposables.ArticleCard in a composable for one card's title, subtitle, details,
 * colors, optional image text or resource, size, paddings and selection flags, and adds no logic
 * of its own.
 */
package selection.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.ui3.ScreenComposables

@Composable
fun ChoiceItemContent(
	modifier: Modifier,
	titleStyle: TextStyle,
	width: Dp,
	height: Dp,
	title: String,
	subtitle: String,
	details: String,
	cardColor: Color,
	contentColor: Color?,
	imageText: String?,
	imageRes: Int?,
	selected: Boolean,
	disabled: Boolean,
	readOnly: Boolean,
	contentPadding: PaddingValues,
	textPadding: PaddingValues,
	onClick: (() -> Unit)?)
{
	// Every argument is passed by name, so a change in the order of ArticleCard's parameters
	// cannot mix them up, and a null onClick is passed through as null.
	ScreenComposables.ArticleCard(
		modifier = modifier,
		titleStyle = titleStyle,
		width = width,
		height = height,
		title = title,
		subtitle = subtitle,
		details = details,
		cardColor = cardColor,
		contentColor = contentColor,
		imageText = imageText,
		imageRes = imageRes,
		selected = selected,
		disabled = disabled,
		readOnly = readOnly,
		contentPadding = contentPadding,
		textPadding = textPadding,
		onClick = onClick
	)
}
