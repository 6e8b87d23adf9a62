package app.home

/** A stage of the app's start-up and top-level data state; [MainScreenState.appState] holds it. */
interface InitState : AppState
