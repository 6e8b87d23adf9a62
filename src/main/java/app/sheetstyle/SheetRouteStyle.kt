package app.sheetstyle

import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet

/** The bottom sheet style of the navigation library (the pre-card selection sheet). */
typealias SheetRouteStyle = DestinationStyleBottomSheet
