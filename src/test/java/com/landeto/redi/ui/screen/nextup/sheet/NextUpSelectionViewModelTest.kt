package com.landeto.redi.ui.screen.nextup.sheet

import com.landeto.redi.OnStubServer
import android.os.Looper
import app.analytics.events2.CourseDataLoader
import app.content3.ScreenIdentifiers
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.learn.CardDisplayItem
import app.ui.handlers.ErrorAction
import app.ui.handlers.InitializeAction
import app.units.DispatcherHolder
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The next-up sheet's job against the stand-in server: opened on a card of stack "bio-cell", the
 * view model lists the stack's cards and groups them by card type; a load that fails leaves the
 * sheet on its error (ErrorState, which the sheet's content answers with Retry), not on its
 * loading skeleton.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NextUpSelectionViewModelTest : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun listsTheStackCardsByType() {
        val app = AppUsers(context, server.url(), "nextup")
        val cards = CourseDataLoader(app.client, CourseRepositoryV2(app.client, app.userProperties, scope), app.userProperties, scope)
        val viewModel = NextUpSelectionViewModel(cards, DispatcherHolder())

        val ids = ContentIdentifiersV2(courseId = "bio", stackId = "bio-cell", cardId = "bio-cell-quiz", contentId = null)
        viewModel.dispatch(InitializeAction(ScreenIdentifiers(ids, null, false, CardType.QUIZ)))
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.state.value.data !is LoadedState && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        @Suppress("UNCHECKED_CAST")
        val items = (viewModel.state.value.data as LoadedState).data as List<CardDisplayItem>
        assertEquals(listOf("bio-cell-ov", "bio-cell-sum", "bio-cell-sol", "bio-cell-quiz", "bio-cell-flash"), items.map { it.cardId })
        assertEquals(items.groupBy { it.cardType }, viewModel.state.value.sortedStackData)
    }

    @Test
    fun aFailedLoadLeavesTheSheetOnItsError() {
        val app = AppUsers(context, server.url(), "nextup-error")
        val cards = CourseDataLoader(app.client, CourseRepositoryV2(app.client, app.userProperties, scope), app.userProperties, scope)
        val viewModel = NextUpSelectionViewModel(cards, DispatcherHolder())

        // As NextUpCollector reports a load that failed.
        viewModel.dispatch(ErrorAction(IllegalStateException("offline")))
        assertEquals(ErrorState(null), viewModel.state.value.data)
    }
}
