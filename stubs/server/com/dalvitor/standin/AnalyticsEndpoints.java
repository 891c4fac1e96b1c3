/*
 * Stand-in server endpoint of the analytics plugin's report service (Config.reportUrl, path /hmt):
 * takes a batch ({appKey, type, hmtInfo, reqInfo, data: {event name: [payloads]}}), keeps it under
 * kind "analytics" (read back with GET /standin/kept?kind=analytics) and answers how many events
 * it held.
 */
package com.dalvitor.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AnalyticsEndpoints {
    private AnalyticsEndpoints() {
    }

    static void register(StandInServer s) {
        s.on("POST", "/hmt", req -> {
            if (req.json == null || !req.json.has("data") || !req.json.get("data").isJsonObject()) {
                throw new StandInServer.Fail(400, "no event batch");
            }
            int events = 0;
            for (Map.Entry<String, JsonElement> e : req.json.getAsJsonObject("data").entrySet()) {
                events += e.getValue().getAsJsonArray().size();
            }
            s.keep("analytics", req.json);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("events", events);
            return answer;
        });
    }
}
