package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads __typename, then passes the whole object to StackAdapter for the stack fields.
 */
public object StepAdapter2 : a_2<Step2> {
  override fun a(reader: f_2, customScalarAdapters: y_2): Step2 {
    var __typename: String? = null
    while (reader.F0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()
    val sharpenStack = StackAdapter.read(reader, customScalarAdapters)
    // A missing __typename makes !! throw NullPointerException.
    return Step2(
      __typename = __typename!!,
      sharpenStack = sharpenStack
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Step2) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The stack fields follow __typename in the same writer.
    StackAdapter.write(writer, customScalarAdapters, value.sharpenStack)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
