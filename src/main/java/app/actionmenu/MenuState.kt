/*
 * Snapshot of the action menu's display: visibility, target content and card, share and message
 * text, spinner, bookmark flag, break state and dialog flags.
 */
package app.actionmenu

import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2

data class MenuState(
    val isVisible: Boolean,
    val contentIdentifiers: ContentIdentifiersV2?,
    val cardType: CardType?,
    val shareLink: String?,
    val message: String?,
    val showSpinner: Boolean,
    val isBookmarked: Boolean,
    val breakState: BreakState,
    val showFlagDialog: Boolean,
    val showDownloadingDialog: Boolean
) {

    /**
     * Lists every field like the generated toString, but with the prefix State instead of
     * MenuState.
     */
    override fun toString(): String =
        "State(isVisible=$isVisible, contentIdentifiers=$contentIdentifiers, cardType=$cardType, " +
            "shareLink=$shareLink, message=$message, showSpinner=$showSpinner, isBookmarked=$isBookmarked, " +
            "breakState=$breakState, showFlagDialog=$showFlagDialog, showDownloadingDialog=$showDownloadingDialog)"
}
