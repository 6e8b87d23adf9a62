/*
 * Drives the action menu view model end to end: a user is signed in against the test server and
 * given the course, a card progress repository and the view model are wired over the same users,
 * and a collector records every event the view model emits. The first test checks the menu's state
 * and events after opening it, bookmarking and flagging. The second calls the share helper twice
 * with a launcher that only records requests, then reads back the link held by the chooser's
 * pending intent.
 */
package com.landeto.redi.ui.widget.actionMenu.v2

import android.app.PendingIntent
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.dialog.shareMenuAction
import com.landeto.redi.OnStubServer
import app.actionmenu.ActionMenuEvent
import app.analytics.events2.CardProgressRepository
import app.content6.ActionType
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.deck.BookmarkSyncer
import app.deck.ContentActionUseCase
import app.deeplink.ShareLinkCreator
import app.units.DispatcherHolder
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.signIn
import com.landeto.redi.data.di.DataModule_ProvideUserSessionProtoDataStoreFactory
import com.landeto.redi.stub.StubServer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The action menu's job against the stand-in server: opened on a quiz card of the signed-in
 * learner's course "bio", it offers its four actions and loads the course's progress; bookmarking
 * marks the card bookmarked, flagging opens the flag dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionMenuViewModelV2Test : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun openingOnACardThenBookmarkingAndFlaggingIt() {
        val url = server.url()
        val app = AppUsers(context, url, "menu")
        val users = app.users
        runBlocking {
            users.signIn(url, "learner@example.com")
            // getOrThrow fails the test here if adding the course fails, so the later waits never
            // run against a course the user does not have.
            users.addToLibrary("urn:redi:course:bio").getOrThrow()
        }
        val progress = CardProgressRepository(
            app.client,
            DataModule_ProvideUserSessionProtoDataStoreFactory.provideUserSessionProtoDataStore(context),
            DispatcherHolder(),
            app.userProperties,
            scope,
        )
        val viewModel = ActionMenuViewModelV2(
            ContentActionUseCase(context, ShareLinkCreator(true), BookmarkSyncer(users, progress, scope)),
            progress,
            DispatcherHolder(),
            scope,
        )
        val events = CopyOnWriteArrayList<Any>()
        // UNDISPATCHED runs the collector on this thread until its first suspension, so its
        // subscription is in place when launch returns; the copy-on-write list lets the test read
        // events while the collector appends to it.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.events().collect { events += it } }
        // The view model's three event pipelines (two subscribe through flowOn) and this test's collector.
        awaitSubscribers(viewModel, 4)

        val card = ContentIdentifiersV2(courseId = "bio", stackId = "bio-cell", cardId = "bio-cell-quiz", contentId = null)
        // Sent only after the subscriber wait above; both loads the test waits for next follow
        // from this one event.
        viewModel.send(ActionMenuEvent.Open(card, CardType.QUIZ))
        // Both events must be in the list, in either order; the wait ends as soon as the later of
        // the two arrives.
        awaitUntil(20_000) { events.any { it is ActionMenuEvent.ActionsLoaded } && events.any { it is ActionMenuEvent.ProgressLoaded } }
        assertTrue(viewModel.state.value.isVisible)
        assertEquals(card, viewModel.state.value.contentIdentifiers)
        // entries lists every ActionType in declaration order, so the menu must offer all of them
        // in that order; single also fails if ActionsLoaded arrived more than once.
        assertEquals(ActionType.entries, events.filterIsInstance<ActionMenuEvent.ActionsLoaded>().single().actions)

        viewModel.send(ActionMenuEvent.ActionSelected(ActionType.Bookmark))
        // The bookmark goes through the bookmark syncer, so the test waits for the state to change
        // rather than checking at once.
        awaitUntil(20_000) { viewModel.state.value.isBookmarked }

        viewModel.send(ActionMenuEvent.ActionSelected(ActionType.Flag))
        // Checked with no wait: the flag dialog must be marked shown by the time send returns.
        assertTrue(viewModel.state.value.showFlagDialog)
    }

    @Test
    fun aSecondShareSendsItsOwnLink() {
        val launched = mutableListOf<IntentSenderRequest>()
        // Records each request instead of starting anything, so the test can count the launches.
        val launcher = object : ActivityResultLauncher<IntentSenderRequest>() {
            override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) { launched += input }
            override fun unregister() {}
            override val contract: ActivityResultContract<IntentSenderRequest, *> = ActivityResultContracts.StartIntentSenderForResult()
        }
        // Two cards shared one after the other: the share sheet opened the second time carries the second link.
        shareMenuAction(context, launcher, "text/plain", "https://share.example/first")
        shareMenuAction(context, launcher, "text/plain", "https://share.example/second")
        assertEquals(2, launched.size)
        val chooser = Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain"), "Share")
        // FLAG_NO_CREATE only looks up an existing pending intent and never makes one; extras are
        // not part of the match, so it finds the one kept for a chooser of the same shape whatever
        // link it holds.
        val pending = PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        // savedIntent is the chooser Robolectric kept for that pending intent; its EXTRA_INTENT is
        // the inner send intent, read with the typed getter.
        val sent = shadowOf(pending).savedIntent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals("https://share.example/second", sent?.getStringExtra(Intent.EXTRA_TEXT))
    }
}
