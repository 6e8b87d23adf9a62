/*
 * Posts a "true" result under the book selection sheet key, navigates to the profile question edit
 * screen for study courses, and logs the tap, in that order; the call suspends while the result is
 * sent.
 */
package app.books

import android.content.Context
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import app.compose2.CourseData
import app.dratalin.DialogResult
import app.navigation4.ProfileQuestionEditDestination
import com.ramcosta.composedestinations.navigation.navigate
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as ProfileNavigator
import questions.routeKey
import com.ramcosta.composedestinations.spec.Direction as destinationFor
import sheets.BookEventSink

internal class EditTitlesAction(
    private val sheetController: BookEventSink,
    private val navigator: ProfileNavigator,
    private val analytics: AnalyticsLogger,
    private val context: Context
) {
    suspend operator fun invoke() {
        sheetController.send(
            DialogResult(
                key = "BOOK_SELECTION_SHEET_KEY",
                value = "true"
            )
        )
        // The route is the fixed prefix plus the route key of CourseData.STUDY_COURSES, so
        // changing either changes the destination.
        navigator.navigate(
            destinationFor("profile_question_screen_edit/" + CourseData.STUDY_COURSES.routeKey())
        )
        analytics.logEvent(
            context,
            AnalyticsEvent.TITLE_MENU_EDIT_TITLES_TAPPED,
            null
        )
    }
}
