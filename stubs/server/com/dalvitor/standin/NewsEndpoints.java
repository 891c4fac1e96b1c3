/*
 * Stand-in for the sports news server (AppConstant.API_IP_HOST_TEST): the news discovery feed that
 * ApiService.getInfo reads into ZiXunInfo, from the "dongtai" records of the data file, and the
 * photos those records name (relative paths, answered as small solid-colour PNGs).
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

final class NewsEndpoints {

    private NewsEndpoints() {
    }

    static void register(StandInServer s) {
        // GET /v9/dongtai/discovery?token=&page=1&per_page=10 -> {status, result, data{total, page, per_page, dongtai, races}}
        s.on("GET", "/v9/dongtai/discovery", req -> {
            int page = req.intParam("page", 1);
            int perPage = req.intParam("per_page", 10);
            if (page < 1 || perPage < 1) throw new StandInServer.Fail(400, "bad page or per_page");
            JsonArray all = s.records("dongtai");
            JsonArray items = new JsonArray();
            for (JsonElement e : StandInServer.page(all, page, perPage)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                for (JsonElement p : item.getAsJsonArray("photos")) {
                    JsonObject photo = p.getAsJsonObject();
                    photo.addProperty("f", s.url() + photo.get("f").getAsString());
                    photo.addProperty("t", s.url() + photo.get("t").getAsString());
                }
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", all.size());
            data.addProperty("page", page);
            data.addProperty("per_page", perPage);
            data.add("dongtai", items);
            data.add("races", new JsonArray());
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.addProperty("result", "ok");
            out.add("data", data);
            return out;
        });
        for (JsonElement e : s.records("dongtai")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("photos")) {
                for (String key : new String[]{"f", "t"}) {
                    String path = p.getAsJsonObject().get(key).getAsString();
                    s.on("GET", path, req -> png(path));
                }
            }
        }
    }

    /** A 160x120 PNG in a colour taken from the path, so different photos look different. */
    static byte[] png(String path) throws IOException {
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
