// Stand-in for New Relic's Android agent trace: one traced method call that the agent hands to an
// instrumented class. The agent is not served here; no member of it is called.
package com.newrelic.agent.android.tracing;

public class Trace {
}
