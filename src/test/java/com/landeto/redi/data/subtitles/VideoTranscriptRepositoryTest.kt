/*
 * Serves a WebVTT file from a local HTTP server and fetches it through VideoTranscriptRepository
 * with the network strategy. It then stops the server and reads the same cues back through new
 * repository instances, which have only the Room table to draw on. The repository is assembled
 * from an API source, a database source, an adapter and a shared scope.
 */
package com.landeto.redi.data.subtitles

import androidx.room.Room
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.di.DataModule_ProvidesFileDownloadServiceFactory.Companion.provideFileDownloadService
import com.landeto.redi.data.di.DataModule_ProvidesXmlRetrofitFactory.Companion.provideXmlRetrofit
import com.landeto.redi.data.offline.BookActivityPair
import com.landeto.redi.data.offline.DbOfflineSubtitle
import com.landeto.redi.data.offline.OfflineDownloadState
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.data.repository.Repository.RepositoryStrategy
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** A WebVTT subtitle fetched over HTTP, stored in Room and read back through the repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTranscriptRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Nothing is downloaded for offline use, so subtitles come from the network. */
    private object NothingOffline : OfflineRepository {
        // Every call returns a new flow holding two empty maps.
        override fun getDownloadStates() = MutableStateFlow(OfflineDownloadState(emptyMap(), emptyMap()))
        override suspend fun downloadActivity(cardId: String, courseId: String, autoDownload: Boolean) = Unit
        override suspend fun downloadVideo(cardId: String, courseId: String, videoId: String) = Unit
        override suspend fun getOfflineSubtitle(courseId: String, bookId: String, subtitleUrl: String): DbOfflineSubtitle? = null
        override suspend fun deleteActivities(activities: List<BookActivityPair>) = Unit
        override suspend fun clearCache() = Unit
        override suspend fun clearAutomaticCachedData() = Unit
        override suspend fun removeOverview(bookId: String, courseId: String, autoDownload: Boolean) = Unit
    }

    @Test
    fun subtitleIsParsedStoredAndReadBackFromTheDatabase() = runBlocking {
        // The cues are listed out of time order, with a NOTE block in front. The first cue's two
        // text lines are expected to come back joined by a space as "Hello world".
        val vtt = "WEBVTT\n\nNOTE a comment\n\n00:00:02.000 --> 00:00:03.000\nSecond cue\n\n" +
            "00:00:00.000 --> 00:00:01.500\nHello\nworld\n"
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/t.vtt") { exchange ->
            val body = vtt.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val db = Room.inMemoryDatabaseBuilder(context, RediDatabase::class.java).allowMainThreadQueries().build()
        // With SupervisorJob, one failed child does not cancel the scope's other work.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // The download service is built by the same factory functions the DI uses, over a plain
        // OkHttpClient, so the request goes straight to the local server.
        val files = provideFileDownloadService(provideXmlRetrofit(OkHttpClient()))
        // Each call makes a new repository with no in-memory state, while all of them share the
        // same database and scope.
        fun repository() = VideoTranscriptRepository(
            ApiTranscriptDataSource(context, files, NothingOffline),
            DbTranscriptDataSource(db.transcriptDao),
            TranscriptDataSourceAdapter(),
            scope,
        )
        // The first three key values are the same ones used with transcriptDao.retrieve below; the
        // fourth is the subtitle URL that is fetched.
        val key = VideoTranscriptRepository.Key("c1", "card1", "m1", "http://127.0.0.1:${server.address.port}/t.vtt")

        // The Network strategy fetches from the server. getOrThrow fails the test on an error
        // result.
        val fetched = repository().observe(key, RepositoryStrategy.Network).first().getOrThrow()
        assertEquals(listOf("Hello world", "Second cue"), fetched.cues.map { it.text })
        // Start times are in microseconds: 00:00:02.000 becomes 2_000_000, and the cues come back
        // sorted by start time.
        assertEquals(listOf(0L, 2_000_000L), fetched.cues.map { it.startTimeUs })
        // With the server stopped, the later reads can only succeed from what was stored.
        server.stop(0)

        // A new repository has nothing in memory: the cues come from the database, in start order.
        val stored = repository().observe(key, RepositoryStrategy.Local).first().getOrThrow()
        assertEquals(listOf("Hello world", "Second cue"), stored.cues.map { it.text })
        // End times are in microseconds too: 1.5 s becomes 1_500_000 and 3 s becomes 3_000_000.
        assertEquals(listOf(1_500_000L, 3_000_000L), stored.cues.map { it.endTimeUs })
        // disk reads the stored transcript for the key directly, without the strategy used by
        // observe.
        assertEquals(listOf("Hello world", "Second cue"), repository().disk(key)?.cues?.map { it.text })
        // There is one row per cue; the NOTE block adds no row.
        assertEquals(2, db.transcriptDao.retrieve("c1", "card1", "m1").first().size)
        db.close()
    }
}
