/*
 * Turns one SelectionChoiceData into a SubjectCard. The injected composable lambdas supply its
 * alpha, title and subtitle, a plain function supplies the description, and both action callbacks
 * are bound to the choice through DataCallbackThunk. A missing background colour or image resource
 * falls back to a fixed design value.
 */
package app.books

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import animation.FadeInScope
import app.design.GridDimensions
import app.design.WarningColors
import app.ui.subjects.SubjectCard
import com.landeto.redi.R
import com.landeto.redi.data.selection.SelectionChoiceData

internal class ChoiceItemContent(
    private val content: @Composable (SelectionChoiceData) -> Float,
    private val choice: SelectionChoiceData,
    private val titleContent: @Composable (SelectionChoiceData, Context) -> String,
    private val context: Context,
    private val subtitleContent: @Composable (SelectionChoiceData, Context) -> String,
    private val descriptionFunction: (SelectionChoiceData) -> String?,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val onPrimaryAction: (SelectionChoiceData) -> Unit,
    private val onSecondaryAction: (SelectionChoiceData) -> Unit
) {
    @Composable
    operator fun invoke(scope: FadeInScope) {
        // Alpha comes from the content lambda, so a caller returning 1f, as ItemAlphaLambda does,
        // draws the card fully opaque; both paddings are read from the current grid dimensions.
        val m2 = Modifier
            .alpha(content(choice))
            .padding(vertical = GridDimensions.currentGridDimensions().cardSpacing.vertical)
            .padding(horizontal = GridDimensions.currentGridDimensions().horizontalPadding)

        val title = titleContent(choice, context)
        val subtitle = subtitleContent(choice, context)
        val containerColor = choice.imageBackgroundColor ?: WarningColors.warning7
        val imageUri = choice.imageUri
        // With no image resource on the choice, the loading drawable is used; imageUri is passed
        // on unchanged beside it.
        val imageResId = choice.imageResId ?: R.drawable.loading_3
        val description = descriptionFunction(choice)

        // Kinds 0 and 1 both lie in DataCallbackThunk's 0 to 6 range, so each callback gets the
        // whole choice, not its id; the card is never shown as selected.
        SubjectCard(
            modifier = m2,
            title = title,
            subtitle = subtitle,
            containerColor = containerColor,
            descriptionText = description,
            textStyle = textStyle,
            textColor = textColor,
            onNavigateToSubject = DataCallbackThunk(onPrimaryAction, choice, 0),
            imageUri = imageUri,
            imageResId = imageResId,
            isSelected = false,
            onEdit = DataCallbackThunk(onSecondaryAction, choice, 1)
        )
    }
}
