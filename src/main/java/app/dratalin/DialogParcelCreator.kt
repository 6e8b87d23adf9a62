/*
 * Rebuilds rich-text and paging values from a Parcel. Each creator holds one kind number, and
 * createFromParcel reads that kind's fields and constructs the value. newArray makes a typed array
 * of nulls. The private helpers read child nodes through Node's creator, so nested content is read
 * recursively. Kinds not listed throw IllegalArgumentException in both methods.
 */
package app.dratalin

import android.os.Parcel
import android.os.Parcelable
import app.math.BlockMathExpression
import app.math.BlockSvgImage
import app.math.BulletList
import app.math.Heading
import app.math.Image
import app.flow2.IntArg
import app.flow2.PagingPlaceholderKey
import app.flow2.ResourceIdValue
import app.flow2.StringArg
import app.flow2.StringValue
import app.math.InlineMathExpression
import app.math.InlineSvgImage
import app.math.MathSubscriptContainer
import app.math.MathSuperscriptContainer
import app.math.MathTable
import app.math.MathTableCell
import app.math.MathTableRow
import app.math.Node
import com.landeto.redi.data.selection.ColorParceler
import kotlinx.parcelize.parcelableCreator

/**
 * One creator serves several Parcelable types, chosen by [kind]. Each branch reads the fields in
 * the order the matching writeToParcel writes them.
 */
class DialogParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    /**
     * Kotlin evaluates arguments, named ones included, in the order written, so each branch reads
     * the parcel from top to bottom. Reordering arguments would misalign every later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        2 -> PagingPlaceholderKey(parcel.readInt())
        // Reads an id, then a count, then that many typed entries. For example, count 2 with (0,
        // "a") and (1, "5") gives StringArg("a") and IntArg(5). Any type id other than 0 is taken
        // as int, and non-numeric text then throws NumberFormatException.
        3 -> ResourceIdValue(parcel.readInt(), List(parcel.readInt()) {
            // A type id (0 string, 1 int) and its text, as ResourceIdValue.writeToParcel writes them.
            if (parcel.readInt() == 0) StringArg(parcel.readString()!!) else IntArg(parcel.readString()!!.toInt())
        })
        4 -> StringValue(parcel.readString()!!)
        5 -> BlockMathExpression(readNodes(parcel))
        // The colour is read through ColorParceler between the content and alt strings, matching
        // that position in the written data.
        6 -> BlockSvgImage(
            content = parcel.readString(),
            svgCurrentColor = ColorParceler.readColor(parcel),
            alt = parcel.readString(),
            cssWidth = parcel.readString(),
            cssHeight = parcel.readString(),
        )
        // The bullet is read as an Int code and turned back into a character, so 45 becomes '-'.
        7 -> BulletList(parcel.readInt().toChar(), readNodes(parcel))
        8 -> Heading(parcel.readInt(), parcel.readString()!!)
        // Width and height are each a flag followed by a value only when the flag is nonzero. A
        // flag of 0 gives null and consumes no value.
        9 -> Image(
            title = parcel.readString(),
            destination = parcel.readString()!!,
            alt = parcel.readString(),
            width = if (parcel.readInt() == 0) null else parcel.readInt(),
            height = if (parcel.readInt() == 0) null else parcel.readInt(),
        )
        10 -> InlineMathExpression(readNodes(parcel))
        11 -> InlineSvgImage(
            title = parcel.readString(),
            color = ColorParceler.readColor(parcel),
            caption = parcel.readString(),
            url = parcel.readString(),
            alt = parcel.readString(),
        )
        // The first node is optional, read as a flag and then a node. The second node is always
        // present.
        25 -> MathSubscriptContainer(readOptionalNode(parcel), readNode(parcel))
        26 -> MathSuperscriptContainer(readOptionalNode(parcel), readNode(parcel))
        27 -> MathTable(readNodes(parcel))
        28 -> MathTableCell(readNodes(parcel))
        29 -> MathTableRow(readNodes(parcel))
        else -> throw IllegalArgumentException("No Parcelable of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = newArrayOfKind(size) as Array<T?>

    /**
     * Must cover the same kinds as createFromParcel, so that a kind that can be read can also make
     * its array.
     */
    private fun newArrayOfKind(size: Int): Array<*> = when (kind) {
        2 -> arrayOfNulls<PagingPlaceholderKey>(size)
        3 -> arrayOfNulls<ResourceIdValue>(size)
        4 -> arrayOfNulls<StringValue>(size)
        5 -> arrayOfNulls<BlockMathExpression>(size)
        6 -> arrayOfNulls<BlockSvgImage>(size)
        7 -> arrayOfNulls<BulletList>(size)
        8 -> arrayOfNulls<Heading>(size)
        9 -> arrayOfNulls<Image>(size)
        10 -> arrayOfNulls<InlineMathExpression>(size)
        11 -> arrayOfNulls<InlineSvgImage>(size)
        25 -> arrayOfNulls<MathSubscriptContainer>(size)
        26 -> arrayOfNulls<MathSuperscriptContainer>(size)
        27 -> arrayOfNulls<MathTable>(size)
        28 -> arrayOfNulls<MathTableCell>(size)
        29 -> arrayOfNulls<MathTableRow>(size)
        else -> throw IllegalArgumentException("No Parcelable of kind $kind")
    }

    /**
     * Each child node is read with the creator parcelableCreator finds for Node.
     */
    private fun readNode(parcel: Parcel): Node = parcelableCreator<Node>().createFromParcel(parcel)

    private fun readOptionalNode(parcel: Parcel): Node? =
        if (parcel.readInt() == 0) null else readNode(parcel)

    /**
     * Reads a size prefix, then that many nodes; a size of 0 gives an empty list. A negative size
     * makes the ArrayList constructor throw IllegalArgumentException.
     */
    private fun readNodes(parcel: Parcel): ArrayList<Node> {
        val size = parcel.readInt()
        val nodes = ArrayList<Node>(size)
        repeat(size) { nodes.add(readNode(parcel)) }
        return nodes
    }
}
