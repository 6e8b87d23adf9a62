package app.navigation2

/** State of the onboarding check: the destination the app is to show. */
data class StatusState(val destination: Destination) {
    companion object {
        /** Until the check has run, the app stays on the splash screen. */
        val Initial = StatusState(SplashDestination.INSTANCE)
    }
}
