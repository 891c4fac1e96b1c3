/*
 * Groups a list of events into one JSON object keyed by each event's key, where each key holds an
 * array of that key's data objects in list order. The object's text is sent through ResultParser
 * under the "all_data" label with the app key and secret. All grouping happens in the constructor,
 * so send and trySend only serialize and transmit.
 */
package com.jalsavan.analytics_plugin.data;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalsavan.analytics_plugin.core.AnalyticsHelper;
import com.jalsavan.analytics_plugin.core.ResultParser;

public class EventBatch {
    private static final String logTag = EventBatch.class.getSimpleName() + "_plugin";
    private JSONObject events;
    private Context appContext;
    private String appKey;
    private String secret;
    public EventBatch(Context context, List<Event> eventList, String key, String secret) {
        events = new JSONObject();
        appKey = "";
        this.secret = "";
        appKey = key;
        this.secret = secret;
        appContext = context.getApplicationContext();

        for (int i = 0, count = eventList.size(); i < count; i++) {
            Event event = eventList.get(i);
            try {
                // isNull is true for a missing key, so the first event with a given key creates
                // its array; keys "a", "b", "a" produce {"a":[d1,d3],"b":[d2]}.
                if(events.isNull(event.getKey())) {
                    events.put(event.getKey(), new JSONArray());
                }

                events.getJSONArray(event.getKey()).put(new JSONObject(event.getData()));
            } catch (JSONException e) {
                AnalyticsHelper.log(logTag, "Collected:" + e.getMessage());
            }
        }
    }

    /**
     * Returns send's result, or false when send throws JSONException.
     */
    public boolean trySend(){
        try {
            return send();
        } catch (JSONException e) {
            AnalyticsHelper.log(logTag, "Collected:" + e.getMessage());
        }
        return false;
    }
    public boolean send() throws JSONException {
        return ResultParser.send(appContext, appKey, events.toString(), "all_data", secret);
    }
}
