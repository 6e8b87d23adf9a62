/*
 * Puts four composable callbacks behind one four-argument invoke and uses kind to pick which one
 * runs. Each branch casts the args and the captured and extra payloads to the types it expects.
 * Kind 0 draws a card from a CardGridState. Kind 1 shows animated text in the body style. Kind 2
 * returns a subtitle string for a selection choice. Any other kind renders text built by a
 * function picked from an array.
 */
package app.content

import android.content.Context
import app.books.BookSelectionState
import app.content5.Card2
import app.design.TypographyStyles
import app.dispatch.SwitchedLambda
import app.richtext.TextBlock
import app.richtext.TextStyleConfig
import app.screen.ComposeSlotLambda
import app.units.DateUtilsKt
import com.landeto.redi.R
import com.landeto.redi.data.selection.SelectionChoiceData
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.jvm.internal.q_2

/**
 * captured and extra have no fixed type. Pairing a kind with the wrong payload fails with a
 * ClassCastException when invoke runs.
 */
class SelectionContentLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?
) : q_2<Any?>(4), eo.d_2<Any?, Any?, Any?, Any?, Any> {

    override fun I(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        return when (kind) {
            // card for one item of a lazy list
            0 -> {
                val itemScope = arg1 as x.s_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as m0.j_2
                val changed = (arg4 as Number).toInt()
                // Only when the bits under 0x70 are zero does it add 32 or 16, based on
                // composer.h(index). Otherwise the caller's flags stay as they are.
                val resolvedChanged = if ((changed and 0x70) == 0) changed or (if (composer.h(index)) 32 else 16) else changed
                // When the masked flags equal 144 and composer.r() is true, the branch calls
                // composer.v() and draws no card.
                if ((resolvedChanged and 0x2d1) == 144 && composer.r()) {
                    composer.v()
                } else {
                    val currentState = captured as CardGridState
                    // index must fall inside filteredCards, or the lookup throws.
                    val item = currentState.filteredCards[index] as Card2
                    // Passes the state's isClickable flag inverted. The click lambda gets the
                    // state, the item and extra as a one-argument function.
                    to.i0.i(
                        y1.u_2.S1(androidx.compose.foundation.layout.d_2.j(x0.j_2.c, LayoutSizes.sizeForScreen(composer)), !currentState.isClickable, n2.h_2.G),
                        80, item, null,
                        SwitchedLambda(9, currentState, item, extra as Function1<*, *>),
                        composer, 560, 8
                    )
                }
                Unit
            }
            // animated text shown with the theme's text style
            1 -> {
                val animatedScope = arg1 as p.r_2
                val text = arg2 as String
                val composer = arg3 as m0.j_2
                val changed = (arg4 as Number).toInt()
                g0.p6_2.a(
                    TypographyStyles.bodyTextStyle(composer.y(g0.s6_2.b) as g0.r6_2),
                    to.i0.y0(-1177589224, composer, ComposeSlotLambda(captured as m0.t3_2<*>, extra as x0.m_2, text, changed, 18)),
                    composer, 48
                )
                Unit
            }
            // subtitle of a selection choice
            2 -> {
                val item = arg1 as SelectionChoiceData
                val context = arg2 as Context
                val composer = arg3 as m0.j_2
                (arg4 as Number).toInt()
                composer.e(2004959319)
                // The byline is resolved with the captured Context, not with arg2.
                var parts = item.byline.resolve(captured as Context)
                val selectionState = (extra as m0.t3_2<*>).value as BookSelectionState
                val currentCourseId = selectionState.courseId
                // The current-course check comes first, so a matching item gets the current-title
                // suffix and never its last-opened date.
                if (currentCourseId == item.id) {
                    parts = m4.b0_2.j(parts, ", ", kotlin.jvm.internal.p_2.Y1(R.string.book_selector_current_title, composer))
                } else if (item.lastUsed != null) {
                    val lastOpened = item.lastUsed
                    // With the English locale, the month is always an English abbreviation
                    // followed by the day, whatever the device locale.
                    val datePattern = DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH)
                    val formattedDate = DateUtilsKt.formatInstant(lastOpened, datePattern)
                    parts = m4.b0_2.j(parts, ", Opened ", formattedDate)
                }
                composer.F()
                // If the item is not the current course and lastUsed is null, the resolved byline
                // is returned unchanged.
                parts
            }
            // text produced by the function chosen by index
            else -> {
                val index = (arg1 as Number).toInt()
                val lineCount = (arg2 as Number).toInt()
                val composer = arg3 as m0.j_2
                val changed = (arg4 as Number).toInt()
                // Fills the index flags (4 or 2) and the lineCount flags (32 or 16) only where the
                // caller left those bits zero.
                var resolvedChanged = if ((changed and 0xe) == 0) (if (composer.h(index)) 4 else 2) or changed else changed
                if ((changed and 0x70) == 0) resolvedChanged = resolvedChanged or (if (composer.h(lineCount)) 32 else 16)
                if ((resolvedChanged and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    val textStyleConfig = captured as TextStyleConfig
                    val textArray = extra as Array<Function1<Int, String>>
                    // The modulo wraps the index, so index 5 with three functions picks
                    // textArray[2]. An empty array throws ArithmeticException.
                    val textFunction = textArray[index % textArray.size]
                    val text = textFunction.invoke(lineCount) as String
                    TextBlock.render(textStyleConfig, text, null, null, null, 0, false, false, 0, composer, 0, 254)
                }
                Unit
            }
        }
    }
}
