/*
 * Label provider that returns an empty string for every course item, after opening and closing an
 * empty replaceable group on the composer.
 */
package app.content

import androidx.compose.runtime.Composer
import explore.ui.CourseItem
import kotlin.jvm.internal.Lambda

object EmptyStringLambda : Lambda<String>(3), Function3<CourseItem, Composer, Int, String> {
    override fun invoke(
        p1: CourseItem,
        p2: Composer,
        p3: Int,
    ): String {
        p2.startReplaceableGroup(-1037874918)
        p2.endReplaceableGroup()

        return ""
    }
}
