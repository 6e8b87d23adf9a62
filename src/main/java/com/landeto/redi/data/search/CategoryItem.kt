/*
 * Mutable bundle of a formattable label, a Compose color and an integer icon for one search
 * category.
 */
package com.landeto.redi.data.search

import androidx.compose.ui.graphics.Color
import app.flow2.FormattableText

data class CategoryItem(
    var label: FormattableText,
    var color: Color,
    var icon: Int,
    var category: SearchCategory
)
