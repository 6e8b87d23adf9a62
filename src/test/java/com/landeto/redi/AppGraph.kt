package com.landeto.redi

import android.Manifest
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.ViewModelComponentImpl
import com.google.firebase.FirebaseApp
import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.lastCode
import com.landeto.redi.data.signIn
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.stub.HostsProxy
import com.landeto.redi.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the program's DI graph (app/di's AppComponent over the application context) with
 * the app's fixed https URLs pointed at a fresh stand-in server, and its view models made as
 * Hilt's factory makes them for a destination.
 */
class AppGraph : AutoCloseable {
    private val context = RuntimeEnvironment.getApplication().also {
        // As on a device: Firebase's init provider starts the default app, and the manifest's
        // install-time permissions are granted.
        if (FirebaseApp.getApps(it).isEmpty()) FirebaseApp.initializeApp(it)
        shadowOf(it).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }
    val server: StubServer = StubServer.start(0)
    private val proxy = HostsProxy.start(server).also { it.useForHttps() }
    val component = AppComponent(AppComponent.ContextModule(context))
    val users: UserRepository get() = component.userRepository.get()

    /** A new [T] from the view model map, with the destination's navigation arguments in [args]. */
    inline fun <reified T : ViewModel> viewModel(vararg args: Pair<String, Any?>): T {
        val scope = ViewModelComponentImpl(component, ActivityRetainedComponent(component, null), SavedStateHandle(mapOf(*args)))
        return scope.getHiltViewModelMap().getValue(T::class.java).get() as T
    }

    /** The code the stand-in server last mailed to [email]. */
    fun lastCode(email: String) = lastCode(server.url(), email)

    /** Signs [email] in through the app's user repository with the code the server mails. */
    fun signIn(email: String) = runBlocking { users.signIn(server.url(), email) }

    /** The ids of the signed-in user's library as the server holds it. */
    fun library(): List<String> = runBlocking {
        users.getUser(UserRepository.UserContent.Bookshelf(100), SharpenFetchPolicy.NetworkOnly).getOrThrow().asLibrary()!!.shelf.map { it.id }
    }

    override fun close() {
        proxy.stop()
        server.stop()
    }
}

/** Test helper: a test class of the view models as the DI graph makes them, the graph closed after each test. */
abstract class OnAppGraph {
    protected val app = AppGraph()

    @After
    fun closeGraph() = app.close()
}
