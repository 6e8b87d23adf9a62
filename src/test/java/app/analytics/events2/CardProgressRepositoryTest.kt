package app.analytics.events2

import com.landeto.redi.OnStubServer
import androidx.datastore.core.DataStoreFactory
import app.units.DispatcherHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.stub.StubServer
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.HttpUser
import com.landeto.redi.data.signIn
import com.landeto.redi.data.di.UserSessionSerializer
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * CardProgressRepository against the stand-in server through the app's GraphQL client: fetchCourses
 * reads the course progress of the data file's learner, signed in by code (CoursesProgressQuery), and a completed card sent
 * through dispatchEvent is recorded by the server, published on eventFlow, and counted by the
 * next network fetch; after resetAllProgress no progress is read from the cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardProgressRepositoryTest : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun fetchesCourseProgressAndCountsACompletedCard() = runBlocking {
        val url = server.url()
        val app = AppUsers(context, url, "progress")
        val client = app.client
        val users = app.users
        users.signIn(url, "learner@example.com")
        users.addToLibrary("urn:redi:course:bio").getOrThrow()
        val repository = CardProgressRepository(
            client,
            DataStoreFactory.create(UserSessionSerializer) { File(context.filesDir, "progress-sessions.pb") },
            DispatcherHolder(),
            app.userProperties,
            scope,
        )

        val before = repository.fetchCourses("urn:redi:course:bio", forceRefresh = true).getOrThrow()
        assertEquals(listOf("urn:redi:course:bio"), before.map { it.urn })
        val bio = before.single().viewerProgress
        assertEquals(0, bio.completedCards)
        assertTrue(bio.totalCards > 0)

        val published = async { withTimeout(10_000) { repository.eventFlow.first() } }
        yield()
        val event = CardCompletedEvent(timestamp = Clock.System.now(), courseUrn = "urn:redi:course:bio", cardUrn = "urn:redi:card:bio-cell-quiz")
        repository.dispatchEvent(event).getOrThrow()
        assertEquals(event, published.await())

        val cached = repository.fetchCourses("urn:redi:course:bio", forceRefresh = false, fetchPolicy = FetchPolicy.CacheOnly).getOrThrow()
        assertEquals(0, cached.single().viewerProgress.completedCards)
        val after = repository.fetchCourses("urn:redi:course:bio", forceRefresh = true).getOrThrow()
        val progress = after.single().viewerProgress
        assertEquals(1, progress.completedCards)
        assertEquals(100 / progress.totalCards, progress.percentComplete)
    }

    @Test
    fun resettingAllProgressLeavesNoCachedProgress() = runBlocking {
        val url = server.url()
        val app = AppUsers(context, url, "reset")
        app.users.signIn(url, "learner@example.com")
        HttpUser(url, "learner@example.com").completeQuiz("bio-cell-quiz")
        val repository = app.cardProgress(scope)
        assertEquals(true, repository.fetchCacheFirst("bio-cell").getOrThrow()["bio-cell-quiz"])

        repository.resetAllProgress().getOrThrow()
        // The cache is cleared with the reset, so the next cache-first read asks the server again.
        assertEquals(false, repository.fetchCacheFirst("bio-cell").getOrThrow()["bio-cell-quiz"])
    }

    @Test
    fun resettingACourseLeavesNoCachedProgressOfIt() = runBlocking {
        val url = server.url()
        val app = AppUsers(context, url, "reset-course")
        app.users.signIn(url, "learner@example.com")
        app.users.addToLibrary("urn:redi:course:bio").getOrThrow()
        HttpUser(url, "learner@example.com").completeQuiz("bio-cell-quiz")
        val repository = app.cardProgress(scope)
        assertEquals(1, repository.fetchCourses("urn:redi:course:bio", forceRefresh = true).getOrThrow().single().viewerProgress.completedCards)

        repository.resetProgressForCourse("urn:redi:course:bio")
        // The course's cached records go with the reset, so the next cache-first read asks the server again.
        assertEquals(0, repository.fetchCourses("urn:redi:course:bio", forceRefresh = false).getOrThrow().single().viewerProgress.completedCards)
    }
}
