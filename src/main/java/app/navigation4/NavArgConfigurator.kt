/*
 * Supplies reusable argument setups for navigation routes. Each NavArgConfigurator holds an index,
 * and when it is applied to a NavArgumentBuilder, the when branch for that index sets the
 * argument's type and, for some indexes, its nullability and default value. Because the class
 * implements Function1<NavArgumentBuilder, Unit>, an instance can be passed wherever navArgument
 * expects its builder block. Shared instances live in the companion object, and destination
 * argument lists refer to them.
 */
package app.navigation4

import androidx.navigation.NavArgumentBuilder
import app.bundle.ColorNavType
import app.bundle.ParcelableNavType
import app.bundle.StringListNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.primitives.array.DestinationsStringArrayNavType

// Sets up one navigation argument (type, nullability, default value); the index picks the setup.
class NavArgConfigurator(val index: Int) : Function1<NavArgumentBuilder, Unit> {

    /**
     * Constant names do not follow index order. SESSION_ID is 0, IS_DEEPLINK is 1,
     * REQUESTED_CARD_AMOUNT is 2, DISPLAYED_CONTENT_IDS is 25, and each ARG_TYPE_n uses index n.
     * No index has two constants.
     */
    companion object {
        val ARG_TYPE_3 = NavArgConfigurator(3)
        val ARG_TYPE_4 = NavArgConfigurator(4)
        val ARG_TYPE_5 = NavArgConfigurator(5)
        val ARG_TYPE_6 = NavArgConfigurator(6)
        val ARG_TYPE_7 = NavArgConfigurator(7)
        val ARG_TYPE_8 = NavArgConfigurator(8)
        val ARG_TYPE_9 = NavArgConfigurator(9)
        val ARG_TYPE_10 = NavArgConfigurator(10)
        val ARG_TYPE_11 = NavArgConfigurator(11)
        val ARG_TYPE_12 = NavArgConfigurator(12)
        val ARG_TYPE_13 = NavArgConfigurator(13)
        val ARG_TYPE_14 = NavArgConfigurator(14)
        val ARG_TYPE_15 = NavArgConfigurator(15)
        val ARG_TYPE_16 = NavArgConfigurator(16)
        val ARG_TYPE_17 = NavArgConfigurator(17)
        val ARG_TYPE_18 = NavArgConfigurator(18)
        val ARG_TYPE_19 = NavArgConfigurator(19)
        val ARG_TYPE_20 = NavArgConfigurator(20)
        val ARG_TYPE_21 = NavArgConfigurator(21)
        val ARG_TYPE_22 = NavArgConfigurator(22)
        val ARG_TYPE_23 = NavArgConfigurator(23)
        val ARG_TYPE_24 = NavArgConfigurator(24)
        val ARG_TYPE_26 = NavArgConfigurator(26)
        val ARG_TYPE_27 = NavArgConfigurator(27)
        val ARG_TYPE_28 = NavArgConfigurator(28)
        val ARG_TYPE_29 = NavArgConfigurator(29)
        val DISPLAYED_CONTENT_IDS = NavArgConfigurator(25)
        val IS_DEEPLINK = NavArgConfigurator(1)
        val REQUESTED_CARD_AMOUNT = NavArgConfigurator(2)
        val SESSION_ID = NavArgConfigurator(0)
    }

    /**
     * Branches that set only the type leave nullable false and give no default, which makes the
     * argument mandatory. Several indexes produce identical setups; for example, 4, 5, 7, 8, 11,
     * 26 and 28 all give a plain String.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        when (index) {
            // A nullable String with an explicit null default, so the argument may be left out.
            0 -> {
                builder.type = DestinationsStringNavType
                builder.nullable = true
                builder.defaultValue = null
            }
            1 -> {
                // A Boolean that defaults to false, used for isDeeplink.
                builder.type = DestinationsBooleanNavType
                builder.defaultValue = false
            }
            2 -> {
                // An Int with no default, so a route has to supply it. It is used for
                // requestedCardAmount.
                builder.type = DestinationsIntNavType
            }
            3 -> {
                builder.type = StringListNavType
            }
            4 -> {
                builder.type = DestinationsStringNavType
            }
            5 -> {
                builder.type = DestinationsStringNavType
            }
            6 -> {
                builder.type = DestinationsIntNavType
            }
            7 -> {
                builder.type = DestinationsStringNavType
            }
            8 -> {
                builder.type = DestinationsStringNavType
            }
            9 -> {
                builder.type = DestinationsStringNavType
                // A nullable String without a default value, unlike index 0.
                builder.nullable = true
            }
            10 -> {
                builder.type = DestinationsStringArrayNavType
            }
            11 -> {
                builder.type = DestinationsStringNavType
            }
            12 -> {
                builder.type = ColorNavType.stackIdType
            }
            13 -> {
                builder.type = ParcelableNavType
            }
            14 -> {
                builder.type = ColorNavType.courseIdType
            }
            15 -> {
                // This is the only cardType branch marked nullable; 21, 23 and 27 use the same
                // type without nullability.
                builder.type = ColorNavType.cardType
                builder.nullable = true
            }
            16 -> {
                builder.type = DestinationsStringNavType
                builder.nullable = true
            }
            17 -> {
                builder.type = ColorNavType.contentIdType
            }
            18 -> {
                builder.type = ColorNavType.contentIdType
            }
            19 -> {
                builder.type = DestinationsBooleanNavType
            }
            20 -> {
                builder.type = ColorNavType.cardIdType
            }
            21 -> {
                builder.type = ColorNavType.cardType
            }
            22 -> {
                builder.type = DestinationsBooleanNavType
                // Booleans default to true here and at 24, whereas index 19 has no default and
                // index 1 defaults to false.
                builder.defaultValue = true
            }
            23 -> {
                builder.type = ColorNavType.cardType
            }
            24 -> {
                builder.type = DestinationsBooleanNavType
                builder.defaultValue = true
            }
            25 -> {
                // A String array, used for displayedContentIds; index 10 sets the same type.
                builder.type = DestinationsStringArrayNavType
            }
            26 -> {
                builder.type = DestinationsStringNavType
            }
            27 -> {
                builder.type = ColorNavType.cardType
            }
            28 -> {
                builder.type = DestinationsStringNavType
            }
            else -> {
                // Any index without its own branch, such as 29 from ARG_TYPE_29 or a negative
                // value, becomes an Int that defaults to 1.
                builder.type = DestinationsIntNavType
                builder.defaultValue = 1
            }
        }
    }
}
