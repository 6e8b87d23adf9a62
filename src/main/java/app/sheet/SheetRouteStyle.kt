/*
 * Exposes the navigation library's bottom sheet style as one value destinations can reference.
 */
package app.sheet

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet

/** The score sort sheet's style. */
object SheetRouteStyle {
    val instance: DestinationStyle = DestinationStyleBottomSheet
}
