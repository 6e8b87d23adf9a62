/*
 * Adapts one choice for a lazy list. When invoked from an item scope, it wraps the card in the
 * FadeIn animation of the stored FadeInScope. Every stored argument is forwarded unchanged to
 * ChoiceItemContent, which does the actual rendering.
 */
package app.books

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import animation.FadeInScope
import com.landeto.redi.data.selection.SelectionChoiceData
import up.FadeIn

internal class LazyChoiceItem(
    private val animationScope: FadeInScope,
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
    operator fun invoke(itemScope: LazyItemScope) {
        animationScope.FadeIn {
            // A fresh ChoiceItemContent is built each time the fade-in block runs and is invoked
            // at once, with the block's receiver as its scope.
            ChoiceItemContent(
                content = content,
                choice = choice,
                titleContent = titleContent,
                context = context,
                subtitleContent = subtitleContent,
                descriptionFunction = descriptionFunction,
                textStyle = textStyle,
                textColor = textColor,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction
            ).invoke(this)
        }
    }
}
