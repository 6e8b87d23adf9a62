package app.state

/** Where a screen's data stands: LoadingState, LoadedState or ErrorState (app.dialog). */
abstract class LoadState
