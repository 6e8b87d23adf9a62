/*
 * Returns box content for one choice card, choosing the composable by the ordinal of the
 * BookSelectedEvent. Ordinals 0 to 2 resolve the title, image text and byline through the context,
 * pass the image URI as details, compute a disabled flag and bind the click handler to the choice.
 * Ordinal 3 draws a row from the title, background color and image resource only, and any other
 * ordinal draws nothing.
 */
package selection.ui

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.profile.question.SubjectComponents
import app.ui3.ScreenComposables
import com.landeto.redi.data.selection.SelectionChoiceData

internal fun ChoiceLayoutByKind(
	bookSelectedEvent: BookSelectedEvent,
	selectionChoiceData: SelectionChoiceData,
	context: Context,
	disableUnselected: Boolean,
	selected: Boolean,
	onClick: ((SelectionChoiceData) -> Unit)?,
	style: TextStyle,
	cardColor: Color,
	readOnly: Boolean
): @Composable BoxWithConstraintsScope.() -> Unit = {
	when (bookSelectedEvent.ordinal) {
		// Ordinal 0 draws a title-and-byline block sized by d() and c() with a fixed image ratio.
		0 -> {
			val width = d()
			val height = c()
			val title = selectionChoiceData.title.asString(context)
			val imageText = selectionChoiceData.imageText.asString(context)
			val byline = selectionChoiceData.byline.asString(context)
			val imageUri = selectionChoiceData.imageUri
			val imageBackgroundColor = selectionChoiceData.imageBackgroundColor
			val imageResId = selectionChoiceData.imageResId
			// Only unselected cards are disabled: disableUnselected true with selected false gives
			// true, and with selected true gives false.
			val disabled = disableUnselected && !selected
			// Binds this choice into a no-argument callback, and leaves a null handler as null
			// rather than replacing it with a no-op lambda.
			val onChoiceClick: (() -> Unit)? = if (onClick == null) null else ({ onClick(selectionChoiceData) })
			ScreenComposables.ShowTitleBylineBlock(
				titleStyle = style,
				width = width,
				height = height,
				title = title,
				subtitle = byline,
				details = imageUri,
				cardColor = cardColor,
				contentColor = imageBackgroundColor,
				imageText = imageText,
				imageRatio = 0.793f,
				imageRes = imageResId,
				selected = selected,
				disabled = disabled,
				onClick = onChoiceClick
			)
		}

		1 -> {
			val width = d()
			// Ordinal 1 uses a fixed 220 dp height instead of c(), while the width still comes
			// from d().
			val height = 220.dp
			val title = selectionChoiceData.title.asString(context)
			val imageText = selectionChoiceData.imageText.asString(context)
			val byline = selectionChoiceData.byline.asString(context)
			val imageUri = selectionChoiceData.imageUri
			val imageBackgroundColor = selectionChoiceData.imageBackgroundColor
			val imageResId = selectionChoiceData.imageResId
			val disabled = disableUnselected && !selected
			val onChoiceClick: (() -> Unit)? = if (onClick == null) null else ({ onClick(selectionChoiceData) })
			ScreenComposables.ShowImageEnum(
				width = width,
				height = height,
				title = title,
				subtitle = byline,
				details = imageUri,
				cardColor = cardColor,
				contentColor = imageBackgroundColor,
				imageText = imageText,
				imageRes = imageResId,
				selected = selected,
				disabled = disabled,
				readOnly = readOnly,
				onClick = onChoiceClick
			)
		}

		2 -> {
			val width = d()
			val height = c()
			val title = selectionChoiceData.title.asString(context)
			val imageText = selectionChoiceData.imageText.asString(context)
			val byline = selectionChoiceData.byline.asString(context)
			val imageUri = selectionChoiceData.imageUri
			val imageBackgroundColor = selectionChoiceData.imageBackgroundColor
			val imageResId = selectionChoiceData.imageResId
			val disabled = disableUnselected && !selected
			val onChoiceClick: (() -> Unit)? = if (onClick == null) null else ({ onClick(selectionChoiceData) })
			// Ordinal 2 passes the same fields as ordinal 1 to ArticleCard, with height from c().
			ScreenComposables.ArticleCard(
				width = width,
				height = height,
				title = title,
				subtitle = byline,
				details = imageUri,
				cardColor = cardColor,
				contentColor = imageBackgroundColor,
				imageText = imageText,
				imageRes = imageResId,
				selected = selected,
				disabled = disabled,
				readOnly = readOnly,
				onClick = onChoiceClick
			)
		}

		3 -> {
			val fillModifier = a_2.v(Modifier, 1f)
			val title = selectionChoiceData.title.asString(context)
			val imageBackgroundColor = selectionChoiceData.imageBackgroundColor
			// Only the title, background color and image resource reach this row, and a choice
			// with no background color falls back to Color.i.
			SubjectComponents.EmptyRow(
				fillModifier,
				title,
				imageBackgroundColor ?: Color.i,
				selectionChoiceData.imageResId,
				selected,
				readOnly,
				if (onClick != null) ({ onClick(selectionChoiceData) }) else null
			)
		}

		else -> {}
	}
}
