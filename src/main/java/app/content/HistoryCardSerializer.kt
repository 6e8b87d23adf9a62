/*
 * Reads and writes the History grid type as a structure with one required element, date, which
 * HistoryDateSerializer encodes.
 */
package app.content

import dates.HistoryDate
import dateserializers.HistoryDateSerializer
import db.EmptySerializers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object HistoryCardSerializer : GeneratedSerializer<ContentCardGridType.History> {
    override val descriptor: SerialDescriptor

    /**
     * The descriptor has exactly one element, so index 0 is date and no other index is valid when
     * decoding.
     */
    init {
        val serialDesc =
            PluginGeneratedSerialDescriptor("com.landeto.redi.ui.components.contentCardList.ContentCardGridType.History", this, 1)
        serialDesc.addElement("date", false)
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EmptySerializers.EMPTY
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(HistoryDateSerializer)

    /**
     * Loops over element indices until the decoder reports -1, meaning done. Index 0 decodes date,
     * passing any earlier value, and any other index throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ContentCardGridType.History {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var readMore = true
        var date: HistoryDate? = null
        // Bit 0 records that date was read. If the input lacks date, the mask stays 0 and date
        // stays null, and both go to the History constructor.
        var seenFields = 0
        while (readMore) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                date = composite.decodeSerializableElement(descriptor, 0, HistoryDateSerializer, date)
                seenFields = seenFields or 1
                continue
            }
            readMore = false
        }
        composite.endStructure(descriptor)
        return ContentCardGridType.History(seenFields, date)
    }

    override fun serialize(
        encoder: Encoder,
        value: ContentCardGridType.History,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Always writes date at index 0, and no element is ever skipped.
        composite.encodeSerializableElement(descriptor, 0, HistoryDateSerializer, value.date)
        composite.endStructure(descriptor)
    }
}
