package explore.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import app.ui3.ScreenComposables
import com.landeto.redi.R

/** A concept's properties in one line, e.g. "12 cards · 30 mins · Short" (minutes in the app's own minuteEstimate wording). */
@Composable
fun ScreenComposables.formatConceptProperties(totalLearningMins: Int, numCards: Int, duration: String): String =
    "$numCards cards · ${pluralStringResource(R.plurals.minuteEstimate, totalLearningMins, totalLearningMins)} · $duration"
