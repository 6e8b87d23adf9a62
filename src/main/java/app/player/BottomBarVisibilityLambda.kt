/*
 * Reports whether the bottom bar should show: the config's showBottomBar result, forced false when
 * showControls is true.
 */
package app.player

class BottomBarVisibilityLambda(
    val state: VideoPlayerState2,
    val showControls: Boolean
) : Function2<m0.j_2, Int, Boolean> {
    override fun invoke(composer: m0.j_2, i: Int): Boolean {
        composer.e(-1493784965)
        val z = state.config.showBottomBar.invoke(composer, 0) as Boolean && !showControls
        composer.F()
        return z
    }
}
