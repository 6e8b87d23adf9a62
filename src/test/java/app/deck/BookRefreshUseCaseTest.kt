package app.deck

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.analytics.events2.CardProgressRepository
import app.analytics.events2.ContentRepository
import app.analytics.events2.OnboardingRepository
import app.di.RemoteFeatureFlags
import app.flow2.ContextResourceResolver
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import com.landeto.redi.data.appApolloClient
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.di.DataModule_ProvideOnboardingProtoDataStoreFactory
import com.landeto.redi.data.di.DataModule_ProvideUserSessionProtoDataStoreFactory
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.settings.DictionaryDataSource
import com.landeto.redi.data.user.DbUserDataSource
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.data.v2.courses.component.ApiCourseListDataSourceV2
import com.landeto.redi.data.v2.courses.component.CourseListDataSourceAdapterV2
import com.landeto.redi.stub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start's course load (BookRefreshUseCase.loadBook, as TopLevelViewModel and login run it)
 * against the stand-in server: a course of the catalog is selected with its details; an id the
 * server does not know gives "course not available".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookRefreshUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheSelectedCourseOrReportsItMissing() = runBlocking {
        val server = StubServer.start(0)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val tokens = DbUserDataSource(context, PreferenceDataStoreFactory.create { File(context.filesDir, "book-user.preferences_pb") })
            val client = appApolloClient(server.url() + "/graphql", tokens)
            val users = UserRepository(
                client,
                tokens,
                DbUserStateDataSource(PreferenceDataStoreFactory.create { File(context.filesDir, "book-state.preferences_pb") }, ProgressSourceImpl),
                ProgressSourceImpl,
            )
            val userProperties = UserPropertiesUseCase(RemoteFeatureFlags(), users, DbUserStateDataSource(
                PreferenceDataStoreFactory.create { File(context.filesDir, "book-props.preferences_pb") }, ProgressSourceImpl,
            ))
            val courses = CourseRepositoryV2(client, userProperties, scope)
            val db = Room.inMemoryDatabaseBuilder(context, RediDatabase::class.java).allowMainThreadQueries().build()
            val useCase = BookRefreshUseCase(
                courses,
                CourseListRepositoryV2(
                    ApiCourseListDataSourceV2(client, userProperties), CourseListDataSourceAdapterV2(ProgressSourceImpl), client,
                    userProperties, scope, ContentRepository(client),
                ),
                CardProgressRepository(
                    client, DataModule_ProvideUserSessionProtoDataStoreFactory.provideUserSessionProtoDataStore(context),
                    DispatcherHolder(), userProperties, scope,
                ),
                OnboardingRepository(DataModule_ProvideOnboardingProtoDataStoreFactory.provideOnboardingProtoDataStore(context)),
                users,
                DictionaryRepository(DictionaryDataSource(db, db.dictionaryDao), scope, courses),
                ContextResourceResolver(context),
                scope,
            )

            val selected = useCase.loadBook("bio", null) as CourseSelected
            assertEquals("bio", selected.course.id)
            assertEquals("Cell Biology Essentials", selected.course.title)
            assertEquals(CourseIncompleteOrNotAvailable("no-such-course"), useCase.loadBook("no-such-course", null))
        } finally {
            scope.cancel()
            server.stop()
        }
    }
}
