package app.deeplink2

/**
 * The navigator a [DeepLinkManager] can hold for a link it routes; links are opened through
 * app.navigation.openDeepLink, and no caller uses a member of this yet.
 */
class DeepLinkNavigator
