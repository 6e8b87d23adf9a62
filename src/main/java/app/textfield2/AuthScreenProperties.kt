/*
 * Holds what one auth screen renders: the label, value, hint and error texts, the two submit
 * labels and the flags for readiness, progress, auto-submit and keyboard submit. By default there
 * is no error, keyboard submit is allowed and auto-submit is off.
 */
package app.textfield2

import androidx.compose.ui.text.input.KeyboardType
import app.flow2.FormattableText
import app.flow2.ResourceIdValue
import com.landeto.redi.R

data class AuthScreenProperties(
    val formFieldLabel: FormattableText,
    val formFieldValue: String,
    val formFieldHint: FormattableText,
    val formFieldError: FormattableText? = null,
    val formFieldTestTag: String?,
    val submitButtonLabel: FormattableText = ResourceIdValue(R.string.continue_label),
    val submitAgreeButtonLabel: FormattableText = ResourceIdValue(R.string.agree_continue_label),
    val readyToSubmit: Boolean,
    val autoSubmitWhenReady: Boolean = false,
    val allowKeyboardSubmit: Boolean = true,
    val inProgress: Boolean,
    val keyboardType: KeyboardType
)
