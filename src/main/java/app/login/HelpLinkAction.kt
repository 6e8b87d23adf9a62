/*
 * Turns a numeric kind into a login help link tap: it resolves a URL string resource, opens it,
 * then logs a help-screen analytics event tagged with the matching legal document.
 */
package app.login

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.GetHelpTrackProperties
import analytics.LegalDocument
import android.content.Context
import app.units.openUrl
import navigation.ActionRef

class HelpLinkAction(private val context: Context, private val tracker: AnalyticsLogger, private val navigator: ActionRef, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 0 maps to the FAQ, 1 to the privacy policy, and any other value, including
        // negatives, to the terms and conditions.
        when (kind) { 0 -> {
        val url = context.getString(com.landeto.redi.R.string.faq_article_url)
        // Any message openUrl passes to its callback is forwarded to the navigator, and the event
        // is logged only after the open call returns.
        openUrl(context, url) { message -> navigator(message = message) }
        tracker.logEvent(context, AnalyticsEvent.LOGIN_HELP_SCREEN_ELEMENT_TAPPED, GetHelpTrackProperties(LegalDocument.GET_HELP))
    } 1 -> {
        val url = context.getString(com.landeto.redi.R.string.privacy_policy_url)
        openUrl(context, url) { message -> navigator(message = message) }
        tracker.logEvent(context, AnalyticsEvent.LOGIN_HELP_SCREEN_ELEMENT_TAPPED, GetHelpTrackProperties(LegalDocument.PRIVACY_POLICY))
    } else -> {
        val url = context.getString(com.landeto.redi.R.string.terms_and_conditions_url)
        openUrl(context, url) { message -> navigator(message = message) }
        tracker.logEvent(context, AnalyticsEvent.LOGIN_HELP_SCREEN_ELEMENT_TAPPED, GetHelpTrackProperties(LegalDocument.TERMS_OF_USE))
    } } }
}
