package com.landeto.redi.data.offline

import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offline job through OfflineViewModel as the DI graph makes it: a card's overview stored for
 * offline use is listed, and removing it from the list deletes it from the app's database; clearing
 * the automatic cache drops the automatic downloads and keeps those made by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineViewModelTest : OnAppGraph() {
    @Test
    fun aStoredOverviewIsListedAndRemoved() {
        val dao = app.component.offlineDaoProvider.get()
        runBlocking { dao.insertOverview(DbOfflineOverview("bio", "bio-cell-overview", 10L, false)) }
        val vm = app.viewModel<OfflineViewModel>()
        val card = ActivityBookIdPair("bio-cell-overview", "bio")
        awaitUntil(20_000) { card in vm.state.value.downloadedOverviews }

        // The view model takes its events on the default dispatcher once subscribed there.
        awaitSubscribers(vm, 1)
        vm.send(OfflineViewModel.Event.RemoveOverview("bio-cell-overview", "bio", false))
        awaitUntil(20_000) { card !in vm.state.value.downloadedOverviews }
        assertEquals(null, runBlocking { dao.getOverview("bio-cell-overview", "bio") })
    }

    @Test
    fun clearingTheAutomaticCacheRemovesOnlyAutomaticDownloads() {
        val dao = app.component.offlineDaoProvider.get()
        runBlocking {
            dao.insertOverview(DbOfflineOverview("bio", "bio-auto", 10L, true))
            dao.insertVideo(DbOfflineVideo("bio-auto", "bio", "v1", "auto.mp4", 10L, 0, "http://video/v1.mp4", true))
            dao.insertOverview(DbOfflineOverview("bio", "bio-manual", 10L, false))
        }
        val vm = app.viewModel<OfflineViewModel>()
        val auto = ActivityBookIdPair("bio-auto", "bio")
        val manual = ActivityBookIdPair("bio-manual", "bio")
        awaitUntil(20_000) { vm.state.value.downloadedOverviews.keys.containsAll(listOf(auto, manual)) }

        awaitSubscribers(vm, 1)
        vm.send(OfflineViewModel.Event.ClearAutomaticCachedData)
        awaitUntil(20_000) { auto !in vm.state.value.downloadedOverviews }
        assertEquals(null, runBlocking { dao.getOverview("bio-auto", "bio") })
        assertEquals(true, manual in vm.state.value.downloadedOverviews)
        assertEquals(DbOfflineOverview("bio", "bio-manual", 10L, false), runBlocking { dao.getOverview("bio-manual", "bio") })
    }
}
