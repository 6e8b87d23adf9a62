package app.player2

/**
 * The overview action that carries nothing: OVERVIEW_EVENT_MAPPER maps it to
 * SIMPLE_OVERVIEW_REDUCER, which closes the shown answer explanation.
 */
object SimpleOverviewAction : OverviewAction
