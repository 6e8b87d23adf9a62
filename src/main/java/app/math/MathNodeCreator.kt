/*
 * Rebuilds math, list, table, text and style objects from a Parcel, choosing the type by the kind
 * number given to the constructor. Each branch reads fields in a fixed order that must mirror what
 * the matching type writes, and nested Nodes are read recursively through Node.CREATOR, so one
 * Node pulls in its whole subtree. Singleton styles and markers read and discard one Int before
 * returning the shared object. newArray uses the same kind numbering to build a typed array.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.internal.ContentIdArgDefaults
import app.layout.ActionStyle
import app.layout.BoldItalicStyle
import app.layout.BoldStyle
import app.layout.ColorAction
import app.layout.ColorStyle
import app.layout.NoStyle
import app.layout.PlainStyle
import app.layout.SmallCapsStyle
import app.layout.StrikeStyle
import app.layout.SuperscriptStyle
import app.layout.UnderlineStyle
import c1.q_2
import com.google.android.gms.internal.firebase_auth_api.a_2
import kotlin.jvm.functions.Function0

class MathNodeCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        // The when result is cast to T unchecked, so a creator built with a kind that does not
        // match T fails only where the caller uses the result as its expected type.
        @Suppress("UNCHECKED_CAST") return when(kind) {
            0 -> {
                // Both parts are required and read in order, the first Node becoming top and the
                // second bottom.
                val d0 = Node.CREATOR.createFromParcel(parcel)
                val d1 = Node.CREATOR.createFromParcel(parcel)

                MathUnderContainer(
                    top = d0,
                    bottom = d1
                )
            }
            1 -> {
                val d0 = Node.CREATOR.createFromParcel(parcel)
                val d1 = Node.CREATOR.createFromParcel(parcel)
                val d2 = Node.CREATOR.createFromParcel(parcel)

                MathUnderOverContainer(
                    base = d0,
                    under = d1,
                    over = d2
                )
            }
            2 -> {
                // The Int is read only to advance past it; MathEmpty is an object, so nothing read
                // here reaches the result.
                val d0 = parcel.readInt()
                

                MathEmpty
            }
            3 -> {
                val d0 = parcel.readInt()
                // The delimiter arrives as an Int code and is turned back into a Char below, e.g.
                // 46 becomes '.'.
                val d1 = parcel.readInt()
                // The item count comes after startFrom and the delimiter and sizes the list; a
                // count of 0 gives an empty list and the loop reads nothing more.
                val s2 = parcel.readInt()
                val d2 = ArrayList<Node>(s2)
                for(i in 0 until s2) {
                    d2.add(Node.CREATOR.createFromParcel(parcel))
                }

                OrderedList(
                    startFrom = d0,
                    delimeter = d1.toChar(),
                    items = d2
                )
            }
            4 -> {
                val s0 = parcel.readInt()
                val d0 = ArrayList<Node>(s0)
                for(i in 0 until s0) {
                    d0.add(Node.CREATOR.createFromParcel(parcel))
                }

                Paragraph(
                    children = d0
                )
            }
            5 -> {
                // The Element is read with its class info through readParcelable, and the !!
                // throws NullPointerException when the parcel holds null there; the links are read
                // immediately after.
                val d0 = parcel.readParcelable<Element>(Node::class.java.classLoader)!!
                val d1 = NodeLinks.CREATOR.createFromParcel(parcel)

                Node(
                    type = d0,
                    links = d1
                )
            }
            6 -> {
                // Each of the five links has its own presence Int: 0 means null with nothing more
                // to read, any other value means a full Node follows. Example: a node with only a
                // parent reads 1, the parent Node, then four 0s.
                val d0 = if(parcel.readInt() == 0) null else Node.CREATOR.createFromParcel(parcel)
                val d1 = if(parcel.readInt() == 0) null else Node.CREATOR.createFromParcel(parcel)
                val d2 = if(parcel.readInt() == 0) null else Node.CREATOR.createFromParcel(parcel)
                val d3 = if(parcel.readInt() == 0) null else Node.CREATOR.createFromParcel(parcel)
                val d4 = if(parcel.readInt() == 0) null else Node.CREATOR.createFromParcel(parcel)

                NodeLinks(
                    parent = d0,
                    firstChild = d1,
                    lastChild = d2,
                    previous = d3,
                    next = d4
                )
            }
            7 -> {
                val d0 = Node.CREATOR.createFromParcel(parcel)
                // This Parcelable is read and passed to a_2.v, but MathSemantics is built from
                // root alone; the read still moves the parcel past the value.
                a_2.v(parcel.readParcelable<Parcelable>(MathSemantics::class.java.classLoader))

                MathSemantics(
                    root = d0
                )
            }
            8 -> {
                val s0 = parcel.readInt()
                val d0 = ArrayList<Node>(s0)
                for(i in 0 until s0) {
                    d0.add(Node.CREATOR.createFromParcel(parcel))
                }

                TableBody(
                    rows = d0
                )
            }
            9 -> {
                // The header flag is read before the cells even though the constructor takes
                // children first, so the wire order is flag, count, cells; any non-zero Int counts
                // as true.
                val d0 = parcel.readInt() != 0
                val s1 = parcel.readInt()
                val d1 = ArrayList<Node>(s1)
                for(i in 0 until s1) {
                    d1.add(Node.CREATOR.createFromParcel(parcel))
                }

                TableCell(
                    children = d1,
                    isHeaderCell = d0
                )
            }
            10 -> {
                val d0 = Node.CREATOR.createFromParcel(parcel)

                TableRoot(
                    body = d0
                )
            }
            11 -> {
                val s0 = parcel.readInt()
                val d0 = ArrayList<Node>(s0)
                for(i in 0 until s0) {
                    d0.add(Node.CREATOR.createFromParcel(parcel))
                }

                TableRow(
                    cells = d0
                )
            }
            12 -> {
                // The CharSequence comes first, then a count and that many Text entries, each read
                // through readParcelable; a null entry makes the !! throw.
                val d0 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                val s1 = parcel.readInt()
                val d1 = ArrayList<Text>(s1)
                for(i in 0 until s1) {
                    d1.add(parcel.readParcelable<Text>(Text::class.java.classLoader)!!)
                }

                Text(
                    text = d0,
                    infos = d1
                )
            }
            13 -> {
                val s0 = parcel.readInt()
                val d0 = ArrayList<Node>(s0)
                for(i in 0 until s0) {
                    d0.add(Node.CREATOR.createFromParcel(parcel))
                }

                MathFraction2(
                    children = d0
                )
            }
            14 -> {
                val d0 = parcel.readInt()
                

                MathSpace
            }
            15 -> {
                val d0 = parcel.readInt()
                

                BoldStyle
            }
            16 -> {
                val d0 = parcel.readInt()
                

                BoldItalicStyle
            }
            17 -> {
                // readValue returns Any?, and the cast throws if the stored value is null or not a
                // q_2.
                val d0 = parcel.readValue(ColorStyle::class.java.classLoader) as q_2

                ColorStyle(
                    color = d0
                )
            }
            18 -> {
                val d0 = parcel.readInt()
                

                UnderlineStyle
            }
            19 -> {
                val d0 = parcel.readSerializable() as Function0<Unit>

                ActionStyle(
                    onClickAction = d0
                )
            }
            20 -> {
                val d0 = parcel.readInt()
                

                StrikeStyle
            }
            21 -> {
                // The two colors and the hover default are read with readValue in the order
                // unhovered, hovered, default, then the action is read as a Serializable, so the
                // writer must use the same four-step order.
                val d0 = parcel.readValue(ColorAction::class.java.classLoader) as q_2
                val d1 = parcel.readValue(ColorAction::class.java.classLoader) as q_2
                val d2 = parcel.readValue(ColorAction::class.java.classLoader) as ContentIdArgDefaults
                val d3 = parcel.readSerializable() as Function0<Unit>

                ColorAction(
                    unhoveredColor = d0,
                    hoveredColor = d1,
                    defaultHoverOn = d2,
                    action = d3
                )
            }
            22 -> {
                val d0 = parcel.readInt()
                

                NoStyle
            }
            23 -> {
                val d0 = parcel.readInt()
                

                SmallCapsStyle
            }
            24 -> {
                val d0 = parcel.readInt()
                

                SuperscriptStyle
            }
            else -> {
                // Any kind not matched above, including negative numbers or values over 24, falls
                // back to PlainStyle after consuming one Int.
                val d0 = parcel.readInt()
                

                PlainStyle
            }
        } as T
    }
    /**
     * Array element types follow the same kind numbers as createFromParcel, so a kind outside 0 to
     * 24 yields a PlainStyle array.
     */
    override fun newArray(size: Int): Array<T?> {
        @Suppress("UNCHECKED_CAST")
        return when(kind) {
        0 -> arrayOfNulls<MathUnderContainer>(size)
        1 -> arrayOfNulls<MathUnderOverContainer>(size)
        2 -> arrayOfNulls<MathEmpty>(size)
        3 -> arrayOfNulls<OrderedList>(size)
        4 -> arrayOfNulls<Paragraph>(size)
        5 -> arrayOfNulls<Node>(size)
        6 -> arrayOfNulls<NodeLinks>(size)
        7 -> arrayOfNulls<MathSemantics>(size)
        8 -> arrayOfNulls<TableBody>(size)
        9 -> arrayOfNulls<TableCell>(size)
        10 -> arrayOfNulls<TableRoot>(size)
        11 -> arrayOfNulls<TableRow>(size)
        12 -> arrayOfNulls<Text>(size)
        13 -> arrayOfNulls<MathFraction2>(size)
        14 -> arrayOfNulls<MathSpace>(size)
        15 -> arrayOfNulls<BoldStyle>(size)
        16 -> arrayOfNulls<BoldItalicStyle>(size)
        17 -> arrayOfNulls<ColorStyle>(size)
        18 -> arrayOfNulls<UnderlineStyle>(size)
        19 -> arrayOfNulls<ActionStyle>(size)
        20 -> arrayOfNulls<StrikeStyle>(size)
        21 -> arrayOfNulls<ColorAction>(size)
        22 -> arrayOfNulls<NoStyle>(size)
        23 -> arrayOfNulls<SmallCapsStyle>(size)
        24 -> arrayOfNulls<SuperscriptStyle>(size)
        
        else -> arrayOfNulls<PlainStyle>(size)
        } as Array<T?>
    }


}
