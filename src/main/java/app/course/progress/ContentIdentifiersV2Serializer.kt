/*
 * Reads and writes ContentIdentifiersV2 as an eleven-element structure. The descriptor's element
 * indices also index the child serializers and the when branches in deserialize. Decoding fills
 * one local per element and records each element it sees in a bit mask. It then checks that the
 * four id elements arrived and builds the object from the ids and URNs. Encoding writes the four
 * ids every time, but the optional URNs only when they carry information. The three compat
 * elements therefore appear only when their resolved value differs from the one rebuilt from the
 * id.
 */
package app.course.progress

import app.serialization.UnknownFieldException
import app.serialization.builtins.nullable
import app.serialization.common.EmptySerializers
import app.serialization.encoding.CompositeDecoder
import app.serialization.generated.GeneratedSerializer
import app.serialization.generated.StringSerializer
import app.util.CardUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ContentIdentifiersV2Serializer : GeneratedSerializer<ContentIdentifiersV2> {

    /**
     * Elements 0, 2, 4 and 6 (the ids) are non-optional and the rest are optional. Adding or
     * reordering elements shifts every index used below and the 0x55 mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.landeto.redi.domain.v2.ContentIdentifiersV2", this, 11).apply {
        addElement("courseId", false)
        addElement("courseUrn", true)
        addElement("stackId", false)
        addElement("stackUrn", true)
        addElement("cardId", false)
        addElement("cardUrn", true)
        addElement("contentId", false)
        addElement("contentUrn", true)
        addElement("courseUrnCompat", true)
        addElement("stackUrnCompat", true)
        addElement("cardUrnCompat", true)
    }

    /**
     * Positions match element indices. contentId (6) and the four URNs take nullable strings,
     * while the ids at 0, 2 and 4 and the compat URNs at 8 to 10 are plain strings read with
     * decodeStringElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable(), StringSerializer, StringSerializer.nullable(), StringSerializer, StringSerializer.nullable(), StringSerializer.nullable(), StringSerializer.nullable(), StringSerializer, StringSerializer, StringSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EmptySerializers.EMPTY_ARRAY
    override fun deserialize(decoder: Decoder): ContentIdentifiersV2 {
        // Open the structure; elements are always read by index below
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        dec.decodeSequentially()

        // Manually allocate assignment variables
        var courseId: String? = null
        var courseUrn: String? = null
        var stackId: String? = null
        var stackUrn: String? = null
        var cardId: String? = null
        var cardUrn: String? = null
        var contentId: String? = null
        var contentUrn: String? = null
        var courseUrnCompat: String? = null
        var stackUrnCompat: String? = null
        var cardUrnCompat: String? = null

        // Manually declare first variables before loop
        var index: Int
        var bits0: Int

        // Reset bits
        index = 0
        // Bit n of bits0 is set when element n is read. Reading only courseId and stackId leaves
        // 0x5, and 0x5 and 0x55 gives 0x5, so the check after the loop throws.
        bits0 = 0

        // Elements may arrive in any order and are read until decodeElementIndex returns -1. An
        // index outside 0 to 10 throws UnknownFieldException.
        while (index > -1) {
            val elementIndex = dec.decodeElementIndex(descriptor)
            when (elementIndex) {
                // End of object
                -1 -> index = -1

                    // Read next element
                0 -> {
                    courseId = dec.decodeStringElement(descriptor, 0)
                    bits0 = bits0 or 0x1
                }

                    // Read next element
                1 -> {
                    // Nullable elements go through dec.x with StringSerializer and the value held
                    // so far, and the result is cast back to String?.
                    courseUrn = dec.x(descriptor, 1, StringSerializer, courseUrn) as String?
                    bits0 = bits0 or 0x2
                }

                    // Read next element
                2 -> {
                    stackId = dec.decodeStringElement(descriptor, 2)
                    bits0 = bits0 or 0x4
                }

                    // Read next element
                3 -> {
                    stackUrn = dec.x(descriptor, 3, StringSerializer, stackUrn) as String?
                    bits0 = bits0 or 0x8
                }

                    // Read next element
                4 -> {
                    cardId = dec.decodeStringElement(descriptor, 4)
                    bits0 = bits0 or 0x10
                }

                    // Read next element
                5 -> {
                    cardUrn = dec.x(descriptor, 5, StringSerializer, cardUrn) as String?
                    bits0 = bits0 or 0x20
                }

                    // Read next element
                6 -> {
                    contentId = dec.x(descriptor, 6, StringSerializer, contentId) as String?
                    bits0 = bits0 or 0x40
                }

                    // Read next element
                7 -> {
                    contentUrn = dec.x(descriptor, 7, StringSerializer, contentUrn) as String?
                    bits0 = bits0 or 0x80
                }

                    // Read next element
                8 -> {
                    // Elements 8 to 10 set bits 0x100, 0x200 and 0x400, which lie outside the 0x55
                    // mask, so input without them still decodes.
                    courseUrnCompat = dec.decodeStringElement(descriptor, 8)
                    bits0 = bits0 or 0x100
                }

                    // Read next element
                9 -> {
                    stackUrnCompat = dec.decodeStringElement(descriptor, 9)
                    bits0 = bits0 or 0x200
                }

                    // Read next element
                10 -> {
                    cardUrnCompat = dec.decodeStringElement(descriptor, 10)
                    bits0 = bits0 or 0x400
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // endStructure runs after the loop has consumed the end marker and before the
        // missing-field check can throw.
        dec.endStructure(descriptor)

        // The seen-fields mask rejects a missing required field (courseId, stackId, cardId or
        // contentId), so the !! below cannot fail. The compat URNs are not passed on: the class
        // derives them again from the ids and URNs.
        if ((bits0 and 0x55) != 0x55) throwMissingFieldException(bits0, 0x55, descriptor)
        // Arguments follow the constructor's order: each id before its URN, with contentId and
        // contentUrn last.
        return ContentIdentifiersV2(
            courseId!!, courseUrn, stackId!!, stackUrn,
            cardId!!, cardUrn, contentId, contentUrn
        )
    }

    /**
     * Elements are written in index order between beginStructure and endStructure. A nullable URN
     * is written when it is non-null or when output.D(descriptor) returns true. Otherwise it is
     * left out, and decoding keeps it null.
     */
    override fun serialize(encoder: Encoder, value: ContentIdentifiersV2) {
        val output = encoder.beginStructure(descriptor)

        output.B(0, value.courseId, descriptor)
        if (output.D(descriptor) || value.courseUrn != null) {
            output.q(descriptor, 1, StringSerializer, value.courseUrn)
        }

        output.B(2, value.stackId, descriptor)
        if (output.D(descriptor) || value.stackUrn != null) {
            output.q(descriptor, 3, StringSerializer, value.stackUrn)
        }

        output.B(4, value.cardId, descriptor)
        if (output.D(descriptor) || value.cardUrn != null) {
            output.q(descriptor, 5, StringSerializer, value.cardUrn)
        }
        // contentId is passed to output.q without the null check the URNs get.
        output.q(descriptor, 6, StringSerializer, value.contentId)
        if (output.D(descriptor) || value.contentUrn != null) {
            output.q(descriptor, 7, StringSerializer, value.contentUrn)
        }
        // With courseUrn null, element 8 is skipped when resolvedCourseUrn equals
        // CardUtils.courseUrn(courseId). If courseUrn is set, the comparison is against courseUrn
        // itself.
        if (output.D(descriptor) || value.resolvedCourseUrn != (value.courseUrn ?: CardUtils.courseUrn(
                value.courseId
            ))
        ) {
            output.B(8, value.resolvedCourseUrn, descriptor)
        }
        // Same rule for the stack and card URNs, rebuilt with CardUtils.urn and the type names
        // stack and card.
        if (output.D(descriptor) || value.resolvedStackUrn != (value.stackUrn ?: CardUtils.urn(
                "stack",
                value.stackId
            ))
        ) {
            output.B(9, value.resolvedStackUrn, descriptor)
        }
        if (output.D(descriptor) || value.resolvedCardUrn != (value.cardUrn ?: CardUtils.urn(
                "card",
                value.cardId
            ))
        ) {
            output.B(10, value.resolvedCardUrn, descriptor)
        }

        output.endStructure(descriptor)
    }
}
