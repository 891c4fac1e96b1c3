/*
 * Stand-in for the match replay server (Constant.zu_qiu2): the replay list APi.nhqshuju reads into
 * ZuZhiBoInfo (ZhiBobAFragment), paged by page/rows and filtered by type from the "replays" records,
 * their covers (answered as small solid-colour PNGs), and one replay by videoId
 * (APi.Video_videoDetails, VideoDetailsActivity4).
 */
package com.dalvitor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ReplayEndpoints {

    private ReplayEndpoints() {
    }

    static void register(StandInServer s) {
        // POST /hqshuju/Video_findAppSchoolVideo.action?userid=&type=1&page=1&rows=20 -> {rows[{total, rows[...]}]}
        s.on("POST", "/hqshuju/Video_findAppSchoolVideo.action", req -> {
            JsonArray all = StandInServer.where(s.records("replays"), "type", String.valueOf(req.param("type")));
            JsonArray page = StandInServer.page(all, req.intParam("page", 1), req.intParam("rows", 20));
            return answer(s, page, all.size());
        });
        // POST /hqshuju/Video_videoDetails.action?videoId=3101&type=1 -> {rows[{total, rows[the replay]}]}
        s.on("POST", "/hqshuju/Video_videoDetails.action", req -> {
            JsonArray found = StandInServer.where(s.records("replays"), "videoId", String.valueOf(req.param("videoId")));
            found = StandInServer.where(found, "type", String.valueOf(req.param("type")));
            if (found.size() == 0) throw new StandInServer.Fail(404, "no replay " + req.param("videoId"));
            return answer(s, found, 1);
        });
        for (JsonElement e : s.records("replays")) {
            String path = e.getAsJsonObject().get("videoImg").getAsString();
            s.on("GET", path, req -> NewsEndpoints.png(path));
        }
    }

    private static JsonObject answer(StandInServer s, JsonArray replays, int total) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : replays) {
            JsonObject replay = e.getAsJsonObject().deepCopy();
            replay.addProperty("videoImg", s.url() + replay.get("videoImg").getAsString());
            replay.addProperty("videoUrl", s.url() + replay.get("videoUrl").getAsString());
            rows.add(replay);
        }
        JsonObject group = new JsonObject();
        group.addProperty("total", total);
        group.add("rows", rows);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject out = new JsonObject();
        out.add("rows", groups);
        return out;
    }
}
