package com.landeto.redi

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.toArgb
import app.deck.HasLatest
import app.design.darkColors
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazePushReceiver
import com.google.firebase.messaging.RemoteMessage
import app.home.LoggedOut
import app.navigation4.SplashScreenDestination
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landeto.redi.AppStart.launch
import com.landeto.redi.AppStart.runUntil
import com.landeto.redi.AppStart.screenshot
import com.landeto.redi.AppStart.texts
import com.landeto.redi.AppStart.writePng
import com.landeto.redi.services.analytics.RemoteLog
import com.landeto.redi.ui.RediApplication
import com.newrelic.agent.android.NewRelic
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import java.time.Duration
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * The program's start, as Android makes it: the manifest's application (RediApplication, with its
 * DI graph) and then the launcher activity MainActivity, against the stand-in server. A fresh
 * install is signed out, so the splash hands over to the welcome screen. Each screen that opens is
 * written as a PNG under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RediApplication::class)
class StartTest : OnAppStart() {
    @Test
    fun aSignedOutStartGoesThroughTheSplashToTheWelcomeScreen() {
        // Robolectric advances its clock by a frame with each frame posted, so the splash's fade ran to its end
        // inside launch: until the splash is drawn, frames wait for the test's clock (800 ms on, the logo fades in).
        ShadowChoreographer.setPaused(true)
        val activity = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(SplashScreenDestination.route, activity.navController().currentDestination?.route)
        writePng(activity, "1-splash")
        ShadowChoreographer.setPaused(false)
        // MainActivity starts the analytics service's activity part (its endSession): UXCam and New Relic.
        assertTrue("New Relic was not started", ReflectionHelpers.getStaticField(NewRelic::class.java, "started"))
        assertTrue("UXCam was not started", ReflectionHelpers.getStaticField<UXConfig?>(UXCam::class.java, "config") != null)

        // Start-up settles on signed out: no user is stored on a fresh install.
        assertTrue(
            "start-up did not settle on LoggedOut: ${activity.viewModel.state.value.appState}",
            runUntil(Duration.ofSeconds(20)) { activity.viewModel.state.value.appState is LoggedOut },
        )
        // Remote config fetches at most hourly: the settings that MainActivity's remoteConfigSettings
        // takes are RouteConfigurator's remoteConfigConfigurator (SDK default: twelve hours).
        assertEquals(3600L, FirebaseRemoteConfig.getInstance().info.configSettings.minimumFetchIntervalInSeconds)
        // The start checks this build (172) against the stand-in's app-versions file, whose latest
        // is 172: the state holds that it has the latest, stamped when the check answered.
        assertTrue(
            "the version check did not answer HasLatest: ${activity.viewModel.state.value.versionCheckState}",
            runUntil(Duration.ofSeconds(20)) {
                (activity.viewModel.state.value.versionCheckState as? HasLatest)?.checkedAt?.let { it > Instant.DISTANT_PAST } == true
            },
        )
        // The splash plays its animation, then the welcome screen replaces it.
        assertTrue(
            "the welcome screen did not open; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(20)) { texts(activity).containsAll(listOf("Sign up", "Log in")) },
        )
        writePng(activity, "2-welcome")
        // With a screen open the status bar takes the theme's background colour (HomeScreens reads it
        // outside AppTheme, so Material's default light colours).
        assertEquals(lightColors().background.toArgb(), activity.window.statusBarColor)
        // The routing left the splash to itself, and said so as a warning: the remote log tree
        // (warnings and above) wrote it to Firestore.
        val remoteLogs = FirebaseFirestore.getInstance().documents.values.filterIsInstance<RemoteLog>()
        assertTrue(
            "no warning that the logged-out user was left on the splash; remote logs: ${remoteLogs.map { it.message }}",
            remoteLogs.any {
                it.priority == "WARN" &&
                    it.message == "Ignoring appState change. Logged out user is already at a valid destination: ${SplashScreenDestination.route}"
            },
        )
    }

    @Test
    @Config(qualifiers = "night")
    fun aDarkModeStartDrawsTheSplashOnTheThemesDarkBackground() {
        ShadowChoreographer.setPaused(true)
        val activity = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(SplashScreenDestination.route, activity.navController().currentDestination?.route)
        // The splash picks its logo for the dark theme, so it lies on the theme's dark background.
        val bitmap = screenshot(activity)
        ShadowChoreographer.setPaused(false)
        assertEquals(darkColors.background.toArgb(), bitmap.getPixel(4, bitmap.height / 2))
    }

    @Test
    fun theNotificationsLinkOpensTheSystemNotificationSettingsAndStillBuildsTheApp() {
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("redi://notifications")))

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(RuntimeEnvironment.getApplication().packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // The app's own UI is built behind the settings screen as on a plain start.
        assertTrue(
            "the welcome screen did not open; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(20)) { texts(activity).containsAll(listOf("Sign up", "Log in")) },
        )
    }

    @Test
    fun aBrazePushIsShownAndItsTapOpensItsLinkInTheApp() {
        // RediApplication has Braze take FCM's messages and open its pushes' links. Android hands an FCM
        // message to the service whose manifest filter takes MESSAGING_EVENT: Braze's, which shows it.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(BrazeFirebaseMessagingService::class.java.name, service?.serviceInfo?.name)
        val push = mapOf("_ab" to "true", "t" to "Study time", "a" to "Your stack is waiting", "uri" to "redi://notifications")
        Robolectric.buildService(BrazeFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(push).build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        assertTrue("the push was not shown", runUntil(Duration.ofSeconds(10)) { notifications.allNotifications.size == 1 })
        // Its tap reaches Braze's push receiver (through its trampoline), which opens the push's link.
        BrazePushReceiver.Companion.handleReceivedIntent(app, shadowOf(notifications.allNotifications.single().contentIntent).savedIntent, false)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue("the tap opened ${opened.map { it.dataString }}", opened.any { it.action == Intent.ACTION_VIEW && it.dataString == "redi://notifications" })
    }

    @Test
    fun aLostNetworkMarksTheAppOfflineUntilANetworkIsBack() {
        val activity = launch()
        val manager = activity.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!

        // Robolectric's device starts on its mobile network. The callback that MainActivity
        // registers while resumed reports it lost.
        connectivity.setDefaultNetworkActive(false)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        assertTrue(
            "the app did not count itself offline",
            runUntil(Duration.ofSeconds(20)) { !activity.viewModel.state.value.hasInternetConnectivity },
        )

        // Then the wifi network comes up.
        connectivity.setActiveNetworkInfo(manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI))
        connectivity.setDefaultNetworkActive(true)
        connectivity.networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        assertTrue(
            "the app did not count itself online on wifi: ${activity.viewModel.state.value}",
            runUntil(Duration.ofSeconds(20)) {
                activity.viewModel.state.value.let { it.hasInternetConnectivity && it.isConnectedOnWifi }
            },
        )
    }
}
