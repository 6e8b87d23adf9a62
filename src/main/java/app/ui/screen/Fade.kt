/*
 * Pairs a target alpha with the float animation spec that animates toward it.
 */
package app.ui.screen

import androidx.compose.animation.core.AnimationSpec

data class Fade(val alpha: Float, val animationSpec: AnimationSpec<Float>)
