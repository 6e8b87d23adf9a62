package app.player2

/**
 * An action on the overview's questions (answer confirmed, choices cleared, explanation shown).
 */
interface OverviewAction
