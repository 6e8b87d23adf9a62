package sharpen

abstract class SummaryAdapter: v6.a_2<SummarySection> {
  companion object {
    fun fromJson(reader: z6.f_2, customScalarAdapters: v6.y_2): SummarySection {
  var id: String? = null
        var summaryItems: List<SummaryItemWrapper>? = null
while(true) {
          // 0 fills id, 1 fills summaryItems; any other result stops reading.
          when(reader.F0(RESPONSE_NAMES)) {
            0 -> id = v6.d_2.a.a(reader, customScalarAdapters)
1 -> summaryItems = v6.d_2.a(v6.d_2.c(
  LibraryItemAdapter,
    true
  )).c(reader, customScalarAdapters)
            else -> break
          }
        }
  // Throws NullPointerException unless both id and summaryItems were read.
  return SummarySection(
    id = id!!,
    summaryItems = summaryItems!!)
      }
    fun toJson(writer: z6.g_2, customScalarAdapters: v6.y_2, value: SummarySection) {
      writer.R0("id")
      v6.d_2.a.b(writer,
                customScalarAdapters,
                value.id)
            writer.R0("summaryItems")
      // Uses the same LibraryItemAdapter wrapping as fromJson, so both directions match.
      v6.d_2.a(v6.d_2.c(LibraryItemAdapter, true)).d(writer,
                customScalarAdapters,
                value.summaryItems)
        }

    val RESPONSE_NAMES: List<String> = listOf(
  "id",
    "summaryItems"
  )}
}
