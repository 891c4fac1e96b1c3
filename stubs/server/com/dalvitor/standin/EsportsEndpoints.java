/*
 * Stand-in for the esports video server (Constant.wzgz5: getEsportsVideos, paged per game from the
 * "esportsVideos" records, with their cover pictures as small solid-colour PNGs) and the esports
 * article server's list and search (Constant.CYB_URL: topAppPageList per game and /v3/news/search
 * by keyword, both over the "articles" records, in SchqInfo's shape).
 */
package com.dalvitor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class EsportsEndpoints {

    /** getCYBSeach's modelid for articles, the only content model this server holds. */
    private static final String MODEL_ARTICLE = "1";

    private EsportsEndpoints() {
    }

    static void register(StandInServer s) {
        // GET /esports/videos/getEsportsVideos?videoType=LOL&pageSize=10&currentPage=1 -> {code, msg, data{records[], total, size, current, pages}}
        s.on("GET", "/esports/videos/getEsportsVideos", req -> {
            String type = req.param("videoType");
            if (type == null || type.isEmpty()) throw new StandInServer.Fail(400, "videoType missing");
            int size = req.intParam("pageSize", 10);
            int current = req.intParam("currentPage", 1);
            if (size < 1 || current < 1) throw new StandInServer.Fail(400, "bad pageSize or currentPage");
            JsonArray all = StandInServer.where(s.records("esportsVideos"), "videoType", type);
            JsonArray records = new JsonArray();
            for (JsonElement e : StandInServer.page(all, current, size)) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("videoLogo", s.url() + v.get("videoLogo").getAsString());
                v.addProperty("videoUrl", s.url() + v.get("videoUrl").getAsString());
                records.add(v);
            }
            JsonObject data = new JsonObject();
            data.add("records", records);
            data.addProperty("total", all.size());
            data.addProperty("size", size);
            data.addProperty("current", current);
            data.addProperty("pages", (all.size() + size - 1) / size);
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.addProperty("msg", "success");
            out.add("data", data);
            return out;
        });
        // GET /api/info/user/article/topAppPageList?gameType=LOL&pageSize=10&pageNum=1 -> {code, message, body{page{rows[]}, topSetList}}
        s.on("GET", "/api/info/user/article/topAppPageList", req -> {
            String type = req.param("gameType");
            if (type == null || type.isEmpty()) throw new StandInServer.Fail(400, "gameType missing");
            return articlePage(s, StandInServer.where(s.records("articles"), "gameType", type),
                    req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        // GET /v3/news/search?keyword=S11&page=1&modelid=1 -> the articles whose title or brief holds the keyword, 10 a page
        s.on("GET", "/v3/news/search", req -> {
            String keyword = req.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) throw new StandInServer.Fail(400, "keyword missing");
            if (!MODEL_ARTICLE.equals(req.param("modelid"))) throw new StandInServer.Fail(404, "no model " + req.param("modelid"));
            String k = keyword.trim().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement e : s.records("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("title").getAsString().toLowerCase().contains(k)
                        || a.get("briefContent").getAsString().toLowerCase().contains(k)) {
                    found.add(a);
                }
            }
            return articlePage(s, found, req.intParam("page", 1), 10);
        });
        Set<String> logos = new HashSet<>();
        for (JsonElement e : s.records("esportsVideos")) {
            logos.add(e.getAsJsonObject().get("videoLogo").getAsString());
        }
        for (String path : logos) {
            s.on("GET", path, req -> NewsEndpoints.png(path));
        }
    }

    private static JsonObject articlePage(StandInServer s, JsonArray all, int pageNum, int pageSize) {
        if (pageNum < 1 || pageSize < 1) throw new StandInServer.Fail(400, "bad page or size");
        JsonArray rows = new JsonArray();
        for (JsonElement e : StandInServer.page(all, pageNum, pageSize)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("content");
            row.addProperty("coverPicUrl", s.url() + row.get("coverPicUrl").getAsString());
            rows.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", all.size());
        page.addProperty("pageTotal", (all.size() + pageSize - 1) / pageSize);
        page.add("rows", rows);
        JsonObject body = new JsonObject();
        body.add("page", page);
        body.add("topSetList", new JsonArray());
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "success");
        out.add("body", body);
        return out;
    }
}
