/*
 * Handles a tap on a selection choice. It does nothing while viewModel.d().c is an n4.o0_2 and
 * sends the title-request entry to onRequestTitle. Otherwise it branches on whether the id is
 * already in the state's selected ids. A selected choice is reported to onSelected and logged as a
 * ChoiceChange. An unselected choice is passed to onChoiceClicked, tracked, and opens a book
 * overview dialog route through navController.
 */
package app.compose2

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.ChoiceChange
import android.content.Context
import androidx.compose.ui.platform.i1_2
import com.landeto.redi.data.selection.SelectionChoiceData
import kotlin.jvm.internal.Lambda
import m4.r_2
import navtypes.StringNavType
import o4.d_2
import app.profile.question.PendingSelectionState
import app.profile.question.ProfileQuestionState
import tracking.Tracker
import app.units.ContextInitializer

class SelectionClickHandler(
    private val viewModel: d_2,
    private val onRequestTitle: () -> Unit,
    private val selectionState: ProfileQuestionState,
    private val focusManager: i1_2?,
    private val onSelected: (String) -> Unit,
    private val launcher: AnalyticsLogger,
    private val destination: AnalyticsEvent,
    private val context: Context,
    private val onChoiceClicked: (SelectionChoiceData) -> Unit,
    private val sheetController: Tracker,
    private val navController: r_2?
) : Lambda<Unit>(1), (SelectionChoiceData) -> Unit {

    override fun invoke(data: SelectionChoiceData) {
        // This check comes first, so no callback, logging or navigation runs in that state.
        if (viewModel.d().c is n4.o0_2) return
        // The request entry returns here, before the selection check and the focus call.
        if (data.id == "title-request") {
            onRequestTitle()
            return
        }
        val isSelected = selectionState.currentSelectedIds.contains(data.id)
        // This runs on both branches, before either callback; a null focusManager simply skips it.
        focusManager?.a()
        if (isSelected) {
            data.id.takeIf { it != "title-request" }?.let { id ->
                onSelected(id)
                // The title is the resolved title of the first choice with this id, or null when
                // no choice in the state matches. The event is logged even when the title is null.
                val title = selectionState.choices.firstOrNull { it.id == id }?.title?.resolve(context)
                launcher.logEvent(context, destination, ChoiceChange(id, title))
            }
        } else {
            // Both calls happen before the route is built, so they run even when navController is
            // null.
            onChoiceClicked(data)
            sheetController.trackNavigation()
            // 引导流程与普通流程分别打开不同路由的书籍概览对话框；颜色为空时使用占位值 "%02null%03"
            val dest = if (selectionState.profileContext is PendingSelectionState) {
                val bookId = data.id
                // A missing imageBackgroundColor falls back to c1.q_2.i before being converted by
                // a_2.w.
                val argb = androidx.compose.ui.graphics.a_2.w(data.imageBackgroundColor?.a ?: c1.q_2.i)
                val title = data.title.resolve(context)
                val byline = data.byline.resolve(context)
                val imageUrl = data.imageUri
                // Each value goes through StringNavType.encode with its argument name. Id, color,
                // title and byline form path segments, and imageUrl is a query parameter.
                val bookIdArg = StringNavType.encode("bookId", bookId)
                val color: Int? = argb
                val colorArg = color?.toString() ?: "%02null%03"
                val titleArg = StringNavType.encode("title", title)
                val bylineArg = StringNavType.encode("byline", byline)
                val imageUrlArg = StringNavType.encode("imageUrl", imageUrl)
                ContextInitializer.toRoute(
                    "onboarding_book_overview_dialog/$bookIdArg/$colorArg/$titleArg/$bylineArg?imageUrl=$imageUrlArg"
                )
            } else {
                val bookId = data.id
                val argb = androidx.compose.ui.graphics.a_2.w(data.imageBackgroundColor?.a ?: c1.q_2.i)
                val title = data.title.resolve(context)
                val byline = data.byline.resolve(context)
                val imageUrl = data.imageUri
                val bookIdArg = StringNavType.encode("bookId", bookId)
                val color: Int? = argb
                val colorArg = color?.toString() ?: "%02null%03"
                val titleArg = StringNavType.encode("title", title)
                val bylineArg = StringNavType.encode("byline", byline)
                val imageUrlArg = StringNavType.encode("imageUrl", imageUrl)
                ContextInitializer.toRoute(
                    "book_overview_dialog/$bookIdArg/$colorArg/$titleArg/$bylineArg?imageUrl=$imageUrlArg"
                )
            }
            // With a null navController nothing opens; otherwise the route string is passed with
            // null as the second argument.
            navController?.o(dest.route, null)
        }
    }
}
