package navigation

/**
 * Shows the user a message from an action that could not finish, such as a link that no app could
 * open (openUrl's error text).
 */
fun interface ActionRef {
    operator fun invoke(message: String)
}
