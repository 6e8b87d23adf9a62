/*
 * Carries the study type, content state and loaded selection choices for a profile question
 * screen, with field-by-field equality, hashing and a ScreenLoad(...) text form.
 */
package app.profile.question

import com.landeto.redi.data.selection.SelectionChoiceData
import app.onboarding.StudyType
class ScreenLoadAction(
    val id: StudyType,
    val screenContentData: ProfileContentState,
    val choices: List<SelectionChoiceData>
) : ProfileQuestionAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLoadAction) return false
        // Identity check on id: only the same StudyType instance matches.
        if (this.id !== other.id) return false
        if (this.screenContentData != other.screenContentData) return false
        // Choices compare element by element in order; ProfileChoicesCollector sends an empty list
        // here.
        if (this.choices != other.choices) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + this.screenContentData.hashCode()
        result = 31 * result + this.choices.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ScreenLoad(id=").append(this.id)
        sb.append(", screenContentData=").append(this.screenContentData)
        sb.append(", choices=").append(this.choices)
        sb.append(")")
        return sb.toString()
    }
}
