/*
 * Label source that shows each choice's title, resolved against the given Context.
 */
package app.books

import android.content.Context
import androidx.compose.runtime.Composable
import com.landeto.redi.data.selection.SelectionChoiceData

internal val ItemLabelLambda: @Composable (SelectionChoiceData, Context) -> String =
    { data: SelectionChoiceData, context: Context -> data.title.resolve(context) }
