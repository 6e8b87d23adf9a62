package app.graphql

import app.adapter.StartOnboardingAdapter
import app.adapter2.PlatformAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartOnboardingInput
import app.graphql2.StartOnboardingSelections
import app.ui3.CardOperationIdentifier

/**
 * Mutation "StartOnboarding" with one input object; data-class equality and hashing depend only on
 * input.
 */
public data class StartOnboardingMutation(
  val input: StartOnboardingInput,
) : v6.k0 {
  public override fun name(): String = "StartOnboarding"

  public override fun d(): String =
      "858f99f17132a152181f6ef9974122fa3ee3f69b2975e0340d4cdbaeac036435"

  public override fun e(): String = operationDocument.document()

  public override fun a(): v6.p_2 {
    val type: v6.n0_2 = MutationType.type()

    val selections = StartOnboardingSelections.resultSelections

    val rootSelections = StartOnboardingSelections.rootSelections

    // The root is named "data" over the mutation type and uses the shared root selections from
    // StartOnboardingSelections.
    return v6.p_2("data", type, null, emptyList(), emptyList(), rootSelections)
  }

  public override fun b(): v6.m0_2 = v6.d_2.c(StartOnboardingAdapter, false)

  public override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2):
      Unit {
    // The name "input" is written before its value, which PlatformAdapter then serializes.
    writer.R0("input")
    v6.d_2.c(PlatformAdapter, false).b(writer, customScalarAdapters, input)
  }

  public companion object {
    /**
     * e() reads the document from this identifier, built from (17, 0).
     */
    public val operationDocument: CardOperationIdentifier = CardOperationIdentifier(17, 0)
  }
}
