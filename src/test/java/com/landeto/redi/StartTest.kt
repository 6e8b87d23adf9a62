package com.landeto.redi

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.home.LoggedOut
import com.google.firebase.FirebaseApp
import com.landeto.redi.stub.HostsProxy
import com.landeto.redi.stub.StubServer
import com.landeto.redi.ui.RediApplication
import com.landeto.redi.ui.home.MainActivity
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as Android makes it: the manifest's application (RediApplication, with its
 * DI graph) and then the launcher activity MainActivity, against the stand-in server. A fresh
 * install is signed out, so the splash hands over to the welcome screen. Each screen that opens is
 * written as a PNG under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RediApplication::class)
class StartTest {

    companion object {
        private lateinit var server: StubServer
        private lateinit var proxy: HostsProxy

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            proxy = HostsProxy.start(server)
            proxy.useForHttps()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            proxy.stop()
            server.stop()
        }
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(activity: MainActivity): List<String> =
        findRoot(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } }
            .orEmpty()

    private fun writePng(activity: MainActivity, name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start").mkdirs()
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Lets the main looper run [step] at a time until [done] holds or [limit] has passed. */
    private fun runUntil(limit: Duration, step: Duration = Duration.ofMillis(100), done: () -> Boolean): Boolean {
        var waited = Duration.ZERO
        while (waited < limit) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            // Database, settings and network work runs on real background threads: give it time.
            Thread.sleep(step.toMillis())
            if (done()) return true
            waited += step
        }
        return done()
    }

    @Test
    fun aSignedOutStartGoesThroughTheSplashToTheWelcomeScreen() {
        // On a device Firebase's init provider starts the default FirebaseApp from the app's
        // google-services values before any activity; MainActivity's remote config needs it.
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Android grants the manifest's install-time permissions; Robolectric grants none unasked.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        writePng(activity, "1-splash")

        // Start-up settles on signed out: no user is stored on a fresh install.
        assertTrue(
            "start-up did not settle on LoggedOut: ${activity.viewModel.state.value.appState}",
            runUntil(Duration.ofSeconds(20)) { activity.viewModel.state.value.appState is LoggedOut },
        )
        // The splash plays its animation, then the welcome screen replaces it.
        assertTrue(
            "the welcome screen did not open; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(20)) { texts(activity).containsAll(listOf("Sign up", "Log in")) },
        )
        writePng(activity, "2-welcome")
    }

    @Test
    fun theNotificationsLinkOpensTheSystemNotificationSettingsAndStillBuildsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("redi://notifications"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // The app's own UI is built behind the settings screen as on a plain start.
        assertTrue(
            "the welcome screen did not open; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(20)) { texts(activity).containsAll(listOf("Sign up", "Log in")) },
        )
    }
}
