package com.landeto.redi.data.user

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.content3.LoggedInUser
import app.units.ProgressSourceImpl
import com.apollographql.apollo3.ApolloClient
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.signIn
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.stub.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * UserRepository's user state: signing in with the code the stand-in server mailed puts the tokens
 * and the user in the preferences store and returns the user with the library's selected course
 * (a brand-new user, with no name yet, as well); the unpublished-content setting is stored and
 * read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun signingInStoresTokensAndUser() = runBlocking {
        val server = StubServer.start(0)
        try {
            val app = AppUsers(context, server.url(), "user-test")
            val user = app.users.signIn(server.url(), "learner@example.com") as LoggedInUser

            // The User request already carries the new access token: the server answers its viewer.
            assertEquals("learner@example.com", user.email)
            assertEquals("Sam Learner", user.fullName)
            assertEquals("bio", user.userState?.courseId)
            assertEquals(listOf("bio", "chem"), user.userState?.bookshelfCourseIds)
            val record = app.tokens.getAuthRecord()
            assertEquals(user.auth.accessToken, record.accessToken)
            assertEquals(user.auth.refreshToken, record.refreshToken)
            assertEquals("learner@example.com", (app.tokens.retrieve(Unit).first() as DbUser.DbLoggedInUser).email)
            assertTrue(app.client.hasUserTokenFlow.value)

            // A brand-new user has no name yet.
            val newcomer = AppUsers(context, server.url(), "new").users.signIn(server.url(), "new@example.com") as LoggedInUser
            assertEquals("new@example.com", newcomer.email)
            assertEquals("", newcomer.fullName)
        } finally {
            server.stop()
        }
    }

    @Test
    fun unpublishedContentSettingIsStoredAndReadBack() = runBlocking {
        val state = PreferenceDataStoreFactory.create { File(context.filesDir, "user-setting-test.preferences_pb") }
        val stateSource = DbUserStateDataSource(state, ProgressSourceImpl)
        val client = SharpenApolloClient(ApolloClient.Builder().serverUrl("http://127.0.0.1:9/graphql").build(), { false }, { false }, { })
        val repo = UserRepository(client, DbUserDataSource(context, PreferenceDataStoreFactory.create {
            File(context.filesDir, "user-setting-user.preferences_pb")
        }), stateSource, ProgressSourceImpl)

        assertEquals(false, stateSource.getViewUnpublishedContent().first())
        repo.setUserState(true)
        assertEquals(true, stateSource.getViewUnpublishedContent().first())
        repo.setUserState(false)
        assertEquals(false, stateSource.getViewUnpublishedContent().first())
    }
}
