package app.progress

import app.slider.progress.ProgressAction

// Accepts any action and does nothing with it.
class EmptyStateHandler : (ProgressAction) -> Unit {
    override fun invoke(action: ProgressAction) {
    }

    /**
     * One shared instance, since the handler holds no state.
     */
    companion object {
        @JvmField
        val instance = EmptyStateHandler()
    }
}
