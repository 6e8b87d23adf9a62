package app.common

import navigation.ActionRef

/**
 * openUrl's error callback for the support rows: hands the error text to [ref] to be shown. Kinds
 * 10 (FAQ) and 11 (privacy policy) are handled alike.
 */
class OpenUrlCallback(private val ref: ActionRef, val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) = ref(message)
}
