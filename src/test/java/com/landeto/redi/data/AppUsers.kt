package com.landeto.redi.data

import analytics.NoLogger
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import app.analytics.events2.OnboardingRepository
import app.auth.AuthViewModel
import app.billing2.PurchaseGateway
import app.content3.LoggedInUser
import app.ui5.ContextHolder
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.di.OnboardingSessionSerializer
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.settings.DictionaryDataSource
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.events2.CardProgressRepository
import app.deck.UserPropertiesUseCase
import app.di.RemoteFeatureFlags
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import com.landeto.redi.data.di.DataModule_ProvideUserSessionProtoDataStoreFactory
import com.landeto.redi.data.user.DbUserDataSource
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.UserRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Test helper: the app's client, user repository and user properties as the program's DI joins
 * them, on the GraphQL server at [url]; their stores are files named after [name].
 */
class AppUsers(private val context: Context, url: String, private val name: String) {
    private val files = context.filesDir
    private fun store(kind: String) = PreferenceDataStoreFactory.create { File(files, "$name-$kind.preferences_pb") }
    val tokens = DbUserDataSource(context, store("user"))
    val client = appApolloClient("$url/graphql", tokens)
    val users = UserRepository(client, tokens, DbUserStateDataSource(store("state"), ProgressSourceImpl), ProgressSourceImpl)
    val userProperties = UserPropertiesUseCase(RemoteFeatureFlags(), users, DbUserStateDataSource(store("props"), ProgressSourceImpl))

    /** The card progress store (the DI's eventTracker) over this client, running on [scope]. */
    fun cardProgress(scope: CoroutineScope) = CardProgressRepository(
        client,
        DataModule_ProvideUserSessionProtoDataStoreFactory.provideUserSessionProtoDataStore(context),
        DispatcherHolder(),
        userProperties,
        scope,
    )

    /** A store that answers as an unpaid user's: no payments; each user handed over is kept in [users]. */
    class UnpaidGateway : PurchaseGateway {
        val users: MutableList<LoggedInUser?> = CopyOnWriteArrayList()
        override val paymentsEnabled = false
        override suspend fun updateUser(user: LoggedInUser?) {
            users += user
        }
    }

    /** The identity view model (the DI's analytics logger) over these users and [courses], on an in-memory database. */
    fun auth(courses: CourseRepositoryV2, scope: CoroutineScope, gateway: PurchaseGateway = UnpaidGateway()): AuthViewModel {
        val db = Room.inMemoryDatabaseBuilder(context, RediDatabase::class.java).build()
        return AuthViewModel(
            userRepository = users,
            persistedAppStateRepository = PersistedAppStateRepository(
                PersistedAppStateDataSource(PreferenceDataStoreFactory.create(scope = scope) { File(files, "$name-app.preferences_pb") }),
                NoLogger,
                scope,
            ),
            dictionaryRepository = DictionaryRepository(DictionaryDataSource(db, db.dictionaryDao), scope, courses),
            onBoardingRepository = OnboardingRepository(DataStoreFactory.create(OnboardingSessionSerializer, scope = scope) { File(files, "$name-onboarding.pb") }),
            apiClient = client,
            dispatcherProvider = DispatcherHolder(),
            paymentsService = gateway,
            dataScope = scope,
            db = db,
            brazePushHandler = ContextHolder(context),
            errorEventFlow = MutableSharedFlow(),
        )
    }
}

/** Test helper: the code the stand-in server at [url] last mailed to [email]. */
fun lastCode(url: String, email: String): String = URL("$url/test/last-code?email=$email").readText().trim()

/** Test helper: signs [email] in through this repository's own login calls, with the code the stand-in server at [url] mails. */
suspend fun UserRepository.signIn(url: String, email: String) = verifyOtp(requestEmailLogin(email).getOrThrow(), lastCode(url, email)).getOrThrow()
