// Stand-in for New Relic's JSONObjectInstrumentation: the agent times JSON work; here the call
// simply returns what JSONObject itself gives.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject object) {
        return object.toString();
    }
}
