package app.slider.progress

import app.adaptive.DeviceClass
import androidx.compose.ui.graphics.Color

/**
 * Picks the color of one slider section. The last argument is true for the filled
 * part of a partly filled section, false for its remainder and null for a whole section.
 */
internal val colorProvider: (Int, Int, Int, ProgressSliderProperties, DeviceClass, Boolean?) -> Color =
    { currentIndex, sectionIndex, filledCount, properties, formFactor, isFilledPart ->
        with(properties) {
            // The current section takes currentlySelectedColor whatever its progress or part.
            when {
                currentIndex == sectionIndex -> currentlySelectedColor
                // Only sections with index above filledCount get the not-completed color, and
                // never the filled part of a split section.
                sectionIndex > filledCount && isFilledPart != true ->
                    Color((if (formFactor == DeviceClass.TABLET) notCompletedColor.tabletColor else notCompletedColor.color).toULong())
                else -> completedColor
            }
        }
    }
