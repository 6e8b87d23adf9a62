/*
 * Room entity for the sharpen_assets table: one media asset keyed by id, with url, title and
 * assetType required and every other field nullable.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each mp4 resolution has its own nullable URL column, so any subset of them can be stored; ready
 * and duration are also nullable.
 */
@Entity(tableName = "sharpen_assets")
data class DbSharpenAsset(
    @PrimaryKey @ColumnInfo
    val id: String,

    @ColumnInfo
    val url: String,

    @ColumnInfo
    val title: String,

    @ColumnInfo
    val description: String?,

    @ColumnInfo
    val assetType: String,

    @ColumnInfo
    val mp4LowResolutionUrl: String?,

    @ColumnInfo
    val mp4MediumResolutionUrl: String?,

    @ColumnInfo
    val mp4HighResolutionUrl: String?,

    @ColumnInfo
    val thumbnailUrl: String?,

    @ColumnInfo
    val animatedGifUrl: String?,

    @ColumnInfo
    val ready: Boolean?,

    @ColumnInfo
    val duration: Double?,

    @ColumnInfo
    val captionUrl: String?,
)
