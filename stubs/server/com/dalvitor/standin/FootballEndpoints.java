/*
 * Stand-in for the football server (Constant.zu_qiu): the match scores APi.getZqbsDetal() reads
 * into ZqTop (home header, BfFragment) from the "zq_matches" records, their team logos (answered as
 * small solid-colour PNGs), and the thread detail APi.getZqbsDetal(token, t_id) reads into
 * ZqDateisInfo (ZiXunDetailActivity3) from the "zq_threads" records.
 */
package com.dalvitor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FootballEndpoints {

    private FootballEndpoints() {
    }

    static void register(StandInServer s) {
        // POST /v2/Matche/getMorningMatche -> {code, msg, data[{league_name, team_a_name, ..., team_b_logo}]}
        s.on("POST", "/v2/Matche/getMorningMatche", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : s.records("zq_matches")) {
                JsonObject match = e.getAsJsonObject().deepCopy();
                match.addProperty("team_a_logo", s.url() + match.get("team_a_logo").getAsString());
                match.addProperty("team_b_logo", s.url() + match.get("team_b_logo").getAsString());
                data.add(match);
            }
            return answer(data);
        });
        for (JsonElement e : s.records("zq_matches")) {
            for (String key : new String[]{"team_a_logo", "team_b_logo"}) {
                String path = e.getAsJsonObject().get(key).getAsString();
                s.on("GET", path, req -> NewsEndpoints.png(path));
            }
        }
        // POST /v2/Threads/ThreadDetail?token=&t_id=801 -> {code, msg, data{thread_info{subject, html_content}}}
        s.on("POST", "/v2/Threads/ThreadDetail", req -> {
            JsonArray found = StandInServer.where(s.records("zq_threads"), "t_id", String.valueOf(req.param("t_id")));
            if (found.size() == 0) throw new StandInServer.Fail(404, "no thread " + req.param("t_id"));
            JsonObject data = new JsonObject();
            data.add("thread_info", found.get(0));
            return answer(data);
        });
    }

    private static JsonObject answer(JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "ok");
        out.add("data", data);
        return out;
    }
}
