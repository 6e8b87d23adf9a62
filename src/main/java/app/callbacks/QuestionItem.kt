package app.callbacks

/**
 * ThemeAwareAction kind 0's target: it stores the action's flag in a, then runs c if it is set.
 * Only these members are called.
 */
class QuestionItem {
    @JvmField
    var a: Boolean = false

    @JvmField
    var c: (() -> Unit)? = null
}
