package app.di

import params.EventHandler

/** The running A/B experiments: their parameters for analytics, and the paywall variant. */
interface ExperimentParams {
    fun experimentParams(): EventHandler

    fun paywallVariant(): PaywallThemeVariant?
}
