/*
 * Bundles many unrelated two-argument callbacks into one Function2 class, and the integer variant
 * picks the branch that runs on each invoke. Composable variants read a composition local inside a
 * replaceable group. Other variants parse markup into rich text, build a license entry from JSON,
 * compute snap offsets, compare values, or look up serializers for a class and its type arguments.
 * Arguments arrive untyped and each branch casts them, so passing the wrong kind of object throws
 * ClassCastException. The companion holds shared instances for most variants; the rest are reached
 * only by constructing the class with their number.
 */
package app.richtext

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import app.graphql.GraphqlHelpers
import app.adaptive.AdaptiveLayout
import app.licenses.LicenseEntry
import app.markup.MarkupParser
import app.markup.nodes.MarkupOutputSettings
import app.markup.nodes.MarkupSyntax
import app.modules.SerializerModules
import app.paging.ShelfCourseHolder
import app.serialization.SerializerWrappers
import app.snapper.AnimationNode
import app.snapper.SnapperItemInfo
import app.textfield.ComposeUtils
import app.units.ContextInitializer
import java.io.StringReader
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.jsoup.parser.j3_2
import org.jsoup.parser.l3_2
import vp.JSONObject

/**
 * Shared implementation of several two-argument lambdas; [variant] selects which one runs.
 */
