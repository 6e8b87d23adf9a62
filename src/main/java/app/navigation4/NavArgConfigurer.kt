/*
 * Supplies numbered setup blocks for navigation arguments and one deep link. Each companion
 * instance carries an index. When it is called with a builder, invoke either sets the deep-link
 * URI pattern (index 24) or passes the argument builder to configure. configure chooses the type,
 * nullability and default by that index. Destinations share these instances in their arguments
 * lists, so changing one case changes every argument that uses it.
 */
package app.navigation4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import app.bundle.BooleanNavType
import app.bundle.ButtonListNavType
import app.bundle.ColorNavType
import app.bundle.ContentTypeNavType
import app.bundle.FloatNavType
import app.bundle.LongListNavType
import app.bundle.StringListNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/**
 * Implementing (Any?) -> Unit lets one instance be passed where a builder block with either
 * receiver type is expected.
 */
class NavArgConfigurer(val index: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (index) {
            // Only index 24 may receive a deep-link builder. Index 24 given an argument builder,
            // or any other index given a deep-link builder, fails the cast with
            // ClassCastException.
            24 -> (arg as NavDeepLinkDslBuilder).uriPattern = "exampleapp://content.example"
            else -> configure(arg as NavArgumentBuilder)
        }
    }

    fun configure(b: NavArgumentBuilder) {
        // nullableInt holds 0 and nullableString holds null; they are the defaults used by the Int
        // and String cases below.
        val nullableInt = 0
        val nullableString = null
        val boolType = DestinationsBooleanNavType
        val intType = DestinationsIntNavType
        val stringType = DestinationsStringNavType
        when (index) {
            // Indexes 0 and 2 are non-null Ints that default to 0, which matches the alignment
            // defaults in BottomSheetDialogDestination.buildRoute.
            0 -> {
                b.type = intType
                b.defaultValue = nullableInt
            }
            // A nullable String with a null default, so the argument can be omitted; cases 3, 22,
            // 23 and the else branch repeat this setup.
            1 -> {
                b.type = stringType
                b.nullable = true
                b.defaultValue = nullableString
            }
            2 -> {
                b.type = intType
                b.defaultValue = nullableInt
            }
            3 -> {
                b.type = stringType
                b.nullable = true
                b.defaultValue = nullableString
            }
            // Sets only the type: not nullable and no default, so the value has to come from the
            // route.
            4 -> b.type = ButtonListNavType
            5 -> {
                b.type = stringType
                b.nullable = true
            }
            6 -> {
                b.type = stringType
                b.nullable = true
            }
            7 -> b.type = boolType
            // Cases 8, 10 to 13 and 25 to 27 are plain non-null Strings and behave identically.
            8 -> b.type = stringType
            9 -> b.type = StringListNavType
            10 -> b.type = stringType
            11 -> b.type = stringType
            12 -> b.type = stringType
            13 -> b.type = stringType
            14 -> b.type = BooleanNavType
            15 -> b.type = FloatNavType
            16 -> b.type = LongListNavType
            17 -> {
                b.type = intType
                b.nullable = true
            }
            18 -> {
                b.type = stringType
                b.nullable = true
            }
            19 -> b.type = ContentTypeNavType
            // Cases 20 and 21 are Booleans that read false when the value is absent.
            20 -> {
                b.type = boolType
                b.defaultValue = false
            }
            21 -> {
                b.type = boolType
                b.defaultValue = false
            }
            22 -> {
                b.type = stringType
                b.nullable = true
                b.defaultValue = nullableString
            }
            23 -> {
                b.type = stringType
                b.nullable = true
                b.defaultValue = nullableString
            }
            25 -> b.type = stringType
            26 -> b.type = stringType
            27 -> b.type = stringType
            28 -> {
                b.type = intType
                b.nullable = true
            }
            else -> {
                b.type = stringType
                b.nullable = true
                b.defaultValue = nullableString
            }
        }
    }

    /**
     * Each instance is created once and reused. The index passed here, not the property name,
     * selects the branch.
     */
    companion object {
        val titleAlignmentArg = NavArgConfigurer(0)
        val subtitleArg = NavArgConfigurer(1)
        val subtitleAlignmentArg = NavArgConfigurer(2)
        val messageTextArg = NavArgConfigurer(3)
        val buttonsArg = NavArgConfigurer(4)
        val nullableStringArg = NavArgConfigurer(5)
        val secondNullableStringArg = NavArgConfigurer(6)
        val booleanArg = NavArgConfigurer(7)
        val stringArg = NavArgConfigurer(8)
        val stringListArg = NavArgConfigurer(9)
        val secondStringArg = NavArgConfigurer(10)
        val thirdStringArg = NavArgConfigurer(11)
        val fourthStringArg = NavArgConfigurer(12)
        val fifthStringArg = NavArgConfigurer(13)
        val booleanNavTypeArg = NavArgConfigurer(14)
        val floatArg = NavArgConfigurer(15)
        val longListArg = NavArgConfigurer(16)
        val nullableIntArg = NavArgConfigurer(17)
        val thirdNullableStringArg = NavArgConfigurer(18)
        val contentTypeArg = NavArgConfigurer(19)
        val falseByDefaultArg = NavArgConfigurer(20)
        val secondFalseByDefaultArg = NavArgConfigurer(21)
        val optionalStringArg = NavArgConfigurer(22)
        val secondOptionalStringArg = NavArgConfigurer(23)
        val contentDeepLink = NavArgConfigurer(24)
        val sixthStringArg = NavArgConfigurer(25)
        val seventhStringArg = NavArgConfigurer(26)
        val eighthStringArg = NavArgConfigurer(27)
        val colorArg = NavArgConfigurer(28)
        val thirdOptionalStringArg = NavArgConfigurer(29)
    }
}
