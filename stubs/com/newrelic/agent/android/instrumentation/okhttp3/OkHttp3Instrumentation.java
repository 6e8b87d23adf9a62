// Stand-in for New Relic's Android agent OkHttp instrumentation: the agent would record each
// request it builds; there is no New Relic collector here, so the request is only built.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

public class OkHttp3Instrumentation {
    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
