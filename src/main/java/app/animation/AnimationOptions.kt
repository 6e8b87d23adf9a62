/*
 * Holds playback settings whose defaults give one pass at normal speed.
 */
package app.animation

import h6.m_2

data class AnimationOptions(
    val clipSpec: Any? = null,
    val iterations: Int = 1,
    val speed: Float = 1f,
    val cancellationBehavior: m_2 = m_2.Immediately,
)
