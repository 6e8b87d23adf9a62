package sprig.experiments

import vp.JSONObject
import vp.a_2

/**
 * Equality and hash depend only on the experiments list, so the same variations in the same order
 * compare equal.
 */
class Experiments(val experiments: List<ExperimentVariation>) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        // Each variation is serialized by its own toJson under the single key "experiments".
        json.A(a_2(experiments.map { it.toJson() }), "experiments")
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Experiments) return false

        if (experiments != other.experiments) return false

        return true
    }

    override fun hashCode(): Int = experiments.hashCode()

    override fun toString(): String = "Experiments(experiments=$experiments)"
}
