package app.di

/** The paywall look an experiment picks; [value] is what analytics reports for it. */
enum class PaywallThemeVariant(val value: String) {
    CONTROL("control"),
    PRIMARY("primary"),
    SECONDARY("secondary"),
    COMPACT("compact"),
    BENEFIT("benefit"),
    URGENCY("urgency"),
}
