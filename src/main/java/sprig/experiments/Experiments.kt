/*
 * Wraps a list of variations. Equality and hashing delegate to the list, so order and duplicates
 * count.
 */
package sprig.experiments

import org.json.JSONObject
import org.json.JSONArray

class Experiments(val experiments: List<ExperimentVariation>) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        // Each variation becomes one object in the array, and an empty list gives
        // {"experiments":[]}.
        json.put("experiments", JSONArray(experiments.map { it.toJson() }))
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
