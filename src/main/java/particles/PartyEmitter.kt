/*
 * Wraps a Party with its creation time in milliseconds, a ParticleEmitter built with the system
 * display density, and an empty particle list.
 */
package particles

import android.content.res.Resources
import emitters.ParticleEmitter

class PartyEmitter (
    val party: Party
) {
    val startTime: Long  = System.currentTimeMillis()
    val active:    Boolean = true
    val emitter:   ParticleEmitter = ParticleEmitter(party.emitter, density = Resources.getSystem().displayMetrics.density)
    val particles: ArrayList<Particle> = ArrayList()
}
