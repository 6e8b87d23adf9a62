package app.dashboard

/**
 * Events of the overview dashboard; StateReducer applies each one to ScreenState. Not sealed:
 * ReloadEvent and ScrollToTopEvent are Java classes.
 */
interface ScreenEvent2
