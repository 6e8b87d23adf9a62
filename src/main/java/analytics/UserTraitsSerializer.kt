/*
 * Converts ApiUserTraits to and from any kotlinx.serialization format through a fixed 25-element
 * descriptor whose indices tie every step together: element i is named in the descriptor, gets its
 * serializer from childSerializers()[i], is read into the matching local in deserialize and is
 * written at the same index in serialize. Deserialize records each element it reads as bit i of an
 * Int mask and passes that mask to the ApiUserTraits constructor along with the values. Serialize
 * always writes the required elements and skips optional ones that hold their empty value unless
 * the encoder asks for defaults. The file-level suppressions let the code reference kotlinx
 * declarations that are not normally visible outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics

import analytics.model.Timestamp2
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/* Serializer for ApiUserTraits. Optional elements are written only when they differ from
   their defaults or when the encoder asks for defaults to be encoded. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object UserTraitsSerializer : GeneratedSerializer<ApiUserTraits> {

    /**
     * Passing this lets the descriptor take its element descriptors from childSerializers(). The
     * count 25 must equal the number of addElement calls below, and the order of those calls sets
     * the indices used everywhere else in this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.landeto.redi.services.analytics.ApiUserTraits", this, 25).apply {
        // The second argument marks whether the element is optional, and serialize below omits
        // only elements marked true.
        addElement("id", false)
        addElement("email", false)
        addElement("full_name", false)
        addElement("research_group", false)
        addElement("platform", false)
        addElement("build_number", false)
        addElement("version_number", false)
        addElement("registration_date", true)
        addElement("last_launch_date", false)
        addElement("launch_count", false)
        addElement("chapters_completed", false)
        addElement("activities_completed", false)
        addElement("books_completed", false)
        addElement("user_selected_content_ids", true)
        addElement("user_selected_titles", true)
        addElement("selected_content_id", true)
        // Although it sits between optional elements, email_notifications_on is required, so
        // serialize writes it unconditionally.
        addElement("email_notifications_on", false)
        addElement("selected_title", true)
        addElement("last_activity_type_completed", true)
        addElement("last_activity_chapter_completed", true)
        addElement("last_activity_title_completed", true)
        addElement("next_activity_type", true)
        addElement("next_activity_chapter", true)
        addElement("next_activity_title", true)
        addElement("next_activity_link", true)
    }

    /**
     * Entry i must be the serializer for descriptor element i. Element 7 wraps the class's own
     * Timestamp2 serializer as nullable, elements 8, 13 and 14 reuse ApiUserTraits.serializers
     * unchanged, and the nullable String entries at 15 and 17 to 24 match the fields that
     * serialize writes with encodeNullableSerializableElement.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        (ApiUserTraits.serializers[7] as KSerializer<Timestamp2>).nullable,
        ApiUserTraits.serializers[8],
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        ApiUserTraits.serializers[13],
        ApiUserTraits.serializers[14],
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ApiUserTraits {
        // Every element is read through dec, and endStructure must be called on this same decoder
        // once DECODE_DONE ends the loop.
        val dec = decoder.beginStructure(descriptor)
        // Supplies the serializers for the object-typed elements 7, 8, 13 and 14. The casts at
        // those indices assume these entries are Timestamp2 and List<String> serializers.
        val serializers = ApiUserTraits.serializers
        // The result is not used: elements are always read by index below.
        dec.decodeSequentially()
        // Stays true until the decoder reports DECODE_DONE, so the loop accepts elements in
        // whatever order and number the input supplies.
        var flag = true
        // Bit i is set when element i is read. For example, input with only id, email and
        // launch_count gives 1 or 2 or 512 = 515. The 25 elements need bits 0 to 24, so the
        // highest flag, 16777216, still fits in an Int.
        var bitMask0 = 0
        // Each local starts at null, 0 or false and keeps that value when its element is missing
        // from the input. The mask, not the local, carries whether the element was present.
        var id: String? = null
        var email: String? = null
        var fullName: String? = null
        var researchGroup: Int = 0
        var platform: String? = null
        var buildNumber: String? = null
        var versionNumber: String? = null
        var registrationDate: Timestamp2? = null
        var lastLaunchDate: Timestamp2? = null
        var launchCount: Int = 0
        var chaptersCompleted: Int = 0
        var activitiesCompleted: Int = 0
        var booksCompleted: Int = 0
        var userSelectedContentIds: List<String>? = null
        var userSelectedTitles: List<String>? = null
        var selectedContentId: String? = null
        var emailNotificationsOn: Boolean = false
        var selectedTitle: String? = null
        var lastActivityTypeCompleted: String? = null
        var lastActivityChapterCompleted: String? = null
        var lastActivityTitleCompleted: String? = null
        var nextActivityType: String? = null
        var nextActivityChapter: String? = null
        var nextActivityTitle: String? = null
        // Holds element 24, which is serialized as next_activity_link.
        var nextActivityPath: String? = null
        while (flag) {
            // Indices follow the descriptor order, so reordering the addElement list would send
            // values to the wrong locals.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    id = dec.decodeStringElement(descriptor, 0)
                    // If an element repeats, the later value overwrites the earlier one and sets
                    // the same bit again, so the mask does not change.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    email = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    fullName = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    researchGroup = dec.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    platform = dec.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    buildNumber = dec.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    versionNumber = dec.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    // Element 7 uses the nullable decode path, so an explicit null is accepted;
                    // the current value is passed in as the previous value.
                    registrationDate = dec.decodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<Timestamp2>, registrationDate)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    // Unlike element 7, last_launch_date is decoded as non-null with the plain
                    // serializer.
                    lastLaunchDate = dec.decodeSerializableElement(descriptor, 8, serializers[8] as KSerializer<Timestamp2>, lastLaunchDate)
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    launchCount = dec.decodeIntElement(descriptor, 9)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    chaptersCompleted = dec.decodeIntElement(descriptor, 10)
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    activitiesCompleted = dec.decodeIntElement(descriptor, 11)
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    booksCompleted = dec.decodeIntElement(descriptor, 12)
                    bitMask0 = bitMask0 or 4096
                }
                13 -> {
                    // The previous list is passed in, so a format that supports merging can
                    // combine a repeated element with the earlier one.
                    userSelectedContentIds = dec.decodeSerializableElement(descriptor, 13, serializers[13] as KSerializer<List<String>>, userSelectedContentIds)
                    bitMask0 = bitMask0 or 8192
                }
                14 -> {
                    userSelectedTitles = dec.decodeSerializableElement(descriptor, 14, serializers[14] as KSerializer<List<String>>, userSelectedTitles)
                    bitMask0 = bitMask0 or 16384
                }
                15 -> {
                    selectedContentId = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer(), selectedContentId)
                    bitMask0 = bitMask0 or 32768
                }
                16 -> {
                    emailNotificationsOn = dec.decodeBooleanElement(descriptor, 16)
                    bitMask0 = bitMask0 or 65536
                }
                17 -> {
                    selectedTitle = dec.decodeNullableSerializableElement(descriptor, 17, String.serializer(), selectedTitle)
                    bitMask0 = bitMask0 or 131072
                }
                18 -> {
                    lastActivityTypeCompleted = dec.decodeNullableSerializableElement(descriptor, 18, String.serializer(), lastActivityTypeCompleted)
                    bitMask0 = bitMask0 or 262144
                }
                19 -> {
                    lastActivityChapterCompleted = dec.decodeNullableSerializableElement(descriptor, 19, String.serializer(), lastActivityChapterCompleted)
                    bitMask0 = bitMask0 or 524288
                }
                20 -> {
                    lastActivityTitleCompleted = dec.decodeNullableSerializableElement(descriptor, 20, String.serializer(), lastActivityTitleCompleted)
                    bitMask0 = bitMask0 or 1048576
                }
                21 -> {
                    nextActivityType = dec.decodeNullableSerializableElement(descriptor, 21, String.serializer(), nextActivityType)
                    bitMask0 = bitMask0 or 2097152
                }
                22 -> {
                    nextActivityChapter = dec.decodeNullableSerializableElement(descriptor, 22, String.serializer(), nextActivityChapter)
                    bitMask0 = bitMask0 or 4194304
                }
                23 -> {
                    nextActivityTitle = dec.decodeNullableSerializableElement(descriptor, 23, String.serializer(), nextActivityTitle)
                    bitMask0 = bitMask0 or 8388608
                }
                // Index 24 is the last valid one. Any other index that is not DECODE_DONE reaches
                // the else branch and stops decoding with UnknownFieldException.
                24 -> {
                    nextActivityPath = dec.decodeNullableSerializableElement(descriptor, 24, String.serializer(), nextActivityPath)
                    bitMask0 = bitMask0 or 16777216
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the object is built, so the decoder has consumed the
        // whole structure before the constructor runs.
        dec.endStructure(descriptor)
        // The mask comes first, followed by the 25 values in descriptor order. Elements that were
        // never read are passed with their starting null, 0 or false values and a cleared bit.
        return ApiUserTraits(
            bitMask0, id, email, fullName,
            researchGroup, platform, buildNumber, versionNumber,
            registrationDate, lastLaunchDate, launchCount,
            chaptersCompleted, activitiesCompleted, booksCompleted,
            userSelectedContentIds, userSelectedTitles,
            selectedContentId, emailNotificationsOn,
            selectedTitle, lastActivityTypeCompleted,
            lastActivityChapterCompleted, lastActivityTitleCompleted,
            nextActivityType, nextActivityChapter,
            nextActivityTitle, nextActivityPath,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ApiUserTraits) {
        // Elements are written in descriptor order, and the structure is closed after the last
        // one.
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.email)
        // Element 2 is named full_name in the output but is read from the name property.
        output.encodeStringElement(descriptor, 2, value.name)
        output.encodeIntElement(descriptor, 3, value.research_group)
        output.encodeStringElement(descriptor, 4, value.platform)
        output.encodeStringElement(descriptor, 5, value.build_number)
        output.encodeStringElement(descriptor, 6, value.version_number)
        // Fetched once here for the object-typed elements 7, 8, 13 and 14.
        val serializers = ApiUserTraits.serializers

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.registration_date != null) {
            // When registration_date is null and the encoder does not encode defaults, element 7
            // is left out entirely, and decoding that output leaves bit 7 (128) clear.
            output.encodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<Timestamp2>, value.registration_date)
        }

        // always encoded
        output.encodeSerializableElement(descriptor, 8, serializers[8] as KSerializer<Timestamp2>, value.last_launch_date)

        // always encoded
        output.encodeIntElement(descriptor, 9, value.launch_count)

        // always encoded
        output.encodeIntElement(descriptor, 10, value.chapters_completed)

        // always encoded
        output.encodeIntElement(descriptor, 11, value.activities_completed)

        // always encoded
        output.encodeIntElement(descriptor, 12, value.books_completed)

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.user_selected_content_ids != emptyList<String>()) {
            // The comparison is structural, so any empty list counts as the default, not just
            // emptyList(). An empty user_selected_content_ids is omitted and decodes with bit 13
            // (8192) clear, while a list holding "a" is written.
            output.encodeSerializableElement(descriptor, 13, serializers[13] as KSerializer<List<String>>, value.user_selected_content_ids)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.user_selected_titles != emptyList<String>()) {
            // Uses the same empty-list rule as element 13; when omitted, bit 14 (16384) stays
            // clear on decoding.
            output.encodeSerializableElement(descriptor, 14, serializers[14] as KSerializer<List<String>>, value.user_selected_titles)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.selected_content_id != null) {
            // Elements 15 and 17 to 24 follow the same rule: each is written when non-null or when
            // defaults are requested, and in the second case an explicit null may be written.
            output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.selected_content_id)
        }

        // always encoded
        output.encodeBooleanElement(descriptor, 16, value.email_notifications_on)

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.selected_title != null) {
            output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.selected_title)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.last_activity_type_completed != null) {
            output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.last_activity_type_completed)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.last_activity_chapter_completed != null) {
            output.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.last_activity_chapter_completed)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.last_activity_title_completed != null) {
            output.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.last_activity_title_completed)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.next_activity_type != null) {
            output.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.next_activity_type)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.next_activity_chapter != null) {
            output.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.next_activity_chapter)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.next_activity_title != null) {
            output.encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.next_activity_title)
        }

        // encoded when not default
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.next_activity_link != null) {
            // Element 24 is the last and reads next_activity_link; the decoder stores it in
            // nextActivityPath.
            output.encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.next_activity_link)
        }

        // Must follow the last element write so the format can close the structure it opened.
        output.endStructure(descriptor)
    }

    /**
     * This serializer needs no serializers for type arguments, so it returns an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
