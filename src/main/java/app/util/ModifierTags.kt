package app.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Marks the element with [tag], the name tests and tools find it by. */
fun Modifier.tagged(tag: String): Modifier = testTag(tag)
