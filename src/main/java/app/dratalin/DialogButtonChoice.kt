package app.dratalin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One button of the bottom sheet dialog: [key] tells the caller which one was chosen (it is the
 * dialog's result), [label] is its text.
 */
@Parcelize
@Serializable
data class DialogButtonChoice(val key: String, val label: String) : Parcelable
