/*
 * A fixed list of sixteen FeedbackEntry values, built once at class load. Each entry has a topic
 * title, three floats and a trailing null. The entries are sorted by their first float in
 * non-increasing order, from 0.95 down to 0.54. Entries that tie at 0.85, 0.69 and 0.64 stay in
 * the order written.
 */
package app.lambdas;

import app.analytics.events2.FeedbackEntry;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TopicList {

    /**
     * Arguments are positional. A new entry needs the title, three floats and the trailing null in
     * that order, and it goes where its first float keeps the descending order.
     */
    public static final List topics = CollectionsKt.listOf(new FeedbackEntry[]{new FeedbackEntry("Limits, Alternatives & Choices", 0.95f, 0.15f, (float)0.8, null), new FeedbackEntry("Systematics, Phylogenetics, and Comparative Biology", 0.93f, 0.56f, (float)0.74, null), new FeedbackEntry("Public Goods, Public Choice & Government Failure", 0.91f, 0.1f, (float)0.48, null), new FeedbackEntry("The Market System and the Circular Flow", 0.88f, 0.05f, (float)0.2, null), new FeedbackEntry("The Biosphere and Human Impacts", 0.86f, 0.67f, (float)0.72, null), new FeedbackEntry("The Evidence for Evolution", 0.85f, 0.2f, (float)0.7, null), new FeedbackEntry("Demand, Supply & Market Equilibrium", 0.85f, 0.1f, (float)0.6, null), new FeedbackEntry("Genes within Populations", 0.84f, 0.35f, (float)0.5, null), new FeedbackEntry("Dynamics of Ecosystems", 0.83f, 0.4f, (float)0.45, null), new FeedbackEntry("Ecology of Individuals and Populations", 0.71f, 0.3f, (float)0.35, null), new FeedbackEntry("Conservation Biology", 0.69f, 0.55f, (float)0.6, null), new FeedbackEntry("The Origin of Species", 0.69f, 0.23f, (float)0.34, null), new FeedbackEntry("Cell Communication", 0.64f, 0.15f, (float)0.5, null), new FeedbackEntry("Communication Ecology", 0.64f, 0.3f, (float)0.5, null), new FeedbackEntry("Genome Evolution", 0.58f, 0.1f, (float)0.4, null), new FeedbackEntry("How Cells Divide", 0.54f, 0.2f, (float)0.45, null)});


}
