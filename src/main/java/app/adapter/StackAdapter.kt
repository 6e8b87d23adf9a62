package app.adapter

import app.graphql.StackData2
import app.graphql.StackNode
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object StackAdapter : a_2<StackData2> {
  val responseNames = listOf("stack")

  override fun a(reader: f_2, customScalarAdapters: y_2): StackData2 {
    var stack: StackNode? = null
    // Index 0 is "stack", the sole entry in responseNames, and anything else ends the loop.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> stack = d_2.c(StackNodeAdapter, true).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException if no "stack" field was read.
    return StackData2(
      stack = stack!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: StackData2) {
    writer.R0("stack")
    d_2.c(StackNodeAdapter, true).b(writer, customScalarAdapters,
        value.stack)
  }
}
