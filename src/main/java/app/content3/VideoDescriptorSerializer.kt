/*
 * Converts VideoDescriptor to and from any kotlinx.serialization format by hand, using an
 * eleven-element descriptor whose index order is shared by childSerializers, deserialize and
 * serialize. Decoding loops over the element indexes the decoder reports, keeps each value in a
 * local and records it in a bit mask, then checks that the four required elements arrived before
 * building the object. Encoding always writes the required elements and writes each optional one
 * only when it is non-null or the format asks for defaults. Adding or reordering an element means
 * changing its index, its mask bit and its serializer slot together.
 */
package app.content3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VideoDescriptorSerializer : GeneratedSerializer<VideoDescriptor> {
    /**
     * The element names are the serial keys, and two differ from the property they fill: id fills
     * videoContentId and label fills title. The boolean marks an element optional, so thumbnailUri
     * must be present in the input even though its value may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.landeto.redi.domain.VideoDescriptor", this, 11)
            .apply {
                addElement("id", false)
                addElement("uri", false)
                addElement("thumbnailUri", false)
                addElement("subtitles", true)
                addElement("duration", false)
                addElement("label", true)
                addElement("instructorFullName", true)
                addElement("published", true)
                addElement("lowResMp4Url", true)
                addElement("animatedGifUrl", true)
                addElement("statedAspectRatio", true)
            }

    /**
     * Slots follow the descriptor's element indexes. Slot 3 reuses the caption-list serializer at
     * position 3 of VideoDescriptor.serializers, and the nullable wrappers match the types decoded
     * below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        VideoDescriptor.serializers[3].nullable,
        Long.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Float.serializer().nullable,
    )

    /**
     * The loop asks for the next element index until the decoder returns -1, so keys may arrive in
     * any order and any absent optional key leaves its local at null.
     */
    override fun deserialize(decoder: Decoder): VideoDescriptor {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        var videoDescriptor: String? = null
        var videoUri: String? = null
        var thumbnailUri: String? = null
        var videoLabel: String? = null
        var captions: List<CaptionDescriptor>? = null
        // The 0 never reaches the result unread, because bit 0x10 is required by the check below.
        var durationMillis = 0L
        var instructorFullName: String? = null
        var published: Boolean? = null
        var lowResMp4Url: String? = null
        var animatedGifUrl: String? = null
        var statedAspectRatio: Float? = null
        // Each element index n owns bit 1 shl n, so index 4 is 0x10 and index 10 is 0x400. An
        // element repeated in the input is decoded again and its bit stays set.
        var seenFields = 0
        var decodeSequentially = false
        while (!decodeSequentially) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decodeSequentially = true
                0 -> {
                    videoDescriptor = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 0x1
                }

                1 -> {
                    videoUri = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 0x2
                }

                2 -> {
                    // The value held so far is passed as the previous value, which a format may
                    // use when the same key appears twice.
                    thumbnailUri = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        thumbnailUri
                    ) as String?
                    seenFields = seenFields or 0x4
                }

                3 -> {
                    // Decoded with the same caption-list serializer as slot 3 of childSerializers,
                    // so decoding, encoding and the declared child serializers agree on this
                    // element's shape.
                    captions =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            VideoDescriptor.serializers[3],
                            captions
                        ) as List<CaptionDescriptor>?
                    seenFields = seenFields or 0x8
                }

                4 -> {
                    // Duration is a plain, non-nullable Long, unlike thumbnailUri, which is
                    // required but may be null.
                    durationMillis = compositeDecoder.decodeLongElement(descriptor, 4)
                    seenFields = seenFields or 0x10
                }

                5 -> {
                    videoLabel =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), videoLabel) as String?
                    seenFields = seenFields or 0x20
                }

                6 -> {
                    instructorFullName =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), instructorFullName) as String?
                    seenFields = seenFields or 0x40
                }

                7 -> {
                    published =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), published) as Boolean?
                    seenFields = seenFields or 0x80
                }

                8 -> {
                    lowResMp4Url =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), lowResMp4Url) as String?
                    seenFields = seenFields or 0x100
                }

                9 -> {
                    animatedGifUrl =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), animatedGifUrl) as String?
                    seenFields = seenFields or 0x200
                }

                10 -> {
                    statedAspectRatio =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Float.serializer(), statedAspectRatio) as Float?
                    seenFields = seenFields or 0x400
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // id, uri, thumbnailUri and duration are required elements
        if ((seenFields and 0x17) != 0x17) {
            // Example: input with id, uri and duration but no thumbnailUri gives seenFields 0x13.
            // 0x13 and 0x17 is 0x13, not 0x17, so this throws and names thumbnailUri as missing.
            throwMissingFieldException(seenFields, 0x17, descriptor)
        }
        // The !! operands are non-null here, because bits 0x1 and 0x2 are set only after
        // decodeStringElement has returned a String.
        return VideoDescriptor(
            animatedGifUrl = animatedGifUrl,
            captions = captions,
            durationMillis = durationMillis,
            videoUri = videoUri!!,
            videoContentId = videoDescriptor!!,
            instructorFullName = instructorFullName,
            lowResMp4Url = lowResMp4Url,
            published = published,
            statedAspectRatio = statedAspectRatio,
            thumbnailUri = thumbnailUri,
            title = videoLabel
        )
    }

    override fun serialize(encoder: Encoder, value: VideoDescriptor) {
        val videoDescriptor = value
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Id, uri, thumbnailUri and duration are always written, thumbnailUri possibly as an
        // explicit null, which matches the required mask checked when decoding.
        compositeEncoder.encodeStringElement(descriptor, 0, videoDescriptor.videoContentId)
        compositeEncoder.encodeStringElement(descriptor, 1, videoDescriptor.videoUri)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), videoDescriptor.thumbnailUri)
        // Each optional element is written when it is non-null or when the format's
        // shouldEncodeElementDefault keeps defaults. Otherwise the key is omitted, and decoding
        // leaves the property null, so a null survives the round trip either way.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || videoDescriptor.captions != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                VideoDescriptor.serializers[3],
                videoDescriptor.captions
            )
        }
        compositeEncoder.encodeLongElement(descriptor, 4, videoDescriptor.durationMillis)
        // The title goes out under the key label, which the deserializer maps back to title.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || videoDescriptor.title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), videoDescriptor.title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || videoDescriptor.instructorFullName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), videoDescriptor.instructorFullName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || videoDescriptor.published != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), videoDescriptor.published)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || videoDescriptor.lowResMp4Url != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), videoDescriptor.lowResMp4Url)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || videoDescriptor.animatedGifUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), videoDescriptor.animatedGifUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || videoDescriptor.statedAspectRatio != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                10,
                Float.serializer(),
                videoDescriptor.statedAspectRatio
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
