/*
 * The news SDK's server (com.wellatro.newssdk.core.NewsSdkServer.BASE_URL, path /sdk/): news by
 * page, a news item's page, the ad records of a channel, ad reports and lead forms (kept: read
 * them back with GET /standin/kept?kind=sdkAdReport or kind=sdkSignUp) and placeholder images.
 * Records: data.json "sdkNews" and "sdkAds"; their "/sdk/..." links are answered as absolute URLs
 * on this server. The stand-in holds no video or app files: those links answer 404.
 */
package com.dalvitor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class NewsSdkEndpoints {

    private NewsSdkEndpoints() {
    }

    static void register(StandInServer s) {
        s.on("GET", "/sdk/news", req -> {
            JsonArray page = StandInServer.page(s.records("sdkNews"), req.intParam("page", 1), req.intParam("size", 10));
            JsonArray out = new JsonArray();
            for (JsonElement e : page) {
                JsonObject news = e.getAsJsonObject().deepCopy();
                news.remove("content");
                news.addProperty("url", "/sdk/news/page?id=" + news.get("id").getAsString());
                out.add(news);
            }
            return ok(absolute(out, s));
        });
        s.on("GET", "/sdk/news/page", req -> {
            JsonObject news = find(s.records("sdkNews"), "id", req.param("id"));
            String title = news.get("title").getAsString();
            return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title
                    + "</h2><p>" + news.get("source").getAsString() + "</p><p>" + news.get("content").getAsString()
                    + "</p></body></html>";
        });
        s.on("GET", "/sdk/ads", req -> {
            String channel = req.param("channel");
            JsonArray ads = channel == null ? s.records("sdkAds") : StandInServer.where(s.records("sdkAds"), "channel", channel);
            return ok(absolute(ads.deepCopy(), s));
        });
        s.on("GET", "/sdk/ad/landing", req -> {
            JsonObject ad = find(s.records("sdkAds"), "id", req.param("id"));
            return "<html><head><meta charset=\"utf-8\"></head><body><h2>" + ad.get("title").getAsString() + "</h2></body></html>";
        });
        s.on("POST", "/sdk/ad/report", req -> {
            if (req.json == null || !req.json.has("event")) {
                throw new StandInServer.Fail(400, "a report needs an event");
            }
            s.keep("sdkAdReport", req.json);
            return ok(new JsonArray());
        });
        s.on("POST", "/sdk/ad/signup", req -> {
            if (req.json == null || blank(req.param("name")) || blank(req.param("phone"))) {
                throw new StandInServer.Fail(400, "a sign-up needs a name and a phone");
            }
            find(s.records("sdkAds"), "id", req.param("adId"));
            s.keep("sdkSignUp", req.json);
            return ok(new JsonArray());
        });
        // a plain image of one colour per name
        s.on("GET", "/sdk/img", req -> {
            if (blank(req.param("name"))) {
                throw new StandInServer.Fail(404, "no image name");
            }
            return NewsEndpoints.png("/sdk/img?name=" + req.param("name"));
        });
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject find(JsonArray records, String field, String value) {
        JsonArray found = StandInServer.where(records, field, String.valueOf(value));
        if (found.size() == 0) {
            throw new StandInServer.Fail(404, "no record with " + field + "=" + value);
        }
        return found.get(0).getAsJsonObject();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.add("data", data);
        return o;
    }

    /** Every "/sdk/..." string becomes a URL on this server. */
    private static JsonElement absolute(JsonElement e, StandInServer s) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i), s));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                f.setValue(absolute(f.getValue(), s));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/sdk/")) {
            return new JsonPrimitive(s.url() + e.getAsString());
        }
        return e;
    }
}
