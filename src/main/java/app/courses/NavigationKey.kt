package app.courses

/**
 * Identifies what a request or a navigation acts on, such as one Course.
 */
interface NavigationKey
