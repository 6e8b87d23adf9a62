package app.progress

/**
 * Events of the progress tab; EventReducerFactory maps each one to its reducer.
 */
interface Preferences
