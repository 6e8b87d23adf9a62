/*
 * Opens a URL read from string resources and then reports an analytics event: kind 0 opens the FAQ
 * article and any other kind opens the privacy policy, each reported with its matching
 * LegalDocument.
 */
package app.settings.ui

import android.content.Context

import analytics.AnalyticsEvent
import analytics.GetHelpTrackProperties
import analytics.LegalDocument

import navigation.ActionRef
import app.common.OpenUrlCallback

import app.units.openUrl

import com.landeto.redi.R

import kotlin.jvm.internal.Lambda

/**
 * Actions for the support rows: opens the FAQ article or the privacy policy URL and
 * reports the tapped option.
 */
class OpenSupportLinkAction(
    val context: Context,
    val onEvent: (AnalyticsEvent, GetHelpTrackProperties) -> Unit,
    val navController: ActionRef,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Both branches call openLink, which chooses the link by kind again.
     */
    override fun invoke() {
        when (kind) {
            0 -> openLink()
            else -> openLink()
        }
    }

    fun openLink() {
        when (kind) {
            0 -> {
                val url = context.getString(R.string.faq_article_url)
                // The callback carries navController and a number that differs for each link, 10
                // for the FAQ and 11 for the privacy policy.
                openUrl(context, url, OpenUrlCallback(navController, 10))
                onEvent.invoke(AnalyticsEvent.SETTINGS_SUPPORT_OPTION_TAPPED, GetHelpTrackProperties(LegalDocument.GET_HELP))
            }

            else -> {
                val url = context.getString(R.string.privacy_policy_url)
                openUrl(context, url, OpenUrlCallback(navController, 11))
                onEvent.invoke(AnalyticsEvent.SETTINGS_SUPPORT_OPTION_TAPPED, GetHelpTrackProperties(LegalDocument.PRIVACY_POLICY))
            }
        }
    }
}
