/*
 * Stand-in for the article server (Constant.CYB_URL: the detail that BannerDetailActivity reads
 * into SchqInfoXq) and the training venue server (AppConstant.API_IP_PEIXUN: the venue detail that
 * PeiXunDetailActivity reads into DetailInfo, and the venue's item page its "more" opens), from the
 * "articles" and "jigou" records of the data file; the pictures the records name are answered as
 * small solid-colour PNGs.
 */
package com.dalvitor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class FranchiseEndpoints {

    private FranchiseEndpoints() {
    }

    static void register(StandInServer s) {
        // GET /api/info/user/article/view?countFlag=1&id=... -> {code, message, body{id, title, ..., content}}
        s.on("GET", "/api/info/user/article/view", req -> {
            JsonObject article = one(s.records("articles"), "id", req.param("id"), "article");
            JsonObject body = article.deepCopy();
            body.addProperty("coverPicUrl", s.url() + article.get("coverPicUrl").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.addProperty("message", "success");
            out.add("body", body);
            return out;
        });
        // GET /index.php?m=api&c=space&a=jigou_space_index&uid=&to_uid=... -> {data{cover_data, jigou_address_data, teacher_data[]}}
        s.on("GET", "/index.php", req -> {
            if (!"api".equals(req.param("m")) || !"space".equals(req.param("c"))
                    || !"jigou_space_index".equals(req.param("a"))) {
                throw new StandInServer.Fail(404, "no such action: " + req.param("c") + "/" + req.param("a"));
            }
            JsonObject venue = one(s.records("jigou"), "uid", req.param("to_uid"), "venue");
            JsonObject cover = venue.getAsJsonObject("cover_data").deepCopy();
            cover.addProperty("video_pic", s.url() + cover.get("video_pic").getAsString());
            cover.addProperty("touxiang", s.url() + cover.get("touxiang").getAsString());
            cover.addProperty("run_item_url", s.url() + "/jigou/items.html?uid=" + venue.get("uid").getAsString());
            JsonArray teachers = new JsonArray();
            for (JsonElement e : venue.getAsJsonArray("teacher_data")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("touxiang", s.url() + t.get("touxiang").getAsString());
                teachers.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("cover_data", cover);
            data.add("jigou_address_data", venue.get("jigou_address_data"));
            data.add("teacher_data", teachers);
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.add("data", data);
            return out;
        });
        // GET /jigou/items.html?uid=... -> the venue's name and its items as a plain page
        s.on("GET", "/jigou/items.html", req -> {
            JsonObject venue = one(s.records("jigou"), "uid", req.param("uid"), "venue");
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                    .append(venue.get("name").getAsString()).append("</title></head><body><h3>")
                    .append(venue.get("name").getAsString()).append(" 经营项目</h3><ul>");
            for (JsonElement item : venue.getAsJsonArray("run_items")) {
                html.append("<li>").append(item.getAsString()).append("</li>");
            }
            return html.append("</ul></body></html>").toString();
        });
        for (JsonElement e : s.records("articles")) {
            String path = e.getAsJsonObject().get("coverPicUrl").getAsString();
            s.on("GET", path, req -> png(path));
        }
        for (JsonElement e : s.records("jigou")) {
            JsonObject venue = e.getAsJsonObject();
            JsonObject cover = venue.getAsJsonObject("cover_data");
            for (String path : new String[]{cover.get("video_pic").getAsString(), cover.get("touxiang").getAsString()}) {
                s.on("GET", path, req -> png(path));
            }
            for (JsonElement t : venue.getAsJsonArray("teacher_data")) {
                String path = t.getAsJsonObject().get("touxiang").getAsString();
                s.on("GET", path, req -> png(path));
            }
        }
    }

    /** The record whose field equals value, else a 404. */
    private static JsonObject one(JsonArray all, String field, String value, String what) {
        JsonArray found = StandInServer.where(all, field, value == null ? "" : value);
        if (found.size() == 0) throw new StandInServer.Fail(404, "no " + what + " " + value);
        return found.get(0).getAsJsonObject();
    }

    /** A 160x120 PNG in a colour taken from the path, so different pictures look different. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
