package app.ui.content

/**
 * Coroutine body that hands the event's position, as an offset, to [emitter] with [scope] as receiver.
 */
internal fun PlaybackPositionCollector(
    emitter: suspend s.n1_2.(b1.c_2) -> Unit,
    scope: s.n1_2,
    event: m1.v_2,
): suspend to.e0_2.() -> Unit = {
    emitter(scope, b1.c_2(event.c))
}
