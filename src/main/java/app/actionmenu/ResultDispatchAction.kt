package app.actionmenu

/**
 * Dispatches [OfflineOverlayClicked] through the given dispatcher.
 */
class ResultDispatchAction(val dispatch: (Any?) -> Unit) : () -> Unit {

    /**
     * Every call dispatches the same OfflineOverlayClicked object.
     */
    override fun invoke() {
        val action = OfflineOverlayClicked
        dispatch(action)
    }
}
