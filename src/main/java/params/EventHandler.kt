package params

import kotlinx.serialization.json.JsonElement

/** Experiment parameters as analytics event properties, keyed by variable name. */
class EventHandler(val params: Map<String, JsonElement>)
