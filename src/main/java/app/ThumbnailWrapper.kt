/*
 * Wraps a config time and an enabled flag. isEmpty is true exactly when enabled is false, and
 * forJsonPut builds a fresh JSONObject from configTime.
 */
package app

import com.braze.models.IPutIntoJson
import vp.JSONObject

class ThumbnailWrapper(private val configTime: Long, private val enabled: Boolean) : IPutIntoJson<JSONObject>, FlowEmitter {

    override fun isEmpty(): Boolean {
        return !enabled
    }

    override fun forJsonPut(): JSONObject {
        return JSONObject().apply {
            A(configTime, "config_time")
        }
    }

    companion object
}
