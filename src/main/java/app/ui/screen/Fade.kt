package app.ui.screen

import motion.AnimSpec

/**
 * Fade settings that pair a target alpha with its animation spec.
 */
data class Fade(val alpha: Float, val animationSpec: AnimSpec)
