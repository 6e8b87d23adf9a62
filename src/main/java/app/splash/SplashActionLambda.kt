/*
 * Stands in for many small zero-argument lambdas. The index fixed at construction selects what
 * invoke returns: a constant, an asset path, a readiness check, an event object, a new d0.j1_2.R0
 * result, or Unit after logging. The companion holds one shared instance for each index from 0 to
 * 29.
 */
package app.splash

import app.animation.AnimationOptions
import app.graphql.types.CappedType
import app.di.RemoteFeatureFlags
import analytics.events.LockedActivityTapped
import app.home.InitializingState
import app.player.VideoPlayerState2
import timber.log.Timber

class SplashActionLambda(private val index: Int) : () -> Any {

    /**
     * Indices without a branch, such as 29, fall through to else and return d0.j1_2.R0(false).
     */
    override fun invoke(): Any = when (index) {
        0 -> 0.0F
        1 -> VideoPlayerState2.INSTANCE_DEFAULT
        6 -> true
        9 -> true
        // Builds RemoteFeatureFlags and resolves it on every call, returning true once the
        // resolved state is no longer InitializingState.
        12 -> CappedType.resolve(RemoteFeatureFlags()).state !is InitializingState
        14 -> CappedType.resolve(RemoteFeatureFlags()).state !is InitializingState
        // Returned as a plain string; nothing here loads it.
        20 -> "file:///android_asset/lottie/sharpen_splashscreen.json"
        21 -> AnimationOptions(h6.m_2.OnIterationFinish, 7)
        // Indices 7 and 10 log the same message, as do 8 and 11; all four return Unit.
        7 -> {
            Timber.a.a("animation started")
            Unit
        }
        8 -> {
            Timber.a.a("animation completed")
            Unit
        }
        10 -> {
            Timber.a.a("animation started")
            Unit
        }
        11 -> {
            Timber.a.a("animation completed")
            Unit
        }
        // The R0 branches call d0.j1_2.R0 again on every invoke rather than keeping a result.
        22 -> d0.j1_2.R0(sn.l0_2.b)
        23 -> LockedActivityTapped()
        // These indices do nothing and return Unit.
        2, 3, 4, 5, 13, 15, 16, 17, 18, 19, 24 -> Unit
        25 -> d0.j1_2.R0(d2.c0_2(null, 0L, 7))
        26 -> d0.j1_2.R0(false)
        27 -> d0.j1_2.R0(false)
        28 -> d0.j1_2.R0("")
        else -> d0.j1_2.R0(false)
    }

    // Shared instances, one per action index
    companion object {
        @JvmField val ZERO = SplashActionLambda(0)
        @JvmField val DEFAULT_PLAYER_STATE = SplashActionLambda(1)
        /**
         * Indices 2 and 3 are no-ops; SplashContent passes them as the action arguments of its
         * content callbacks.
         */
        @JvmField val MAIN_CONTENT_ACTION = SplashActionLambda(2)
        @JvmField val ASSOCIATED_CONTENT_ACTION = SplashActionLambda(3)
        @JvmField val NO_OP_4 = SplashActionLambda(4)
        @JvmField val NO_OP_5 = SplashActionLambda(5)
        @JvmField val ALWAYS_TRUE_6 = SplashActionLambda(6)
        @JvmField val LOG_ANIMATION_STARTED_7 = SplashActionLambda(7)
        @JvmField val LOG_ANIMATION_COMPLETED_8 = SplashActionLambda(8)
        @JvmField val ALWAYS_TRUE_9 = SplashActionLambda(9)
        @JvmField val LOG_ANIMATION_STARTED_10 = SplashActionLambda(10)
        @JvmField val LOG_ANIMATION_COMPLETED_11 = SplashActionLambda(11)
        @JvmField val NOT_INITIALIZING_12 = SplashActionLambda(12)
        @JvmField val NO_OP_13 = SplashActionLambda(13)
        @JvmField val NOT_INITIALIZING_14 = SplashActionLambda(14)
        @JvmField val NO_OP_15 = SplashActionLambda(15)
        @JvmField val NO_OP_16 = SplashActionLambda(16)
        @JvmField val NO_OP_17 = SplashActionLambda(17)
        @JvmField val NO_OP_18 = SplashActionLambda(18)
        @JvmField val NO_OP_19 = SplashActionLambda(19)
        @JvmField val SPLASH_ANIMATION_URL = SplashActionLambda(20)
        @JvmField val ANIMATION_OPTIONS = SplashActionLambda(21)
        @JvmField val EMPTY_LIST_STATE = SplashActionLambda(22)
        @JvmField val LOCKED_ACTIVITY_TAPPED = SplashActionLambda(23)
        @JvmField val NO_OP_24 = SplashActionLambda(24)
        @JvmField val EMPTY_VALUE_STATE = SplashActionLambda(25)
        @JvmField val FALSE_STATE_26 = SplashActionLambda(26)
        @JvmField val FALSE_STATE_27 = SplashActionLambda(27)
        @JvmField val EMPTY_STRING_STATE = SplashActionLambda(28)
        @JvmField val FALSE_STATE_29 = SplashActionLambda(29)
    }
}
