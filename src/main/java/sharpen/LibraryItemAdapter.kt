package sharpen

object LibraryItemAdapter: v6.a_2<SummaryItemWrapper> {
  
  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): SummaryItemWrapper {
    var __typename: String? = null
    // Only __typename is consumed here; SharpenFlashcardAdapter reads the remaining fields after
    // the rewind.
    while(true) {
      when(reader.F0(responseNames)) {
        0 -> __typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val sharpenSummaryItem = SharpenFlashcardAdapter.read(reader, customScalarAdapters)
    // Throws NullPointerException if no __typename was found before the loop ended.
    val _typename = __typename!!
    return SummaryItemWrapper(_typename, sharpenSummaryItem)
  }
  
  override fun b(
    writer: z6.g_2, 
    customScalarAdapters: v6.y_2, 
    value: SummaryItemWrapper
  ) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.__typename)
    val fieldNames = SharpenFlashcardAdapter.FIELD_NAMES
    SharpenFlashcardAdapter.write(writer, customScalarAdapters, value.sharpenSummaryItem)
  }

  val responseNames: List<String> = listOf("__typename")
}
