package sharpen

object ImageAdapter: v6.a_2<Video> {
  
  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): Video {
    var __typename: String? = null
    // Only __typename is read here; the asset fields come from ThumbnailDetailsAdapter after the
    // rewind.
    while(true) {
      when(reader.F0(responseNames)) {
        0 -> __typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val asset = ThumbnailDetailsAdapter.read(reader, customScalarAdapters)
    // Throws NullPointerException if the object carried no __typename.
    val _typename = __typename!!
    return Video(_typename, asset)
  }
  
  override fun b(
    writer: z6.g_2, 
    customScalarAdapters: v6.y_2, 
    value: Video
  ) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
    val responseNames = ThumbnailDetailsAdapter.responseNames
    ThumbnailDetailsAdapter.write(writer, customScalarAdapters, value.asset)
  }

  val responseNames: List<String> = listOf("__typename")
}
