package app.learn

import android.net.Uri
import app.content3.MediaSource
import androidx.compose.runtime.Composable
import com.landeto.redi.R
import androidx.compose.ui.res.stringResource

/**
 * Display item for a card stack
 *
 * @param courseId The id of the parent course
 * @param sectionId The id of the parent section
 * @param stackId The id of the stack
 * @param title The name of the stack
 * @param conceptIndex The index of the concept (for computing label)
 * @param description The description of the stack
 * @param thumbnailUrl The thumbnail for the stack (if applicable)
 * @param clipArtUrl The URL of the clip art img to be used for the stack
 * @param hasCompleted Whether the stack has been completed by the user
 */
data class StackDisplayItem(
    val courseId: String = "",
    val sectionId: String = "",
    val stackId: String = "",
    val title: String? = "",
    val conceptIndex: Int = 0,
    val description: String? = "",
    val thumbnailUrl: MediaSource? = null,
    val clipArtUrl: Uri? = null,
    val hasCompleted: Boolean? = null,
    val remainingCardCount: Int? = null
) : LabeledState(stackId) {

    /**
     * The label is 1-based, so conceptIndex 0 shows as 1. The same value is passed twice with the
     * concept_label resource.
     */
    @Composable
    fun formatConceptLabel(): String =
        stringResource(
            R.string.concept_label, conceptIndex + 1, conceptIndex + 1
        )

    companion object {
        /** The same stack shown at another concept position, e.g. when a list renumbers it. */
        fun withConceptIndex(stack: StackDisplayItem, conceptIndex: Int): StackDisplayItem =
            stack.copy(conceptIndex = conceptIndex)
    }
}
