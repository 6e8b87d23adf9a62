package app.progress

/**
 * Progress tab events that the view sends, apart from the course filter.
 */
interface ProgressViewEvent : Preferences
