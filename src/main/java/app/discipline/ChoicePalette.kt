package app.discipline

import app.design.InfoColors
import app.design.LightColors
import com.landeto.redi.R

/** The images and background colours the choices of a selection list take in turn (as the shelf's choices do). */
object ChoicePalette {
    val imageResIds = listOf(R.drawable.dude_w_leaves, R.drawable.chart_image, R.drawable.reading_image, R.drawable.bike_image)
    val colors = listOf(InfoColors.info1, InfoColors.info2, LightColors.accent3)
}
