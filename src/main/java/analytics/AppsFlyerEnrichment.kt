package analytics

import android.content.Context
import app.json.asJsonObject
import app.json.mapToJsonObject
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.kotlin.core.Settings
import java.util.LinkedHashMap

class AppsFlyerEnrichment(private val context: Context): lm.j_2 {

    override val type: lm.h_2 = lm.h_2.Enrichment
    private var appsFlyerProperties: kp.u_2? = null
    override fun a(analytics: km.h_2)  {}
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    override fun c(settings: Settings, type: lm.i_2) {
        super.c(settings, type)
        // Settings without an AppsFlyer entry set the stored properties back to null.
        val destinationProps = settings.a["AppsFlyer"] as kp.j_2?
        appsFlyerProperties = destinationProps?.asJsonObject()
    }

    override fun e(event: km.j_2): km.j_2? {
        val eventProperties = event.e()
        // Properties on the event win over those from settings, and an empty object is used when
        // neither exists.
        val afProps = (eventProperties["AppsFlyer"] as kp.j_2?)?.asJsonObject()
            ?: appsFlyerProperties
            ?: kp.u_2(LinkedHashMap())
        // The device UID is read again for every event passed through e.
        val appsFlyerDeviceId = appsFlyerLib.getAppsFlyerUID(context)
        val appsFlyerPropertiesWithDeviceId = afProps + ("appsFlyerId" to appsFlyerDeviceId)
        val newProperties = eventProperties + ("AppsFlyer" to appsFlyerPropertiesWithDeviceId)
        // The same event instance is returned after m is applied.
        event.m(newProperties.mapToJsonObject())
        return event
    }
}
