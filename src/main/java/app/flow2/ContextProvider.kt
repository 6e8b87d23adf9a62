/*
 * Wraps an Android Context as a ContextHolder; it only holds the context.
 */
package app.flow2

import android.content.Context
import app.platform.ContextHolder

class ContextProvider(val context: Context) : ContextHolder
