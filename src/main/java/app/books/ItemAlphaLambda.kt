/*
 * Alpha source that keeps every choice card fully opaque.
 */
package app.books

import androidx.compose.runtime.Composable
import com.landeto.redi.data.selection.SelectionChoiceData

internal val ItemAlphaLambda: @Composable (SelectionChoiceData) -> Float = { 1f }
