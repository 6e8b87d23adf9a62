/*
 * Works as a placement lambda that puts the placeable at (padding minus size) / 2 on each axis;
 * for example, padding 100 and width 60 give x = 20, and a size above the padding gives a negative
 * offset.
 */
package app.flow2

import androidx.compose.ui.layout.Placeable as a1_2
import androidx.compose.ui.layout.Placeable.PlacementScope as z0_2

class CenteredPlacement(val placeable: a1_2, val padding: Int, val width: Int, val height: Int) :
        (z0_2) -> Unit {

    override fun invoke(layout: z0_2) {
        layout.run { placeable.place((padding - width) / 2, (padding - height) / 2) }
    }
}
