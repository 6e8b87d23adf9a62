package app.home

/** The app's top-level state in [MainScreenState.appState]: logged out, a start-up stage, a course state. */
interface AppState