@OptIn(InternalComposeApi::class)
public class LambdaDispatch(public val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Any variant not matched by an earlier branch, including 23 and negative numbers, falls into
     * the final else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val composer = p1 as Composer
            // The start and end group calls must stay paired around the consume, or the composer's
            // group structure is left unbalanced; the branch returns the current LocalTextStyle.
            composer.startReplaceableGroup(-1096871421)
            val style = composer.consume(LocalTextStyle)
            composer.endReplaceableGroup()
            style
        }
        1 -> {
            val composer = p1 as Composer
            // Same pattern as variant 0 under its own group key, returning LocalContentColor
            // instead.
            composer.startReplaceableGroup(1498078692)
            val color = composer.consume(LocalContentColor)
            composer.endReplaceableGroup()
            color
        }
        2 -> {
            val text = p1 as String
            val config = p2 as RichTextConfig
            // For the HTML pass, every literal backslash-n pair is removed first; only then does
            // each U+2028 become a literal backslash-n and each no-break space a plain space, so
            // the inserted pairs survive.
            val htmlText = MarkupParser.normalizeText(
                text.replace("\\n", "").replace("\u2028", "\\n").replace("\u00a0", " ")
            )
            val htmlBuilder: j3_2 = org.jsoup.parser.b_2()
            val document = htmlBuilder.f(StringReader(htmlText), "", MarkupParser(htmlBuilder))
            // The XML pass applies the same two replacements but keeps the literal backslash-n
            // pairs from the input, so its elements can differ from the HTML parse.
            val xmlText = MarkupParser.normalizeText(text.replace("\u2028", "\\n").replace("\u00a0", " "))
            val xmlBuilder = l3_2()
            val xmlElements = xmlBuilder.f(StringReader(xmlText), "", MarkupParser(xmlBuilder)).selectMatches()
            val htmlElements = document.selectMatches()
            // Each HTML element takes over the element at the same position in the XML parse.
            htmlElements.forEachIndexed { index, element ->
                val source = xmlElements.getOrNull(index)
                // When the XML parse has fewer matches, the remaining HTML elements stay
                // unchanged; surplus XML matches are ignored.
                if (source != null) {
                    element.replaceWith(source.copyNode())
                }
            }
            val settings = MarkupOutputSettings()
            settings.prettyPrint = true
            settings.syntax = MarkupSyntax.xhtml
            document.outputSettings = settings
            // Only the body's child nodes are converted, together with the caller's config.
            ContextInitializer.toRichText(document.body().childNodes(), config)
        }
        3 -> {
            val composer = p1 as Composer
            composer.startReplaceableGroup(-2020318438)
            // Phones get a 90 degree rotation and tablets -90 degrees.
            val rotation = Modifier.rotate(if (!composer.consume(AdaptiveLayout).isTablet()) 90f else -90f)
            composer.endReplaceableGroup()
            rotation
        }
        4 -> {
            val composer = p1 as Composer
            composer.startReplaceableGroup(-425332731)
            // Identical to variant 3 apart from the group key.
            val rotation = Modifier.rotate(if (!composer.consume(AdaptiveLayout).isTablet()) 90f else -90f)
            composer.endReplaceableGroup()
            rotation
        }
        5 -> {
            val item = p1 as JSONObject
            val key = p2 as String
            LicenseEntry(
                item.getString("name"),
                item.w("url"),
                item.w("year"),
                item.w("spdxId"),
                item.w("content"),
                key,
            )
        }
        6 -> {
            val layout = p1 as AnimationNode
            val item = p2 as SnapperItemInfo
            // getCount is read between two reset calls, and the result centres the item: a count
            // of 1000 and an item size of 200 give (1000 - 200) / 2 = 400. Integer division
            // truncates, and an item larger than the count gives a negative offset.
            layout.reset()
            val end = layout.getCount()
            layout.reset()
            (end - 0 - item.lazyListItem.size) / 2 + 0
        }
        7 -> {
            val layout = p1 as AnimationNode
            val item = p2 as SnapperItemInfo
            // Aligns the item's end with the count: 1000 - 200 gives 800.
            layout.getCount() - item.lazyListItem.size
        }
        8 -> {
            // Only resets the layout; the offset is always 0.
            val layout = p1 as AnimationNode
            layout.reset()
            0
        }
        9 -> {
            // These variants never return normally: either the helper throws or the
            // NullPointerException after it does.
            GraphqlHelpers.failIfNonNull(p2)
            throw NullPointerException()
        }
        10 -> {
            GraphqlHelpers.failIfNonNull(p2)
            throw NullPointerException()
        }
        // Kotlin's == checks for null before calling equals, so two nulls compare equal and null
        // never equals a non-null value.
        11, 12, 13, 14, 21 -> p1 == p2
        // Variants 15 and 16 end the same way as 9 and 10.
        15 -> {
            GraphqlHelpers.failIfNonNull(p2)
            throw NullPointerException()
        }
        16 -> {
            GraphqlHelpers.failIfNonNull(p2)
            throw NullPointerException()
        }
        // Both arguments are ignored and the answer is always true.
        17, 18, 19, 20 -> true
        22 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<KType>
            // The !! throws NullPointerException when no serializers can be built for the type
            // arguments.
            val serializers = ComposeUtils.serializersForTypes(SerializerModules.empty, types, true)!!
            // The holder gets a fixed number and the same type list; the else branch differs only
            // in that number and in the wrapping after the call.
            ComposeUtils.parametrizedSerializer(clazz, serializers, ShelfCourseHolder(5, types))
        }
        else -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<KType>
            val serializers = ComposeUtils.serializersForTypes(SerializerModules.empty, types, true)!!

            // A null serializer passes through as null; a non-null one is wrapped by
            // SerializerWrappers.nullable.
            ComposeUtils.parametrizedSerializer(clazz, serializers, ShelfCourseHolder(6, types))
                ?.let { SerializerWrappers.nullable(it) }
        }
    }

    /**
     * Instances hold no state besides their variant, so one shared object per variant serves every
     * caller.
     */
    public companion object {
        @JvmField
        public val FACTORY_0: LambdaDispatch = LambdaDispatch(0)

        @JvmField
        public val FACTORY_1: LambdaDispatch = LambdaDispatch(1)

        @JvmField
        public val HTML_TO_RICH_TEXT: LambdaDispatch = LambdaDispatch(2)

        @JvmField
        public val ROTATION: LambdaDispatch = LambdaDispatch(3)

        @JvmField
        public val ROTATION_ALT: LambdaDispatch = LambdaDispatch(4)

        @JvmField
        public val LICENSE_FROM_JSON: LambdaDispatch = LambdaDispatch(5)

        @JvmField
        public val SNAP_TO_START: LambdaDispatch = LambdaDispatch(8)

        @JvmField
        public val EQUALS: LambdaDispatch = LambdaDispatch(11)

        @JvmField
        public val EQUALS_KEYS: LambdaDispatch = LambdaDispatch(12)

        @JvmField
        public val EQUALS_ITEMS: LambdaDispatch = LambdaDispatch(13)

        @JvmField
        public val EQUALS_CONTENT: LambdaDispatch = LambdaDispatch(14)

        @JvmField
        public val ALWAYS_TRUE: LambdaDispatch = LambdaDispatch(17)

        @JvmField
        public val ACCEPT_ANY: LambdaDispatch = LambdaDispatch(18)

        @JvmField
        public val ACCEPT_ALL: LambdaDispatch = LambdaDispatch(19)

        @JvmField
        public val MATCH_ANY: LambdaDispatch = LambdaDispatch(20)

        @JvmField
        public val EQUALS_VALUES: LambdaDispatch = LambdaDispatch(21)

        @JvmField
        public val SERIALIZER_FOR_CLASS: LambdaDispatch = LambdaDispatch(22)

        @JvmField
        public val NULLABLE_SERIALIZER_FOR_CLASS: LambdaDispatch = LambdaDispatch(23)
    }
}
