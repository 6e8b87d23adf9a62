package app.home

/**
 * An event sent to the top-level view model: the view-state marker its reducer mapper
 * (RouteConfigurator) takes every event as.
 */
typealias TopLevelEvent = ViewState
