/*
 * Configures one burst of particles. It holds the emission angle and spread, starting and maximum
 * speed, damping, and the sizes, colors and shapes to pick from. It also holds the lifetime,
 * fade-out, start position, delay and rotation. PartyEmitter reads a Party and passes its emitter
 * settings to a ParticleEmitter.
 */
package particles

import emitters.ParticleSettings
import kotlin.jvm.internal.p_2
import shapes.CircleParticleShape
import shapes.ParticleShape
import shapes.ParticleSize
import shapes.SquareParticleShape

/**
 * position accepts any p_2, so either Relative or Absolute fits here. The secondary constructor
 * accepts only a Relative and fixes damping at 0.9. Angle, spread and delay are Ints, and
 * timeToLive is a Long.
 */
data class Party(
    val angle:          Int,
    val spread:         Int,
    val speed:          Float,
    val maxSpeed:       Float,
    val damping:        Float,
    val size:           List<ParticleSize> =  listOf(ParticleSize.SMALL, ParticleSize.MEDIUM, ParticleSize.LARGE),
    val colors:         List<Int> = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF),
    val shapes:         List<ParticleShape> = listOf(SquareParticleShape, CircleParticleShape),
    val timeToLive:     Long,
    val fadeOutEnabled: Boolean,
    val position:       p_2,
    val delay:          Int,
    val rotation:       RotationConfig = RotationConfig(),
    val emitter:        ParticleSettings
) {
    // Uses the default damping, sizes, colors, shapes and rotation with fade-out enabled and no delay.
    constructor(
        angle:      Int,
        spread:     Int,
        speed:      Float,
        maxSpeed:   Float,
        timeToLive: Long,
        position:   Relative,
        emitter:    ParticleSettings
    ) : this(
        angle            = angle,
        spread           = spread,
        speed            = speed,
        maxSpeed         = maxSpeed,
        damping          = 0.9f,
        timeToLive       = timeToLive,
        fadeOutEnabled   = true,
        position         = position,
        delay            = 0,
        emitter          = emitter
    )
}
