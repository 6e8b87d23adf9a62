/*
 * Measures a single child with constraints the implementer chooses, clamped against the incoming
 * constraints, and reports a layout exactly the child's size, while intrinsic size queries go
 * straight to the child.
 */
package app.ui4

import app.ui.screen.PlacementLambda
import layout.IntrinsicMeasurableNode
import layout.IntrinsicScope
import layout.MeasurableChild
import layout.MeasureContext
import layout.MeasureOutcome
import layout.MeasuringModifier
import up.CourseMapper

interface IntrinsicMeasurePolicy : MeasuringModifier {
    // Constraints the child is measured with, before they are fitted to the incoming ones.
    fun measureConstraints(measureScope: MeasureContext, measurable: MeasurableChild, constraints: Long): Long

    /**
     * The result of measureConstraints goes through CourseMapper.constrain with the incoming
     * constraints; the layout takes the placeable's width and height unchanged and hands the
     * placeable to a kind-3 PlacementLambda.
     */
    override fun measure(measureScope: MeasureContext, measurable: MeasurableChild, constraints: Long): MeasureOutcome {
        val placeable = measurable.measure(CourseMapper.constrain(constraints, measureConstraints(measureScope, measurable, constraints)))
        return measureScope.layout(placeable.width, placeable.height, PlacementLambda(3, placeable))
    }

    /**
     * Intrinsic sizes ignore measureConstraints, so they can differ from the size measure
     * produces.
     */
    override fun minIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicMeasurableNode, height: Int): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicMeasurableNode, height: Int): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurableNode, width: Int): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurableNode, width: Int): Int {
        return measurable.maxIntrinsicHeight(width)
    }
}
