/*
 * Connects the third-party analytics SDKs to the AnalyticsProvider contract. startSession sets up
 * Sentry, AppsFlyer with its deep link listener and Segment plugin, the deep link provider,
 * Segment and Sprig. endSession starts UXCam and New Relic. Each handler's initialized flag is set
 * only after its SDK is configured, and other code checks these flags before calling the SDK.
 * Events and screen views are handed to dataScope coroutines through trackEvent and trackScreen.
 * Errors are sent straight to New Relic on the calling thread.
 */
package analytics

import android.content.Context
import app.deeplink.ShareLinkCreator as AppsFlyerDeepLinkProvider
import app.deeplink.DeepLinkProvider
import app.deeplink2.AppsFlyerSegmentPlugin
import app.deeplink2.DeepLinkManager
import com.appsflyer.AppsFlyerLib
import com.landeto.redi.R
import com.newrelic.agent.android.NewRelic
import com.segment.analytics.kotlin.android.Analytics
import com.userleap.Sprig
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.SentryLogger
import timber.log.Timber
import handlers.NewRelicHandler
import handlers.SegmentHandler
import handlers.SprigHandler
import handlers.UxcamHandler

class ActiveAnalyticsProvider(
    private val analyticsConfig: AnalyticsConfig,
    private val uxcamHandler: UxcamHandler,
    internal val segmentHandler: SegmentHandler,
    internal val sprigHandler: SprigHandler,
    private val newRelicHandler: NewRelicHandler,
    private val appsFlyerHandler: DeepLinkManager,
    private val deeplinkService: DeepLinkProvider,
    private val dataScope: CoroutineScope,
) : AnalyticsProvider {

    /**
     * Returns at once. trackEvent runs later on dataScope and receives this provider, so it can
     * reach the handlers.
     */
    override fun logEvent(context: Context, event: AnalyticsEvent, properties: Properties2?) {
        dataScope.launch {
            trackEvent(this@ActiveAnalyticsProvider, event, properties, context)
        }
    }

    override fun startSession(context: Context) {
        // Sentry is initialized first, so it is active before the other SDKs start.
        SentryAndroid.init(context, SentryLogger()) { }

        // The handler gets the context before its listener is subscribed, so the listener has a
        // context from its first callback.
        appsFlyerHandler.context = context
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.setOneLinkCustomDomain(context.getString(R.string.appsflyer_branded_host))
        appsFlyer.setDebugLog(false)
        appsFlyer.subscribeForDeepLink(appsFlyerHandler.listener)
        // The plugin must exist before init, because init takes the plugin's conversionListener.
        val appsFlyerPlugin = AppsFlyerSegmentPlugin(context, appsFlyer)
        appsFlyerHandler.segmentPlugin = appsFlyerPlugin
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", appsFlyerPlugin.conversionListener, context)
        // This is set before start and before the deep link check below, which reads it.
        appsFlyerHandler.initialized = true
        appsFlyer.start(context)

        // The injected provider must be an AppsFlyerDeepLinkProvider; any other DeepLinkProvider
        // throws ClassCastException here.
        val deepLinkService = deeplinkService as AppsFlyerDeepLinkProvider
        deepLinkService.appsFlyerHandler = appsFlyerHandler
        // A disabled service is only logged and stays uninitialized. An enabled one is marked
        // initialized only when the AppsFlyer handler is.
        if (!deepLinkService.enabled) {
            Timber.i("AppsFlyer disabled")
        } else if (!appsFlyerHandler.initialized) {
            Timber.d("AppsFlyer not initialized.  Cannot initialize deeplink service.")
        } else {
            deepLinkService.initialized = true
        }

        Timber.i("Segment enabled")
        val appsFlyerEnrichment = AppsFlyerEnrichment(context)
        // This is null if no AppsFlyer plugin was stored on the handler, and then only the
        // enrichment and handler plugins are added.
        val segmentPlugin = appsFlyerHandler.segmentPlugin
        val analytics = Analytics("YOUR_SEGMENT_WRITE_KEY", context) { }
        analytics.add(appsFlyerEnrichment)
        if (segmentPlugin != null) {
            analytics.add(segmentPlugin)
        }
        analytics.add(SegmentHandlerPlugin(segmentHandler))
        // analytics is assigned before initialized is set, so code that checks initialized finds a
        // usable instance.
        segmentHandler.analytics = analytics
        segmentHandler.initialized = true
        // Send the events queued before Segment was ready
        val pendingEvents = segmentHandler.pendingEvents
        // Queued steps are replayed in their original order once Segment is live. The buffer is
        // then cleared so no step is sent twice.
        if (pendingEvents.isNotEmpty()) {
            for (pendingEvent in pendingEvents) {
                segmentHandler.trackStep(pendingEvent)
            }
            pendingEvents.clear()
        }

        Timber.i("Sprig enabled")
        // If configure throws, sprigHandler.initialized stays false, and the guarded Sprig calls
        // in AnalyticsSessionManager are skipped.
        try {
            Sprig.configure(context, "YOUR_SPRIG_ENVIRONMENT_ID")
            sprigHandler.initialized = true
        } catch (ex: Exception) {
            Timber.e(ex, "Error while attempting to call Sprig.configure")
        }
    }

    override fun logError(tag: String?, priority: Int, message: String, throwable: Throwable?) {
        val eventData = mutableMapOf<String, Any>(
            "priority" to priority,
            "message" to message
        )
        if (tag != null) {
            eventData["tag"] = tag
        }
        if (throwable != null) {
            // Takes the first non-null message from the throwable, then from its cause. For
            // example, a throwable with no message whose cause says "timeout" gives "timeout".
            // Reading the message can itself throw, so it is wrapped.
            eventData["ex"] = try {
                throwable.localizedMessage
                    ?: throwable.message
                    ?: throwable.cause?.localizedMessage
                    ?: throwable.cause?.message
                    ?: "(No exception message)"
            } catch (ex: Exception) {
                "(Exception while trying to get exception message)"
            }
            eventData["tr"] = throwable.stackTraceToString()
            // A handled exception is recorded only when there is a throwable. The "logcat" custom
            // event below is recorded on every call, carrying ex and tr when present.
            NewRelic.recordHandledException(throwable, eventData)
        }
        NewRelic.recordCustomEvent("logcat", eventData)
    }

    override fun logScreenView(context: Context, event: ScreenViewEvent) {
        dataScope.launch {
            trackScreen(this@ActiveAnalyticsProvider, event, context)
        }
    }

    override fun endSession(context: Context) {
        Timber.i("UXCam enabled")
        val config = UXConfig.Builder("YOUR_UXCAM_APP_KEY")
            .enableAutomaticScreenNameTagging(false)
            .enableImprovedScreenCapture(true)
            .build()
        // The verification listener is registered before start, so it is in place when the session
        // begins.
        UXCam.addVerificationListener(UxcamVerificationListener())
        UXCam.startWithConfiguration(config)
        UXCam.setSessionProperty("DEBUG", false)
        uxcamHandler.initialized = true

        Timber.i("NewRelic enabled")
        // New Relic starts with the application context, so it does not hold the caller's context.
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN")
            .withLoggingEnabled(true)
            .withCrashReportingEnabled(true)
            .withLogLevel(3)
            .start(context.applicationContext)
    }
}
