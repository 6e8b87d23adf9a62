/*
 * Defines the Material shape set used by the theme, plus helpers that square the corners along one
 * side of a rounded shape or return shapes with fixed radii.
 */
package app.design

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(10.dp),
    large = RoundedCornerShape(20.dp)
)

/**
 * Squares the two corners on the given side and keeps the rest, so a 10dp shape passed TOP keeps
 * rounded corners only at the bottom.
 */
fun RoundedCornerShape.applySideShape(side: UiSide): RoundedCornerShape = when (side) {
    UiSide.TOP -> copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)
    UiSide.LEFT -> copy(topStart = ZeroCornerSize, bottomStart = ZeroCornerSize)
    UiSide.RIGHT -> copy(topEnd = ZeroCornerSize, bottomEnd = ZeroCornerSize)
    UiSide.BOTTOM -> copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize)
}

// Built from the shared large shape, not from the receiver.
fun Shapes.smallShape(): RoundedCornerShape = shapes.large.copy(
    bottomEnd = ZeroCornerSize,
    bottomStart = ZeroCornerSize
) as RoundedCornerShape

fun Shapes.mediumShape() = RoundedCornerShape(30.dp)

fun Shapes.largeShape(): RoundedCornerShape = RoundedCornerShape(40.dp)
