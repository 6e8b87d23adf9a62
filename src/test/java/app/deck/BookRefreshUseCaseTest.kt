/*
 * Builds a BookRefreshUseCase from real repositories, not mocks. They share one AppUsers client,
 * one CourseRepositoryV2, an in-memory Room database and the same scope. loadBook's result
 * therefore depends only on what the server from OnStubServer answers for each course id. The two
 * loadBook calls run one after the other inside runBlocking, so the second call starts only once
 * the first has returned.
 */
package app.deck

import androidx.room.Room
import app.analytics.events2.ContentRepository
import app.analytics.events2.OnboardingRepository
import app.flow2.ContextResourceResolver
import com.landeto.redi.OnStubServer
import com.landeto.redi.data.AppUsers
import app.units.ProgressSourceImpl
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.di.DataModule_ProvideOnboardingProtoDataStoreFactory
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.settings.DictionaryDataSource
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.data.v2.courses.component.ApiCourseListDataSourceV2
import com.landeto.redi.data.v2.courses.component.CourseListDataSourceAdapterV2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start's course load (BookRefreshUseCase.loadBook, as TopLevelViewModel and login run it)
 * against the stand-in server: a course of the catalog is selected with its details; an id the
 * server does not know gives "course not available".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookRefreshUseCaseTest : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheSelectedCourseOrReportsItMissing() = runBlocking {
        // AppUsers is given server.url(), so every repository built from its client sends its
        // requests to the test server.
        val app = AppUsers(context, server.url(), "book")
        val client = app.client
        // This one instance goes both to the use case and to DictionaryRepository, so both read
        // courses through the same repository.
        val courses = CourseRepositoryV2(client, app.userProperties, scope)
        // Robolectric runs the test on the main thread, and Room refuses queries there unless
        // allowMainThreadQueries is set.
        val db = Room.inMemoryDatabaseBuilder(context, RediDatabase::class.java).allowMainThreadQueries().build()
        // The arguments are positional and follow the constructor's parameter order, so adding or
        // reordering a parameter means editing this list in step.
        val useCase = BookRefreshUseCase(
            courses,
            CourseListRepositoryV2(
                ApiCourseListDataSourceV2(client, app.userProperties), CourseListDataSourceAdapterV2(ProgressSourceImpl), client,
                app.userProperties, scope, ContentRepository(client),
            ),
            app.cardProgress(scope),
            OnboardingRepository(DataModule_ProvideOnboardingProtoDataStoreFactory.provideOnboardingProtoDataStore(context)),
            app.users,
            DictionaryRepository(DictionaryDataSource(db, db.dictionaryDao), scope, courses),
            ContextResourceResolver(context),
            scope,
        )

        // The cast throws ClassCastException for any other result type, which fails the test
        // before the field checks run.
        val selected = useCase.loadBook("bio", null) as CourseSelected
        assertEquals("bio", selected.course.id)
        assertEquals("Cell Biology Essentials", selected.course.title)
        // This passes only if the result equals a newly built CourseIncompleteOrNotAvailable that
        // carries the same unknown id.
        assertEquals(CourseIncompleteOrNotAvailable("no-such-course"), useCase.loadBook("no-such-course", null))
    }
}
