package app.navigation4

import androidx.navigation.NavDeepLinkDslBuilder

/** The deep links of the destinations reached from outside the app. */
object DeepLinkConfigurator {
    /** The main screen opens from the app's content link. */
    val mainScreen: NavDeepLinkDslBuilder.() -> Unit = NavArgConfigurer.contentDeepLink
}
