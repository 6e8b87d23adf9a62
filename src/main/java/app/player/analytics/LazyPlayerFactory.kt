/*
 * A zero-argument function whose index picks the result. Index 0 returns owner's cachedValue. Any
 * other index builds an ExoPlayerExtension around owner's exoPlayer, or returns null when its
 * classes fail to load.
 */
package app.player.analytics

import kotlin.jvm.internal.Lambda

class LazyPlayerFactory(val owner: OnLoginError, val index: Int): Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return owner.cachedValue
            }
            else -> {
                // The extension depends on classes that may be missing at runtime
                var extension: ExoPlayerExtension? = null
                try {
                    extension = ExoPlayerExtension(owner.exoPlayer)
                } catch (e: ClassNotFoundException) {
                } catch (e: NoClassDefFoundError) {
                }
                return extension
            }
        }
    }
}
