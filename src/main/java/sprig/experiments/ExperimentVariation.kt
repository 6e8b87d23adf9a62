/*
 * Holds one experiment id and its variation name as a value type. toJson writes both under the
 * keys id and variation, and equals and hashCode compare both fields, so pairs with the same
 * values match in sets and map keys.
 */
package sprig.experiments

import org.json.JSONObject

class ExperimentVariation(val id: String, val variation: String) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("id", id)
        json.put("variation", variation)
        return json
    }

    /**
     * The label is OptimizelyData, not the class name.
     */
    override fun toString(): String = "OptimizelyData(id=$id, variation=$variation)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExperimentVariation) return false
        if (id != other.id) return false
        if (variation != other.variation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + variation.hashCode()
        return result
    }
}
