/*
 * Value holder pairing a key with a transition lambda, with equality and hashing over both.
 */
package app.ui2

import composable.ComposableLambda
import lambdas.ContentLambda

class FadeInFadeOutItem(
    transition: ComposableLambda
) {
    /**
     * `key` is always null, so two items are equal exactly when their transitions are equal.
     */
    val key: Any? = null
    val transition: ContentLambda = transition

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FadeInFadeOutItem) {
            return false
        }
        val otherItem = other
        if (key != otherItem.key) {
            return false
        }
        if (transition != otherItem.transition) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val currentKey = key
        val keyHash = currentKey?.hashCode()
        val baseHash = keyHash ?: 0
        // With a null key the base is 0, so the hash is 0 * 31 + `transition.hashCode()`, which is
        // just the transition's hash. `toString` labels the item `FadeInFadeOutAnimationItem`.
        val scaled = baseHash * 31
        val transitionHash = transition.hashCode()
        val result = scaled + transitionHash
        return result
    }

    override fun toString(): String {
        val prefix = "FadeInFadeOutAnimationItem(key="
        val keyValue = key
        val separator = ", transition="
        val transitionValue = transition
        val suffix = ")"
        val text = prefix + keyValue + separator + transitionValue + suffix
        return text
    }

}
