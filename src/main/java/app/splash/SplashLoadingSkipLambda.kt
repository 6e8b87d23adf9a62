package app.splash

import content.Loadable

/**
 * Matches the secondaryContent parameter type of SplashContent, so it can be passed there and draw
 * nothing.
 */
object SplashLoadingSkipLambda :
    (Loadable, Boolean, Boolean, () -> Any?, Boolean, () -> Any?, m0.j_2, Int) -> Unit {
    override fun invoke(
        content: Loadable,
        firstFlag: Boolean,
        secondFlag: Boolean,
        onFirstAction: () -> Any?,
        thirdFlag: Boolean,
        onSecondAction: () -> Any?,
        composer: m0.j_2,
        changed: Int
    ) {
        // Nothing is emitted; only skip the group when the inputs are unchanged
        if ((changed and 0x280001) == 524288 && composer.r()) composer.v()
    }
}
