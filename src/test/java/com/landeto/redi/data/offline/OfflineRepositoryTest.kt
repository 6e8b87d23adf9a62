/*
 * Drives OfflineRepositoryImpl against an in-memory RediDatabase and a local HTTP server. Rows for
 * an overview, a video, a subtitle or a thumbnail are inserted through the DAO, with matching
 * files under the app's OfflineCache directory. The repository is then built, and the test waits
 * for its download state before it checks fetching and removal on both the rows and the files.
 * Each test closes its database and stops its server in finally, so this happens even when an
 * assertion fails.
 */
package com.landeto.redi.data.offline

import androidx.room.Room
import app.units.DispatcherHolder
import com.landeto.redi.data.db.RediDatabase
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

/** OfflineRepositoryImpl over an in-memory RediDatabase: a stored download is read back, fetched again and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storedOverviewIsReadBackFetchedAgainAndRemoved() = runBlocking {
        // Port 0 lets the system pick a free port; the video URL below reads the chosen port back
        // from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler always answers 200 with a fixed body, so a successful downloadVideo shows up
        // as the file's new text.
        server.createContext("/v1.mp4") { ex ->
            val body = "fresh video".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val db = Room.inMemoryDatabaseBuilder(context, RediDatabase::class.java).allowMainThreadQueries().build()
        try {
            // The files sit where the stored paths point: course, then card, then Overviews, under
            // the private OfflineCache directory.
            val dir = File(context.getDir("OfflineCache", 0), "course/card1/Overviews").apply { mkdirs() }
            val video = File(dir, "v1.mp4").apply { writeText("old video") }
            // This file has no database row. The assertions below expect it to be deleted once the
            // state loads, while the file with a row stays.
            val orphan = File(dir, "gone.mp4").apply { writeText("left over") }
            val dao = db.offlineDao
            // The trailing false marks this overview and its video as downloaded by hand, the
            // opposite of the automatic flag that OfflineViewModelTest sets to true.
            dao.insertOverview(DbOfflineOverview("course", "card1", 10L, false))
            dao.insertVideo(DbOfflineVideo("card1", "course", "v1", video.path, 10L, 0,
                "http://127.0.0.1:${server.address.port}/v1.mp4", false))
            // getOfflineSubtitle below finds this row by its subtitle URL, together with its
            // course and card.
            dao.insertSubtitle(DbOfflineSubtitle(0, 10L, "card1", "course", File(dir, "v1_0.vtt").path, "http://subs/v1.vtt", "v1", "English", "en"))

            val repo = OfflineRepositoryImpl(context, CoroutineScope(Dispatchers.IO), dao, DispatcherHolder())
            // The predicate waits past any empty state emitted before the stored rows are loaded.
            val state = withTimeout(10_000) { repo.getDownloadStates().first { it.downloaded.isNotEmpty() } }
            // The pair takes the card id first and the course id second; getValue throws if the
            // pair is missing.
            val downloaded = state.downloaded.getValue(ActivityBookIdPair("card1", "course"))
            assertEquals(listOf(video.path), downloaded.videoData.map { it.storedUri })
            assertEquals("course", downloaded.courseId)
            assertFalse(orphan.exists())
            assertTrue(video.exists())
            assertEquals("en", repo.getOfflineSubtitle("course", "card1", "http://subs/v1.vtt")!!.language)
            // A URL with no stored row gives null rather than some other subtitle of the same
            // card.
            assertNull(repo.getOfflineSubtitle("course", "card1", "http://subs/other.vtt"))

            // Fetches the video's URL again and overwrites the file at its stored path, replacing
            // "old video".
            repo.downloadVideo("card1", "course", "v1")
            assertEquals("fresh video", video.readText())

            // A manual download survives an automatic removal, then goes with its rows and files.
            repo.removeOverview("card1", "course", autoDownload = true)
            // The automatic removal leaves the manual video row in place.
            assertEquals(1, dao.getVideos("card1", "course").size)
            repo.removeOverview("card1", "course", autoDownload = false)
            assertFalse(video.exists())
            assertNull(dao.getOverview("card1", "course"))
            assertEquals(emptyList<DbOfflineVideo>(), dao.getVideos("card1", "course"))
            // value is read directly with no waiting, so the state must already be empty by the
            // time removeOverview returns.
            assertTrue(repo.getDownloadStates().value.downloaded.isEmpty())
        } finally {
            db.close()
            server.stop(0)
        }
    }

    @Test
    fun aCardFetchedAgainRewritesItsThumbnailWhereItIsStored() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1.png") { ex ->
            val body = "fresh thumbnail".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val db = Room.inMemoryDatabaseBuilder(context, RediDatabase::class.java).allowMainThreadQueries().build()
        try {
            val dir = File(context.getDir("OfflineCache", 0), "course/card1/Overviews").apply { mkdirs() }
            val thumbnail = File(dir, "v1.png").apply { writeText("old thumbnail") }
            val dao = db.offlineDao
            // This overview is stored as a manual download.
            dao.insertOverview(DbOfflineOverview("course", "card1", 10L, false))
            dao.insertThumbnail(DbOfflineThumbnail(10L, "v1", "card1", "course",
                "http://127.0.0.1:${server.address.port}/v1.png", thumbnail.path))

            val repo = OfflineRepositoryImpl(context, CoroutineScope(Dispatchers.IO), dao, DispatcherHolder())
            // Waits for the stored rows to load, so the download below finds the card already
            // stored by hand.
            withTimeout(10_000) { repo.getDownloadStates().first { it.downloaded.isNotEmpty() } }

            // A card downloaded by hand, fetched again by an automatic download, keeps its stored path.
            repo.downloadActivity("card1", "course", autoDownload = true)
            assertEquals("fresh thumbnail", thumbnail.readText())
            // No copy is written under the separate OfflineCacheAuto directory that automatic
            // downloads would use.
            assertFalse(File(context.getDir("OfflineCacheAuto", 0), "course/card1/Overviews/v1.png").exists())
        } finally {
            db.close()
            server.stop(0)
        }
    }
}
