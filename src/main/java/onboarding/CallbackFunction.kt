/*
 * Adapts a navigator call to a no-argument function: kind 0 calls onFirst, and any other kind
 * calls onSecond.
 */
package onboarding

import navigation.ProfileNavigator

class CallbackFunction(
    val target: ProfileNavigator,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                target.onFirst()
            }
            else -> {
                target.onSecond()
            }
        }
    }
}
