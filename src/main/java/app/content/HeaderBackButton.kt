/*
 * Bundles several header pieces behind one integer type and an onBack callback, and invoke picks
 * what to build. Types 1 and 7 return a clickable Modifier, type 6 a ContentColumn, and type 8 a
 * request chip. Every other type draws the header through renderHeader.
 */
package app.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.design.currentGridDimensions
import com.landeto.redi.R

class HeaderBackButton(
    val extra: Int,
    val type: Int,
    val onBack: () -> Unit
) {

    @Composable
    fun buildClickable(onClickAction: () -> Unit): Modifier {
        // Keyed on onClickAction, the lambda is reused across recompositions until onClickAction changes.
        val onClick = remember(onClickAction) { { onClickAction() } }
        return Modifier.clickable(onClick = onClick)
    }

    @Composable
    fun renderHeader(scope: v.q1_2) {
        // Types 0, 2, 4 and 5 get a plain back button. Types other than these and 3 also get end
        // padding from the grid's header padding.
        when (type) {
            0, 2, 4, 5 -> BackButton(
                modifier = Modifier.withTestTag("back-button"),
                onBackClicked = onBack
            )
            // Instead of a back button, shows save-labelled text from a string resource, and
            // clicking it calls onBack.
            3 -> {
                val onClick = remember(onBack) { { onBack() } }
                g0.p6_2.b(
                    text = stringResource(R.string.settings_edit_account_save),
                    modifier = scope.d(o6.f_2.K).clickable(onClick = onClick),
                    color = g0.y_2.a.current.g(),
                    style = g0.s6_2.b.current.k
                )
            }
            else -> BackButton(
                modifier = Modifier
                    .withTestTag("back-button")
                    .padding(end = currentGridDimensions().headerPadding.end),
                onBackClicked = onBack
            )
        }
    }

    @Composable
    operator fun invoke(arg1: Any, arg2: Any?, argInt: Int): Any = when (type) {
        1, 7 -> buildClickable(arg1 as () -> Unit)
        6 -> ContentColumn(onBack)
        8 -> SubjectComponents.SubjectChip(
            DisplayData("Request a Subject"),
            remember(onBack) { { onBack() } }
        )
        else -> renderHeader(arg1 as v.q1_2)
    }
}
