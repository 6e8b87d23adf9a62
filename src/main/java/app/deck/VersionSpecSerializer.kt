/*
 * Implements kotlinx.serialization's GeneratedSerializer for VersionSpec. It has two required Int
 * codes, a required String name and an optional nullable url. The descriptor's element order fixes
 * the indices used by childSerializers, deserialize and serialize, so all of them must change
 * together. Decoding loops over element indices until the end marker. Encoding writes url only
 * when it is non-null or the encoder asks for defaults.
 */
package app.deck

import db.EmptySerializers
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

@OptIn(InternalSerializationApi::class)
object VersionSpecSerializer : GeneratedSerializer<VersionSpec> {
  override val descriptor: SerialDescriptor = run {
    val elementsCount: Int = 4
    // Only url is optional, so a format may omit it. The other three are declared required.
    val initElement: PluginGeneratedSerialDescriptor.() -> Unit = {
      addElement("minVersionCode", isOptional = false)
      addElement("latestVersionCode", isOptional = false)
      addElement("latestVersionName", isOptional = false)
      addElement("url", isOptional = true)
    }
    PluginGeneratedSerialDescriptor("com.landeto.redi.ui.usecase.VersionSpec", this,
        elementsCount).apply(initElement)
  }

  /**
   * Same order as the descriptor's elements, with url as the only nullable one.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer(),
      Int.serializer(),
      String.serializer(),
      String.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): VersionSpec {
    var latestVersionName: String? = null
    var minVersionCode: Int = 0
    var latestVersionCode: Int = 0
    var url: String? = null
    // Records which elements were read: 0x1 min, 0x2 latest, 0x4 name, 0x8 url. For example, all
    // four give 0xF, and no url gives 0x7. The mask stays local to this function.
    var bitField0: Int = 0

    val compositeInput = decoder.beginStructure(descriptor)
    // elements are always read by index, whatever this returns
    compositeInput.decodeSequentially()
    var end = false

    while(!end)
    {
      // -1 is the decoder's end-of-structure marker, and any index beyond 3 is rejected as
      // unknown.
      when (val elementIndex = compositeInput.decodeElementIndex(descriptor)) {
        -1 -> end = true
        0 -> {
          minVersionCode = compositeInput.decodeIntElement(descriptor, 0)
          bitField0 = bitField0 or 0x1
        }

        1 -> {
          latestVersionCode = compositeInput.decodeIntElement(descriptor, 1)
          bitField0 = bitField0 or 0x2
        }

        2 -> {
          latestVersionName = compositeInput.decodeStringElement(descriptor, 2)
          bitField0 = bitField0 or 0x4
        }

        3 -> {
          // The earlier url value is passed as the previous value for this element.
          url = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), url)
          bitField0 = bitField0 or 0x8
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }

    // Must run after the loop so the decoder can finish the structure.
    compositeInput.endStructure(descriptor)

    // Int fields that never appeared stay 0, and a missing name fails the call. Only the bit mask shows they
    // were absent.
    return VersionSpec(
      minVersionCode,
      latestVersionCode,
      latestVersionName!!,
      url
    )
  }

  override fun serialize(encoder: Encoder, `value`: VersionSpec) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeIntElement(descriptor, 0, value.minVersionCode)
    compositeOutput.encodeIntElement(descriptor, 1, value.latestVersionCode)
    compositeOutput.encodeStringElement(descriptor, 2, value.latestVersionName)
    // When the encoder does not ask for defaults, a null url is left out entirely rather than
    // written as null.
    if(compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.url != null)
      compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.url)

    compositeOutput.endStructure(descriptor)
  }

  /**
   * VersionSpec has no type parameters, so no serializers are supplied for them.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EmptySerializers.EMPTY

}
