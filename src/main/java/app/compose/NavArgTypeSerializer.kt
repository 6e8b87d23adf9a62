/*
 * Shows the splash: the logo, dark or light to match LocalDarkTheme, sits centred on the theme's
 * background and fades from transparent to opaque over 800 ms. One Animatable is shared by the
 * LaunchedEffect, which drives it, and the Image, whose alpha reads its value, so every animation
 * frame recomposes the logo. The two callbacks bracket the fade.
 */
package app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import app.appearance.LocalDarkTheme
import com.landeto.redi.R
import timber.log.Timber

/** The start screen the splash destination shows. */
object NavArgTypeSerializer {

    /**
     * The splash: the logo fades in on the theme's background. [onAnimationStarted] runs as the
     * animation starts and [onAnimationFinished] once it has played, so the caller can route on.
     */
    @Composable
    fun splashScreen(onAnimationStarted: () -> Unit, onAnimationFinished: () -> Unit) {
        // remember keeps one Animatable across recompositions; without it, each frame would create
        // a new one at 0 and the fade would never advance.
        val logoAlpha = remember { Animatable(0f) }
        // The Unit key runs the effect once on entering composition. If the splash leaves
        // composition first, animateTo is cancelled and onAnimationFinished is never called.
        LaunchedEffect(Unit) {
            Timber.d("animation started")
            onAnimationStarted()
            // This suspends until the alpha reaches 1f, so the finish callback waits for the whole
            // fade.
            logoAlpha.animateTo(1f, tween(SPLASH_ANIMATION_MILLIS))
            Timber.d("animation completed")
            onAnimationFinished()
        }
        Box(
            Modifier.fillMaxSize().background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(
                    if (LocalDarkTheme.current) R.drawable.sharpen_logo_dark else R.drawable.sharpen_logo_light
                ),
                contentDescription = null,
                modifier = Modifier.alpha(logoAlpha.value),
            )
        }
    }

    private const val SPLASH_ANIMATION_MILLIS = 800
}
