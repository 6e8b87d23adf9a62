/*
 * Stores one paging view per row in the Room table paging_view, keyed by viewId, with its ordered
 * id list and an optional end cursor.
 */
package com.landeto.redi.data.v2.paging

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "paging_view"
)
@Keep
data class DbPagingViewRecord(
    @PrimaryKey
    private var viewId: String,
    private var key: String,
    private var typename: String,
    private var idList: List<String>,
    private var endCursor: String?,
) {
    /**
     * The fields are private, so these getters are the only way to read them.
     */
    fun getViewId(): String = viewId
    fun getKey(): String = key
    fun getTypename(): String = typename
    fun getIdList(): List<String> = idList
    fun getEndCursor(): String? = endCursor
}
