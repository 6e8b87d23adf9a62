/*
 * A Segment enrichment plugin that adds an AppsFlyer properties object, holding the device's
 * AppsFlyer UID, to each tracked event. update caches the AppsFlyer integration settings. track
 * then uses the event's own AppsFlyer properties, falls back to the cached settings, and ends with
 * an empty object when neither exists.
 */
package analytics

import android.content.Context
import app.json.asJsonObject
import app.json.mapToJsonObject
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.util.LinkedHashMap

class AppsFlyerEnrichment(private val context: Context): EventPlugin {

    override val type: Plugin.Type = Plugin.Type.Enrichment
    private var appsFlyerProperties: JsonObject? = null
    override lateinit var analytics: Analytics
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    override fun update(settings: Settings, type: Plugin.UpdateType) {
        super.update(settings, type)
        // When the settings have no AppsFlyer entry, the cache becomes null and track falls
        // through to the empty object.
        val destinationProps = settings.integrations["AppsFlyer"] as JsonElement?
        appsFlyerProperties = destinationProps?.asJsonObject()
    }

    override fun track(payload: TrackEvent): BaseEvent? {
        val eventProperties = payload.properties
        val afProps = (eventProperties["AppsFlyer"] as JsonElement?)?.asJsonObject()
            ?: appsFlyerProperties
            ?: JsonObject(LinkedHashMap())
        // The device UID is read again for every event passed through track.
        val appsFlyerDeviceId = appsFlyerLib.getAppsFlyerUID(context)
        // Map plus adds appsFlyerId, or overwrites an id already in the chosen properties.
        val appsFlyerPropertiesWithDeviceId = afProps + ("appsFlyerId" to appsFlyerDeviceId)
        // This overwrites any AppsFlyer entry the event already carried.
        val newProperties = eventProperties + ("AppsFlyer" to appsFlyerPropertiesWithDeviceId)
        // The same event instance is returned with its properties replaced.
        payload.properties = newProperties.mapToJsonObject()
        return payload
    }
}
