/*
 * Attribution comes in from AppsFlyer through the listener's onConversionDataSuccess and goes out
 * to Segment through trackInstall, while execute stamps each event that passes through the plugin.
 * The two sides can start in either order, so pendingAttribution holds a first-launch result that
 * arrives before setup has supplied the Analytics instance, and setup replays it once.
 */
package app.deeplink2

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import timber.log.Timber

/**
 * Joins AppsFlyer's attribution to Segment: [conversionListener] is handed to AppsFlyer's init, and
 * the first launch's attribution is tracked in Segment as "Install Attributed" (held until the
 * plugin is added to Segment). Each event also carries the AppsFlyer device id.
 */
class AppsFlyerSegmentPlugin(
    private val context: Context,
    private val appsFlyer: AppsFlyerLib,
) : Plugin {
    /**
     * As an enrichment plugin, it is handed each event in execute and may change the event before
     * it moves on.
     */
    override val type: Plugin.Type = Plugin.Type.Enrichment

    override lateinit var analytics: Analytics

    /**
     * Holds at most one attribution; a second one that arrives before setup replaces the first.
     */
    private var pendingAttribution: Map<String, Any?>? = null

    override fun setup(analytics: Analytics) {
        // This call must come first because the base setup stores analytics, which trackInstall
        // reads.
        super.setup(analytics)
        pendingAttribution?.let { trackInstall(it) }
        pendingAttribution = null
    }

    override fun execute(event: BaseEvent): BaseEvent {
        val deviceId = appsFlyer.getAppsFlyerUID(context) ?: return event
        // Rebuilds the context as a new object: the existing keys are copied, then appsFlyerId is
        // added, replacing any earlier value under that key.
        event.context = buildJsonObject {
            event.context.forEach { (key, value) -> put(key, value) }
            put("appsFlyerId", JsonPrimitive(deviceId))
        }
        return event
    }

    private fun trackInstall(data: Map<String, Any?>) {
        analytics.track("Install Attributed", buildJsonObject {
            put("provider", JsonPrimitive("AppsFlyer"))
            // Each value is sent as its string form, so a Boolean true becomes "true" and a null
            // value becomes JSON null; a data key named provider overrides the one set above.
            data.forEach { (key, value) -> put(key, JsonPrimitive(value?.toString())) }
        })
    }

    val conversionListener = object : AppsFlyerConversionListener {
        // The first-launch check compares the string form, so both a Boolean true and the string
        // "true" count as a first launch.
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            // Only a first launch is an install.
            if (data == null || data["is_first_launch"]?.toString() != "true") return
            if (::analytics.isInitialized) trackInstall(data) else pendingAttribution = data
        }

        override fun onConversionDataFail(error: String?) {
            Timber.w("AppsFlyer conversion data failed: %s", error)
        }

        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
            Timber.d("AppsFlyer app open attribution: %s", data)
        }

        override fun onAttributionFailure(error: String?) {
            Timber.w("AppsFlyer attribution failed: %s", error)
        }
    }
}
