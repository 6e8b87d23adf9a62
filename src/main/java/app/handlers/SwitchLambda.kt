package app.handlers

import app.onboarding.State
import app.onboarding.UpdateDescriptions

/**
 * The onboarding course-data state transition that [kind] picks: 29 shows the descriptions that
 * [action] loaded.
 */
class SwitchLambda(private val action: UpdateDescriptions, private val kind: Int) : (State) -> State {
    override fun invoke(state: State): State = when (kind) {
        29 -> state.copy(descriptions = action.data)
        else -> throw IllegalArgumentException("No course-data transition $kind")
    }
}
