package com.landeto.redi.data.v2.courses

import app.content5.CourseDetail
import app.graphql.SearchData
import mapping.toImage

/**
 * The courses a search found, each once, as the course list shows them: the author is the
 * contributors' short names, else the brand's name, else the app's.
 */
fun SearchData.toCourseDetails(): List<CourseDetail> =
    search.courses.map { it.data.minimalCourse }.map { course ->
        CourseDetail(
            course.id,
            course.urn,
            course.title,
            course.credits.mapNotNull { it.contributor.shortName }.joinToString().ifEmpty { course.brand?.sharpenBrand?.name ?: "Sharpen" },
            course.thumbnail?.asset?.toImage(),
            emptyList(),
            null,
        )
    }.distinctBy { it.id }
