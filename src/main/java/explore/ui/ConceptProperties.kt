package explore.ui

import app.ui3.ScreenComposables

/** A concept's properties in one line, e.g. "12 cards · 30 min · Short". */
fun ScreenComposables.formatConceptProperties(totalLearningMins: Int, numCards: Int, duration: String): String =
    "$numCards cards · $totalLearningMins min · $duration"
