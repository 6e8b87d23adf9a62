package app.coroutine2

import app.content5.CardInfo
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Each slide change maps to the index of the slide being left.
 */
fun SlideStateViewModel.currentIndexOn(slideChanges: Flow<UpdateSlidePosition>): Flow<Int> =
    slideChanges.map { it.oldIndex }

/**
 * Ticks that arrive while no card is current are dropped rather than emitted.
 */
fun SlideStateViewModel.cardTimeOn(ticks: Flow<MediaStatusPing>): Flow<Pair<CardInfo, Long>> =
    ticks.mapNotNull { tick ->
        state.value.cardMetadata?.let { card -> Pair(card, tick.positionMillis) }
    }
