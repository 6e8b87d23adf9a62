/*
 * Reads two experiment keys from a remote config client and turns them into a paywall theme choice
 * and an encoded parameter map for an event handler. experimentParams calls paywallVariant for one
 * key and reads the trial key itself. Both paths drop a value that is null, blank or the text
 * "null", in any case, before anything is encoded.
 */
package app.di

import config.RemoteConfigFactory
import params.EventHandler
import params.ParamValueEncoder
import remoteconfig.RemoteConfigClient

class ExperimentParamsImpl : ExperimentParams {
    /**
     * Each instance gets its own client from the factory.
     */
    val remoteConfig: RemoteConfigClient = RemoteConfigFactory.create()

    override fun experimentParams(): EventHandler {
        val paywallVariant = paywallVariant()
        val trialDuration = ExperimentVariant.TRIAL_DURATION_20231013
        val trialDurationValue = remoteConfig.getString(trialDuration.variableName).takeUnless { it.isBlankOrNull() }
        return EventHandler(
            mapOf(
                ExperimentVariant.PAYWALL_VARIANT_20231017.variableName to paywallVariant?.value,
                trialDuration.variableName to trialDurationValue,
            ).filterValues { !it.isBlankOrNull() }.mapValues { ParamValueEncoder.encode(it.value) },
        )
    }

    override fun paywallVariant(): PaywallThemeVariant? =
        with(remoteConfig.getString(ExperimentVariant.PAYWALL_VARIANT_20231017.variableName).takeUnless { it.isBlankOrNull() }) {
            when {
                this == null -> null
                else -> PaywallThemeVariant.values().firstOrNull {
                    // A remote value matches a constant by its exact name or by its name with
                    // underscores removed, ignoring case, so "ab" matches a constant named A_B. A
                    // non-blank value that matches nothing falls back to CONTROL, while a missing
                    // value yields null.
                    it.name.equals(this, ignoreCase = true) || it.name.replace("_", "").equals(this, ignoreCase = true)
                } ?: PaywallThemeVariant.CONTROL
            }
        }

    // Remote values may come back as a literal "null" string
    private fun String?.isBlankOrNull() = this.isNullOrBlank() || this.equals("null", ignoreCase = true)
}
