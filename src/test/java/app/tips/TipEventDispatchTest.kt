package app.tips

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tipreducers.TipReducers

/**
 * The video tip's dispatcher (TipReducers.videoTip): SetTip reaches StateReducerLambda kind 0 and
 * SetSeen kind 1; other actions get no reducer.
 */
class TipEventDispatchTest {

    private val start = TipState(null, false)

    @Test
    fun eachActionReachesItsOwnKind() {
        val tip: TipSection = SolutionSection.instance
        assertEquals(TipState(tip, false), TipReducers.videoTip(SetTipAction(tip))!!(start))
        assertEquals(TipState(null, true), TipReducers.videoTip(SetSeenAction(true))!!(start))
    }

    @Test
    fun otherActionGetsNoReducer() {
        assertNull(TipReducers.videoTip(object : TipAction {}))
    }
}
