/*
 * Flat stored event row: a required id and title content id, optional ids for each narrower
 * content level, and optional answer, user, type and metadata fields.
 */
package com.landeto.redi.data.progress

import kotlinx.datetime.Instant as Timestamp
import org.json.JSONObject

/**
 * Besides id and titleContentId, serverSynced is the only non-null field; even createdAt and
 * updatedAt may be null.
 */
data class DbRediEvent(
    val id: String,
    val createdAt: Timestamp?,
    val updatedAt: Timestamp?,
    val titleContentId: String,
    val chapterContentId: String?,
    val chapterSectionContentId: String?,
    val displayCardContentId: String?,
    val learningObjectiveContentId: String?,
    val questionContentId: String?,
    val mediaCollectionContentId: String?,
    val rediMediaContentId: String?,
    val choiceContentId: List<String>?,
    val meta: JSONObject?,
    val correct: Boolean?,
    val userId: String?,
    val serverSynced: Boolean,
    val instanceId: Int?,
    val eventType: String?,
    val displayCardType: String?,
    val category: String?,
)
