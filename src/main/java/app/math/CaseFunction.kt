/*
 * Implements many small one-argument functions in one class, where the integer kind fixed at
 * construction picks the branch of invoke that runs. The companion holds one shared instance per
 * kind, and callers use those instances rather than building new ones. The branches cover
 * list-marker text, a Compose layout wrapper, inline-content lookup, JSON-to-model mapping, string
 * formatting, JSON builder flags and serial descriptor elements. Kinds 1 to 4 also go through
 * formatMarker, which switches on the same kind.
 */
package app.math

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import app.content.SelectionContentLambda
import app.events.ClosableEvent
import app.graphql.Organisation
import app.graphql.PlatformLink
import app.layout.ContainerStyleOption
import app.layout.ContentSlot
import app.layout.ContentStyleOption
import app.layout.FontStyleOption
import app.richtext.TextStyleConfig
import java.net.InetAddress
import java.net.Proxy
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.JsonBuilder
import richtext.ThemeStateProvider
import to.ComposeHelpers
import vp.JSONObject

// One function object per kind; the kind selects what invoke does.
class CaseFunction(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
	/**
	 * Each instance's number must match its branch in invoke, and for kinds 1 to 4 also its branch
	 * in formatMarker.
	 */
	companion object {
		@JvmField val isMathElement = CaseFunction(0)
		@JvmField val arabicDotMarker = CaseFunction(1)
		@JvmField val letterDotMarker = CaseFunction(2)
		@JvmField val arabicParenMarker = CaseFunction(3)
		@JvmField val letterParenMarker = CaseFunction(4)
		@JvmField val markerDrawer = CaseFunction(5)
		@JvmField val markerPadding = CaseFunction(6)
		@JvmField val emptyLayout = CaseFunction(7)
		@JvmField val inlineContentEntry = CaseFunction(8)
		@JvmField val inlineContentOf = CaseFunction(9)
		@JvmField val nullMapper = CaseFunction(10)
		@JvmField val organisationParser = CaseFunction(11)
		@JvmField val platformLinkParser = CaseFunction(12)
		@JvmField val emptyTextPlaceholder = CaseFunction(13)
		@JvmField val blankScopeA = CaseFunction(14)
		@JvmField val blankScopeB = CaseFunction(15)
		@JvmField val blankScopeC = CaseFunction(16)
		@JvmField val hexByte = CaseFunction(17)
		@JvmField val eventCloser = CaseFunction(18)
		@JvmField val eventIgnorer = CaseFunction(19)
		@JvmField val jsonFlagA = CaseFunction(20)
		@JvmField val jsonFlagB = CaseFunction(21)
		@JvmField val floatMax = CaseFunction(22)
		@JvmField val addressString = CaseFunction(23)
		@JvmField val proxyString = CaseFunction(24)
		@JvmField val identity = CaseFunction(25)
		@JvmField val throwableNull = CaseFunction(26)
		@JvmField val daysDescriptor = CaseFunction(27)
		@JvmField val monthsDescriptor = CaseFunction(28)
		@JvmField val nanosDescriptor = CaseFunction(29)
	}

	/**
	 * Each branch casts arg to the type it expects, so passing the wrong type throws
	 * ClassCastException.
	 */
	override fun invoke(arg: Any?): Any? = when (kind) {
		0 -> (arg as Element) is MathElement
		1, 2, 3, 4 -> formatMarker((arg as Number).toInt())
		5 -> {
			// The four marker functions are passed in a fixed order: arabic with dot, letter with
			// dot, arabic with parenthesis, letter with parenthesis.
			val templateType = arg as TextStyleConfig
			val markers = arrayOf<Function1<*, *>>(
				arabicDotMarker,
				letterDotMarker,
				arabicParenMarker,
				letterParenMarker
			)
			ThemeStateProvider(
				ComposeHelpers.composableLambda(SelectionContentLambda(3, templateType, markers), true, -1545360416)
			)
		}
		// The default Constraints() has zero minimums and infinite maximums, so the measurable is
		// measured without bounds.
		6 -> (arg as Measurable).measure(Constraints())
		7 -> Unit
		8 -> {
			// An entry keyed "inline:math" gives the pair ("math", slot), while a key without the
			// prefix gives null.
			val (typeUrl, nameResId) = arg as Map.Entry<*, *>
			// removePrefix returns the same instance when the prefix is absent
			(typeUrl as String).removePrefix("inline:").takeIf { it !== typeUrl }?.let { it to (nameResId as ContentSlot) }
		}
		// Only these two style types carry inlineContent, so a null style or any other style gives
		// null.
		9 -> when (val style = arg as FontStyleOption?) {
			is ContentStyleOption -> style.inlineContent
			is ContainerStyleOption -> style.inlineContent
			else -> null
		}
		10 -> null
		11 -> (arg as JSONObject).let { json -> Organisation(json.w("name"), json.w("organisationUrl")) }
		12 -> (arg as JSONObject).let { json -> PlatformLink(json.getString("platform"), json.getString("url")) }
		13 -> (arg as String).ifEmpty { "%02%03" }
		14, 15, 16 -> Unit
		// Java formatting turns a negative byte into its unsigned value, so 10 gives "0a" and -1
		// gives "ff".
		17 -> "%02x".format(*arrayOf<Any>((arg as Number).toByte()))
		18 -> {
			(arg as? ClosableEvent)?.close()
			Unit
		}
		19 -> Unit
		20 -> (arg as JsonBuilder).let { it.a = true }
		21 -> (arg as JsonBuilder).let {
			it.c = true
			it.d = true
		}
		22 -> Float.MAX_VALUE
		23 -> (arg as InetAddress).toString()
		24 -> (arg as Proxy).toString()
		25 -> arg
		26 -> null
		27 -> (arg as ClassSerialDescriptorBuilder).element<Int>("days")
		28 -> (arg as ClassSerialDescriptorBuilder).element<Int>("months")
		else -> (arg as ClassSerialDescriptorBuilder).element<Long>("nanoseconds")
	}

	/**
	 * The index must be non-negative because drop rejects negative counts. Letters wrap every 26,
	 * so in kind 2 an index of 0 gives "a." and 27 gives "b.", while kind 1 with index 0 gives
	 * "1.".
	 */
	fun formatMarker(index: Int): String = when (kind) {
		1 -> "${index + 1}."
		2 -> "${('a'..'z').drop(index % 26).first()}."
		3 -> "${index + 1})"
		else -> "${('a'..'z').drop(index % 26).first()})"
	}
}
