/*
 * Declares a JSON-serializable card contract with replaceable id and action, plus read-only
 * content type and pinned state.
 */
package app

import com.braze.models.IPutIntoJson
import vp.JSONObject

interface FooterRowDelegate : IPutIntoJson<JSONObject> {
    /**
     * The default string comes from forJsonPut, not from toJsonObject.
     */
    fun toJsonString(): String = forJsonPut().toString()

    fun toJsonObject(): JSONObject

    fun id(): String

    fun setId(id: String)

    fun action(): CardAction

    fun setAction(action: CardAction)

    fun contentType(): ContentType

    fun isPinned(): Boolean

    companion object
}
