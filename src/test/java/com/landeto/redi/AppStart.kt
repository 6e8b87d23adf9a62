package com.landeto.redi

import android.Manifest
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.FirebaseApp
import com.landeto.redi.stub.HostsProxy
import com.landeto.redi.stub.StubServer
import com.landeto.redi.ui.home.MainActivity
import java.io.File
import java.time.Duration
import javax.net.ssl.SSLContext
import kotlin.coroutines.ContinuationInterceptor
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Test helper: the program's start under Robolectric against the stand-in server (its fixed https
 * URLs pointed at it), and reading, tapping and drawing the screens it opens (PNGs under target/start/).
 */
object AppStart {
    lateinit var server: StubServer
    private lateinit var proxy: HostsProxy

    fun startServer() {
        // The proxy ends TLS with the JDK's own provider, which sets up its TLS tables once per JVM.
        // Set up first from the proxy's threads, under Robolectric's Conscrypt provider, they fail
        // (Conscrypt's EC parameters refuse the JDK's binary-field curves) and every tunnel closes:
        // set them up here, on the test's thread.
        SSLContext.getDefault().createSSLEngine()
        server = StubServer.start(0)
        proxy = HostsProxy.start(server)
        proxy.useForHttps()
    }

    fun stopServer() {
        proxy.stop()
        server.stop()
    }

    /** Starts MainActivity with [intent] as Android would on an installed app. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        // Compose's AndroidUiDispatcher.Main is one per JVM. When an earlier test ended with its
        // callback posted, Robolectric dropped that callback with the test's main looper queue and
        // its choreographer's frame callbacks, and the dispatcher posts no other until it runs:
        // nothing composed again. Run it now, as the frame it waited for would.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]
        ReflectionHelpers.getField<Choreographer.FrameCallback>(dispatcher, "dispatchCallback").doFrame(System.nanoTime())
        // On a device Firebase's init provider starts the default FirebaseApp from the app's
        // google-services values before any activity; MainActivity's remote config needs it.
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Android grants the manifest's install-time permissions; Robolectric grants none unasked.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The app's windows, bottom first: the activity's, then any dialog's above it. */
    private fun windows(activity: MainActivity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").filter { window ->
            window.isAttachedToWindow && generateSequence(window.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }.ifEmpty { listOf(activity.window.decorView) }
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> = windows(activity).flatMap { window ->
        findRoot(window)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** The texts on screen, a dialog's among them. */
    fun texts(activity: MainActivity): List<String> = nodes(activity).mapNotNull { text(it) }

    /** Whether the screen has a text field. */
    fun hasTextField(activity: MainActivity) = nodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Clicks the node that shows [label] (the [nth] of them, from 0), as a tap on it would. */
    fun click(activity: MainActivity, label: String, nth: Int = 0) {
        val node = nodes(activity).filter { text(it) == label && it.config.getOrNull(SemanticsActions.OnClick) != null }[nth]
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sets the screen's slider to [value], as dragging it there would. */
    fun slide(activity: MainActivity, value: Float) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        node.config[SemanticsActions.SetProgress].action!!.invoke(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the screen's list by [pixels], as a drag would. */
    fun scroll(activity: MainActivity, pixels: Float) {
        val node = nodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        node.config[SemanticsActions.ScrollBy].action!!.invoke(0f, pixels)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The value of [local] where the node that shows [label] is composed (its layout node's locals). */
    fun <T> localAt(activity: MainActivity, label: String, local: CompositionLocal<T>): T {
        val layout = nodes(activity).first { text(it) == label }.layoutInfo
        return (layout.javaClass.getMethod("getCompositionLocalMap").invoke(layout) as CompositionLocalMap)[local]
    }

    /** Types [value] into the screen's text field. */
    fun type(activity: MainActivity, value: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [value] into the screen's text field labelled [label]. */
    fun type(activity: MainActivity, label: String, value: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && label in text(it).orEmpty() }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun writePng(activity: MainActivity, name: String) {
        val bitmap = screenshot(activity)
        File("target/start").mkdirs()
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The screen as a device shows it, each of [activity]'s windows drawn. */
    fun screenshot(activity: MainActivity): Bitmap {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A dialog's window is drawn centred over the activity's, as a device shows it.
        for (window in windows(activity)) {
            canvas.save()
            canvas.translate((decor.width - window.width) / 2f, (decor.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** Lets the main looper run [step] at a time until [done] holds or [limit] has passed. */
    fun runUntil(limit: Duration, step: Duration = Duration.ofMillis(100), done: () -> Boolean): Boolean {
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

    /**
     * Waits as [runUntil] does and fails with [message] if [done] never held; the message is made
     * after the wait, so that it tells what the wait left on screen.
     */
    fun assertUntil(limit: Duration, message: () -> String, done: () -> Boolean) {
        if (!runUntil(limit, done = done)) fail(message())
    }
}

/** Test helper: a test class of the program's start, with the stand-in server running for the whole class. */
abstract class OnAppStart {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppStart.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer()
    }
}
