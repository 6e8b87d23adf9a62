package app.auth

import analytics.NoLogger
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.analytics.events2.OnboardingRepository
import app.billing2.PurchaseGateway
import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.deck.UserPropertiesUseCase
import app.di.RemoteFeatureFlags
import app.ui5.ContextHolder
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.di.OnboardingSessionSerializer
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.settings.DictionaryDataSource
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.SignInServer
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.Collections

/**
 * The auth view model starts signed out when nothing is stored; signing in with the code through
 * its own VerifyLoginOtpAction (the user service answering CompleteLogin and User) makes the
 * signed-in user its state and hands that user to the purchase gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** A store without a key: payments off, each user handed over recorded. */
    private class UnpaidGateway : PurchaseGateway {
        val users: MutableList<LoggedInUser?> = Collections.synchronizedList(mutableListOf())
        override val paymentsEnabled = false
        override suspend fun updateUser(user: LoggedInUser?) {
            users += user
        }
    }

    @Test
    fun signedOutThenSignedInThroughTheCode() = runBlocking {
        SignInServer(context, "auth").use { server ->
            val repo = server.repository
            val db = Room.inMemoryDatabaseBuilder(context, RediDatabase::class.java).build()
            val userState = DbUserStateDataSource(
                PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "auth-props.preferences_pb") },
                ProgressSourceImpl,
            )
            val courses = CourseRepositoryV2(server.client, UserPropertiesUseCase(RemoteFeatureFlags(), repo, userState), scope)
            val gateway = UnpaidGateway()
            val vm = AuthViewModel(
                userRepository = repo,
                persistedAppStateRepository = PersistedAppStateRepository(
                    PersistedAppStateDataSource(PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "auth-app.preferences_pb") }),
                    NoLogger,
                    scope,
                ),
                dictionaryRepository = DictionaryRepository(DictionaryDataSource(db, db.dictionaryDao), scope, courses),
                onBoardingRepository = OnboardingRepository(DataStoreFactory.create(OnboardingSessionSerializer, scope = scope) { File(context.filesDir, "auth-onboarding.pb") }),
                apiClient = server.client,
                dispatcherProvider = DispatcherHolder(),
                paymentsService = gateway,
                dataScope = scope,
                db = db,
                brazePushHandler = ContextHolder(context),
                errorEventFlow = MutableSharedFlow(),
            )

            val signedOut = withTimeout(10_000) { vm.stateFlow().first { it.identityState is LoggedOutState } }
            assertTrue(signedOut.user is EmptyAction)

            val errors = mutableListOf<Any>()
            VerifyLoginOtpAction(vm, "verification-1", "123456", "Ann", {}, {}, { errors += it })()

            val signedIn = withTimeout(10_000) { vm.stateFlow().first { it.identityState is LoggedInState } }
            assertEquals(emptyList<Any>(), errors)
            assertEquals("ann@example.com", (signedIn.user as LoggedInUser).email)
            assertTrue("CompleteLogin" in server.operations)
            withTimeout(10_000) { while (gateway.users.lastOrNull()?.email != "ann@example.com") kotlinx.coroutines.delay(20) }
            scope.cancel()
            db.close()
        }
    }
}
