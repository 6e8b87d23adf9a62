package app.dispatch

import app.dispatch.x0_2

class StartupCoroutine(
    val source: x0_2
) : suspend (to.e0_2) -> Unit {
    override suspend fun invoke(scope: to.e0_2) {
        // The scope is unused; the only work is passing null to source.v.a.
        source.v.a(null)
    }
}
