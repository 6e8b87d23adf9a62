/*
 * Asks for CELEBRATE content through sheetState.j.c only when showNextUp is true and
 * sheetState.d() is not already CELEBRATE; otherwise it returns without doing anything.
 */
package app.coroutine2

import sheets.ContentType

suspend fun celebrationCoroutine(
    sheetState: g0.f5,
    uiState: m0.t3_2
) {
    if ((uiState.value as MixedScreenState).showNextUp) {
        if (sheetState.d() != ContentType.CELEBRATE) {
            sheetState.j.c(
                    g0.x4_2(
                            ContentType.CELEBRATE,
                            sheetState,
                            up.a_2.d2(700, 0, q.a0_2.c, 2)
                    )
            )
        }
    }
}
