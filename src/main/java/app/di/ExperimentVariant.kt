package app.di

/** A remote experiment variable, named in remote config by [variableName]. */
enum class ExperimentVariant(val variableName: String) {
    PAYWALL_VARIANT_20231017("paywall_variant_20231017"),
    TRIAL_DURATION_20231013("trial_duration_20231013"),
}
