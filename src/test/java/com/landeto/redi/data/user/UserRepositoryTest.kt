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
 * UserRepository's user state: signing in through verifyOtp against a GraphQL server that answers
 * CompleteLogin and User puts the tokens and the user in the preferences store, returns the user
 * with the library's selected course, and the User request already carries the new access token;
 * a brand-new user (no name yet) signs in through the app's client on the stand-in server; the
 * unpublished-content setting is stored and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun signingInStoresTokensAndUser() = runBlocking {
        SignInServer(context, "user-test").use { server ->
            val db = server.db
            val client = server.client
            val repo = server.repository

            val user = repo.verifyOtp("verification-1", "123456").getOrThrow() as LoggedInUser

            assertEquals("ann@example.com", user.email)
            assertEquals("Ann", user.fullName)
            assertEquals("c1", user.userState?.courseId)
            assertEquals(listOf("c1"), user.userState?.bookshelfCourseIds)
            assertEquals("access-1", user.auth.accessToken)
            assertEquals(listOf(null, "Bearer access-1"), server.authHeaders)
            val record = db.getAuthRecord()
            assertEquals("access-1", record.accessToken)
            assertEquals("refresh-1", record.refreshToken)
            assertEquals("ann@example.com", (db.retrieve(Unit).first() as DbUser.DbLoggedInUser).email)
            assertTrue(client.hasUserTokenFlow.value)
        }
    }

    @Test
    fun aNewUserSignsInOnTheStandInServer() = runBlocking {
        val server = StubServer.start(0)
        try {
            val app = AppUsers(context, server.url(), "new")
            val user = app.users.signIn(server.url(), "new@example.com") as LoggedInUser

            assertEquals("new@example.com", user.email)
            assertEquals("", user.fullName)
            assertEquals("new@example.com", (app.tokens.retrieve(Unit).first() as DbUser.DbLoggedInUser).email)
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
