/*
 * Converts CardDisplayItem to and from any kotlinx.serialization format by listing its sixteen
 * properties as indexed elements. The descriptor fixes each property's index, and childSerializers
 * supplies one serializer per index in the same order. deserialize reads elements in whatever
 * order the input gives them and records each one it sees in a bitmask. serialize writes an
 * element only when its value differs from a fixed default or the format asks for defaults. The
 * serializers at indices 4, 5 and 8 come from CardDisplayItem.childSerializers, so those positions
 * must stay aligned with the descriptor.
 */
package app.learn

import androidx.compose.ui.graphics.toArgb
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.course.progress.CardType
import app.design.InfoColors
import app.content3.MediaSource
import app.media.UrlMediaSource

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
public object CardDisplayItemSerializer : GeneratedSerializer<CardDisplayItem> {
  /**
   * Element order defines the indices used everywhere below, from 0 for courseId to 15 for
   * pageCount, and element i owns bit 1 shl i of the deserialize mask. Every element is marked
   * optional, so a decoder accepts input that leaves any of them out.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.landeto.redi.ui.screen.main.learn.v2.CardDisplayItem", this, 16).apply {
    addElement("courseId", true)
    addElement("sectionId", true)
    addElement("stackId", true)
    addElement("cardId", true)
    addElement("thumbnailUrl", true)
    addElement("gifMediaAsset", true)
    addElement("title", true)
    addElement("description", true)
    addElement("cardType", true)
    addElement("colorInt", true)
    addElement("boldedBackgroundColorInt", true)
    addElement("estimatedSeconds", true)
    addElement("totalQuestionCount", true)
    addElement("isPremiumContent", true)
    addElement("sortOrder", true)
    addElement("pageCount", true)
  }

  /**
   * The array follows descriptor order. thumbnailUrl and gifMediaAsset get nullable wrappers and
   * estimatedSeconds is a nullable Long, which matches the nullable decode and encode calls at
   * indices 4, 5 and 11.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = CardDisplayItem.childSerializers
    return arrayOf(
        String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), (serializers[4] as KSerializer<Any>).nullable,
        (serializers[5] as KSerializer<Any>).nullable, String.serializer(), String.serializer(),
        serializers[8], Int.serializer(), Int.serializer(),
        Long.serializer().nullable, Int.serializer(), Boolean.serializer(),
        Int.serializer(), Int.serializer()
    )
  }

  override fun deserialize(decoder: Decoder): CardDisplayItem =
      decoder.decodeStructure(descriptor) {
    val serializers = CardDisplayItem.childSerializers
    // The result of decodeSequentially is ignored, so decoding always goes through the indexed
    // loop below, even for formats that support sequential reading.
    decodeSequentially()
    // Bit i is set once element i has been read; for example, input holding only courseId and
    // cardType gives 0x1 or 0x100 = 0x101. The mask is the only record of which locals were read,
    // because the starting values here (0, false, null) differ from the defaults that serialize
    // compares against, such as -1 for sortOrder.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: MediaSource? = null
    var local5: MediaSource? = null
    var local6: String? = null
    var local7: String? = null
    var local8: CardType? = null
    var local9 = 0
    var local10 = 0
    var local11: Long? = null
    var local12 = 0
    var local13 = false
    var local14 = 0
    var local15 = 0

    var doDecode = true

    while (doDecode) {
      // A repeated index overwrites the earlier value, and any index outside 0 to 15 throws
      // UnknownFieldException.
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> doDecode = false

        0 -> {
          local0 = decodeStringElement(descriptor, 0)

          bitMask0 = bitMask0 or 0x1
        }

        1 -> {
          local1 = decodeStringElement(descriptor, 1)

          bitMask0 = bitMask0 or 0x2
        }

        2 -> {
          local2 = decodeStringElement(descriptor, 2)

          bitMask0 = bitMask0 or 0x4
        }

        3 -> {
          local3 = decodeStringElement(descriptor, 3)

          bitMask0 = bitMask0 or 0x8
        }

        // The current local is passed in as the previous value, and the bit is set even when the
        // decoded value is null.
        4 -> {
          local4 = decodeNullableSerializableElement(descriptor, 4,
              serializers[4] as KSerializer<MediaSource>, local4).also { bitMask0 = bitMask0 or 0x10 }
        }

        5 -> {
          local5 = decodeNullableSerializableElement(descriptor, 5,
              serializers[5] as KSerializer<MediaSource>, local5).also { bitMask0 = bitMask0 or 0x20 }
        }

        6 -> {
          local6 = decodeStringElement(descriptor, 6)

          bitMask0 = bitMask0 or 0x40
        }

        7 -> {
          local7 = decodeStringElement(descriptor, 7)

          bitMask0 = bitMask0 or 0x80
        }

        8 -> {
          local8 = decodeSerializableElement(descriptor, 8,
              serializers[8] as KSerializer<CardType>, local8).also { bitMask0 = bitMask0 or 0x100 }
        }

        9 -> {
          local9 = decodeIntElement(descriptor, 9)

          bitMask0 = bitMask0 or 0x200
        }

        10 -> {
          local10 = decodeIntElement(descriptor, 10)

          bitMask0 = bitMask0 or 0x400
        }

        // estimatedSeconds can be decoded as an explicit null, which still sets bit 0x800.
        11 -> {
          local11 = decodeNullableSerializableElement(descriptor, 11,
              Long.serializer(), local11).also { bitMask0 = bitMask0 or 0x800 }
        }

        12 -> {
          local12 = decodeIntElement(descriptor, 12)

          bitMask0 = bitMask0 or 0x1000
        }

        13 -> {
          local13 = decodeBooleanElement(descriptor, 13)

          bitMask0 = bitMask0 or 0x2000
        }

        14 -> {
          local14 = decodeIntElement(descriptor, 14)

          bitMask0 = bitMask0 or 0x4000
        }

        15 -> {
          local15 = decodeIntElement(descriptor, 15)

          bitMask0 = bitMask0 or 0x8000
        }
        else -> throw UnknownFieldException(index)
      }
    }

    CardDisplayItem(bitMask0,local0,local1,local2,local3,local4,local5,local6,
        local7,local8,local9,local10,local11,local12,local13,local14,local15)
  }

  /**
   * Writes elements in index order between beginStructure and endStructure. Each check skips a
   * value equal to its default unless shouldEncodeElementDefault returns true for that index.
   */
  override fun serialize(encoder: Encoder, `value`: CardDisplayItem) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)

    if(output.shouldEncodeElementDefault(serialDesc,0) || value.courseId != "")
        {
      output.encodeStringElement(serialDesc,0,value.courseId)
    }

    if(output.shouldEncodeElementDefault(serialDesc,1) || value.sectionId != "")
        {
      output.encodeStringElement(serialDesc,1,value.sectionId)
    }

    if(output.shouldEncodeElementDefault(serialDesc,2) || value.stackId != "")
        {
      output.encodeStringElement(serialDesc,2,value.stackId)
    }

    if(output.shouldEncodeElementDefault(serialDesc,3) || value.cardId != "")
        {
      output.encodeStringElement(serialDesc,3,value.cardId)
    }

    val serializers = CardDisplayItem.childSerializers

    // The value is compared with a fresh UrlMediaSource of two empty strings using !=, so whether
    // a thumbnail is skipped depends on that type's equality.
    if(output.shouldEncodeElementDefault(serialDesc,4) ||
        value.thumbnailUrl != UrlMediaSource("", "")) {
      output.encodeNullableSerializableElement(serialDesc,4,
          serializers[4] as KSerializer<MediaSource>, value.thumbnailUrl)
    }

    if(output.shouldEncodeElementDefault(serialDesc,5) ||
        value.gifMediaAsset != null) {
      output.encodeNullableSerializableElement(serialDesc,5,
          serializers[5] as KSerializer<MediaSource>, value.gifMediaAsset)
    }

    if(output.shouldEncodeElementDefault(serialDesc,6) || value.title != "")
        {
      output.encodeStringElement(serialDesc,6,value.title)
    }

    if(output.shouldEncodeElementDefault(serialDesc,7) || value.description !=
            "") {
      output.encodeStringElement(serialDesc,7,value.description)
    }

    if(output.shouldEncodeElementDefault(serialDesc,8) || value.cardType !=
        CardType.SUMMARY) {
      output.encodeSerializableElement(serialDesc,8,
          serializers[8] as KSerializer<CardType>, value.cardType)
    }

    // Colors are compared as ARGB ints computed from InfoColors on every call, so changing info1
    // or info8 changes which stored colors are left out.
    if(output.shouldEncodeElementDefault(serialDesc,9) || value.colorInt !=
        InfoColors.info1.toArgb()) {
      output.encodeIntElement(serialDesc,9,value.colorInt)
    }

    if(output.shouldEncodeElementDefault(serialDesc,10) ||
        value.boldedBackgroundColorInt != InfoColors.info8.toArgb()) {
      output.encodeIntElement(serialDesc,10,value.boldedBackgroundColorInt)
    }

    // A null estimatedSeconds is not equal to 0L, so it is written as an explicit null; only a
    // value of 0 is skipped.
    if(output.shouldEncodeElementDefault(serialDesc,11) ||
        value.estimatedSeconds != 0L) {
      output.encodeNullableSerializableElement(serialDesc,11,Long.serializer(),
          value.estimatedSeconds)
    }

    if(output.shouldEncodeElementDefault(serialDesc,12) ||
        value.totalQuestionCount != 0) {
      output.encodeIntElement(serialDesc,12,value.totalQuestionCount)
    }

    // isPremiumContent is written only when it is true, or when defaults are requested.
    if(output.shouldEncodeElementDefault(serialDesc,13) ||
        value.isPremiumContent) {
      output.encodeBooleanElement(serialDesc,13,value.isPremiumContent)
    }

    // The default here is -1, so a sortOrder of 0 is written while -1 is left out.
    if(output.shouldEncodeElementDefault(serialDesc,14) ||
        value.sortOrder != -1) {
      output.encodeIntElement(serialDesc,14,value.sortOrder)
    }

    if(output.shouldEncodeElementDefault(serialDesc,15) || value.pageCount !=
            0) {
      output.encodeIntElement(serialDesc,15,value.pageCount)
    }

    output.endStructure(serialDesc)
  }

  /**
   * CardDisplayItem has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>()
}
