// Stand-in for New Relic's Android agent interface: a class the agent instruments takes the
// current trace through it. The agent is not served here.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
