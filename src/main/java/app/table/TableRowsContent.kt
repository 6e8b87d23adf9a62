/*
 * Lays out table rows as a Column with 8 dp padding over a background whose shape comes from the
 * current shape scheme. Each inner list becomes one full-width Row with its cells spaced apart and
 * vertically centred. Every cell is invoked in order with the composer that was passed in.
 */
package app.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.LocalShapeScheme

internal class TableRowsContent(
    private val modifier: Modifier,
    private val color: Color,
) : Function6<Int, List<List<Function2<Composer, Int, Unit>>>, TableStyle, Color, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: Int,
        rows: List<List<Function2<Composer, Int, Unit>>>,
        table: TableStyle,
        p4: Color,
        composer: Composer,
        changed: Int,
    ) {
        // Reads a composition local, so this must run during composition with the composer
        // supplied to invoke.
        val shapeScheme = composer.consume(LocalShapeScheme)
        // The background comes before the padding, so the 8 dp inset lies inside the coloured
        // shape.
        val modifier = modifier
            .background(color, shapeScheme.shape)
            .padding(8.dp)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                for (row in rows) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            for (element in row) {
                                // Each cell gets a changed value of 0. For a CellContentLambda, 0
                                // masked with 0xb is 0, not 2, so that cell always draws rather
                                // than skipping.
                                element.invoke(composer, 0)
                            }
                        })
                }
            })
    }
}
