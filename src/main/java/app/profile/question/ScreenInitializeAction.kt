/*
 * Carries the study type, content state and preselected choice ids that start a profile question
 * screen, with hand-written value equality.
 */
package app.profile.question

import app.onboarding.StudyType
class ScreenInitializeAction(
    val id: StudyType,
    val screenContentData: ProfileContentState,
    val selectedChoiceIds: List<String>
) : ProfileQuestionAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenInitializeAction) return false
        // The id is compared by reference, not equals, so only the same StudyType instance
        // matches.
        if (this.id !== other.id) return false
        if (this.screenContentData != other.screenContentData) return false
        // List equality is element-wise and order-sensitive, so the same ids in another order are
        // unequal.
        if (this.selectedChoiceIds != other.selectedChoiceIds) return false
        return true
    }

    /**
     * Mixes the fields in equals order with factor 31, so equal actions hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + this.screenContentData.hashCode()
        result = 31 * result + this.selectedChoiceIds.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ScreenInitialize(id=").append(this.id)
        sb.append(", screenContentData=").append(this.screenContentData)
        sb.append(", selectedChoiceIds=").append(this.selectedChoiceIds)
        sb.append(")")
        return sb.toString()
    }
}
