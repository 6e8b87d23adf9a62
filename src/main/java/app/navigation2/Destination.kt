package app.navigation2

/** Where the onboarding check sends the app: splash, home, an onboarding step, ... */
interface Destination
